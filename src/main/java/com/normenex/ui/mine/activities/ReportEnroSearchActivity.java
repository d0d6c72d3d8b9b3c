/*
 * Searches the enrolments of one activity by keyword and shows matching accounts in a paged list,
 * acting as the view for ReportEnroSearchPresenter. The activity id comes from the launching
 * intent. A search starts either from the keyboard's search action or from the search button, and
 * each new search clears earlier results before querying. The presenter calls back to fill the
 * list, show an empty or offline panel, or stop further paging. Rows offer the same follow,
 * unfollow, avatar and detail navigation as the enrolment list, and clearing the query hides both
 * the results and the empty panel.
 */
package com.normenex.ui.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.DeviceConfig;
import com.normenex.ActivitiesEnroListItemBinding;
import com.normenex.R;
import com.normenex.ReportSearchEnroBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.presenter.mine.activities.ReportEnroSearchPresenter;
import com.normenex.ui.mine.homepage.AccountHomePageActivity;
import com.normenex.ui.news.company.CompanyDetailActivity;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.activities.ReportEnroSearchView;
import com.normenex.widget.dialog.CommonAskDialog;

import java.util.List;

public class ReportEnroSearchActivity extends BaseActivity<ReportEnroSearchView, ReportEnroSearchPresenter> implements ReportEnroSearchView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {
	private ReportSearchEnroBinding mBinding;
	private ReportEnroSearchPresenter mPresenter;
	private CommonAskDialog askDialog;
	/**
	 * The activity id read from the intent extra "id"; every search and retry passes it to the
	 * presenter.
	 */
	private String id;
	private SearchEnroListAdapter mAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.report_detail_serach_enro;
	}

	@Override
	protected ReportEnroSearchPresenter initPresenter() {
		mPresenter = new ReportEnroSearchPresenter(this, this);
		return mPresenter;
	}

	@Override
	protected void initBinding(ViewDataBinding binding) {
		mBinding = (ReportSearchEnroBinding) binding;
	}

	@Override
	protected void initView() {
		Intent it = getIntent();
		if (it != null) {
			id = it.getStringExtra("id");
		}
		mBinding.reportDetailEnroSearchBack.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				finish();
			}
		});
		mBinding.reprotDetailSearchReyclerview.setLinearLayoutManager(this, false, true, this);
		mBinding.reportDetialContentTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is handled. Returning false lets the editor keep its
				// default handling of the key as well.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) mBinding.reportDetialContentTv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					String content = mBinding.reportDetialContentTv.getText().toString().trim();
					// Blank input shows a toast and issues no request. Otherwise, the old results
					// are cleared so the new keyword does not append to them.
					if (content.trim().length() > 0) {
						mPresenter.clearList();
						mPresenter.SearchAccount(id, content);
					} else {
						ToastTextUtil.ToastTextShort(ReportEnroSearchActivity.this, "请输入你要搜索的内容");
					}
				}
				return false;
			}
		});
		mBinding.reportDetialSearchTv.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				// This is the same flow as the keyboard search action: hide the keyboard, trim the
				// text, and either warn on blank input or clear the results and search.
				InputMethodManager imm = (InputMethodManager) mBinding.reportDetialContentTv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				String content = mBinding.reportDetialContentTv.getText().toString().trim();
				if (content.trim().length() > 0) {
					mPresenter.clearList();
					mPresenter.SearchAccount(id, content);
				} else {
					ToastTextUtil.ToastTextShort(ReportEnroSearchActivity.this, "请输入你要搜索的内容");
				}
			}
		});

		mBinding.reportDetialContentTv.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Once the text is emptied, for example by the cancel button below, both the
				// results area and the empty panel are hidden until the next search.
				if (s.length() == 0) {
					mBinding.reprotDetailSearchContentLl.setVisibility(View.GONE);
					mBinding.reprotDetailSearchNo.noRl.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		mBinding.reportDetialContentCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires the text watcher above, which hides the old results.
				mBinding.reportDetialContentTv.setText("");
			}
		});
	}

	@Override
	public void showLoadingProgressBar(boolean flag, String message) {

	}

	@Override
	public void hideLoadingProgressBar() {

	}

	@Override
	public void showNoView(int type, String message) {
		mBinding.reprotDetailSearchContentLl.setVisibility(View.GONE);
		mBinding.reprotDetailSearchNo.noRl.setVisibility(View.VISIBLE);
		// Type 0 shows the no-search-result icon, and other types show the no-network icon.
		if (type == 0) {
			ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_search, mBinding.reprotDetailSearchNo.noTv, 2);
		}else{
			ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.reprotDetailSearchNo.noTv, 2);
		}
		mBinding.reprotDetailSearchNo.noTv.setText(message);
		mBinding.reprotDetailSearchNo.noTv.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				// Tapping the message retries with the current text, clearing the list first.
				// Unlike the search actions, it does not check for blank input.
				mPresenter.clearList();
				String content = mBinding.reportDetialContentTv.getText().toString().trim();
				mPresenter.SearchAccount(id, content);
			}
		});
	}

	@Override
	public void hideNoView() {
		mBinding.reprotDetailSearchContentLl.setVisibility(View.VISIBLE);
		mBinding.reprotDetailSearchNo.noRl.setVisibility(View.GONE);
	}

	@Override
	public void ResetView() {
		mBinding.reprotDetailSearchReyclerview.reset();
	}

	@Override
	public void setAdapter(List<ActivityEnrollment> mlists) {
		// The adapter is built once around the presenter's list, and later calls only refresh it.
		// Results therefore appear only if the presenter keeps filling that same list.
		if (mAdapter == null) {
			mAdapter = new SearchEnroListAdapter(this, mlists, 0, this);
			mBinding.reprotDetailSearchReyclerview.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void noMoreLoadingView() {
		mBinding.reprotDetailSearchReyclerview.setNoMore(true);
	}

	@Override
	public void toDetailView(ActivityEnrollment bean) {
		Intent it = new Intent(this, JoinDetailActivity.class);
		it.putExtra("id", bean.getActivityId());
		it.putExtra("accountId", bean.getAccount().getId());
		startActivity(it);
	}

	@Override
	public void onItemClick(Context context, View itemView, int pos) {
		// The position is shifted down by one before the lookup, so a click at 1 maps to result 0.
		mPresenter.onItemClick(this, itemView, pos - 1);
	}

	/**
	 * Row adapter for search results. It repeats the follow-state and avatar handling of the
	 * enrolment list row adapter, with navigation started from this activity.
	 */
	class SearchEnroListAdapter extends DataBindRecyclerBaseAdapter<ActivityEnrollment> {

		public SearchEnroListAdapter(Context mContext, List<ActivityEnrollment> mData, int num, OnItemClickListener mClickListener) {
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
			// For "0", both follow controls are hidden. For "2", tapping the visible control sends
			// "1". For any other state, a confirmation dialog is shown and tapping confirm sends
			// "0".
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
								// The confirm callback closes the shared dialog before sending the
								// request.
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
					// An account type containing "e" leads to the company detail screen with "id",
					// and any other type leads to the account home page with "account_id".
					if (item.getAccount().getAccountType().contains("e")) {
						Intent it = new Intent(DeviceConfig.context, CompanyDetailActivity.class);
						it.putExtra("id", item.getAccount().getId());
						startActivity(it);
					} else {
						Intent it = new Intent(ReportEnroSearchActivity.this, AccountHomePageActivity.class);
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
		// The dialog is built once and reused, and a visible one is dismissed before its content
		// is replaced.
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
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		// Paging further only goes through the presenter, which keeps the current keyword and
		// results.
		mPresenter.onLoad();
	}
}
