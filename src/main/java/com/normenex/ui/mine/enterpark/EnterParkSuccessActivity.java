/*
 * Shows the park-entry success page. The next button calls toNextView directly, without a request,
 * and toNextView writes "0" to the account's preference key and opens EnterParkInfoActivity with
 * pagetype "1". The back button only closes the screen and skips that write.
 */
package com.normenex.ui.mine.enterpark;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivityEnterparkFourBinding;
import com.normenex.presenter.mine.enterpark.EnterParkFourPresenter;
import com.normenex.utils.SharedPreferencesUtils;
import com.normenex.view.mine.enterpark.EnterParkFourView;

/**
 * 业务描述:入园成功
 */
public class EnterParkSuccessActivity extends BaseActivity<EnterParkFourView, EnterParkFourPresenter>
		implements EnterParkFourView {
	private ActivityEnterparkFourBinding mBinding;
	private EnterParkFourPresenter mPresenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_enterpark_four;
	}

	@Override
	protected EnterParkFourPresenter initPresenter() {
		mPresenter = new EnterParkFourPresenter(this, this);
		return mPresenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ActivityEnterparkFourBinding) binding;
	}

	@Override
	protected void initView() {
		mBinding.enterParkFourTitleBack.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				finish();
			}
		});
		mBinding.enterParkFourNext.setOnClickListener(new OnClickEvent() {

			@Override
			public void singleClick(View v) {
				// Calls the view callback itself, so leaving this page needs no presenter round
				// trip.
				toNextView();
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
		// Uses the same per-account key that EnterParkOneActivity resets when it opens, and needs
		// YICApplication.accountInfo to be set.
		SharedPreferencesUtils.setParam(this, YICApplication.accountInfo.getId(), "0");
		Intent it = new Intent(EnterParkSuccessActivity.this, EnterParkInfoActivity.class);
		// Passes "1" as the page type to the info screen, which is opened in place of this one.
		it.putExtra("pagetype", "1");
		startActivity(it);
		finish();
	}
}
