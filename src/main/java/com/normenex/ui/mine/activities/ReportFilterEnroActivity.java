/*
 * Lets the user pick one enrolment filter from a list supplied by ReportFilterEnroPresenter and
 * returns the choice to the caller as an activity result. Choosing a row finishes the screen with
 * FILTER_RESULTCODE and the chosen text under "filter_type". Leaving by the back button or the
 * back key finishes with -1 (Activity.RESULT_OK) and no extra, so callers must tell the two cases
 * apart by result code.
 */
package com.normenex.ui.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.KeyEvent;
import android.view.View;

import com.normenex.R;
import com.normenex.ReportFilterEnroBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.BaseRecyclerAdapter;
import com.normenex.base.adapter.RecyclerViewHolder;
import com.normenex.presenter.mine.activities.ReportFilterEnroPresenter;
import com.normenex.view.mine.activities.ReportFilterEnroView;

import java.util.List;

public class ReportFilterEnroActivity extends BaseActivity<ReportFilterEnroView, ReportFilterEnroPresenter> implements ReportFilterEnroView, BaseRecyclerAdapter.OnItemClickListener {
	private ReportFilterEnroBinding mBinding;
	private ReportFilterEnroPresenter mPresenter;
	private ReportFilterEnroAdapter mAdapter;
	/**
	 * Result code that marks a real selection carrying "filter_type", distinct from the -1 set on
	 * back.
	 */
	public static final int FILTER_RESULTCODE = 20;
	/**
	 * Public request code that callers can use when starting this screen for a result.
	 */
	public static final int FILTER_REQUESTCODE = 200;

	@Override
	protected int getLayoutId() {
		return R.layout.report_detail_filter_enro;
	}

	@Override
	protected ReportFilterEnroPresenter initPresenter() {
		mPresenter = new ReportFilterEnroPresenter(this);
		return mPresenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ReportFilterEnroBinding) binding;
	}

	@Override
	protected void initView() {
		mBinding.reportDetailEnroFilterBack.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				Intent intent = new Intent();
				setResult(-1, intent);
				finish();
			}
		});
		mBinding.reportFilterEnroListview.setLinearLayoutManager(this, false, false, null);
		// The presenter builds the filter options and hands them back through setDataAdapterView.
		mPresenter.setData();
	}

	@Override
	public void showLoadingProgressBar(boolean flag, String message) {

	}

	@Override
	public void hideLoadingProgressBar() {

	}

	@Override
	public void showNoView(int type, String message) {

	}

	@Override
	public void hideNoView() {

	}

	@Override
	public void ResetView() {

	}

	@Override
	public void setDataAdapterView(List<String> mlists) {
		// Each call builds a fresh adapter, so this replaces any options that were shown before.
		mAdapter = new ReportFilterEnroAdapter(this, mlists, 0);
		mAdapter.setOnItemClickListener(this);
		mBinding.reportFilterEnroListview.setAdapter(mAdapter);
	}

	@Override
	public void toDetailView(String item) {
		Intent intent = new Intent();
		intent.putExtra("filter_type", item);
		setResult(FILTER_RESULTCODE, intent);
		finish();
	}

	class ReportFilterEnroAdapter extends BaseRecyclerAdapter<String> {
		public ReportFilterEnroAdapter(Context mContext, List<String> mData, int num) {
			super(mContext, mData, num);
		}

		@Override
		public int getItemLayoutId(int viewType) {
			return R.layout.report_filter_enro_list_item;
		}

		@Override
		public void bindData(RecyclerViewHolder holder, int position, List<String> item) {
			// bindData receives the whole list, so the label is taken at the row position.
			holder.setText(R.id.report_filter_enro_tv, item.get(position));
		}
	}

	@Override
	public void onItemClick(View itemView, int pos) {
		// The presenter receives the click position less one, so position 1 selects the first
		// filter.
		mPresenter.onItemClick(this, itemView, pos - 1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key reports -1 with an empty intent, just like the back button. The event still
		// goes on to the default handling afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent();
			setResult(-1, intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
