package com.ellevo.bluelock.object;

import android.bluetooth.BluetoothDevice;

/**
 * A lock seen by a scan: the device id it advertises (its device number) and the Bluetooth
 * device to connect to.
 */
public class LEDevice {

    /**
     * The name from the scan record, or the Bluetooth device name when the record carries none.
     */
    private final String deviceId;
    private final BluetoothDevice device;

    public LEDevice(String deviceId, BluetoothDevice device) {
        this.deviceId = deviceId;
        this.device = device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
