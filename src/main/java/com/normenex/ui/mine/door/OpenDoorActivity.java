/*
 * Lets the user pick a door from their bound list and open its Bluetooth lock. The presenter loads
 * the door list, which builds a picker and restores the last chosen door from a stored file;
 * choosing a door sets device_no. A handler loop keeps the lock SDK scanning and collects
 * discovered devices into leDevices, restarting half a second after each scan ends. Tapping the
 * open button checks Bluetooth, then asks the presenter for device passwords. openDoor matches
 * device_no to a row's password and to a scanned device before asking the SDK to open it, and
 * LockCallBack reports the outcome.
 */
package com.normenex.ui.mine.door;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;

import com.ellevo.bluelock.imp.BlueLockPubCallBackBase;
import com.ellevo.bluelock.imp.BlueLockPubImp;
import com.ellevo.bluelock.imp.OneKeyInterface;
import com.ellevo.bluelock.object.LEDevice;
import com.ellevo.bluelock.pub.BlueLockPub;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.databinding.MineOpenDoorActivityBinding;
import com.normenex.model.door.DoorListModel;
import com.normenex.model.door.DoorModel;
import com.normenex.presenter.mine.door.OpenDoorPresenter;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.door.OpenDoorView;
import com.normenex.widget.dialog.CommonAskDialog;
import com.normenex.widget.dialog.OpenDoorSuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorActivity extends BaseActivity<OpenDoorView, OpenDoorPresenter> implements OpenDoorView {
    private MineOpenDoorActivityBinding mBinding;
    private OpenDoorPresenter mPresenter;
    private CommonAskDialog askDialog;
    private OpenDoorSuccessDialog successDialog;
    /**
     * Built once, from the first non-empty door list.
     */
    private OptionPicker door_picker;
    private List<DoorModel> door_list;

    /**
     * Device number of the chosen door. It stays empty until a door is picked or restored, and
     * while empty the open button only shows a prompt.
     */
    private String device_no = "";
    private BlueLockPubImp blueLockPub;
    private OneKeyInterface bleLockInit;
    private BlueLockPubCB blueLockCallBack;
    /**
     * Every distinct device seen by any scan since creation, told apart by device id.
     */
    private List<LEDevice> leDevices = new ArrayList<>();
    /**
     * The handler message that starts a scan.
     */
    private final int MST_WHAT_START_SCAN_DEVICE = 1;
    /**
     * Created in initHandler, which initView runs before initData because initData already posts
     * to it.
     */
    private Handler mHandler;
    private LockCallBack lockCallback;
    /**
     * The door last chosen or restored; it is passed to the presenter after a successful open.
     */
    private DoorListModel historyModel;
    /**
     * Key of the stored file that keeps the last chosen door across visits.
     */
    public static String DOOR_HISTORY = "door_history";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_open_door_activity;
    }

    @Override
    protected OpenDoorPresenter initPresenter() {
        mPresenter = new OpenDoorPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MineOpenDoorActivityBinding) binding;
    }

    @Override
    protected void initView() {
        initHandler();
        initData();
        door_list = new ArrayList<>();
        mBinding.openDoorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.openDoor.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // A nonzero result means the lock SDK did not start. A result of -5 opens the
                // system request to turn Bluetooth on; any other nonzero value shows a dialog
                // whose button closes the screen.
                int result = blueLockPub.bleInit(OpenDoorActivity.this);
                if (result != 0) {
                    if (result == -5) {
                        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivity(intent);
                    } else {
                        showAskDialog("该设备尚无蓝牙功能", "好的，我知道了", new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                finish();
                            }
                        });
                    }
                } else {
                    if (TextUtils.isEmpty(device_no)) {
                        ToastTextUtil.ToastTextShort(OpenDoorActivity.this, "请选择房间");
                    }else{
                        // Shows the in-progress image. OpenDoorSucessView, OpenDoorFailView,
                        // unOpenDevice and the network branch of SelectDoorViewFail put the idle
                        // image back.
                        mBinding.openDoor.setImageResource(R.mipmap.mj_fmh_open_ing);
                        mPresenter.getDevicePassword();
                    }
                }
            }
        });
        mBinding.openDoorHistory.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(OpenDoorActivity.this, OpenDoorHistoryActivity.class);
                startActivity(it);
            }
        });
        mPresenter.getDoorList();
    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MST_WHAT_START_SCAN_DEVICE:
                        // Each message starts one scan with 10000 as its argument;
                        // scanDeviceEndCallBack posts the next message, which keeps scanning
                        // going.
                        blueLockPub.scanDevice(10000);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        // The dialog is reused, and one already showing is dismissed first. The cancel button is
        // hidden so that only the submit button is offered.
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
        askDialog.setCancelVisibility(View.GONE);
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }

    private void showSuccessDialog(){
        if(successDialog==null){
            successDialog=new OpenDoorSuccessDialog(this,R.style.CommentDialog);
        }
        // Uses the same lazy-create and reuse pattern as the ask dialog.
        if(successDialog!=null && successDialog.isShowing()){
            successDialog.dismiss();
        }
        successDialog.showDialog();
    }

    private void OpenDoor( String device_no, String device_pwd) {
        // Only devices already found by scanning can be opened. The first one whose id equals
        // device_no is used; if none matches, the presenter is told that the device was not found.
        for (LEDevice leDevice : leDevices) {
            if (leDevice.getDeviceId().equals(device_no)) {
                // 连接智能锁
                bleLockInit.oneKeyOpenDevice(leDevice, device_no, device_pwd);
                return;
            }
        }
        mPresenter.unOpenDevice();
    }


    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void OpenDoorSucessView() {
        mBinding.openDoor.setImageResource(R.mipmap.mx_open_jz);
    }

    @Override
    public void OpenDoorFailView() {
        ToastTextUtil.ToastTextShort(this, "网络异常，请稍后重试...");
        mBinding.openDoor.setImageResource(R.mipmap.mx_open_jz);
    }

    @Override
    public void SelectDoorViewSuccess(List<DoorListModel> rows) {
        // Once the picker exists, later lists are ignored, so the choices stay as first loaded.
        if (door_picker == null) {
            initSelectDoor(rows);
        }
    }


    private void initData() {
        // Both handles come from BlueLockPub.bleLockInit, the first given the application context
        // and the second this activity. Scanning, lock mode and callbacks use the first; opening
        // uses the second.
        blueLockPub = BlueLockPub.bleLockInit(getApplicationContext());
        bleLockInit = BlueLockPub.bleLockInit(this);
        lockCallback = new LockCallBack();

        // The first scan starts half a second after setup.
        mHandler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 500);

        blueLockCallBack = new BlueLockPubCB();
        //设置白牌下的连接模式为：每次都主动进行连接
        blueLockPub.setLockMode(2, null, false);
    }

    @Override
    protected void onResume() {
        // Both callbacks are added on each resume and removed on each pause, so they stay attached
        // only while the screen is in the foreground.
        blueLockPub.addResultCallBack(blueLockCallBack);
        ((BlueLockPub) blueLockPub).addResultCallBack(lockCallback);
        // Clearing first leaves at most one pending scan start; a fresh one is then posted for
        // half a second later.
        mHandler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
        mHandler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 500);
        super.onResume();
    }

    @Override
    protected void onPause() {
        blueLockPub.removeResultCallBack(blueLockCallBack);
        // Pausing cancels the pending scan start. A scan already running is stopped only in
        // onDestroy.
        mHandler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
        ((BlueLockPub) blueLockPub).removeResultCallBack(lockCallback);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        blueLockPub.stopScanDevice();

        super.onDestroy();
    }


    private void initSelectDoor(final List<DoorListModel> rows) {
        // An empty list means no door is bound; the dialog's button closes the screen.
        if (rows.size() > 0) {
            String[] door_option = new String[rows.size()];
            for (int i = 0; i < door_option.length; i++) {
                door_option[i] = rows.get(i).getRoom().getName();
            }
            door_picker = new OptionPicker(this, door_option);
            door_picker.setCycleDisable(true);
            door_picker.setLineVisible(false);
            door_picker.setShadowVisible(false);
            // The stored door is used only if a row with the same id is still in the list.
            // device_no then comes from the stored copy, and the picker and label move to the
            // option with the same room name. For rows named A and B with B stored, device_no
            // takes B's stored device number and B is preselected.
            historyModel= (DoorListModel) SDCardUtil.readObjectToDataPath(this, DOOR_HISTORY);
            if(historyModel!=null){
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getId().equals(historyModel.getId())) {
                        device_no = historyModel.getDevice_no();
                        for (int j=0;j<door_option.length;j++) {
                            if (door_option[j].equals(historyModel.getRoom().getName())) {
                                door_picker.setSelectedItem(door_option[j]);
                                mBinding.selectDoorRoom.setText(door_option[j]);
                            }
                        }
                    }
                }
            }
            mBinding.openDoorListSel.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The pick listener is set again on every tap. A pick updates historyModel,
                    // the label and device_no, and writes the row to the stored file so the next
                    // visit restores it.
                    door_picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(int index, String item) {
                            historyModel=rows.get(index);
                            mBinding.selectDoorRoom.setText(rows.get(index).getRoom().getName());
                            device_no = rows.get(index).getDevice_no();
                            SDCardUtil.writeObjectToDataPath(OpenDoorActivity.this,DOOR_HISTORY,rows.get(index));
                        }
                    });
                    door_picker.show();
                }
            });
        } else {
            showAskDialog("您还没有绑定门禁，请联系企业管理员设置!", "好的，我知道了", new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    askDialog.dismiss();
                    finish();
                }
            });
        }
    }

    @Override
    public void SelectDoorViewFail(String type) {
        // "fail" means the user has no permission to open doors, and the screen closes. Any other
        // type is treated as a network error, and the button image is reset.
        if (type.equals("fail")) {
            showAskDialog("您还没有开门权限，请联系企业管理员设置!", "好的，我知道了", new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    finish();
                }
            });
        } else {
            mBinding.openDoor.setImageResource(R.mipmap.mx_open_jz);
            showAskDialog("网络异常，请稍微重试...!", "好的，我知道了", new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    askDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void unOpenDevice() {
        mBinding.openDoor.setImageResource(R.mipmap.mx_open_jz);
        showAskDialog("未寻找到设备!", "好的，我知道了", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                askDialog.dismiss();
            }
        });
    }

    @Override
    public void openDoor(List<DoorListModel> rows) {
        for (DoorListModel doorListModel : rows) {
            // Searches the rows for the selected device number and opens with that row's password.
            // If no row matches, a not-found dialog is shown instead.
            if (device_no.equals(doorListModel.getDevice_no())) {
                OpenDoor(device_no, doorListModel.getDevice_pwd());
                return;
            }
        }
        showAskDialog("未寻找到设备!", "确定", new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                askDialog.dismiss();
            }
        });
    }

    private class LockCallBack extends BlueLockPubCallBackBase {

        @Override
        public void connectDeviceCallBack(int result, int status) {
            super.connectDeviceCallBack(result, status);

        }

        @Override
        public void openCloseDeviceCallBack(int result, int status, String... args) {
            // Result 0 counts as opened: the presenter gets historyModel and the success dialog
            // shows. Any other result goes to openDoorClose and a failure dialog.
            if (result == 0) {
                mPresenter.openDoorSuccess(historyModel);
                showSuccessDialog();
            } else {
                mPresenter.openDoorClose();
                showAskDialog("开锁失败", "确定", new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        askDialog.dismiss();
                    }
                });

            }
        }
    }

    private class BlueLockPubCB extends BlueLockPubCallBackBase {

        @Override
        public void scanDeviceCallBack(LEDevice ledevice, int result, int rssi) {
            // Devices without an id are skipped, and an id already in leDevices is not added
            // again. Entries are only ever added, so devices from earlier scans remain candidates.
            if (ledevice != null && ledevice.getDeviceId() != null) {
                if (leDevices.size() > 0) {
                    // only keep devices that are not in the list yet
                    boolean found = false;
                    for (LEDevice device : leDevices) {
                        if (device.getDeviceId().equals(ledevice.getDeviceId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        leDevices.add(ledevice);
                    }
                } else {
                    leDevices.add(ledevice);
                }
            }
        }

        @Override
        public void scanDeviceEndCallBack(int result) {
            // Re-arms the loop: the next scan starts half a second after this one ends.
            mHandler.removeMessages(MST_WHAT_START_SCAN_DEVICE);
            mHandler.sendEmptyMessageDelayed(MST_WHAT_START_SCAN_DEVICE, 500);
        }

        @Override
        public void connectingDeviceCallBack(int result) {

        }

        @Override
        public void connectDeviceCallBack(int result, int status) {

        }

        @Override
        public void disconnectDeviceCallBack(int result, int status) {

        }

        @Override
        public void openCloseDeviceCallBack(int result, int status, String... args) {

        }
    }
}
