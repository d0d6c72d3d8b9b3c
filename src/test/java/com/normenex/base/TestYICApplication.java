package com.normenex.base;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric's host for YICApplication: Fresco's SoLoader has no native library folder here, so it
 * runs in test mode before the app's own onCreate.
 */
public class TestYICApplication extends YICApplication {
    @Override
    public void onCreate() {
        // This must come before super.onCreate(), so test mode is set by the time the app's start
        // code reaches SoLoader.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
