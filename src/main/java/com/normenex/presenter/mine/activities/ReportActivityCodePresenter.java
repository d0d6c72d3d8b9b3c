/*
 * Draws a QR code for an activity from a JSON payload whose id and activity code are both the
 * activity id and whose enroll code is empty. It first tries an in-memory bitmap. If the encoder
 * throws WriterException, it writes an image file under the SD card root on a new thread and gives
 * the view the file path.
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.normenex.R;
import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.base.QrCodeModel;
import com.normenex.utils.QRCodeUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.activities.ReportActivityCodeView;

import java.io.File;

public class ReportActivityCodePresenter extends
		BasePresenter<ReportActivityCodeView> {
	private ReportActivityCodeView view;
	private Context context;
	private String filePath;// 二维码生成存放路径

	public ReportActivityCodePresenter(ReportActivityCodeView view,
			Context context) {
		this.view = view;
		this.context = context;
	}

	// 获取二维码
	public void getQrCode(ActivityDetailModel bean) {
		QrCodeModel qrCodeModel=new QrCodeModel();
		qrCodeModel.setId(bean.getId());
		// The activity code is set and the enroll code left empty, the reverse of the payload
		// built in JoinDetailPresenter.
		qrCodeModel.setActivityCode(bean.getId());
		qrCodeModel.setEnrollCode("");
		final String url =  YICApplication.gson.toJson(qrCodeModel);
		
		Bitmap qrBitmap = null;
		try {
			qrBitmap = QRCodeUtil.createQRCode(url, context.getResources()
					.getDimensionPixelOffset(R.dimen.join_detail_qrcod_wh));
			// On success the view gets the bitmap and an empty path.
			view.setQrCode(qrBitmap, "");
		} catch (WriterException e) {
			// 直接生成失败时改为生成图片文件
			filePath = SDCardUtil.getFileRoot(context) + File.separator + "qr_"
					+ url + ".jpg";
			new Thread(new Runnable() {

				@Override
				public void run() {
					boolean success = QRCodeUtil.createQRImage(url, context
							.getResources().getDimensionPixelOffset(
									R.dimen.join_detail_qrcod_wh), context
							.getResources().getDimensionPixelOffset(
									R.dimen.join_detail_qrcod_wh), null,
							filePath);
					// The view gets a null bitmap and the path only when the file was written; on
					// failure it gets no call.
					if (success) {
						view.setQrCode(null, filePath);
					}
				}
			}).start();
		}
	}
}
