/*
 * Asks for a park invitation code and passes it to the presenter for checking. On success the
 * presenter calls toNextView, which opens EnterParkTwoActivity and closes this screen. When the
 * screen opens it stores "0" in shared preferences under the current account id, so
 * YICApplication.accountInfo must be set before initView runs. Empty input stops at a toast and
 * never reaches the presenter.
 */
package com.normenex.ui.mine.enterpark;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterparkOneBinding;
import com.normenex.presenter.mine.enterpark.EnterParkOnePresenter;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.enterpark.EnterParkOneView;

/**
 * 业务描述:入园邀请码校验
 */
public class EnterParkOneActivity extends BaseActivity<EnterParkOneView, EnterParkOnePresenter>
		implements EnterParkOneView {
	private ActivityEnterparkOneBinding mBinding;
	private EnterParkOnePresenter mPesenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_enterpark_one;
	}

	@Override
	protected EnterParkOnePresenter initPresenter() {
		mPesenter = new EnterParkOnePresenter(this, this);
		return mPesenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ActivityEnterparkOneBinding) binding;
	}

	@Override
	protected void initView() {
		// Resets the preference keyed by the account id to "0" each time this screen opens;
		// EnterParkSuccessActivity writes the same value when it moves on.
		SharedPreferencesUtils.setParam(this, YICApplication.accountInfo.getId(), "0");
		mBinding.enterParkOneTitleBack.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				finish();
			}
		});

		mBinding.enterParkOneNext.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				String code = mBinding.enterParkOneCode.getText().toString().trim();
				// The text is trimmed first, so input made only of spaces counts as empty.
				if (TextUtils.isEmpty(code)) {
					ToastTextUtil.ToastTextShort(EnterParkOneActivity.this, "请输入邀请码");
				} else {
					mPesenter.CheckCode(code);
				}
			}
		});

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
	public void toNextView() {
		// Finishing here keeps the back button from returning to the code entry after it has
		// passed.
		Intent it = new Intent(EnterParkOneActivity.this, EnterParkTwoActivity.class);
		startActivity(it);
		finish();
	}
}
