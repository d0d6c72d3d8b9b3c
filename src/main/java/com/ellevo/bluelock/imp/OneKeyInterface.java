package com.ellevo.bluelock.imp;

import com.ellevo.bluelock.object.LEDevice;

/**
 * Opening a lock in one call: connect, send the open frame, report the lock's answer.
 */
public interface OneKeyInterface {

    /**
     * Every failure before a connection starts is reported at once through openCloseDeviceCallBack
     * with -2.
     */
    void oneKeyOpenDevice(LEDevice device, String deviceNo, String password);
}
