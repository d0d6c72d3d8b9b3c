/*
 * Loads the home page info for one account and sends follow actions on it, passing results
 * straight to the view. The loaded account may be the signed-in one with an account type
 * containing "p" or "a". In that case the fetched avatar is copied into the cached account profile
 * and saved to app storage.
 */
package com.normenex.presenter.mine.homepage;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.HomaPageInfoResponse;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.homepage.AccountHomePageView;

public class AccountHomePagePresenter extends BasePresenter<AccountHomePageView> {

    private AccountHomePageView view;
    private Context context;

    public AccountHomePagePresenter(AccountHomePageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getData(final String account_id) {
        NetWorkMainApi.getHomePageInfo(account_id, new BaseCallBackResponse<HomaPageInfoResponse>(context,false){
            @Override
            public void onSuccess(HomaPageInfoResponse homaPageInfoResponse) {
                super.onSuccess(homaPageInfoResponse);
                view.setHeadInfoView(homaPageInfoResponse);
                // The null check guards the static accountInfo; account_id must be non-null
                // because equals is called on it.
                if (YICApplication.accountInfo != null && account_id.equals(YICApplication.accountInfo.getId())) {
                    if (YICApplication.accountInfo.getAccountType().contains("p") || YICApplication.accountInfo.getAccountType().contains("a")) {
                        AccountProfile profile = YICApplication.accountInfo.getProfile();
                        profile.setAvatar(homaPageInfoResponse.getAccount().getAvatar());
                        YICApplication.accountInfo.setProfile(profile);
                        // The whole accountInfo object is written back, so the stored copy carries
                        // the new avatar and not only the copy in memory.
                        SDCardUtil.writeObjectToDataPath(context,YICApplication.ACCOUNT_INFO,YICApplication.accountInfo);
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Unlike the list screens, this shows the server's own message, with code -1.
                view.showNoView(-1,msg);
            }
        });
    }

    public void follow(String id,String action) {
        NetWorkMainApi.follow(id, action, new BaseCallBackResponse<ActionResult>(context,true){
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                // The raw result string goes to the view unmapped.
                view.serFollowView(actionResult.getResult());
            }
        });
    }

}
