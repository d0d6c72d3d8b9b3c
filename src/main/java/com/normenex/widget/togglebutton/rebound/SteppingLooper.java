/*
 * Drives a rebound spring system by hand: each step call advances a virtual clock, which start
 * resets to zero, and loops the system at that time.
 */
package com.normenex.widget.togglebutton.rebound;

import com.facebook.rebound.SpringLooper;

/**
 * SteppingLooper is a non threaded looper designed for simulation and testing.
 */
public class SteppingLooper extends SpringLooper {

  private boolean mStarted;
  private long mLastTime;

  @Override public void start() {
    mStarted = true;
    mLastTime = 0;
  }

  /**
   * For example, step(16) twice loops at 16 and then at 32.
   */
  public boolean step(long elapsedMs) {
    boolean idle = false;
    if (mSpringSystem != null && mStarted) {
      long newTime = mLastTime + elapsedMs;
      mSpringSystem.loop(newTime);
      mLastTime = newTime;
      idle = mSpringSystem.getIsIdle();
    }
    return idle;
  }

  @Override public void stop() {
    mStarted = false;
  }
}
