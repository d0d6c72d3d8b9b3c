package com.normenex.widget.togglebutton.rebound;

import com.facebook.rebound.BaseSpringSystem;

/**
 * Receives a call before and after every integration step of a BaseSpringSystem.
 */
public interface SpringSystemListener {

  /**
   * This method is called before a step is run for the passed SpringSystem.
   * @param springSystem The BaseSpringSystem that will begin running a step.
   */
  void onBeforeIntegrate(BaseSpringSystem springSystem);

  /**
   * This method is called after a step is run for the passed SpringSystem.
   * @param springSystem The BaseSpringSystem that has finished running a step
   */
  void onAfterIntegrate(BaseSpringSystem springSystem);

}
