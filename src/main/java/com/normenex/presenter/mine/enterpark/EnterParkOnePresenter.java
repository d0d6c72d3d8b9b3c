/*
 * Checks an invitation code with the server and, when the check succeeds, merges the returned
 * settlement details into the enter-park draft stored under the current account id, then moves the
 * view to the next step. The draft is read from storage when one exists, otherwise a new model is
 * used, and it is written back under the same key before toNextView, so that the next step can
 * read it from there.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.model.mine.enterpark.YQMCheckModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkOneView;

/**
 * 入园申请
 */
public class EnterParkOnePresenter extends BasePresenter<EnterParkOneView> {
    private Context context;
    private EnterParkOneView view;

    public EnterParkOnePresenter(Context context, EnterParkOneView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 校验邀请码
     * @param code
     */
    public void CheckCode(String code) {
        NetWorkMainApi.CheckYQMCode(code,new BaseCallBackResponse<ResultResponse<YQMCheckModel>>(context, true) {
            @Override
            public void onSuccess(ResultResponse<YQMCheckModel> yqmCheckModelResultResponse) {
                super.onSuccess(yqmCheckModelResultResponse);
                if(yqmCheckModelResultResponse.getResult().equals("success") && yqmCheckModelResultResponse.getData()!=null){
                    EnterParkModel enterModel = new EnterParkModel();
                    // Reuse the stored draft so that fields the user filled in earlier survive;
                    // storage is read twice, once for the null check and once for the value.
                    if(SDCardUtil.readObjectToDataPath(context,YICApplication.accountInfo.getId())!=null){
                        enterModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(context,YICApplication.accountInfo.getId());
                    }
                    // Code, company, park and region always come from the server response and
                    // overwrite any values already in the draft.
                    enterModel.setCode(code);
                    enterModel.setSettleInfo_company(yqmCheckModelResultResponse.getData().getSettleInfo_company());
                    enterModel.setSettleInfo_park(yqmCheckModelResultResponse.getData().getSettleInfo_park());
                    enterModel.setSettleInfo_province(yqmCheckModelResultResponse.getData().getSettleInfo_province());
                    enterModel.setSettleInfo_city(yqmCheckModelResultResponse.getData().getSettleInfo_city());
                    enterModel.setSettleInfo_area(yqmCheckModelResultResponse.getData().getSettleInfo_area());
                    // This path always sets the settle type to 6, whatever the draft held before.
                    enterModel.setSettleInfo_type(6);
                    // Name, sex and job overwrite the draft only when the server sends a non-empty
                    // value. Job prefers getSettleInfo_job and falls back to getPosition; for
                    // example, an empty job with a position set stores the position as the job.
                    if(!TextUtils.isEmpty(yqmCheckModelResultResponse.getData().getRealname())){
                        enterModel.setRealname(yqmCheckModelResultResponse.getData().getRealname());
                    }
                    if(!TextUtils.isEmpty(yqmCheckModelResultResponse.getData().getSex())){
                        enterModel.setSex(yqmCheckModelResultResponse.getData().getSex());
                    }
                    if(!TextUtils.isEmpty(yqmCheckModelResultResponse.getData().getSettleInfo_job())){
                        enterModel.setSettleInfo_job(yqmCheckModelResultResponse.getData().getSettleInfo_job());
                    }else if(!TextUtils.isEmpty(yqmCheckModelResultResponse.getData().getPosition())){
                        enterModel.setSettleInfo_job(yqmCheckModelResultResponse.getData().getPosition());
                    }
                    SDCardUtil.writeObjectToDataPath(context,YICApplication.accountInfo.getId(),enterModel);
                    view.toNextView();
                }else{
                    // A non-success result or missing data shows only the server message as a
                    // toast; the view is not advanced and the draft is not written.
                    ToastTextUtil.ToastTextShort(context,yqmCheckModelResultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // A network failure is handled only by the base callback; no view method is called
                // here.
                super.onFailure(errorModel, msg);
            }
        });
    }
}
