/*
 * Scans QR codes for activity sign-in. onCreate requests the camera permission on API 23 and above
 * and builds the scanner view; onResume starts the camera and registers this activity as result
 * handler, and onPause stops it. A decoded result is parsed from JSON into a QrCodeModel under a
 * progress dialog, then sent to the Handler after 2 seconds, which starts the sign-in request.
 * Success finishes with result code 10 and the model; a rejection or network failure shows an
 * error, then the Handler sets the result handler again for another scan.
 */
package com.normenex.widget.scanview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afun.zxinglib.ScanView.ZXingScannerViewNew;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.QrCodeModel;
import com.normenex.model.common.ActionResult;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 扫一扫界面
 */
public class ScanCodeActivity extends Activity implements ZXingScannerViewNew.ResultHandler , ZXingScannerViewNew.QrSize {

	private ZXingScannerViewNew scanView;
	private String type;
	private QrCodeModel result = null;
	private ImageView back_iv;
	private SweetAlertDialog pDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The request runs asynchronously; the scanner view is still built below, and doSomething
		// rebuilds it once permission is granted.
		if (IsSomeUtil.getAndroidSDKVersion() >= 23) {
			//申请相机权限
			PermissionGen.with(this)
					.addRequestCode(200)
					.permissions(
							Manifest.permission.CAMERA)
					.request();
		}
		scanView = new ZXingScannerViewNew(this);
		scanView.setContentView(R.layout.activity_scan_qr);
		scanView.setQrSize(this);
		setContentView(scanView);
		setupFormats();
		initUI();
		// One dialog is reused throughout; handleResult and toSign switch its type and text
		// instead of creating new dialogs.
		pDialog = new SweetAlertDialog(this , SweetAlertDialog.PROGRESS_TYPE, getResources().getDimensionPixelOffset(R.dimen.SweetAlertDialog_width));
		pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.B1));
		pDialog.setCancelable(false);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both the back key and the back image return -1 (Activity.RESULT_OK) with an empty
		// intent.
		if (keyCode ==KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			Intent intent = new Intent();
			setResult(-1 , intent);
			finish();
		}
		return super.onKeyDown(keyCode , event);
	}

	private void initUI() {
		back_iv = (ImageView) findViewById(R.id.qrcode_back_iv);
		back_iv.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				Intent intent = new Intent();
				setResult(-1 , intent);
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		scanView.setResultHandler(this);
		scanView.startCamera(-1);
		scanView.setFlash(false);
		scanView.setAutoFocus(true);
	}

	@Override
	public void handleResult(Result rawResult) {
		// Cleared first so later decodes cannot re-enter while this one is processed.
		scanView.setResultHandler(null);
		Log.i("LK" , "handleResult: " + rawResult );
		try {
			if (rawResult != null){
				pDialog.setTitleText("签到中");
				pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
				pDialog.setContentTextVisibility(false);
				if (!(pDialog.isShowing())) {
					pDialog.show();
				}
				// The decoded text is parsed as JSON; any parse or mapping exception lands in the
				// catch, which closes the dialog and sets the handler again.
				result = YICApplication.gson.fromJson(rawResult.toString(), QrCodeModel.class);
				QrCodeModel bean = result;
				// The 2-second delay keeps the progress dialog on screen before the network call;
				// message 0 carries the model.
				handler.sendMessageDelayed(handler.obtainMessage(0, bean) , 2000);
			} else {
				scanView.setResultHandler(this);
				ToastTextUtil.ToastTextShort(this,"请扫描正确的活动二维码");
			}
		}catch (Exception e){
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			scanView.setResultHandler(this);
			ToastTextUtil.ToastTextShort(this,"请扫描正确的活动二维码");
		}
	}

	/**
	 * Message codes: 0 starts sign-in, 1 follows a successful sign-in, and -1 follows a rejected
	 * or failed one; each is posted with a 2-second delay.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 0:
					toSign((QrCodeModel) msg.obj);
					break;
				case 1:
					if (pDialog != null && pDialog.isShowing()){
						pDialog.dismiss();
						scanView.setResultHandler(ScanCodeActivity.this);
					}
					// Finishes with code 10 only when the model has an activity code; otherwise
					// the activity stays open.
					if (!TextUtils.isEmpty(((QrCodeModel)msg.obj).getActivityCode())) {
						Intent intent = new Intent();
						intent.putExtra("result" , (QrCodeModel)msg.obj);
						setResult(10, intent);
						finish();
					}
					break;
				case -1:
					if (pDialog != null && pDialog.isShowing()){
						pDialog.dismiss();
					}
					scanView.setResultHandler(ScanCodeActivity.this);
					break;
			}
		}
	};

	public void toSign(final QrCodeModel bean){
		NetWorkMainApi.ActivitySign(bean.getId(), bean.getActivityCode() ,
				bean.getEnrollCode(), new BaseCallBackResponse<ActionResult>(this , false) {
			@Override
			public void onSuccess(ActionResult result) {
				super.onSuccess(result);
				Log.i("LK" , "result: " + result);
				// Any result other than "success" is shown as an error carrying the server's
				// message.
				if (result.getResult().equals("success")){
					pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
					pDialog.setTitleText("签到成功");
					pDialog.setCancelable(false);
					pDialog.setCanceledOnTouchOutside(false);
					pDialog.setConfirmButtonVisibility(false);
					pDialog.setContentTextVisibility(false);
					handler.sendMessageDelayed(handler.obtainMessage(1,bean), 2000);
				} else {
					pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
					pDialog.setTitleText("签到失败");
					pDialog.setCancelable(true);
					pDialog.setCanceledOnTouchOutside(true);
					pDialog.setContentTextVisibility(true);
					pDialog.setContentText(result.getMsg());
					pDialog.setConfirmButtonVisibility(false);
					handler.sendEmptyMessageDelayed(-1 , 2000);
				}
			}
			@Override
			public void onFailure(ErrorResponse errorModel, String msg) {
				super.onFailure(errorModel, msg);
				pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
				pDialog.setTitleText("签到失败");
				pDialog.setCancelable(true);
				pDialog.setCanceledOnTouchOutside(true);
				pDialog.setContentTextVisibility(true);
				pDialog.setContentText("请检查网络后重试");
				pDialog.setConfirmButtonVisibility(false);

				// Network failure takes the same -1 path as a rejected sign-in, only with a fixed
				// message.
				handler.sendEmptyMessageDelayed(-1 , 2000);
			}
		});
	}


	@Override
	protected void onPause() {
		// The camera is stopped before the superclass pause runs.
		scanView.stopCamera();
		super.onPause();
	}

	/**
	 * 设置和扫描二维码是支持的格式
	 */
	public void setupFormats() {
		// Restricts decoding to QR codes.
		List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
		formats.add(BarcodeFormat.QR_CODE);
		if(scanView != null) {
			scanView.setFormats(formats);
		}
	}

	@Override
	public Rect getDetectRect() {
		// Works out the scan window in this layout's coordinates by adding the parent's top to the
		// window's top; left comes from the window alone. Example: parent top 100, window top 50,
		// left 40, size 300x300 gives Rect(40, 150, 340, 450). Returns null while the window still
		// has zero width or height.
		View framingRectView = findViewById(R.id.scan_window);
		Rect framingRect = null;
		int parentTop = ((View) framingRectView.getParent()).getTop();
		int viewTop = framingRectView.getTop();
		int top = parentTop+viewTop;
		int left = framingRectView.getLeft();
		int width = framingRectView.getWidth();
		int height = framingRectView.getHeight();
		if (width != 0 && height != 0) {
			// 限定扫码区域
			framingRect = new Rect(left, top, left + width, top + height);
			addLineAnim(framingRect);
		}
		return framingRect;
	}


	private void addLineAnim(Rect framingRect){
		//获取动画组件
		ImageView mQrLineView =(ImageView)findViewById(R.id.scanner_line);
		mQrLineView.setVisibility(View.VISIBLE);
		//扫描线的平移动画
		Animation animation = mQrLineView.getAnimation();
		// Starts the scan-line animation only if none is attached, so repeated calls do not
		// restart it; the line moves from 0 down to the rect's height over 1.5 seconds and repeats
		// forever (-1 is INFINITE).
		if (animation == null) {
			TranslateAnimation mAnimation = new TranslateAnimation(0, 0, 0,framingRect.height());
			mAnimation.setDuration(1500);
			//动画的重复次数
			mAnimation.setRepeatCount(-1);
			mQrLineView.startAnimation(mAnimation);//开始扫描动画
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// PermissionGen dispatches the outcome to the methods annotated for request code 200.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	/**
	 * 用户同意开启相机权限后再重新初始化界面
	 */
	@PermissionSuccess(requestCode = 200)
	public void doSomething(){
		// Repeats the onCreate setup with a fresh scanner view, then calls onResume directly so
		// the camera starts and the result handler is registered.
		scanView = new ZXingScannerViewNew(this);
		scanView.setContentView(R.layout.activity_scan_qr);
		scanView.setQrSize(this);
		setContentView(scanView);
		setupFormats();
		initUI();
		onResume();
	}

	/**
	 * 用户拒绝使用相机权限，提示用户再次开启权限
	 */
	@PermissionFail(requestCode = 200)
	public void doFailSomething(){
		ToastTextUtil.ToastTextShort(this , "您已拒绝相机权限的开启，请移至安全中心开启权限");
		// The camera is stopped and only the back button is wired, so the screen can still be
		// left.
		scanView.stopCamera();
		initUI();
	}

}
