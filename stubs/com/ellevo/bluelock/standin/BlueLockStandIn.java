/*
 * Stand-in for the physical Bluetooth door lock that the com.ellevo.bluelock SDK opens: it
 * advertises its device number as its name, offers a GATT service with a writable frame
 * characteristic and a notifying answer characteristic, checks the open frame it receives against
 * its password and notifies "opened" (00) or "refused" (01). Plain android.* only; the test's host
 * wires it into Robolectric's Bluetooth shadows.
 */
package com.ellevo.bluelock.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class BlueLockStandIn {

    public static final int ANSWER_OPENED = 0;
    public static final int ANSWER_REFUSED = 1;

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String address;
    private final String deviceNo;
    private final String password;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic answerCharacteristic;
    private final BluetoothGattDescriptor answerConfig;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BluetoothGatt central;
    private BluetoothGattCallback centralCallback;
    private boolean opened;

    public BlueLockStandIn(String address, String deviceNo, String password) {
        this.address = address;
        this.deviceNo = deviceNo;
        this.password = password;
        // The lock's own UUIDs; the SDK finds the characteristics by their properties
        service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new FrameCharacteristic());
        answerCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        answerConfig = new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        answerCharacteristic.addDescriptor(answerConfig);
        service.addCharacteristic(answerCharacteristic);
    }

    public String getAddress() {
        return address;
    }

    /**
     * Advertising data: flags, then the device number as the complete local name.
     */
    public byte[] getAdvertisement() {
        byte[] name = deviceNo.getBytes(Charset.forName("UTF-8"));
        byte[] record = new byte[3 + 2 + name.length];
        record[0] = 2;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (name.length + 1);
        record[4] = 0x09;
        System.arraycopy(name, 0, record, 5, name.length);
        return record;
    }

    public BluetoothGattService getService() {
        return service;
    }

    public BluetoothGattCharacteristic getAnswerCharacteristic() {
        return answerCharacteristic;
    }

    /**
     * A central connected: answers go to its callback.
     */
    public void accept(BluetoothGatt gatt, BluetoothGattCallback callback) {
        central = gatt;
        centralCallback = callback;
    }

    /**
     * Whether the last open frame received carried the right password.
     */
    public boolean isOpened() {
        return opened;
    }

    // A frame is length (bytes after it), password, device number, XOR of all bytes before it
    private void receive(byte[] frame) {
        String hex = toHex(frame);
        int length = frame.length;
        boolean valid = length > 2 && (frame[0] & 0xff) == length - 1 && xor(frame, length - 1) == frame[length - 1];
        String body = valid ? hex.substring(2, hex.length() - 2) : "";
        opened = valid && body.equalsIgnoreCase(password + deviceNo);
        answer(opened ? ANSWER_OPENED : ANSWER_REFUSED);
    }

    // Notifies length, device number, answer code and checksum, if notifications are on
    private void answer(int code) {
        if (centralCallback == null || !Arrays.equals(answerConfig.getValue(),
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return;
        }
        String body = deviceNo + String.format(Locale.US, "%02X", code);
        byte[] bytes = new byte[body.length() / 2 + 2];
        bytes[0] = (byte) (bytes.length - 1);
        for (int i = 0; i < body.length() / 2; i++) {
            bytes[i + 1] = (byte) Integer.parseInt(body.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[bytes.length - 1] = xor(bytes, bytes.length - 1);
        final BluetoothGatt gatt = central;
        final BluetoothGattCallback callback = centralCallback;
        final byte[] value = bytes;
        // the answer comes a moment after the write
        handler.post(new Runnable() {
            @Override
            public void run() {
                answerCharacteristic.setValue(value);
                callback.onCharacteristicChanged(gatt, answerCharacteristic);
            }
        });
    }

    private static byte xor(byte[] bytes, int count) {
        int acc = 0;
        for (int i = 0; i < count; i++) {
            acc ^= bytes[i];
        }
        return (byte) acc;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * The characteristic the central writes frames to: a value set on it is a frame received.
     */
    private class FrameCharacteristic extends BluetoothGattCharacteristic {

        FrameCharacteristic() {
            super(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
        }

        @Override
        public boolean setValue(byte[] value) {
            boolean set = super.setValue(value);
            if (value != null) {
                receive(value);
            }
            return set;
        }
    }
}
