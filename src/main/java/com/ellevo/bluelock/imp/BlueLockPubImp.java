package com.ellevo.bluelock.imp;

import android.content.Context;

/**
 * Bluetooth set-up, scanning and result listeners of the lock SDK.
 */
public interface BlueLockPubImp {

    /**
     * Checks Bluetooth: 0 ready, -1 no Bluetooth LE on this device, -5 Bluetooth is off.
     */
    int bleInit(Context context);

    /**
     * mode 2 connects afresh for every open and drops the connection after the answer; any other
     * mode keeps the connection for the next open. deviceNo limits the mode to one lock (null: every
     * lock). autoEnable lets bleInit turn Bluetooth on by itself when it finds it off.
     */
    void setLockMode(int mode, String deviceNo, boolean autoEnable);

    /**
     * Scans for locks for the given milliseconds, then reports the scan's end.
     */
    void scanDevice(int time);

    /**
     * Stops the running scan without reporting its end; nothing happens when no scan runs.
     */
    void stopScanDevice();

    /**
     * A null listener or one already added is ignored. Listeners are called in the order they were
     * added.
     */
    void addResultCallBack(BlueLockPubCallBackBase callBack);

    void removeResultCallBack(BlueLockPubCallBackBase callBack);
}
