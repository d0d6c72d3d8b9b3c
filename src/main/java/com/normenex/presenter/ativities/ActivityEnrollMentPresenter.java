/*
 * Sends an activity sign-up request with the entered details; on a "success" result it shows a
 * toast and closes the hosting screen, otherwise it shows the server's message.
 */
package com.normenex.presenter.ativities;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.ativities.ActivityEnrollMentActivity;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivityEnrollMentView;

/**
 * @describe 我要参加活动时处理报名请求
 */
public class ActivityEnrollMentPresenter extends BasePresenter<ActivityEnrollMentView> {
    private ActivityEnrollMentView view;
    private Context context;

    public ActivityEnrollMentPresenter(ActivityEnrollMentView view,Context context){
        this.view=view;
        this.context=context;
    }

    /**
     * No onFailure override, so network errors get only BaseCallBackResponse's default handling
     * and the form stays open.
     */
    public void Enro(String id,String name,String company,String job,String phone){
        NetWorkMainApi.ActivityEnro(id, name, company, job, phone, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                // The cast requires context to be an ActivityEnrollMentActivity.
                if(result.getResult().equals("success")){
                    ToastTextUtil.ToastTextShort(context,"报名成功");
                    ((ActivityEnrollMentActivity)context).finish();
                }else {
                    ToastTextUtil.ToastTextShort(context,result.getMsg());
                }

            }
        });
    }
}
