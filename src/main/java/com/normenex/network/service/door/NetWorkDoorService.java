package com.normenex.network.service.door;

import com.normenex.model.DateRequestModel;
import com.normenex.model.base.BaseCodeObjectResult;
import com.normenex.model.door.DoorListModel;
import com.normenex.model.door.OpenDoorListModel;
import com.normenex.request.OpenDoorRequest;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述：开门日志请求
 */
public interface NetWorkDoorService {

    /**
     * @Description 记录开门日志
     */
    @POST("/door/addOpenHistory")
    Call<JSONObject> addOpenHistory(@Body OpenDoorRequest request);

    /**
     * 获取开门记录列表
     */
    @POST("/door/getOpenHistoryLists")
    Call<OpenDoorListModel.OpenDoorListResponse> getOpenDoorList(@Body OpenDoorListModel.OpenDoorListRequest baseRequest);

    /**
     * 获取打开门禁日期
     */
    @POST("/door/getDateHistoryOfMonth")
    Call<DateRequestModel.DateResponse> getDateHistoryOfMonth(@Body DateRequestModel.DateRequest baseRequest);


    /**
     * @Description 获取用户权限门禁列表
     */
    @FormUrlEncoded
    @POST("door/getAuthLists")
    Call<BaseCodeObjectResult<DoorListModel>> getDoorList(@Field("token") String token);
}
