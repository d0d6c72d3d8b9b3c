/*
 * Loads a user's profile for a homepage and passes it to the view given to the constructor. If the
 * requested id equals the id of the logged-in account cached in YICApplication.accountInfo,
 * findProfile is called, and only accounts of type "p0" or "p1" get a result. Any other id, or any
 * request while logged out, goes to showAccountProfile for that id, and the profile in the
 * response is passed on directly. Both paths reach the view asynchronously through setProfileView.
 */
package com.normenex.presenter.mine.homepage;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.homepage.HomepageInfoView;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageInfoPresenter extends BasePresenter<HomepageInfoView> {
    private HomepageInfoView view;
    private Context context;

    public HomepageInfoPresenter(HomepageInfoView view, Context context) {
        this.view = view;
        this.context = context;

    }


    /**
     * account_id must not be null while an account is logged in, because equals is called on it.
     * When accountInfo is null the check short-circuits to the else branch first.
     */
    public void getInfo(String account_id) {
        if (YICApplication.accountInfo != null && account_id.equals(YICApplication.accountInfo.getId())) {
            //获取用户信息
            NetWorkMainApi.findProfile(new BaseCallBackResponse<Object>(context,false) {
                @Override
                public void onSuccess(Object obj) {
                    super.onSuccess(obj);
                    // For every other account type the callback does nothing, so the view keeps
                    // what it already shows.
                    if(YICApplication.accountInfo.getAccountType().equals("p0")||YICApplication.accountInfo.getAccountType().equals("p1")){
                        try {
                            // The response arrives as an untyped Object, so Gson serializes it
                            // back to JSON and it is reparsed to reach the nested "profile"
                            // object. If "profile" is missing, a JSONException is thrown and only
                            // printed, and the view is not updated.
                            JSONObject profile_obj = new JSONObject(YICApplication.gson.toJson(obj));
                            AccountProfile accountProfile = YICApplication.gson.fromJson(String.valueOf(profile_obj.getJSONObject("profile")), AccountProfile.class);
                            // The username comes from the cached account, not from the response.
                            accountProfile.setUsername(YICApplication.accountInfo.getUsername());
                            HomepageInfoPresenter.this.view.setProfileView(accountProfile);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }else{
            NetWorkMainApi.showAccountProfile(account_id, new BaseCallBackResponse<LoginModel.LoginResponse>(context,false) {
                @Override
                public void onSuccess(LoginModel.LoginResponse loginResponse) {
                    super.onSuccess(loginResponse);
                    AccountProfile profile = loginResponse.getProfile();
                    HomepageInfoPresenter.this.view.setProfileView(profile);
                }
            });
        }
    }

}
