/*
 * Void callbacks that report door-opening success or failure and a case with no openable device.
 * Door selection either succeeds with a DoorListModel list or fails with a description.
 */
package com.normenex.view.mine.door;

import com.normenex.base.BaseView;
import com.normenex.model.door.DoorListModel;

import java.util.List;

public interface OpenDoorView extends BaseView {
    void openDoor(List<DoorListModel> doors);

    void unOpenDevice();

    /**
     * 跳转
     */
    void OpenDoorSucessView();

    void OpenDoorFailView();

    void SelectDoorViewSuccess(List<DoorListModel>models);

    void SelectDoorViewFail(String desc);
}
