/*
 * Pages through an activity's enrollment list, optionally filtered by sign state, and toggles
 * follow on enrolled accounts. getEnroList stores id and signState so onRrefresh and onLoad can
 * repeat the same query. Each request asks for 10 entries after the last loaded enrollTime and
 * appends them to mlists. A page under 10 sets isEnd, after which onLoad shows the no-more view;
 * onRrefresh and clearList reset it. follow updates the matching row's followState in place and
 * redraws the list.
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.activity.MineActivityEnroList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.activities.ReportEnroListView;

import java.util.ArrayList;
import java.util.List;

public class ReportEnroListPresenter extends
		BasePresenter<ReportEnroListView> {
	private ReportEnroListView view;
	private Context context;
	private boolean isEnd;
	private List<ActivityEnrollment> mlists;
	private int count;//所有的数量
    private String id;
	private String signState;
	public ReportEnroListPresenter(ReportEnroListView view,Context context) {
		this.view=view;
		this.context=context;
		isEnd = false;
		mlists=new ArrayList<ActivityEnrollment>();
		count=0;
	}
	//获取报名列表
	public void getEnroList(String id,String signState){
		this.id=id;
		this.signState=signState;
		// The request is an inner class, so it is created through an instance of
		// MineActivityEnroList.
		MineActivityEnroList.MineActivityEnroListRequest req=new MineActivityEnroList().new MineActivityEnroListRequest();
		req.setLimit(10);
		req.setId(id);
		// The first page sends no end cursor; later pages send the last row's enrollTime.
		if (mlists.size() > 0) {
			String end = mlists.get(mlists.size() - 1).getEnrollTime();
			req.setEnd(end);
		}
		// A null or empty signState leaves the filter unset, so all enrollments are listed.
		if(!TextUtils.isEmpty(signState)){
			req.setSignState(signState);
		}
		NetWorkMainApi.getMineCreatedActivityEnroList(req, new BaseCallBackResponse<MineActivityEnroList>(context, false) {
			@Override
			public void onSuccess(MineActivityEnroList mineActivityEnroList) {
				super.onSuccess(mineActivityEnroList);
				count=mineActivityEnroList.getCount();
				view.setCount(count);
				if(mineActivityEnroList.getEnrollList()!=null&&mineActivityEnroList.getEnrollList().size()>0){
					view.hideNoView();
					mlists.addAll(mineActivityEnroList.getEnrollList());
					view.setDataAdapter(mlists);
				}else{
					if(mlists.size()==0){
						view.showNoView(0, "\u5f53\u524d\u6682\u65e0\u62a5\u540d\u7684\u5c0f\u4f19\u4f34");
					}
				}
				// The limit of 10 matches this threshold. E.g. 10 rows allow another load, while 3
				// rows end paging.
				if (mineActivityEnroList.getEnrollList() == null
						|| (mineActivityEnroList.getEnrollList().size() >= 0
						&& mineActivityEnroList.getEnrollList().size() < 10)) {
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

	/**
	 * Resets like onRrefresh but fetches nothing, so the caller must call getEnroList next, for
	 * example with a new signState.
	 */
	public void clearList() {
		isEnd = false;
		if (IsSomeUtil.isNetworkAvailable(context)) {
			mlists.clear();
		}
		view.setDataAdapter(mlists);
	}
	@Override
	public void onRrefresh() {
		super.onRrefresh();
		isEnd = false;
		// Offline, the old rows stay in the list while the request is still sent.
		if (IsSomeUtil.isNetworkAvailable(context)) {
			mlists.clear();
		}
		view.setDataAdapter(mlists);
		// Repeats the query with the id and signState saved by the last getEnroList, so that
		// method must have run first.
		getEnroList(id,signState);
	}
	@Override
	public void onLoad() {
		super.onLoad();
		if (isEnd) {
			view.noMoreLoadingView();
		}else{
			getEnroList(id,signState);
		}
	}
	/*
	 * 关注/取消 关注 follow
	 */
	public void follow(final String id,String action) {
		NetWorkMainApi.follow(id, action,
				new BaseCallBackResponse<ActionResult>(context, true) {

					@Override
					public void onSuccess(ActionResult result) {
						super.onSuccess(result);
						// A result of "1" marks the row followed with followState "1", and "0"
						// marks it unfollowed with "2". Any other result only redraws the list.
						if (result.getResult().equals("1")) {
							ToastTextUtil.ToastTextShort(context, "\u5173\u6ce8\u6210\u529f");
							for (int i = 0; i < mlists.size(); i++) {
								// Rows without an account are skipped, and break stops after the
								// first match, so only one row per account id changes.
								if (mlists.get(i).getAccount()!=null&&mlists.get(i).getAccount().getId().equals(id)) {
									mlists.get(i).setFollowState("1");
									break;
								}
							}
						} else if (result.getResult().equals("0")) {
							ToastTextUtil.ToastTextShort(context, "\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
							for (int i = 0; i < mlists.size(); i++) {
								if (mlists.get(i).getAccount()!=null&&mlists.get(i).getAccount().getId().equals(id)) {
									mlists.get(i).setFollowState("2");
									break;
								}
							}
						}
						view.setDataAdapter(mlists);
					}
				});

	}
	@Override
	public void onItemClick(Context context, View view, int pos) {
		super.onItemClick(context, view, pos);
		// 点击item查看详情
		this.view.toDetailView(mlists.get(pos));
	}

}
