/*
 * Sends a report, with the reporter's name, email, phone and reason, against either an activity or
 * a news item. On success it shows the server's message and closes the hosting screen; on failure
 * it shows a retry toast and the screen stays open. reportActivity needs context to be a
 * ReportActivity and reportNews needs a NewsReportActivity, because each casts context to call
 * finish.
 */
package com.normenex.presenter.ativities;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.ativities.ReportActivity;
import com.normenex.ui.news.NewsReportActivity;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ReportActivityView;

/**
 * @describe 举报
 */
public class ReportActivityPresenter extends BasePresenter<ReportActivityView>{
    private ReportActivityView view;
    private Context context;

    public ReportActivityPresenter(ReportActivityView view,Context context){
        this.view=view;
        this.context=context;
    }

    //举报活动
    public void reportActivity(String id,String name,String email,String phone,String reason){
        NetWorkMainApi.reportActivity(id, name, email, phone, reason, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                // The screen closes after any successful response; the result value is not
                // checked, and the server message is shown as given.
                ToastTextUtil.ToastTextShort(context,actionResult.getMsg());
                ((ReportActivity)context).finish();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // The screen stays open, so the filled form can be sent again.
                ToastTextUtil.ToastTextShort(context,"服务器异常，请稍后重试");
            }
        });

    }

    //举报资讯
    public void reportNews(String id,String name,String email,String phone,String reason){
        NetWorkMainApi.reportNews(id, name, email, phone, reason, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                // Same flow as reportActivity, but it calls reportNews and closes a
                // NewsReportActivity.
                ToastTextUtil.ToastTextShort(context,actionResult.getMsg());
                ((NewsReportActivity)context).finish();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                ToastTextUtil.ToastTextShort(context,"服务器异常，请稍后重试");
            }
        });
    }
}
