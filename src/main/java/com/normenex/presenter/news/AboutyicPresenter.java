/*
 * Loads policy entries by id list for an AboutCommonView, shows them on success and switches to an
 * empty-state message on failure.
 */
package com.normenex.presenter.news;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultListResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.news.AboutCommonView;

public class AboutyicPresenter extends BasePresenter<AboutCommonView> {
    private AboutCommonView view;
    private Context context;
    /**
     * True at construction, so only the first load shows the blocking progress bar unless
     * setIsShowProgressBar turns it back on.
     */
    private boolean isShowProgressbar;

    public AboutyicPresenter(AboutCommonView view, Context context) {
        this.view = view;
        this.context = context;
        this.isShowProgressbar = true;
    }

    public void getPolicy(String[] policyList) {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            // Cleared so that later refreshes reload silently.
            isShowProgressbar = false;
        }

        NetWorkMainApi.getPolicyByIdList(policyList,
                new BaseCallBackResponse<ResultResponse<ResultListResponse<PolicyModel>>>(context, false) {
                    @Override
                    public void onSuccess(ResultResponse<ResultListResponse<PolicyModel>> response) {
                        super.onSuccess(response);
                        // Content is set before the empty view is hidden, so the list is filled
                        // when it appears.
                        view.setPolicyContent(response.getData().getItems());
                        view.hideNoView();
                        view.hideLoadingProgressBar();
                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                        view.hideLoadingProgressBar();
                        // Any failure swaps in the empty-state view with code -1 and a retry
                        // message.
                        view.showNoView(-1, "网络不给力，请刷新重试");
                    }
                });
    }

    public void setIsShowProgressBar(boolean isShow) {
        this.isShowProgressbar = isShow;
    }
}
