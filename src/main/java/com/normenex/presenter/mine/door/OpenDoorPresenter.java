/*
 * Fetches the user's doors and records door openings. getDoorList and getDevicePassword send the
 * same door-list request and differ only in where the rows go: SelectDoorViewSuccess for choosing
 * a door, openDoor for opening one. openDoorSuccess posts an open-history record for the door's
 * bound id and shows success without waiting for that reply. Failures reach SelectDoorViewFail as
 * "fail" for a non-200 code or null rows and "net" for a failed request, while openDoorClose and
 * unOpenDevice only forward to the view.
 */
package com.normenex.presenter.mine.door;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.BaseCodeObjectResult;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.door.DoorListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.door.NetWorkDoorApi;
import com.normenex.request.OpenDoorRequest;
import com.normenex.view.mine.door.OpenDoorView;

import org.json.JSONObject;

public class OpenDoorPresenter extends BasePresenter<OpenDoorView> {

    private OpenDoorView view;
    private Context context;

    public OpenDoorPresenter(OpenDoorView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getDoorList() {
        NetWorkDoorApi.getDoorList(new BaseCallBackResponse<BaseCodeObjectResult<DoorListModel>>(context, false) {
            @Override
            public void onSuccess(BaseCodeObjectResult<DoorListModel> objectBaseCodeObjectResult) {
                super.onSuccess(objectBaseCodeObjectResult);

                // Needs code 200 and non-null rows; an empty but non-null list still counts as
                // success.
                if (objectBaseCodeObjectResult.getCode() == 200 && objectBaseCodeObjectResult.getData().getRows() != null) {
                    view.SelectDoorViewSuccess(objectBaseCodeObjectResult.getData().getRows());
                } else {
                    view.SelectDoorViewFail("fail");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.SelectDoorViewFail("net");
            }
        });
    }

    public void openDoorSuccess(DoorListModel doorListModel) {
        // The history request is started first, but the success view is shown at once, so a later
        // history failure reaches SelectDoorViewFail("net") after success was already shown.
        addOpenHistory(doorListModel);
        view.OpenDoorSucessView();
    }

    private void addOpenHistory(DoorListModel doorListModel) {
        OpenDoorRequest request = new OpenDoorRequest();
        request.setToken(YICApplication.access_token);
        // The bound door id arrives as a string and is parsed to int; a non-numeric id throws
        // NumberFormatException before any request is sent.
        request.setDoorId(Integer.parseInt(doorListModel.getDoorBind().getId()));
        NetWorkDoorApi.addOpenHistory(request, new BaseCallBackResponse<JSONObject>(context, false) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The body of a successful history post is not used.
                super.onSuccess(jsonObject);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.SelectDoorViewFail("net");
            }
        });

    }

    public void openDoorClose() {
        view.OpenDoorFailView();

    }

    public void unOpenDevice() {
        view.unOpenDevice();

    }

    /**
     * Same request and checks as getDoorList; only the success target, openDoor, differs.
     */
    public void getDevicePassword() {
        NetWorkDoorApi.getDoorList(new BaseCallBackResponse<BaseCodeObjectResult<DoorListModel>>(context, false) {
            @Override
            public void onSuccess(BaseCodeObjectResult<DoorListModel> objectBaseCodeObjectResult) {
                super.onSuccess(objectBaseCodeObjectResult);

                if (objectBaseCodeObjectResult.getCode() == 200 && objectBaseCodeObjectResult.getData().getRows() != null) {
                    view.openDoor(objectBaseCodeObjectResult.getData().getRows());
                } else {
                    view.SelectDoorViewFail("fail");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.SelectDoorViewFail("net");
            }
        });
    }
}
