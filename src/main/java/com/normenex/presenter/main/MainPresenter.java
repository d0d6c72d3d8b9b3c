/*
 * Connects the main screen to two tasks: checking for an app update and reporting a location name.
 * checkVersion reads the "current-version" object from the JSON reply, parses it with Gson into a
 * VersionModel and passes it to MainView. A request failure passes null, so updateView must accept
 * null. The public AMap location fields are not assigned in this class.
 */
package com.normenex.presenter.main;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.VersionModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.main.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    private MainView mainView;
    private Context context;
    //声明AMapLocationClient类对象
    public AMapLocationClient mapLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationClientOption;
    public AMapLocationListener mapLocationListener;

    public MainPresenter(MainView mainView, Context context) {
        this.mainView = mainView;
        this.context = context;
    }

    public void checkVersion(){
        NetWorkMainApi.checkVersion(new BaseCallBackResponse<JsonObject>(context,false) {
            @Override
            public void onSuccess(JsonObject json) {
                super.onSuccess(json);
                // If the key is absent, getAsJsonObject yields null and Gson.fromJson returns null
                // for a null tree, so the view again receives null.
                JsonObject obj = json.getAsJsonObject("current-version");
                VersionModel versionModel = new Gson().fromJson(obj, VersionModel.class);
                mainView.updateView(versionModel);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                mainView.updateView(null);
            }
        });
    }

    /**
     * Reports a fixed place name to the view; no location client is started here.
     */
    public void initLocation() {
        mainView.LocationView("扬州");
    }

    public void onDestroyLocation() {
    }
}
