/*
 * Loads one activity's details for the enrolled user and picks one of three layouts from its state
 * code. It draws a QR code for the user's enrollment and can cancel that enrollment.
 * getActivityDetail moves the view from loading to data and then to a layout. getQrCode encodes a
 * JSON payload of the activity and enrollment ids as a bitmap; if encoding throws, it writes an
 * image file on a worker thread instead. unEnroLLActivity casts the constructor's context to
 * JoinDetailActivity, so that context must be one.
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.WriterException;
import com.normenex.R;
import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.QrCodeModel;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.mine.activities.JoinDetailActivity;
import com.normenex.utils.QRCodeUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.activities.JoinDetailView;

import java.io.File;
import java.util.ArrayList;

public class JoinDetailPresenter extends BasePresenter<JoinDetailView> {
	private JoinDetailView view;
	private Context context;
	private String filePath;// 二维码生成存放路径
	private ArrayList<String> xbdw;
	private ArrayList<String> zbdw;

	public JoinDetailPresenter(JoinDetailView view, Context context) {
		this.view = view;
		this.context = context;
	}

	/**
	 * Shows the progress bar, then requests details for id as seen by accountId; both callbacks
	 * hide the bar again.
	 */
	public void getActivityDetail(String id,String accountId) {
		view.showLoadingProgressBar(false, "");
		NetWorkMainApi.getActivityDetail(id, accountId,
				new BaseCallBackResponse<ActivityDetailModel>(context, false) {

					@Override
					public void onSuccess(ActivityDetailModel activityDetailModel) {
						super.onSuccess(activityDetailModel);
						view.hideLoadingProgressBar();
						// setData always runs before the layout choice, so each layout method sees
						// the data already bound.
						view.setData(activityDetailModel);
						// State "4" gives the unenroll layout and "5" or "6" give the sign layout.
						// Any other value, e.g. "7", falls through to EndView.
						if (activityDetailModel.getState().equals("4")) {
							view.unEnrollView(activityDetailModel);
						} else {
							if (activityDetailModel.getState().equals("5")
									|| activityDetailModel.getState().equals("6")) {
								view.SignView(activityDetailModel);
							} else {
								view.EndView();
							}
						}
					}

					@Override
					public void onFailure(ErrorResponse errorModel, String msg) {
						super.onFailure(errorModel, msg);
						view.hideLoadingProgressBar();
						// A failed request shows the no-data view with code -1 and a retry
						// message, leaving any earlier data in place.
						view.showNoView(-1, "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5");
					}
				});
	}

	// 获取二维码
	public void getQrCode(ActivityDetailModel bean) {
		// getEnrollment() must be non-null here; the payload carries the activity id and the
		// enrollment id, with the activity code left empty.
		QrCodeModel qrCodeModel=new QrCodeModel();
		qrCodeModel.setId(bean.getId());
		qrCodeModel.setEnrollCode(bean.getEnrollment().getId());
		qrCodeModel.setActivityCode("");
		// The same JSON string is the QR content and also part of the fallback file name.
		final String url =  YICApplication.gson.toJson(qrCodeModel);
		Bitmap qrBitmap = null;
		try {
			// The side length in pixels comes from the join_detail_qrcod_wh dimension, which the
			// fallback also uses for both width and height.
			qrBitmap = QRCodeUtil.createQRCode(url, context.getResources()
					.getDimensionPixelOffset(R.dimen.join_detail_qrcod_wh));
			// This path passes a bitmap with an empty path, and the fallback passes a null bitmap
			// with a file path, so setQrCode must handle either form.
			view.setQrCode(qrBitmap, "");
		} catch (WriterException e) {
			// 直接生成失败时改为生成图片文件
			filePath = SDCardUtil.getFileRoot(context) + File.separator + "qr_"
					+ url + ".jpg";
			// filePath is kept in the field so the worker and the posted runnable both read the
			// same path.
			new Thread(new Runnable() {

				@Override
				public void run() {
					// Runs off the main thread, so setQrCode is posted to the main thread
					// and only when the file was written; on failure the view gets nothing.
					boolean success = QRCodeUtil.createQRImage(url, context
							.getResources().getDimensionPixelOffset(
									R.dimen.join_detail_qrcod_wh), context
							.getResources().getDimensionPixelOffset(
									R.dimen.join_detail_qrcod_wh), null,
							filePath);
					if (success) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {

							@Override
							public void run() {
								view.setQrCode(null, filePath);
							}
						});
					}
				}
			}).start();
		}
	}

	// 取消报名
	public void unEnroLLActivity(String id) {
		// Sends the cancel request for the enrollment id; this callback has no onFailure override.
		NetWorkMainApi.ActivityCancelEnro(id,
				new BaseCallBackResponse<ActionResult>(context, false) {

					@Override
					public void onSuccess(ActionResult result) {
						super.onSuccess(result);
						// Only a result of exactly "success" toasts and closes the screen; any
						// other result toasts the server's msg and stays open.
						if (result.getResult().equals("success")) {
							ToastTextUtil.ToastTextShort(context, "\u53d6\u6d88\u62a5\u540d\u6210\u529f");
							// The static flag is set before finish(), and it stays set after this
							// activity is gone.
							JoinDetailActivity.isUnEnroll = true;
							((JoinDetailActivity) context).finish();
						} else {
							ToastTextUtil.ToastTextShort(context, result.getMsg());
						}
					}
				});
	}

}
