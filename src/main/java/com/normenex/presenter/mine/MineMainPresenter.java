/*
 * Routes the entries of the "mine" page to their screens and refreshes the signed-in account from
 * the server. Entries chosen by number go through toView, which sends a signed-out user to login
 * first; the plain toX methods open their screens without that check. getOwnInfo replaces the
 * shared and saved account with the server's copy and keeps the existing token. It clears the
 * account and shows login when the fetch fails or its result is not "success".
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.MineView;

public class MineMainPresenter extends BasePresenter<MineView> {

    private Context context;
    private MineView view;

    /**
     * Codes passed to toView, each mapped to one view method in the switch below.
     */
    public static final int DREAM_CARD = 1; // 梦想卡
    public static final int COLLECTION = 2; // 我的收藏
    public static final int MOMENT = 3; // 动态
    public static final int ACTIVITY = 4; // 活动
    public static final int MESSAGE = 5; // 消息
    public static final int FOLLOW = 6; // 关注
    public static final int SCAN = 7; // 扫码
    public static final int ENTERPARK = 8; // 入园数据
    public static final int DOOR = 9; // 一键开门

    public MineMainPresenter(MineView v, Context c) {
        view = v;
        context = c;
    }

    // 功能对应界面
    public void toView(int status){
        // Login state is checked before the code, so any code, even one not listed, leads to the
        // login screen when signed out.
        if(!YICApplication.getLoginState()){
            view.toLoginView();
            return;
        }
        // A code outside 1 to 9 matches no case and does nothing.
        switch (status){
            case DREAM_CARD:
                view.toDreamCardView();
                break;
            case COLLECTION:
                view.toCollectionView();
                break;
            case MOMENT:
                view.toMomentsView();
                break;
            case ACTIVITY:
                view.toActivitiesView();
                break;
            case MESSAGE:
                view.toMessageView();
                break;
            case FOLLOW:
                view.toFollowView();
                break;
            case SCAN:
                view.toScanView();
                break;
            case ENTERPARK:
                view.toEnterparkView();
                break;
            case DOOR:
                view.toDoorView();
                break;
        }
    }

    // 去客服界面
    public void toService(){
        view.toServiceView();
    }

    // 去物业界面
    public void toWY(){
        view.toWYView();
    }

    // 去关于小镇界面
    public void toTown(){
        view.toAboutTownView();
    }

    // 去分享页面
    public void toShare(){
        view.toShareView();
    }

    // 去设置页面
    public void toSet(){
        view.toSetView();
    }

    public void getOwnInfo(){
        NetWorkMainApi.getOwnInfo(new BaseCallBackResponse<ResultResponse<LoginModel.LoginResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<LoginModel.LoginResponse> o) {
                super.onSuccess(o);
                if (o.getResult().equals("success") && o.getData() != null) {
                    LoginModel.LoginResponse loginResponse = o.getData();
                    if (loginResponse.getAccountType().contains("p") || loginResponse.getAccountType().contains("a")) {
                        if(loginResponse.getAccountType().equals("p0")){
                            // For type p0 the value "0" is saved as a preference keyed by the
                            // account id; other types leave that preference unchanged.
                            SharedPreferencesUtils.setParam(context, YICApplication.accountInfo.getId(), "0");
                        }

                        // When a cached token exists it is copied onto the fetched object before
                        // saving, so the saved and in-memory account keep it even if the reply
                        // carries none.
                        if(YICApplication.accountInfo.getToken() != null){
                            loginResponse.setToken(YICApplication.accountInfo.getToken());
                        }

                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO, loginResponse);
                        YICApplication.accountInfo = loginResponse;
                    } else {
                        ToastTextUtil.ToastTextShort(context, "尚未开通此类账户,敬请期待");
                    }
                }else{
                    // A reply that is not "success", or has no data, is handled like a failed
                    // request: the cached account is cleared and the login screen is opened.
                    YICApplication.clearAccountInfo(context);
                    view.toLoginView();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String e) {
                super.onFailure(errorModel, e);
                YICApplication.clearAccountInfo(context);
                view.toLoginView();
            }
        });
    }
}
