package com.ellevo.bluelock.imp;

import com.ellevo.bluelock.object.LEDevice;

/**
 * Results of the lock SDK, delivered on the main thread. Every method does nothing here;
 * a listener overrides the ones it needs. A result of 0 is success.
 */
public class BlueLockPubCallBackBase {

    /**
     * A lock was seen by the running scan.
     */
    public void scanDeviceCallBack(LEDevice ledevice, int result, int rssi) {
    }

    /**
     * The scan ended: 0 when its time ran out, non-zero when it could not run.
     */
    public void scanDeviceEndCallBack(int result) {
    }

    /**
     * A connection to a lock was started.
     */
    public void connectingDeviceCallBack(int result) {
    }

    /**
     * The connection is up (0) or failed; status is the GATT status.
     */
    public void connectDeviceCallBack(int result, int status) {
    }

    /**
     * The connection to the lock ended; status is the GATT status.
     */
    public void disconnectDeviceCallBack(int result, int status) {
    }

    /**
     * The outcome of an open: 0 opened, -1 refused by the lock, -2 no answer from it. status is
     * the lock's answer code (or the GATT status when there was no answer); args holds the device
     * number.
     */
    public void openCloseDeviceCallBack(int result, int status, String... args) {
    }
}
