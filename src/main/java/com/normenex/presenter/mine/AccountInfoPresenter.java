/*
 * Loads, shows and edits the signed-in account's profile, keeping the shared account in
 * YICApplication.accountInfo and its saved copy in step with the server. getAccountInfo and
 * updateInfo both turn the untyped reply back into JSON text with Gson, take its "profile" object
 * and map it to AccountProfile, but only for account types p0 and p1. updateAvatar first uploads
 * the cropped file, then sends the returned URL to the profile service, and only after that stores
 * and shows the new avatar. The ToupdateInfo overloads make no request and just hand their
 * arguments to the view.
 */
package com.normenex.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.UpdateAvatarResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.file.NetWorkFileApi;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.AccountInfoView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfoPresenter extends BasePresenter<AccountInfoView> {

    private Context context;
    private AccountInfoView view;

    public AccountInfoPresenter(AccountInfoView v, Context c) {
        view = v;
        context = c;
    }

    // 获取账户信息
    public void getAccountInfo(){
        // The progress bar shown here is hidden again at the end of onSuccess on every branch and
        // in onFailure.
        view.showLoadingProgressBar(false, "");
        NetWorkMainApi.findProfile(new BaseCallBackResponse<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The account type is checked before the reply is parsed; other types, or no
                // cached account at all, get the unsupported-account placeholder instead of the
                // profile.
                if(YICApplication.accountInfo != null && (YICApplication.accountInfo.getAccountType().equals("p0") ||
                        YICApplication.accountInfo.getAccountType().equals("p1"))){
                    view.hideNoView();
                    try {
                        // The reply arrives as a plain Object, so it is serialized to JSON and
                        // read again; a reply without a "profile" object throws JSONException and
                        // ends on the same placeholder as an unsupported type.
                        JSONObject profile_obj = new JSONObject(YICApplication.gson.toJson(o));
                        AccountProfile accountProfile = YICApplication.gson.fromJson(String.valueOf(profile_obj.getJSONObject("profile")),AccountProfile.class);
                        // The username is not taken from the reply; it is copied from the shared
                        // account before the profile is shown.
                        accountProfile.setUsername(YICApplication.accountInfo.getUsername());

                        view.setAccountInfoView(accountProfile);
                        // Only the avatar of the fetched profile is merged into the cached
                        // profile, while updateInfo replaces the cached profile as a whole.
                        AccountProfile profile = YICApplication.accountInfo.getProfile();
                        profile.setAvatar(accountProfile.getAvatar());
                        YICApplication.accountInfo.setProfile(profile);
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, YICApplication.accountInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showNoView(-1, "暂不支持该账户类型");
                    }
                }else{
                    view.showNoView(-1, "暂不支持该账户类型");
                }
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                view.hideLoadingProgressBar();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    // 修改头像
    public void updateAvatar(File cropfile){
        // Upload and avatar update run one after the other: the upload, sent under the field name
        // "avatarfile", must return a non-empty URL before the second request is made. Neither
        // callback overrides onFailure.
        NetWorkFileApi.uploadFile(cropfile, "avatarfile", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(ResultResponse<URLResponse> o) {
                super.onSuccess(o);
                if(o != null && o.getResult().equals("success") && !TextUtils.isEmpty(o.getData().getUrl())){
                    String url = o.getData().getUrl();
                    NetWorkMainApi.updateAvatar(url, new BaseCallBackResponse<UpdateAvatarResponse>(context, true) {
                        @Override
                        public void onSuccess(UpdateAvatarResponse o) {
                            super.onSuccess(o);
                            if(o!= null && o.getResult().equals("success") && !TextUtils.isEmpty(o.getUrl())){
                                // This check accepts any type containing "p" or "a", which is
                                // wider than the p0/p1 equality used in getAccountInfo and
                                // updateInfo; for example a type "a1" passes here but not there.
                                if(YICApplication.accountInfo != null && (YICApplication.accountInfo.getAccountType().contains("p") ||
                                        YICApplication.accountInfo.getAccountType().contains("a"))){
                                    AccountProfile profile = YICApplication.accountInfo.getProfile();
                                    profile.setAvatar(o.getUrl());
                                    YICApplication.accountInfo.setProfile(profile);
                                    SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, YICApplication.accountInfo);
                                    view.updateAvatarView(o.getUrl());
                                }else{
                                    ToastTextUtil.ToastTextShort(context, "暂不支持该用户类型修改头像");
                                }
                            }else{
                                // Appending "" turns a null message into the text "null" before it
                                // reaches the toast; a null reply object gets the fixed network
                                // message instead.
                                ToastTextUtil.ToastTextShort(context, o != null ? o.getMsg() + "" : "网络不给力，请刷新重试");
                            }
                        }
                    });
                }else{
                    ToastTextUtil.ToastTextShort(context, o != null ? o.getMsg()+"" : "网络不给力，请刷新重试");
                }
            }
        });
    }

    // 上传信息修改
    public void updateInfo(Map<String, Object> map){
        // The edited fields are nested under a "profile" key, so a map {"k": v} is sent as
        // {"profile": {"k": v}}.
        Map<String, Object> map_profile = new HashMap<>();
        map_profile.put("profile", map);

        NetWorkMainApi.updateProfile(map_profile, new BaseCallBackResponse<Object>(context, true) {
            @Override
            public void onSuccess(Object updateProfile) {
                super.onSuccess(updateProfile);
                // The shared account is read here without a null check; for types other than p0
                // and p1 the reply is ignored and the view is not told anything.
                if(YICApplication.accountInfo.getAccountType().equals("p0") || YICApplication.accountInfo.getAccountType().equals("p1")){
                    try {
                        JSONObject profile_obj = new JSONObject(YICApplication.gson.toJson(updateProfile));
                        AccountProfile accountProfile = YICApplication.gson.fromJson(String.valueOf(profile_obj.getJSONObject("profile")),AccountProfile.class);
                        accountProfile.setUsername(YICApplication.accountInfo.getUsername());
                        // The parsed profile replaces the cached one completely, and the same
                        // object is then saved and passed to the view.
                        YICApplication.accountInfo.setProfile(accountProfile);
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, YICApplication.accountInfo);
                        view.successUpdateView(accountProfile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 修改单条信息
    public void ToupdateInfo(String old, String key, String code){
        // The old value, key and code are passed to the view unchanged; this overload passes no
        // obj_key.
        view.ToupdateInfoView(old, key, code);
    }

    public void ToupdateInfo(String old, String key, String code, String obj_key){
        // Same as the three-argument overload, with obj_key also passed through to the view.
        view.ToupdateInfoView(old, key, code, obj_key);
    }
}
