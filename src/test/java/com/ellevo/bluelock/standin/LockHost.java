package com.ellevo.bluelock.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Puts a BlueLockStandIn into Robolectric's Bluetooth shadows: Bluetooth LE on, the lock's
 * device taking GATT connections, and its advertisement handed to the running LE scans.
 */
public final class LockHost {

    private LockHost() {
    }

    /**
     * Turns Bluetooth LE on and makes the lock's device connectable; returns that device.
     */
    public static BluetoothDevice place(Context context, final BlueLockStandIn lock) {
        // Code that checks for Bluetooth LE support before scanning or connecting would stop
        // without this feature flag.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The device is looked up by the lock's address, so scans and connections see the same
        // address.
        final BluetoothDevice device = adapter.getRemoteDevice(lock.getAddress());
        // The interceptor runs for every new GATT connection to this device, not only the first.
        shadowOf(device).setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(BluetoothGatt gatt) {
                final ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
                // The service and notification permission are in place before the callback is
                // handed over, so discovery and enabling notifications succeed.
                shadowGatt.addDiscoverableService(lock.getService());
                shadowGatt.allowCharacteristicNotification(lock.getAnswerCharacteristic());
                lock.accept(gatt, shadowGatt.getGattCallback());
                // the link comes up a moment after connectGatt
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        shadowGatt.notifyConnection(device.getAddress());
                    }
                });
            }
        });
        return device;
    }

    /**
     * The lock's advertisement reaches every LE scan now running.
     */
    public static void advertise(BluetoothDevice device, BlueLockStandIn lock, int rssi) {
        // Only scans registered at the time of the call receive the advertisement, so call this
        // after the scan starts.
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            scan.onLeScan(device, rssi, lock.getAdvertisement());
        }
    }
}
