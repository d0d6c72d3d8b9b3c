/*
 * Uploads the local image files of a park entry form and then submits the whole form to the
 * server. upLoadImage first counts every image path that does not start with "http" into
 * total_count. It then starts one file upload for each such path. Each successful upload replaces
 * its path with the returned URL and raises file_count, either in the model itself or in the
 * copied certificationList. UploadEnd submits the model through UpDateInfo once file_count equals
 * total_count. The fields are shared by upLoadImage and all the upload callbacks, which is why
 * every call resets them.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.base.URLResponse;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.file.NetWorkFileApi;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.view.mine.enterpark.EnterParkThreeView;

import java.io.File;
import java.util.ArrayList;

public class EnterParkThreePresenter extends BasePresenter<EnterParkThreeView> {
    private Context context;
    private EnterParkThreeView view;
    /**
     * Number of uploads in the current round that have succeeded and stored their URL.
     */
    private int file_count;
    /**
     * Number of paths in the current round that need uploading; UploadEnd submits only when
     * file_count reaches it.
     */
    private int total_count;
    /**
     * Index-aligned copy of the model's certification list; uploaded URLs replace local paths at
     * the same index, and the list is written back to the model just before submitting.
     */
    private ArrayList<String> certificationList;
    /**
     * Increases on every call; callbacks compare it to their captured round.
     */
    private int upload_round;

    public EnterParkThreePresenter(Context context, EnterParkThreeView view) {
        this.context = context;
        this.view = view;
    }

    public void toNext() {
        view.toNextView();
    }

    //允许图片有http和不是http的的进行上传，如果全部都是http就直接提交了
    public void upLoadImage(final EnterParkModel enterModel) {
        // Counters and the list are reset on each call so a retry starts from zero; an answer
        // still arriving from an earlier call is ignored.
        upload_round = upload_round + 1;
        // Captured per call so each anonymous callback can tell whether a newer round has started
        // since it was created.
        final int round = upload_round;
        file_count = 0;
        total_count = 0;
        certificationList = new ArrayList<> ();
        // The title certification is optional: when it is empty it is neither counted here nor
        // uploaded below.
        if (!TextUtils.isEmpty(enterModel.getSettleInfo_titleCertification())) {
            if (!enterModel.getSettleInfo_titleCertification().substring(0, 4).equals("http")) {
                total_count = total_count + 1;
            }
        }
        // Copying into a new list means setting URLs by index changes only this list, not the
        // model's own list, until UploadEnd writes it back.
        certificationList.addAll(enterModel.getSettleInfo_certification());
        // Right after the copy this size equals the model's list size, so index i is valid for
        // both lists.
        for (int i = 0; i < certificationList.size(); i++) {
            if (!enterModel.getSettleInfo_certification().get(i).substring(0,4).equals("http")) {
                total_count = total_count + 1;
            }
        }
        // Domestic residents supply two card images (A and B), everyone else a single picCard; the
        // upload branches below must test exactly the same cases, or total_count will not match
        // the number of uploads started.
        if (enterModel.getResidence_type().equals("国内居民")) {
            if (!enterModel.getResidence_picCardA().substring(0,4).equals("http")) {
                total_count = total_count + 1;
            }
            if (!enterModel.getResidence_picCardB().substring(0,4).equals("http")) {
                total_count = total_count + 1;
            }
        } else {
            if (!enterModel.getResidence_picCard().substring(0,4).equals("http")) {
                total_count = total_count + 1;
            }
        }
        // Example: a local title certification, certifications [http URL, local path], and a
        // domestic resident with an http picCardA and a local picCardB give total_count 3. Three
        // uploads start, and the third success brings file_count to 3 and submits.
        if (total_count > 0) {
            //上传图片
            if (!TextUtils.isEmpty(enterModel.getSettleInfo_titleCertification())) {
                if (!enterModel.getSettleInfo_titleCertification().substring(0, 4).equals("http")) {
                    NetWorkFileApi.uploadFile(new File(enterModel.getSettleInfo_titleCertification()), "enterpark",
                            new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                                @Override
                                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                                    super.onSuccess(urlResponseResultResponse);
                                    if (round != upload_round) {
                                        return;
                                    }
                                    // Success needs both the result "success" and a non-empty URL;
                                    // otherwise the fail view is shown and file_count stays below
                                    // total_count, so this round never submits.
                                    if (urlResponseResultResponse.getResult().equals("success")&&!TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                                        file_count = file_count + 1;
                                        enterModel.setSettleInfo_titleCertification(urlResponseResultResponse.getData().getUrl());
                                        UploadEnd(file_count, enterModel);
                                    } else {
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
            //上传图片
            for (int i = 0; i < enterModel.getSettleInfo_certification().size(); i++) {
                // Final copy of the loop index so the callback can write the URL back to the same
                // slot in certificationList.
                final int j = i;
                if (!enterModel.getSettleInfo_certification().get(i).substring(0, 4).equals("http")) {
                    NetWorkFileApi.uploadFile(new File(enterModel.getSettleInfo_certification().get(i)), "enterpark",
                            new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                                @Override
                                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                                    super.onSuccess(urlResponseResultResponse);
                                    if (round != upload_round) {
                                        return;
                                    }
                                    if (urlResponseResultResponse.getResult().equals("success")&&!TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                                        file_count = file_count + 1;
                                        // Only the copied list is updated here; the model still
                                        // holds the old paths until UploadEnd runs.
                                        certificationList.set(j, urlResponseResultResponse.getData().getUrl());
                                        UploadEnd(file_count, enterModel);
                                    } else {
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
            //上传图片
            if (enterModel.getResidence_type().equals("国内居民")) {
                if (!enterModel.getResidence_picCardA().substring(0,4).equals("http")) {
                    NetWorkFileApi.uploadFile(new File(enterModel.getResidence_picCardA()), "enterpark",
                            new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                                @Override
                                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                                    super.onSuccess(urlResponseResultResponse);
                                    if (round != upload_round) {
                                        return;
                                    }
                                    if (urlResponseResultResponse.getResult().equals("success")&&!TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                                        file_count = file_count + 1;
                                        enterModel.setResidence_picCardA(urlResponseResultResponse.getData().getUrl());
                                        UploadEnd(file_count, enterModel);
                                    } else {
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
                if (!enterModel.getResidence_picCardB().substring(0,4).equals("http")) {
                    NetWorkFileApi.uploadFile(new File(enterModel.getResidence_picCardB()), "enterpark",
                            new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                                @Override
                                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                                    super.onSuccess(urlResponseResultResponse);
                                    if (round != upload_round) {
                                        return;
                                    }
                                    if (urlResponseResultResponse.getResult().equals("success")&&!TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                                        file_count = file_count + 1;
                                        enterModel.setResidence_picCardB(urlResponseResultResponse.getData().getUrl());
                                        UploadEnd(file_count, enterModel);
                                    } else {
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
            } else {
                if (!enterModel.getResidence_picCard().substring(0,4).equals("http")) {
                    NetWorkFileApi.uploadFile(new File(enterModel.getResidence_picCard()), "enterpark",
                            new BaseCallBackResponse<ResultResponse<URLResponse>>(context, false) {
                                @Override
                                public void onSuccess(ResultResponse<URLResponse> urlResponseResultResponse) {
                                    super.onSuccess(urlResponseResultResponse);
                                    if (round != upload_round) {
                                        return;
                                    }
                                    if (urlResponseResultResponse.getResult().equals("success")&&!TextUtils.isEmpty(urlResponseResultResponse.getData().getUrl())) {
                                        file_count = file_count + 1;
                                        enterModel.setResidence_picCard(urlResponseResultResponse.getData().getUrl());
                                        UploadEnd(file_count, enterModel);
                                    } else {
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
        } else {
            // With nothing to upload, 0 equals total_count (also 0), so UploadEnd submits at once
            // with the existing URLs.
            UploadEnd(0, enterModel);
        }
    }

    /**
     * The parameter shadows the field and is compared with the total_count field; only the
     * callback whose increment reaches the total triggers the submit.
     */
    private void UploadEnd(int file_count, EnterParkModel enterModel) {
        if (file_count == total_count) {
            // Puts the URL-filled copy back on the model so the submitted form carries URLs in
            // place of local paths.
            enterModel.setSettleInfo_certification(certificationList);
            UpDateInfo(enterModel);
        }
    }

    //更新入驻园区信息
    public void UpDateInfo(EnterParkModel enterModel) {
        // Sends the whole model; only a "success" result reaches the success view, and any other
        // result or a request failure shows the fail view.
        NetWorkMainApi.updateEnterParkInfo(enterModel, new BaseCallBackResponse<ResultResponse>(context, false) {
            @Override
            public void onSuccess(ResultResponse resultResponse) {
                super.onSuccess(resultResponse);
                if(resultResponse.getResult().equals("success")){
                    view.toSuccessView();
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
