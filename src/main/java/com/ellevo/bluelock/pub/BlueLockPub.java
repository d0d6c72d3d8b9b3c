/*
 * Runs the lock SDK's scanning and opening, and passes each result to every registered listener. A
 * scan keeps its callback in payload as the current scan; it ends through stopScanDevice, or
 * through job when the delayed MSG_SCAN_END timeout fires. An open builds and decodes its frame
 * first. It then either writes on a connection kept from the last open, or connects afresh and
 * passes in order through connection state, service discovery, descriptor write and frame write in
 * GattCallback. The waiting open lives in openDeviceNo and openFrame until endOpen reports it
 * exactly once, from the lock's answer or from the first failure on the way.
 */
package com.ellevo.bluelock.pub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ellevo.bluelock.imp.BlueLockPubCallBackBase;
import com.ellevo.bluelock.imp.BlueLockPubImp;
import com.ellevo.bluelock.imp.OneKeyInterface;
import com.ellevo.bluelock.object.LEDevice;
import com.ellevo.bluelock.util.BleCommandBuilder;
import com.ellevo.bluelock.util.HexUtil;

import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lock SDK's single instance. Scans find locks by the name they advertise (their device
 * number); an open connects over GATT, sends the open frame on the lock's writable
 * characteristic and takes the lock's answer from its notifying characteristic. Bluetooth
 * events are handled on the main thread, where every callback is delivered.
 */
public class BlueLockPub implements BlueLockPubImp, OneKeyInterface {

    /**
     * RESULT_NO_BLE and OPEN_REFUSED share -1 but reach different places: bleInit's return or
     * scanDeviceEndCallBack, against openCloseDeviceCallBack.
     */
    private static final int RESULT_OK = 0;
    private static final int RESULT_NO_BLE = -1;
    private static final int RESULT_BLE_OFF = -5;
    private static final int OPEN_REFUSED = -1;
    private static final int OPEN_NO_ANSWER = -2;
    private static final int MODE_CONNECT_EVERY_TIME = 2;
    /**
     * scanDevice queues this message with the scan time as its delay and stopScanDevice removes
     * it, so a stopped or restarted scan gets no stale timeout.
     */
    private static final int MSG_SCAN_END = 1;
    // Advertising data types for the shortened and complete local name
    private static final int AD_SHORT_NAME = 0x08;
    private static final int AD_COMPLETE_NAME = 0x09;
    // Client Characteristic Configuration descriptor
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Set by the first bleLockInit and never cleared; job takes the instance as a parameter
     * instead of reading it.
     */
    static BlueLockPub instance;

    /**
     * Taken in the constructor and again in each bleInit. It is null on a device without
     * Bluetooth, which scanDevice, stopScanDevice, job and oneKeyOpenDevice check before use.
     */
    BluetoothAdapter adapter;
    /**
     * The scan in progress, ended by job when its time runs out.
     */
    BluetoothAdapter.LeScanCallback payload;

    /**
     * Application context from bleLockInit, replaced by each bleInit; connectGatt uses it.
     */
    private Context context;
    private final MessageHandler handler;
    /**
     * Copy-on-write, so a listener may add or remove listeners while a report loops; each loop
     * sees the list as it was when the loop began.
     */
    private final List<BlueLockPubCallBackBase> callBacks = new CopyOnWriteArrayList<>();
    private final GattCallback gattCallback = new GattCallback();

    /**
     * Starts at mode 2, so before any setLockMode every answered open drops its connection.
     */
    private int lockMode = MODE_CONNECT_EVERY_TIME;
    private String lockModeDeviceNo;
    private boolean autoEnable;

    /**
     * The one current connection; GATT events for any other BluetoothGatt are ignored or closed.
     * connected and frameCharacteristic describe it and are reset together by closeGatt.
     */
    private BluetoothGatt gatt;
    private boolean connected;
    private BluetoothGattCharacteristic frameCharacteristic;
    // The open waiting for the lock's answer
    private String openDeviceNo;
    /**
     * Cleared together with openDeviceNo by endOpen, which keeps writeOpenFrame from sending a
     * frame after its open has ended.
     */
    private byte[] openFrame;

