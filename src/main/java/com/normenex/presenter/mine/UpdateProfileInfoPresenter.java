/*
 * Sends edited profile fields to the server. For account types "p0" and "p1", it copies the
 * profile from the server's reply into the cached account, saves it to the device, and then calls
 * successUpdateView.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.AccountProfile;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.UpdateProfileInfoView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 完善资料
 */
public class UpdateProfileInfoPresenter extends BasePresenter<UpdateProfileInfoView> {

    private Context context;
    private UpdateProfileInfoView view;

    public UpdateProfileInfoPresenter(UpdateProfileInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void updateInfo(Map<String, Object> profile) {
        // The fields are wrapped under one "profile" key, e.g. {"profile": {...}}, and that map is
        // the body passed to updateProfile.
        Map<String, Object> map_profile = new HashMap<String, Object>();
        map_profile.put("profile", profile);
        NetWorkMainApi.updateProfile(map_profile, new BaseCallBackResponse<Object>(context,true) {
            @Override
            public void onSuccess(Object updateProfile) {
                super.onSuccess(updateProfile);
                // Only "p0" and "p1" accounts refresh local data. For any other type the update
                // completes with no view callback.
                if (YICApplication.accountInfo.getAccountType().equals("p0") || YICApplication.accountInfo.getAccountType().equals("p1")) {
                    // 更新个人信息
                    JSONObject jsonObject = null;
                    try {
                        // The untyped response is reserialized with gson and read as JSON so its
                        // "profile" object can be parsed into AccountProfile.
                        jsonObject = new JSONObject(YICApplication.gson.toJson(updateProfile));
                        AccountProfile accountProfile = YICApplication.gson.fromJson(String.valueOf(jsonObject.getJSONObject("profile")), AccountProfile.class);
                        // The username is taken from the cached account and set on the new profile
                        // before it replaces the old one.
                        accountProfile.setUsername(YICApplication.accountInfo.getUsername());
                        YICApplication.accountInfo.setProfile(accountProfile);
                        // The updated account is rewritten to ACCOUNT_INFO so the stored copy
                        // matches memory.
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, YICApplication.accountInfo);
                        view.successUpdateView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
