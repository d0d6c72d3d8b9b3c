/*
 * Shows the paged list of enrolments for one activity inside a report detail screen and acts as
 * the view for ReportEnroListPresenter. The fragment reads the activity from its arguments and
 * asks the presenter for enrolments. The presenter then calls back to fill the list, switch
 * between the list and an empty or offline panel, and push the total count up to the host
 * activity. Refresh, load-more, retry and filter requests are forwarded to the presenter. Each row
 * can follow or unfollow the enrolled account, open that account's page from the avatar, or open
 * the enrolment detail.
 */
package com.normenex.ui.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.DeviceConfig;
import com.normenex.ActivitiesEnroListItemBinding;
import com.normenex.R;
import com.normenex.ReportEnroListBinding;
import com.normenex.base.BaseFragment;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.presenter.mine.activities.ReportEnroListPresenter;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.view.mine.activities.ReportEnroListView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

public class ReportEnroListFragment extends BaseFragment<ReportEnroListView, ReportEnroListPresenter> implements ReportEnroListView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {
	private ReportEnroListBinding mBinding;
	private ReportEnroListPresenter mPresenter;
	private ReportEnroListAdapter mAdapter;
	private CommonAskDialog askDialog;
	/**
	 * The activity whose enrolments are listed, taken from the "bean" argument; its id keys every
	 * request made to the presenter.
	 */
	private ActivityDetailModel bean;

	@Override
	protected int getLayoutId() {
		return R.layout.report_detail_enro_list;
	}

