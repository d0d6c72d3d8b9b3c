/*
 * Submits a visit record in two chained requests. The photo file is uploaded first, and only when
 * that upload reports "success" is the record built and sent with the returned URL. Every failure
 * path ends in FailView: a failed request, a non-success upload result, or a create response whose
 * code is not 1. SuccessView appears only when the create call returns code 1. The caller supplies
 * the visit details as strings, plus a local file path for the photo.
 */
package com.normenex.presenter.mine.vistor;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.base.BaseCodeResult;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;
import com.normenex.model.mine.Park;
import com.normenex.model.mine.meet.RankModel;
import com.normenex.model.mine.meet.VisitorModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.file.NetWorkFileApi;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.vistor.CreateVistorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateVistorPresenter extends BasePresenter<CreateVistorView> {
    private Context context;
    private CreateVistorView view;
    /**
     * Held across calls and replaced with a fresh list for each uploaded photo, so each request
     * carries only its own photo.
     */
    private List<String> photos;
    public CreateVistorPresenter(Context context, CreateVistorView view) {
        this.context = context;
        this.view = view;
        photos = new ArrayList<>();
    }

    public void create(RankModel.VisitTime visitTime,
                       Park park,
                       String visitCompany,
                       String contact,
                       String phone,
                       String zfmd,
                       String zfgs,
                       String jy,
                       String zj,
                       String photo,
                       String bz) {

        // photo is a local file path, uploaded under the "visitor" category. No record data is
        // sent until this upload completes.
        NetWorkFileApi.uploadFile(new File(photo), "visitor", new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                super.onSuccess(urlResponseResultResponse);
                // Only the result string "success" lets the record be built; any other value goes
                // straight to FailView.
                if (urlResponseResultResponse.getResult().equals("success")) {

                    photos = new ArrayList<>();
                    photos.add(urlResponseResultResponse.getData().getUrl());
                    VisitorModel req = new VisitorModel();
                    // The account id and the profile location are read from the signed-in account
                    // when the upload response arrives, not when create was called.
                    req.setAccountId(YICApplication.accountInfo.getId());
                    req.setVisitCompanyAccountId(YICApplication.accountInfo.getId());
                    req.setContact(contact);
                    req.setPhone(phone);
                    req.setLocation(YICApplication.accountInfo.getProfile().getLocation());
                    req.setPark(park);
                    req.setVisitTime(visitTime);
                    req.setVisitCompany(visitCompany);
                    req.setVisitTarget(zfmd);
                    req.setVisitAbstract(zfgs);
                    req.setQuestionAndAdvice(jy);
                    req.setSummarize(zj);
                    // The list holds exactly one URL, the one returned by this upload.
                    req.setVisitImages(photos);
                    req.setRemarks(bz);
                    // Started inside the upload's success branch, so this request never runs when
                    // the upload fails or is rejected.
                    NetWorkMainApi.CreateVisitor(req, new BaseCallBackResponse<BaseCodeResult<Object>>(context, false) {
                        @Override
                        public void onSuccess(BaseCodeResult<Object> objectBaseCodeResult) {
                            super.onSuccess(objectBaseCodeResult);
                            // Code 1 is the only value treated as success. A delivered response
                            // with any other code still shows failure.
                            if (objectBaseCodeResult.getCode()==1){
                                view.SuccessView();
                            }else{
                                view.FailView();
                            }
                        }

                        @Override
                        public void onFailure(ErrorResponse errorModel, String msg) {
                            super.onFailure(errorModel, msg);
                            view.FailView();
                        }
                    });
                }else{
                    view.FailView();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.FailView();
            }
        });
    }
}
