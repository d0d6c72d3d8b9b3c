/*
 * Keeps a paged, growing list of the user's joined activities (type "join") or created activities
 * (any other type) and feeds it to the view. Each request sends a cursor from the last loaded
 * item: its enrollment time for joined activities or its creation time for created ones. Results
 * are appended to mlists. A page with fewer than 10 items sets isEnd, and onLoad then shows the
 * no-more view instead of fetching. onRrefresh resets isEnd, clears the list and starts again. The
 * progress bar appears only on the first fetch after construction or after
 * setIsShowProgressBar(true).
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.base.YICApplication;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.activity.MineActivityList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.activities.MineActivitiesListView;

import java.util.ArrayList;
import java.util.List;

public class MineActivitiesListPresenter extends
		BasePresenter<MineActivitiesListView> {
	private MineActivitiesListView view;
	private Context context;
	private String type;
	/**
	 * The server's total, overwritten by every successful page.
	 */
	private int count;// 我的活动数量
	private List<ActivityDetailModel> mlists;
	/**
	 * Cleared only by onRrefresh; once set, onLoad stops requesting.
	 */
	private boolean isEnd;// 当前数据是否到底
    private boolean isShowProgressbar;//是否显示进度条
	public MineActivitiesListPresenter(MineActivitiesListView view,
			Context context, String type) {
		this.view = view;
		this.context = context;
		this.type = type;
		isShowProgressbar=true;
		count = 0;
		mlists = new ArrayList<ActivityDetailModel>();
		isEnd = false;
	}

	// 参与的活动
	public void getJoinData() {
		// One-shot: the flag is cleared on first use, so later pages load without the bar until
		// setIsShowProgressBar(true).
		if (isShowProgressbar) {
			view.showLoadingProgressBar(false, "");
			isShowProgressbar=false;
		}
		// An empty cursor requests the first page; if the last item has no enrollment, the cursor
		// also stays empty.
		String end = "";
		if (mlists.size() > 0
				&& mlists.get(mlists.size() - 1).getEnrollment() != null) {
			end = mlists.get(mlists.size() - 1).getEnrollment().getEnrollTime();
		}
		NetWorkMainApi.getMineJoinActivity(end,
				new BaseCallBackResponse<MineActivityList>(context, false) {
					@Override
					public void onSuccess(MineActivityList mineActivityList) {
						super.onSuccess(mineActivityList);
						// The count and type go to the view on every success, even when the page
						// is empty.
						count = mineActivityList.getCount();
						view.setCount(type, count);
						if (mineActivityList.getActivityList() != null
								&& mineActivityList.getActivityList().size() > 0) {
							view.hideNoView();
							mlists.addAll(mineActivityList.getActivityList());
							view.setAdapterView(mlists);
						} else {
							// An empty page shows the empty state only when nothing is loaded; an
							// empty later page keeps the existing rows.
							if (mlists.size() == 0) {
								view.showNoView(0, "\u60a8\u8fd8\u672a\u53c2\u4e0e\u8fc7\u4efb\u4f55\u6d3b\u52a8");
							}
						}
						// A null list or fewer than 10 items ends paging. E.g. 7 items set isEnd;
						// exactly 10 allows one more load, which may return 0 and then end.
						if (mineActivityList.getActivityList() == null
								|| (mineActivityList.getActivityList().size() >= 0
								&& mineActivityList.getActivityList().size() < 10)) {
							isEnd = true;
						}
						// ResetView and hiding the bar run after every success, whatever the page
						// held.
						view.ResetView();
						view.hideLoadingProgressBar();
					}

					@Override
					public void onFailure(ErrorResponse errorModel, String msg) {
						super.onFailure(errorModel, msg);
						view.ResetView();
						view.hideLoadingProgressBar();
						// Failure leaves mlists and isEnd unchanged, so a later onLoad retries the
						// same cursor.
						view.showNoView(-1, "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5");
					}

				});
	}

	// 发布的活动
	public void getReportData() {
		if (isShowProgressbar) {
			view.showLoadingProgressBar(false, "");
			isShowProgressbar=false;
		}
		String end = "";
		if (mlists.size() > 0) {
			// The cursor for created activities is the last item's creation time, with no null
			// check on the item's fields.
			end = mlists.get(mlists.size() - 1).getCreated();
		}
		NetWorkMainApi.getMineCreatedActivity(
				YICApplication.accountInfo.getId(), end,
				new BaseCallBackResponse<MineActivityList>(context, false) {
					@Override
					public void onSuccess(MineActivityList mineActivityList) {
						super.onSuccess(mineActivityList);
						count = mineActivityList.getCount();
						view.setCount(type, count);
						if (mineActivityList.getActivityList() != null
								&& mineActivityList.getActivityList().size() > 0) {
							view.hideNoView();
							mlists.addAll(mineActivityList.getActivityList());
							view.setAdapterView(mlists);
						} else {
							if (mlists.size() == 0) {
								view.showNoView(0, "\u60a8\u8fd8\u672a\u53d1\u5e03\u8fc7\u4efb\u4f55\u6d3b\u52a8");
							}
						}
						if (mineActivityList.getActivityList() == null
								|| (mineActivityList.getActivityList().size() >= 0
								&& mineActivityList.getActivityList().size() < 10)) {
							isEnd = true;
						}
						view.ResetView();
						view.hideLoadingProgressBar();
					}

					@Override
					public void onFailure(ErrorResponse errorModel, String msg) {
						super.onFailure(errorModel, msg);
						view.ResetView();
						view.hideLoadingProgressBar();
						view.showNoView(-1, "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u5237\u65b0\u91cd\u8bd5");
					}

				});
	}

	@Override
	public void onRrefresh() {
		super.onRrefresh();
		isEnd = false;
		// The list is cleared only when the network is up; offline, the old rows stay shown while
		// the request is still sent.
		if (IsSomeUtil.isNetworkAvailable(context)) {
			mlists.clear();
		}
		view.setAdapterView(mlists);
		// Only the exact string "join" fetches joined activities; any other type fetches created
		// ones.
		if (type.equals("join")) {
			getJoinData();
		} else {
			getReportData();
		}
	}

	@Override
	public void onLoad() {
		super.onLoad();
		if (isEnd) {
			view.noMoreLoadingView();
		} else {
			if (type.equals("join")) {
				getJoinData();
			} else {
				getReportData();
			}
		}
	}

	@Override
	public void onItemClick(Context context, View view, int pos) {
		super.onItemClick(context, view, pos);
		// pos indexes mlists, the same list object handed to the adapter, so positions match what
		// is shown.
		this.view.toDetailView(mlists.get(pos));
	}

	/**
	 * Set to true before a refresh so that the next fetch shows the bar again.
	 */
	public void setIsShowProgressBar(boolean isShow) {
		isShowProgressbar = isShow;
		
	}
	public void remove(int clickPos) {
		// clickPos must be a valid index in mlists; the list is re-sent to the adapter after
		// removal.
		if(mlists.size()>0){
			mlists.remove(clickPos);
			view.setAdapterView(mlists);
		}
	}
}
