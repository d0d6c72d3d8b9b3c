/*
 * Static entry points that build Retrofit calls from the door service held by NetworkMain and pass
 * each call and its callback to NetworkCommonMethod.enqueue. getDoorList sends the shared
 * YICApplication.access_token as a form field.
 */
package com.normenex.network.service.door;

import com.normenex.base.YICApplication;
import com.normenex.model.base.BaseCodeObjectResult;
import com.normenex.model.door.DoorListModel;
import com.normenex.network.NetworkMain;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.utils.NetworkCommonMethod;
import com.normenex.request.OpenDoorRequest;

import org.json.JSONObject;

import retrofit2.Call;

public class NetWorkDoorApi {

    public static void getDoorList(BaseCallBackResponse<BaseCodeObjectResult<DoorListModel>> callBack) {
        Call<BaseCodeObjectResult<DoorListModel>> call = NetworkMain.getInstance().getDoorService().getDoorList(YICApplication.access_token);
        NetworkCommonMethod.enqueue(call, callBack);
    }

    public static void addOpenHistory(OpenDoorRequest request, BaseCallBackResponse<JSONObject> callBack) {
        // No token is passed here; only the OpenDoorRequest body is sent.
        Call<JSONObject> call = NetworkMain.getInstance().getDoorService().addOpenHistory(request);
        NetworkCommonMethod.enqueue(call, callBack);
    }
}
