/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener): the title and the
 * selected and unselected icons of one CommonTabLayout tab. Written from the app's calls.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
