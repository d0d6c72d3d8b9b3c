package com.normenex.widget.togglebutton.rebound;

import com.facebook.rebound.Spring;

/**
 * SpringListener is used to handle the four major events of a spring: <br>
 * spring activate, spring update, spring at rest, and spring end state change
 */
public interface SpringListener {

  /**
   * This method is called when a spring is added to the SpringSystem and made
   * active
   * @param spring the spring that was activatedd
   */
  void onSpringActivate(Spring spring);

  /**
   * This method is called whenever the spring changes position at every loop
   * iteration duing integration.
   * @param spring the spring that has been updated
   */
  void onSpringUpdate(Spring spring);


  /**
   * This method is called when the spring first goes to rest. For spring at
   * rest reactivation, see onSpringActivate.
   * @param spring the spring whose current position has entered a resting state
   */
  void onSpringAtRest(Spring spring);


  /**
   * This method is called whenever the spring's end state changes
   * @param spring the spring whose end state changed
   */
  void onSpringEndStateChange(Spring spring);

}