    /**
     * Private, so the only instance comes from bleLockInit.
     */
    private BlueLockPub(Context context) {
        this.context = context;
        adapter = BluetoothAdapter.getDefaultAdapter();
        handler = new MessageHandler(this);
    }

    /**
     * The SDK's single instance, made on the first call (on the main thread).
     */
    public static BlueLockPub bleLockInit(Context context) {
        // Later calls return the first instance whatever context they pass.
        if (instance == null) {
            instance = new BlueLockPub(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The scan's time ran out: stops it and reports its end.
     */
    static void job(BlueLockPub pub, BluetoothAdapter.LeScanCallback scan) {
        // A timeout for a scan that has since been stopped or replaced does nothing, so only the
        // current scan is ended, and it is reported once.
        if (scan == null || scan != pub.payload) {
            return;
        }
        // Cleared before stopping, so hits this scan already posted are dropped by
        // LockScanCallback.
        pub.payload = null;
        if (pub.adapter != null) {
            pub.adapter.stopLeScan(scan);
        }
        pub.reportScanEnd(RESULT_OK);
    }

    @Override
    public int bleInit(Context context) {
        this.context = context.getApplicationContext();
        // LE scanning and GATT need API 18 (JELLY_BEAN_MR2) and the LE hardware feature; if either
        // is missing, the call returns -1 before the adapter is looked at.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
                || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return RESULT_NO_BLE;
        }
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return RESULT_NO_BLE;
        }
        if (!adapter.isEnabled()) {
            // The enable task is posted, not run, so this call still returns -5 whatever the task
            // later does.
            if (autoEnable) {
                handler.post(new EnableTask(this));
            }
            return RESULT_BLE_OFF;
        }
        return RESULT_OK;
    }

    @Override
    public void setLockMode(int mode, String deviceNo, boolean autoEnable) {
        // Read only in onAnswer through connectsEveryTime; a kept connection is reused whatever
        // the mode.
        lockMode = mode;
        lockModeDeviceNo = deviceNo;
        this.autoEnable = autoEnable;
    }

    @Override
    public void scanDevice(int time) {
        // Ends any running scan first, with no scanDeviceEndCallBack for it, and drops its pending
        // timeout.
        stopScanDevice();
        // Failures come through scanDeviceEndCallBack, not a return value: -5 when Bluetooth is
        // off or missing, -1 when startLeScan refuses.
        if (adapter == null || !adapter.isEnabled()) {
            reportScanEnd(RESULT_BLE_OFF);
            return;
        }
        LockScanCallback scan = new LockScanCallback();
        if (!adapter.startLeScan(scan)) {
            reportScanEnd(RESULT_NO_BLE);
            return;
        }
        // Set only after a successful start. Hits are posted to the main thread, so when
        // scanDevice runs there, they find payload already set.
        payload = scan;
        // For example, scanDevice(10000) queues the timeout ten seconds ahead; stopScanDevice or a
        // new scanDevice removes it.
        handler.sendEmptyMessageDelayed(MSG_SCAN_END, time);
    }

    @Override
    public void stopScanDevice() {
        // A manual stop reports no scan end.
        handler.removeMessages(MSG_SCAN_END);
        if (payload != null && adapter != null) {
            adapter.stopLeScan(payload);
        }
        // Clearing payload makes hits still queued on the handler be dropped.
        payload = null;
    }

    @Override
    public void addResultCallBack(BlueLockPubCallBackBase callBack) {
        // Null and an equal listener already added are ignored, so no listener hears a result
        // twice.
        if (callBack != null && !callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    @Override
    public void removeResultCallBack(BlueLockPubCallBackBase callBack) {
        callBacks.remove(callBack);
    }

    @Override
    public void oneKeyOpenDevice(LEDevice device, String deviceNo, String password) {
        byte[] frame;
        // Built before the device checks, so bad input is reported as -2 with status 0 whatever
        // the device. A RuntimeException from the builder, or a NumberFormatException from
        // HexUtil.decode, lands in the catch.
        try {
            frame = HexUtil.decode(BleCommandBuilder.buildKeyedFrame(password, deviceNo));
        } catch (RuntimeException e) {
            // the builder takes hex text only
            reportOpen(OPEN_NO_ANSWER, 0, deviceNo);
            return;
        }
        // Early failures go straight to openCloseDeviceCallBack with -2 and status 0, with no
        // connecting or connect report.
        if (device == null || device.getDevice() == null || adapter == null || !adapter.isEnabled()) {
            reportOpen(OPEN_NO_ANSWER, 0, deviceNo);
            return;
        }
        // The waiting open; it stays until endOpen reports it, on the lock's answer or on the
        // first failure in connecting, discovery or writing.
        openDeviceNo = deviceNo;
        openFrame = frame;
        BluetoothDevice target = device.getDevice();
        // Reuse needs a live connection, a found characteristic and the same device address; the
        // lock mode is not checked here.
        if (gatt != null && connected && frameCharacteristic != null
                && gatt.getDevice().getAddress().equals(target.getAddress())) {
            // kept from the last open
            writeOpenFrame(gatt);
            return;
        }
        // The previous connection is closed first, so its later events fail the g != gatt checks.
        closeGatt();
        reportConnecting(RESULT_OK);
        // autoConnect false makes a direct attempt. The result comes to onConnectionState, where a
        // drop before the connected state counts as a failed connect.
        gatt = target.connectGatt(context, false, gattCallback);
        // If connectGatt returns null, the connect and the open both fail at once with
        // GATT_FAILURE.
        if (gatt == null) {
            reportConnect(-1, BluetoothGatt.GATT_FAILURE);
            endOpen(OPEN_NO_ANSWER, BluetoothGatt.GATT_FAILURE);
        }
    }

    /**
     * True when the link is dropped after an answer: mode 2, and either no device filter or a
     * filter equal to this device number. For example, setLockMode(2, "0A1B", false) drops the
     * link after an answer from "0A1B" but keeps it for any other lock.
     */
    private boolean connectsEveryTime(String deviceNo) {
        return lockMode == MODE_CONNECT_EVERY_TIME
                && (lockModeDeviceNo == null || lockModeDeviceNo.equals(deviceNo));
    }

    /**
     * close gives no disconnect report. Resetting the fields makes the reuse check in
     * oneKeyOpenDevice fail until the next discovery.
     */
    private void closeGatt() {
        if (gatt != null) {
            gatt.close();
        }
        gatt = null;
        connected = false;
        frameCharacteristic = null;
    }

    /**
     * Events from an older connection change nothing here; its disconnect only closes it.
     */
    private void onConnectionState(BluetoothGatt g, int status, int newState) {
        if (g != gatt) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                g.close();
            }
            return;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            connected = true;
            reportConnect(RESULT_OK, status);
            // If discovery cannot start, the open fails now. The disconnect that follows finds no
            // waiting open, so the open is reported only once.
            if (!g.discoverServices()) {
                endOpen(OPEN_NO_ANSWER, BluetoothGatt.GATT_FAILURE);
                g.disconnect();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Read before closeGatt resets it: a drop after a successful connect is a disconnect,
            // and a drop before it is a failed connect.
            boolean wasConnected = connected;
            closeGatt();
            if (wasConnected) {
                reportDisconnect(RESULT_OK, status);
            } else {
                reportConnect(-1, status);
            }
            // Reports only an open still waiting; for example, a link lost between the frame write
            // and the answer gives -2 with the GATT status.
            endOpen(OPEN_NO_ANSWER, status);
        }
    }

    // The lock's service is the one holding both a writable and a notifying characteristic
    private void onServices(BluetoothGatt g, int status) {
        if (g != gatt) {
            return;
        }
        BluetoothGattCharacteristic write = null;
        BluetoothGattCharacteristic answer = null;
        // write and answer are reset for each service, so both come from the same service, and the
        // first service holding both wins.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            for (BluetoothGattService service : g.getServices()) {
                write = find(service, BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
                answer = find(service, BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE);
                if (write != null && answer != null) {
                    break;
                }
            }
        }
        // setCharacteristicNotification only routes notifications on this side; the CCCD write
        // below asks the lock to send them.
        if (write == null || answer == null || !g.setCharacteristicNotification(answer, true)) {
            endOpen(OPEN_NO_ANSWER, status);
            g.disconnect();
            return;
        }
        // Stored before the descriptor write, so writeOpenFrame, called later from
        // onDescriptorWrite, finds it.
        frameCharacteristic = write;
        BluetoothGattDescriptor descriptor = answer.getDescriptor(CCCD);
        if (descriptor != null) {
            // Notification is chosen when the characteristic offers both kinds; indication
            // otherwise.
            boolean notify = (answer.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
            descriptor.setValue(notify ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            if (g.writeDescriptor(descriptor)) {
                // the frame goes once the lock has taken the descriptor
                return;
            }
        }
        // With no descriptor, or a descriptor write that could not start, the frame is sent at
        // once.
        writeOpenFrame(g);
    }

    /**
     * Returns the first characteristic with any of the given property bits, in the service's
     * order, or null.
     */
    private static BluetoothGattCharacteristic find(BluetoothGattService service, int properties) {
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if ((characteristic.getProperties() & properties) != 0) {
                return characteristic;
            }
        }
        return null;
    }

    /**
     * Does nothing when no open is waiting, for example when a descriptor write completes after
     * the open already ended. A successful write is not reported: the open ends with the answer or
     * with a failed write.
     */
    private void writeOpenFrame(BluetoothGatt g) {
        if (openFrame == null || frameCharacteristic == null) {
            return;
        }
        frameCharacteristic.setValue(openFrame);
        // false means the write could not start, so the open ends with GATT_FAILURE and the link
        // is dropped.
        if (!g.writeCharacteristic(frameCharacteristic)) {
            endOpen(OPEN_NO_ANSWER, BluetoothGatt.GATT_FAILURE);
            g.disconnect();
        }
    }

    /**
     * The lock's answer: length, device number, answer code (0 opened) and the XOR checksum, as
     * the builder lays frames out.
     */
    private void onAnswer(BluetoothGatt g, byte[] value) {
        // Notifications with no open waiting, or from another connection, are ignored.
        if (g != gatt || openDeviceNo == null || value == null) {
            return;
        }
        String deviceNo = openDeviceNo;
        // For a 6-byte answer, this gives 12 hex digits: digits 0-9 are checksummed against digits
        // 10-11, digits 2-7 must equal the device number, and digits 8-9 are the code. Comparisons
        // ignore case because encode is upper case and deviceNo need not be.
        String answer = HexUtil.encode(value);
        int code;
        // An answer shorter than three bytes makes substring throw, and the catch treats it like
        // any other non-answer frame.
        try {
            int length = answer.length();
            String checksum = BleCommandBuilder.computeChecksum(answer.substring(0, length - 2));
            // A frame failing either test leaves the open waiting, so a later valid answer or a
            // failure can still end it.
            if (!checksum.equalsIgnoreCase(answer.substring(length - 2))
                    || !deviceNo.equalsIgnoreCase(answer.substring(2, length - 4))) {
                // not this lock's answer
                return;
            }
            code = BleCommandBuilder.parseHexInt(answer.substring(length - 4, length - 2));
        } catch (RuntimeException e) {
            // not an answer frame
            return;
        }
        // Code 0 is reported as opened; any other code is reported as -1, with the code as status.
        endOpen(code == 0 ? RESULT_OK : OPEN_REFUSED, code);
        // The disconnect that follows finds no waiting open and reports only
        // disconnectDeviceCallBack.
        if (connectsEveryTime(deviceNo)) {
            g.disconnect();
        }
    }

    // Reports the waiting open, if any, and forgets it
    private void endOpen(int result, int status) {
        if (openDeviceNo == null) {
            return;
        }
        String deviceNo = openDeviceNo;
        // Cleared before reporting, so a listener that starts a new open from
        // openCloseDeviceCallBack keeps its own waiting state, and later failures of this
        // connection report nothing twice.
        openDeviceNo = null;
        openFrame = null;
        reportOpen(result, status, deviceNo);
    }

    /**
     * Walks advertising structures, each a length byte, a type byte, then length-1 data bytes. For
     * example, 05 09 'L' 'K' '0' '1' gives "LK01". A zero length, as in the record's padding, or a
     * structure running past the end stops the walk.
     */
    private static String advertisedName(byte[] record) {
        int i = 0;
        while (record != null && i < record.length) {
            int length = record[i] & 0xff;
            if (length == 0 || i + length >= record.length) {
                break;
            }
            int type = record[i + 1] & 0xff;
            if (type == AD_COMPLETE_NAME || type == AD_SHORT_NAME) {
                return new String(record, i + 2, length - 1, Charset.forName("UTF-8"));
            }
            // Skips the length byte plus length bytes of type and data.
            i += length + 1;
        }
        return null;
    }

    /**
     * Each report loops over the listeners in the order they were added; scan hits always carry
     * result 0.
     */
    private void reportScan(LEDevice device, int rssi) {
        for (BlueLockPubCallBackBase callBack : callBacks) {
            callBack.scanDeviceCallBack(device, RESULT_OK, rssi);
        }
    }

    private void reportScanEnd(int result) {
        for (BlueLockPubCallBackBase callBack : callBacks) {
            callBack.scanDeviceEndCallBack(result);
        }
    }

    private void reportConnecting(int result) {
        for (BlueLockPubCallBackBase callBack : callBacks) {
            callBack.connectingDeviceCallBack(result);
        }
    }

    private void reportConnect(int result, int status) {
        for (BlueLockPubCallBackBase callBack : callBacks) {
            callBack.connectDeviceCallBack(result, status);
        }
    }

    private void reportDisconnect(int result, int status) {
        for (BlueLockPubCallBackBase callBack : callBacks) {
            callBack.disconnectDeviceCallBack(result, status);
        }
    }

    private void reportOpen(int result, int status, String deviceNo) {
        for (BlueLockPubCallBackBase callBack : callBacks) {
            callBack.openCloseDeviceCallBack(result, status, deviceNo);
        }
    }

    /**
     * Scan hits arrive on a Bluetooth thread and are handled on the main thread.
     */
    private class LockScanCallback implements BluetoothAdapter.LeScanCallback {

        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Drops hits posted before the scan was stopped, replaced or timed out.
                    if (payload != LockScanCallback.this) {
                        return;
                    }
                    // The advertised name is the device id, with the device's cached name as the
                    // fallback; a device with neither is not reported.
                    String deviceId = advertisedName(scanRecord);
                    if (deviceId == null) {
                        deviceId = device.getName();
                    }
                    if (deviceId != null) {
                        reportScan(new LEDevice(deviceId, device), rssi);
                    }
                }
            });
        }
    }

    /**
     * GATT events arrive on a Bluetooth thread and are handled on the main thread.
     */
    private class GattCallback extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            // Posted so the shared connection fields change only on the main thread, in the order
            // the events arrived.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onConnectionState(g, status, newState);
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onServices(g, status);
                }
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A descriptor write for an old connection is ignored; on the current one,
                    // success releases the frame that onServices held back.
                    if (g != gatt) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        writeOpenFrame(g);
                    } else {
                        endOpen(OPEN_NO_ANSWER, status);
                        g.disconnect();
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt g, BluetoothGattCharacteristic characteristic,
                                          final int status) {
            // A successful write needs no action, since the open ends with the lock's answer.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (g == gatt) {
                        endOpen(OPEN_NO_ANSWER, status);
                        g.disconnect();
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Copied here on the Bluetooth thread, since the characteristic may hold a newer value
            // by the time the main thread runs.
            byte[] value = characteristic.getValue();
            final byte[] answer = value == null ? null : value.clone();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onAnswer(g, answer);
                }
            });
        }
    }
}