	@Override
	protected ReportEnroListPresenter initPresenter() {
		mPresenter = new ReportEnroListPresenter(this, getActivity());
		return mPresenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ReportEnroListBinding) binding;
	}

	@Override
	protected void initView(View rootView) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// The fragment must be created with a serializable ActivityDetailModel under "bean",
			// because initView and filterEnroList both read its id.
			bean = (ActivityDetailModel) bundle.getSerializable("bean");
		}
		mBinding.reportEnroListRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);

		// The first load passes null as the sign state, whereas filterEnroList passes a chosen
		// one.
		mPresenter.getEnroList(bean.getId(), null);
	}

	/**
	 * 筛选条件
	 */
	public void filterEnroList(String signState) {
		// The list is cleared first so that results for the new sign state replace the earlier
		// rows instead of being appended to them.
		mPresenter.clearList();
		mPresenter.getEnroList(bean.getId(), signState);
	}

	@Override
	public void showLoadingProgressBar(boolean flag, String message) {

	}

	@Override
	public void hideLoadingProgressBar() {

	}

	@Override
	public void showNoView(int type, String message) {
		mBinding.reportEnroListRecyclerview.setVisibility(View.GONE);
		mBinding.reportEnroListNo.noRl.setVisibility(View.VISIBLE);
		// Type 0 shows the no-data icon, and any other type shows the no-network icon. In both
		// cases, tapping the message retries through onRefresh.
		if (type == 0) {
			ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_data, mBinding.reportEnroListNo.noTv, 2);
		}else{
			ScreenViewWHutil.setTextViewDrawable(getActivity(), R.mipmap.app_no_net, mBinding.reportEnroListNo.noTv, 2);
		}
		mBinding.reportEnroListNo.noTv.setText(message);
		mBinding.reportEnroListNo.noTv.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				onRefresh();
			}
		});
	}

	@Override
	public void hideNoView() {
		mBinding.reportEnroListRecyclerview.setVisibility(View.VISIBLE);
		mBinding.reportEnroListNo.noRl.setVisibility(View.GONE);
	}

	@Override
	public void ResetView() {
		mBinding.reportEnroListRecyclerview.reset();
	}

	@Override
	public void onRefresh() {
		mPresenter.onRrefresh();
	}

	@Override
	public void onLoadMore() {
		mPresenter.onLoad();
	}

	@Override
	public void setDataAdapter(List<ActivityEnrollment> mlits) {
		// Only the first call builds the adapter around the given list, and later calls just
		// notify it. The presenter must therefore keep adding to that same list instance for new
		// rows to appear.
		if (mAdapter == null) {
			mAdapter = new ReportEnroListAdapter(getActivity(), mlits, 0, this);
			mBinding.reportEnroListRecyclerview.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void noMoreLoadingView() {
		mBinding.reportEnroListRecyclerview.setNoMore(true);
	}

	@Override
	public void onItemClick(Context context, View itemView, int pos) {
		// The presenter gets the click position less one, so a click at position 1 selects list
		// entry 0.
		mPresenter.onItemClick(getActivity(), itemView, pos - 1);
	}

	@Override
	public void toDetailView(ActivityEnrollment bean) {
		Intent it = new Intent(getActivity(), JoinDetailActivity.class);
		it.putExtra("id", bean.getActivityId());
		it.putExtra("accountId", bean.getAccount().getId());
		startActivity(it);
	}

	@Override
	public void setCount(int count) {
		((ReportDetailActivity) getActivity()).setCount(count);
	}

	/**
	 * Row adapter bound through data binding with the item layout and variable id below, and wired
	 * to the fragment's follow and navigation logic.
	 */
	class ReportEnroListAdapter extends DataBindRecyclerBaseAdapter<ActivityEnrollment> {

		public ReportEnroListAdapter(Context mContext, List<ActivityEnrollment> mData, int num, OnItemClickListener mClickListener) {
			super(mContext, mData, num, mClickListener);
		}

		@Override
		public int getItemLayoutId(int viewType) {
			return R.layout.activities_enro_list_item;
		}

		@Override
		public int getVariableId() {
			return 21;
		}

		@Override
		public void bindData(DataBindRecyclerViewHolder holder, int position, final ActivityEnrollment item) {
			ActivitiesEnroListItemBinding itembinding = (ActivitiesEnroListItemBinding) holder.getBinding();
			// A follow state of "0" hides both follow controls, and "2" shows only the follow-item
			// "Un" control, which sends "1". Any other value shows the "On" control, which asks
			// for confirmation before sending "0".
			if (item.getFollowState().equals("0")) {
				itembinding.followItemOnLl.setVisibility(View.GONE);
				itembinding.followItemUnLl.setVisibility(View.GONE);
			} else if (item.getFollowState().equals("2")) {
				itembinding.followItemOnLl.setVisibility(View.GONE);
				itembinding.followItemUnLl.setVisibility(View.VISIBLE);
				itembinding.followItemUnLl.setOnClickListener(new OnClickEvent() {
					@Override
					public void singleClick(View v) {
						mPresenter.follow(item.getAccount().getId(), "1");
					}
				});
			} else {
				itembinding.followItemUnLl.setVisibility(View.GONE);
				itembinding.followItemOnLl.setVisibility(View.VISIBLE);
				itembinding.followItemOnLl.setOnClickListener(new OnClickEvent() {
					@Override
					public void singleClick(View v) {
						showAskDialog("是否确定取消关注", "确定", new OnClickEvent() {
							@Override
							public void singleClick(View v) {
								// The dialog is closed before the request, because the confirm
								// callback does not close it itself.
								askDialog.dismiss();
								mPresenter.follow(item.getAccount().getId(), "0");
							}
						});
					}
				});
			}

			itembinding.enroListAvatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An account type containing "e" opens the company detail screen keyed by
					// "id", and any other type opens the account home page keyed by "account_id".
					if (item.getAccount().getAccountType().contains("e")) {
						Intent it = new Intent(DeviceConfig.context, CompanyDetailActivity.class);
						it.putExtra("id", item.getAccount().getId());
						startActivity(it);
					} else {
						Intent it = new Intent(getActivity(), AccountHomePageActivity.class);
						it.putExtra("account_id", item.getAccount().getId());
						startActivity(it);
					}
				}
			});
		}
	}

	/**
	 * 弹出提示框
	 */
	private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
		// A single dialog is created lazily and reused for every row. The confirm callback reaches
		// it through this field to dismiss it.
		if (askDialog == null) {
			askDialog = new CommonAskDialog(getActivity(), R.style.CommentDialog);
		}
		// A dialog that is already showing is closed before its content is replaced and it is
		// shown again.
		if (askDialog != null && askDialog.isShowing()) {
			askDialog.dismiss();
		}
		askDialog.setDialogContent("", content, submit, onClickEvent);
		askDialog.show();
	}
}
