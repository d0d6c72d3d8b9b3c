/*
 * Uploads the image files of an enter-park application to the file service, puts each returned URL
 * in place of its local path in the model, and submits the application once every expected upload
 * has succeeded. upLoadImage first works out total_count from the model, then starts every upload
 * without waiting for any of them. Each successful callback increments the shared file_count and
 * calls UploadEnd, which calls EnterPark only when the count reaches total_count. After a
 * successful submission the own-account profile is fetched again and written to storage and to
 * YICApplication.accountInfo before the view is told the outcome. getOwnInfo does the same profile
 * refresh on its own.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.file.NetWorkFileApi;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkInfoView;

import java.io.File;
import java.util.ArrayList;

public class EnterParkInfoPresenter extends BasePresenter<EnterParkInfoView> {
    private Context context;
    private EnterParkInfoView view;
    /**
     * Number of uploads the current upLoadImage call expects; UploadEnd compares file_count
     * against it.
     */
    private int total_count;
    /**
     * Count of uploads that returned a usable URL so far; failed uploads never increment it.
     */
    private int file_count;
    /**
     * Working copy of the certification paths; each slot is replaced in place by its uploaded URL
     * and the list is written back into the model before submission.
     */
    private ArrayList<String> zzzm_list;

    public EnterParkInfoPresenter(Context context, EnterParkInfoView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 上传图片
     * @param enterModel
     */
    public void upLoadImage(EnterParkModel enterModel) {
        // Reset all upload state first so that a repeated call starts counting from zero rather
        // than from a previous attempt.
        file_count = 0;
        total_count = 0;
        zzzm_list = new ArrayList<>();
        // Expected count, for example: title certificate present, three certification images and
        // residence type "国内居民" gives 1 + 3 + 2 = 6; no title certificate, three images and any
        // other residence type gives 0 + 3 + 1 = 4.
        if (!TextUtils.isEmpty(enterModel.getSettleInfo_titleCertification())){
            total_count+=1;
        }
        // The copy must hold the same number of entries as the certification uploads below,
        // because each callback overwrites the slot at its own index instead of appending.
        zzzm_list.addAll(enterModel.getSettleInfo_certification());
        total_count+=enterModel.getSettleInfo_certification().size();
        // Domestic residents upload two ID images (picCardA and picCardB), everyone else uploads
        // one (picCard).
        if(enterModel.getResidence_type().equals("国内居民")){
            total_count+=2;
        }else{
            total_count+=1;
        }

        //职称证明
        if(!TextUtils.isEmpty(enterModel.getSettleInfo_titleCertification())){
            // On a success result with a non-empty URL, the local path in the model is overwritten
            // by the URL. Otherwise toFailView is shown; file_count then can never reach
            // total_count, so the application is not submitted.
            NetWorkFileApi.uploadFile(new File(enterModel.getSettleInfo_titleCertification()), "enterpark", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                    super.onSuccess(urlResponseResultResponse);
                    if (urlResponseResultResponse.getResult().equals("success") && !TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                        file_count++;
                        enterModel.setSettleInfo_titleCertification(urlResponseResultResponse.getData().getUrl());
                        UploadEnd(file_count,enterModel);
                    }else{
                        view.toFailView();
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    view.toFailView();
                }
            });
        }

        //执业证明
        for (int i = 0; i < enterModel.getSettleInfo_certification().size(); i++) {
            // Effectively final copy of i for the anonymous callback, so each URL lands at the
            // same position as its source path whatever order the uploads finish in.
            int index = i;
            NetWorkFileApi.uploadFile(new File(enterModel.getSettleInfo_certification().get(i)), "enterpark", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                    super.onSuccess(urlResponseResultResponse);
                    if (urlResponseResultResponse.getResult().equals("success") && !TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                        file_count++;
                        zzzm_list.set(index,urlResponseResultResponse.getData().getUrl());
                        UploadEnd(file_count,enterModel);
                    }else{
                        view.toFailView();
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    view.toFailView();
                }
            });
        }

        //身份证信息
        if(enterModel.getResidence_type().equals("国内居民")){
            NetWorkFileApi.uploadFile(new File(enterModel.getResidence_picCardA()), "enterpark", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                    super.onSuccess(urlResponseResultResponse);
                    if (urlResponseResultResponse.getResult().equals("success") && !TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                        file_count++;
                        enterModel.setResidence_picCardA(urlResponseResultResponse.getData().getUrl());
                        UploadEnd(file_count,enterModel);
                    }else{
                        view.toFailView();
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    view.toFailView();
                }
            });
            NetWorkFileApi.uploadFile(new File(enterModel.getResidence_picCardB()), "enterpark", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                    super.onSuccess(urlResponseResultResponse);
                    if (urlResponseResultResponse.getResult().equals("success") && !TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                        file_count++;
                        enterModel.setResidence_picCardB(urlResponseResultResponse.getData().getUrl());
                        UploadEnd(file_count,enterModel);
                    }else{
                        view.toFailView();
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    view.toFailView();
                }
            });
        }else{
            NetWorkFileApi.uploadFile(new File(enterModel.getResidence_picCard()), "enterpark", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                @Override
                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                    super.onSuccess(urlResponseResultResponse);
                    if (urlResponseResultResponse.getResult().equals("success") && !TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                        file_count++;
                        enterModel.setResidence_picCard(urlResponseResultResponse.getData().getUrl());
                        UploadEnd(file_count,enterModel);
                    }else{
                        view.toFailView();
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    super.onFailure(errorModel, msg);
                    view.toFailView();
                }
            });
        }
    }

    /**
     * Runs after every successful upload; the parameter shadows the field with the same value.
     * With total_count 4, the first three calls do nothing and the fourth writes the URL list back
     * into the model and submits it.
     */
    private void UploadEnd(int file_count, EnterParkModel enterModel) {
        if(file_count==total_count){
            enterModel.setSettleInfo_certification(zzzm_list);
            EnterPark(enterModel);
        }
    }

    /**
     * 提交入园申请
     * @param enterParkModel
     */
    public void EnterPark(EnterParkModel enterParkModel) {
        Log.i("LK", "enterParkModel: "+enterParkModel);
        // On a "success" result the profile is fetched again. toSuccessView is shown only when the
        // account type contains "p" or "a". Any other type, a failed fetch or missing data leads
        // to UpdateInfoView instead of toFailView, because the submission itself has already
        // succeeded by then.
        NetWorkMainApi.EnterPark(enterParkModel, new BaseCallBackResponse<ResultResponse>(context, false) {
            @Override
            public void onSuccess(ResultResponse resultResponse) {
                super.onSuccess(resultResponse);
                if (resultResponse.getResult().equals("success")){
                    NetWorkMainApi.getOwnInfo(new BaseCallBackResponse<ResultResponse<LoginModel.LoginResponse>>(context, false) {
                        @Override
                        public void onSuccess(ResultResponse<LoginModel.LoginResponse> loginResponseResultResponse) {
                            super.onSuccess(loginResponseResultResponse);
                            if (loginResponseResultResponse.getResult().equals("success") && loginResponseResultResponse.getData()!=null){
                                LoginModel.LoginResponse loginResponse = loginResponseResultResponse.getData();
                                if(loginResponse.getAccountType().contains("p")||loginResponse.getAccountType().contains("a")){
                                    // The fetched profile replaces the stored account object, so
                                    // the current token is carried over onto it when present; a
                                    // null token leaves the response's own value.
                                    if(YICApplication.accountInfo.getToken()!=null){
                                        loginResponse.setToken(YICApplication.accountInfo.getToken());
                                    }
                                    // Persist the refreshed account under ACCOUNT_INFO first, then
                                    // swap the in-memory copy, so that both hold the same object.
                                    SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO,loginResponse);
                                    YICApplication.accountInfo = loginResponse;
                                    view.toSuccessView();
                                }else{
                                    view.UpdateInfoView();
                                }
                            }else{
                                view.UpdateInfoView();
                            }
                        }

                        @Override
                        public void onFailure(ErrorResponse errorModel, String msg) {
                            super.onFailure(errorModel, msg);
                            view.UpdateInfoView();
                        }
                    });
                }else{
                    view.toFailView();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.toFailView();
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getOwnInfo() {
        // Same refresh as after submission. For an account type containing neither "p" nor "a",
        // only a toast is shown; the cache is left as it was and no view method is called.
        NetWorkMainApi.getOwnInfo(new BaseCallBackResponse<ResultResponse<LoginModel.LoginResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<LoginModel.LoginResponse> loginResponseResultResponse) {
                super.onSuccess(loginResponseResultResponse);
                if (loginResponseResultResponse.getResult().equals("success") && loginResponseResultResponse.getData()!=null){
                    LoginModel.LoginResponse loginResponse = loginResponseResultResponse.getData();
                    if(loginResponse.getAccountType().contains("p")||loginResponse.getAccountType().contains("a")){
                        if(YICApplication.accountInfo.getToken()!=null){
                            loginResponse.setToken(YICApplication.accountInfo.getToken());
                        }
                        SDCardUtil.writeObjectToDataPath(context, YICApplication.ACCOUNT_INFO,loginResponse);
                        YICApplication.accountInfo = loginResponse;
                        view.getInfoSuccessView(YICApplication.accountInfo.getProfile());
                    }else{
                        ToastTextUtil.ToastTextShort(context,"尚未开通此类账户,敬请期待");
                    }
                }else{
                    // A non-success result, missing data and a network failure all report the same
                    // fixed message to the view.
                    view.getInfoFailView("服务器异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.getInfoFailView("服务器异常,请稍后重试");
            }
        });
    }
}
