/*
 * Checks the account's phone by SMS code before the user moves on, either to the park-change step
 * or to the move-out reason screen. initView reads the target type from the intent, fills in the
 * phone from the global account profile, and wires the send-code and next buttons to the
 * presenter. The presenter answers a code request through TimeStartView with a verification id,
 * which starts a 60-second resend countdown. It answers a successful check through toNextView,
 * which forwards that id to the chosen screen and closes this one.
 */
package com.normenex.ui.mine.enterpark;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterParkCheckBinding;
import com.normenex.presenter.mine.enterpark.EnterParkCheckPresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkCheckView;

/**
 * 业务描述:手机验证
 */
public class EnterParkCheckActivity extends BaseActivity<EnterParkCheckView, EnterParkCheckPresenter>
		implements EnterParkCheckView {

	private ActivityEnterParkCheckBinding mBinding;
	private EnterParkCheckPresenter mPresenter;
	// 前往下一步界面的类型
	private String pagetype;
	/**
	 * Set only by TimeStartView, so it stays null until a code request succeeds; the next button
	 * refuses to go on while it is empty.
	 */
	private String verifyId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_enter_park_check;
	}

	@Override
	protected EnterParkCheckPresenter initPresenter() {
		mPresenter = new EnterParkCheckPresenter(this, this);
		return mPresenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ActivityEnterParkCheckBinding) binding;
	}

	@Override
	protected void initView() {
		mBinding.enterParkCheckTitleBack.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				finish();
			}
		});
		Intent it = getIntent();
		// The value decides the target in toNextView: "0" leads to EnterParkChangeTwoActivity, any
		// other value to OutParkActivity.
		if (it != null) {
			pagetype = it.getStringExtra("pagetype");
		} else {
			pagetype = "0";
		}
		// The phone is filled in only when the account and its phone are known; otherwise the
		// field keeps its layout text, and an empty field makes send-code show a toast instead of
		// calling the presenter.
		if (YICApplication.accountInfo != null) {
			if (!TextUtils.isEmpty(YICApplication.accountInfo.getProfile().getPhone())) {
				mBinding.enterParkCheckTitlePhone.setText(YICApplication.accountInfo.getProfile().getPhone());
			}
		}
		mBinding.enterParkCheckTitleSendCode.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				String phone = mBinding.enterParkCheckTitlePhone.getText().toString().trim();
				if (!TextUtils.isEmpty(phone)) {
					mPresenter.getCode(phone);
				} else {
					ToastTextUtil.ToastTextShort(EnterParkCheckActivity.this, "请先完善个人信息");

				}
			}
		});
		mBinding.enterParkCheckNext.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				String phone = mBinding.enterParkCheckTitlePhone.getText().toString().trim();
				String code = mBinding.enterParkCheckTitleCode.getText().toString().trim();
				// Checks run in a fixed order (code requested, phone valid per
				// IsSomeUtil.isTruePhone, code exactly 4 characters), and the first that fails
				// shows its toast; a 6-character code, for example, shows the code error and never
				// reaches the presenter.
				if (!TextUtils.isEmpty(verifyId)) {
					if (IsSomeUtil.isTruePhone(phone)) {
						if (code.length() == 4) {
							mPresenter.toNext(verifyId, code, phone);
						} else {
							ToastTextUtil.ToastTextShort(EnterParkCheckActivity.this, "验证码错误");
						}
					} else {
						ToastTextUtil.ToastTextShort(EnterParkCheckActivity.this, "请输入正确的手机号码");
					}
				} else {
					ToastTextUtil.ToastTextShort(EnterParkCheckActivity.this, "请先获取验证码");
				}

			}
		});
	}

	/**
	 * Runs for 60000 ms in 1000 ms ticks; each tick disables the send button and shows the whole
	 * seconds left, so 59400 ms left shows 59, and onFinish enables the button again with its
	 * first text.
	 */
	private CountDownTimer timer = new CountDownTimer(1 * 60 * 1000, 1 * 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			mBinding.enterParkCheckTitleSendCode.setEnabled(false);
			mBinding.enterParkCheckTitleSendCode.setText(Html.fromHtml("重新发送(" + millisUntilFinished / 1000 + ")"));
		}

		@Override
		public void onFinish() {
			timer.cancel();
			mBinding.enterParkCheckTitleSendCode.setEnabled(true);
			mBinding.enterParkCheckTitleSendCode.setText("发送验证码");
		}
	};

	@Override
	public void TimeStartView(String verifyId) {
		// The id is stored before the countdown starts, so the next button can go on at once; a
		// later request replaces it with the newest id.
		this.verifyId = verifyId;
		timer.start();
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
	public void toNextView(String verifyId) {
		Intent it;
		// Only the exact string "0" picks the park-change screen; every other value picks the
		// move-out screen.
		if (pagetype.equals("0")) {
			it = new Intent(EnterParkCheckActivity.this, EnterParkChangeTwoActivity.class);
		} else {
			it = new Intent(EnterParkCheckActivity.this, OutParkActivity.class);
		}
		it.putExtra("verifyId", verifyId);
		startActivity(it);
		finish();
	}
}
