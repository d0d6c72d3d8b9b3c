/*
 * Collects a move-out date and reason, asks the user to confirm, and then submits them with the
 * verification id from the phone check screen. The date is always today, shown with dots and sent
 * as today's midnight through DateFormatUtil. One of three check buttons picks the reason: the
 * first two use their own label, the third shows a free-text field. After confirmation a progress
 * dialog appears and handler message 10 calls the presenter 1.5 s later. The presenter answers
 * through OutSuceesView or OutFailView, which restyle the same dialog and post handler messages
 * that either clear the stored settle time and close the screen, or just dismiss the dialog.
 */
package com.normenex.ui.mine.enterpark;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterParkOutReasonBinding;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.presenter.mine.enterpark.OutParkPresenter;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.SDCardUtil;
import com.normenex.view.mine.enterpark.OutParkView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.Calendar;

/**
 * 迁出园区理由
 */
public class OutParkActivity extends BaseActivity<OutParkView, OutParkPresenter>
		implements OutParkView {

	private ActivityEnterParkOutReasonBinding mBinding;
	private OutParkPresenter mPresenter;

	private String verifyId = "";
	/**
	 * Set once in initView to today at 00:00 as formatted by DateFormatUtil.FormatToJsonString;
	 * this is the value sent to the presenter.
	 */
	private String outTime = "";
	/**
	 * Holds the chosen fixed label, or is empty while the free-text option is chosen, in which
	 * case submit fills it from the text field.
	 */
	private String reason = "";

	private CommonAskDialog askDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_enter_park_out_reason;
	}

	@Override
	protected OutParkPresenter initPresenter() {
		mPresenter = new OutParkPresenter(this, this);
		return mPresenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ActivityEnterParkOutReasonBinding) binding;
	}

	@Override
	protected void initView() {
		Intent it = getIntent();
		if (it != null) {
			verifyId = it.getStringExtra("verifyId");
		} else {
			verifyId = "";
		}
		// One dialog is created here and reused for the progress, success and failure states that
		// follow.
		pDialog = new SweetAlertDialog(OutParkActivity.this, 5,
				getResources().getDimensionPixelOffset(R.dimen.SweetAlertDialog_width));
		pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.B1));
		pDialog.setContentTextVisibility(false);
		mBinding.enterParkOutBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Calendar.MONTH counts from zero, hence the +1, and no part is zero-padded, so month
		// index 2 and day 5 show as 3.5 after the year.
		String qcrq = Calendar.getInstance().get(Calendar.YEAR) + "." + (Calendar.getInstance().get(Calendar.MONTH) + 1)
				+ "." + Calendar.getInstance().get(Calendar.DATE);
		mBinding.enterParkOutDate.setText(qcrq);
		// Builds the same date with dashes and a fixed 00:00 time, so the move-out time never
		// carries the current hour.
		outTime = DateFormatUtil.FormatToJsonString(Calendar.getInstance().get(Calendar.YEAR) + "-"
				+ (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.DATE) + " 00:00");
		// Each listener acts only when its button becomes checked; unchecking one of the first two
		// leaves reason unchanged.
		mBinding.enterParkOutLz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					reason = mBinding.enterParkOutLz.getText().toString().trim();
				}
			}
		});
		mBinding.enterParkOutDlyq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					reason = mBinding.enterParkOutDlyq.getText().toString().trim();
				}
			}
		});
		mBinding.enterParkOutQt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Clearing reason makes the submit handler read the free-text field instead of
					// a leftover label.
					reason = "";
					mBinding.enterParkOutReasonLl.setVisibility(View.VISIBLE);
				} else {
					mBinding.enterParkOutReasonLl.setVisibility(View.GONE);
				}
			}
		});
		// Checking the first option only after the listeners exist makes its label the default
		// reason.
		mBinding.enterParkOutLz.setChecked(true);
		mBinding.enterParkOutNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If reason matches neither fixed label, for example empty after picking the third
				// option, it is replaced with the trimmed free text, which may itself be empty.
				if (!reason.equals(mBinding.enterParkOutLz.getText().toString().trim()) && !reason.equals(mBinding.enterParkOutDlyq.getText().toString().trim())) {
					reason = mBinding.enterParkOutReason.getText().toString().trim();
				}
				showAskDialog("是否确定迁出园区", "确定", new OnClickEvent() {
					@Override
					public void singleClick(View v) {
						askDialog.dismiss();
						pDialog.changeAlertType(5);
						pDialog.setCancelable(false);
						pDialog.setTitleText("迁出中");
						pDialog.show();
						// The request goes out through message 10 after 1.5 s, while the dialog
						// already shows the in-progress title.
						handler.sendEmptyMessageDelayed(10, 1500);
					}
				});
			}
		});
	}

	/**
	 * Keeps a single dialog, closing it if visible before setting new content and a new confirm
	 * callback.
	 */
	private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
		if (askDialog == null) {
			askDialog = new CommonAskDialog(this, R.style.CommentDialog);
		}
		if (askDialog != null && askDialog.isShowing()) {
			askDialog.dismiss();
		}
		askDialog.setDialogContent("", content, submit, onClickEvent);
		askDialog.show();
	}

	@Override
	public void showLoadingProgressBar(boolean flag, String msg) {
	}

	@Override
	public void hideLoadingProgressBar() {
	}

	@Override
	public void showNoView(int type, String error) {
	}

	@Override
	public void hideNoView() {
	}

	@Override
	public void ResetView() {
	}

	@Override
	public void OutSuceesView() {
		// Success makes the dialog impossible to dismiss by the user, hides its button, and relies
		// on message 0 to close it.
		pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);// 2
		pDialog.setTitleText("迁出成功");
		pDialog.setCancelable(false);
		pDialog.setConfirmButtonVisibility(false);
		pDialog.setCanceledOnTouchOutside(false);
		handler.sendEmptyMessageDelayed(0, 1500);

	}

	@Override
	public void OutFailView() {
		// Failure lets the user dismiss the dialog; message -1 closes it anyway after 2 s and
		// leaves the screen open for another try.
		pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);// 1
		pDialog.setTitleText("迁出失败");
		pDialog.setContentTextVisibility(false);
		pDialog.setCancelable(true);
		pDialog.setConfirmButtonVisibility(false);
		pDialog.setCanceledOnTouchOutside(true);
		handler.sendEmptyMessageDelayed(-1, 2 * 1000);
	}

	/**
	 * Shared dialog built in initView; every handler branch except 10 and the presenter callbacks
	 * use it.
	 */
	private SweetAlertDialog pDialog;

	// 0: 成功后关闭对话框, 1: 清除本地入园时间并退出, -1: 失败后关闭对话框, 10: 提交迁出请求
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 1 is posted only if the dialog is still showing, so the exit step runs only
			// after a visible success dialog is dismissed here.
			if (msg.what == 0) {
				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
					handler.sendEmptyMessageDelayed(1, 1500);
				}
			} else if (msg.what == 1) {
				// Clears only the settle time in the locally stored EnterParkModel under the
				// account id, when this phone holds one.
				if (SDCardUtil.readObjectToDataPath(OutParkActivity.this, YICApplication.accountInfo.getId()) != null) {
					EnterParkModel enterParkModel = (EnterParkModel) SDCardUtil.readObjectToDataPath(OutParkActivity.this, YICApplication.accountInfo.getId());
					enterParkModel.setSettleInfo_settleTime(null);
					SDCardUtil.writeObjectToDataPath(OutParkActivity.this, YICApplication.accountInfo.getId(), enterParkModel);
				}
				// The flag is static, so it stays set after this screen finishes.
				EnterParkInfoActivity.isOut = true;
				finish();
			} else if (msg.what == -1) {
				// Only the dialog closes; the form stays as filled, so next can be pressed again.
				pDialog.dismiss();
			} else if (msg.what == 10) {
				// Sends verifyId, outTime and reason as they are when the message arrives, 1.5 s
				// after confirmation.
				mPresenter.OutPark(verifyId, outTime, reason);
			}
		}
	};
}
