/*
 * Loads the people signed up for one activity, 10 at a time, into one list that is passed back to
 * the view after each change. Each request after the first sends the enrollTime of the last loaded
 * row as its end value, so paging moves by the last row's time and not by a count. onRrefresh
 * clears and reloads; onLoad fetches the next page until a short page sets isEnd. follow sends a
 * follow or unfollow request and updates the followState of the row whose account matches.
 */
package com.normenex.presenter.ativities;

import android.content.Context;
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
import com.normenex.view.activities.EnroListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 活动报名列表
 */
public class EnroListPresenter extends BasePresenter<EnroListView> {
    private EnroListView view;
    private Context context;
    /**
     * All loaded rows; the last row's enrollTime is the paging point, so rows must be kept in the
     * order received.
     */
    private List<ActivityEnrollment> mlist;
    /**
     * Stored by getData so onRrefresh and onLoad can repeat the request for the same activity.
     */
    private String id;
    private boolean isEnd;

    public EnroListPresenter(EnroListView view, Context context) {
        this.view = view;
        this.context = context;
        this.isEnd = false;
        this.mlist = new ArrayList<>();
    }

    public void getData(String id) {
        this.id = id;
        // MineActivityEnroListRequest is an inner class, so an outer MineActivityEnroList instance
        // must be created to build it.
        MineActivityEnroList.MineActivityEnroListRequest req = new MineActivityEnroList().new MineActivityEnroListRequest();
        req.setLimit(10);
        req.setId(id);
        // The first request sends no end value; later ones continue after the last row's time.
        if (mlist.size() > 0) {
            String end = mlist.get(mlist.size() - 1).getEnrollTime();
            req.setEnd(end);
        }
        NetWorkMainApi.getMineCreatedActivityEnroList(req, new BaseCallBackResponse<MineActivityEnroList>(context, false) {
            @Override
            public void onSuccess(MineActivityEnroList mineActivityEnroList) {
                super.onSuccess(mineActivityEnroList);
                // An empty page shows the empty view only when the list holds nothing, so an empty
                // follow-up page keeps existing rows.
                if (mineActivityEnroList.getEnrollList() != null && mineActivityEnroList.getEnrollList().size() > 0) {
                    //成功获取数据列表不为空
                    view.hideNoView();
                    mlist.addAll(mineActivityEnroList.getEnrollList());
                    view.setDataAdapter(mlist);
                } else {
                    /**
                     * 根据返回的数据条数 确定需要展示的无数据view
                     */
                    if (mlist.size() == 0) {
                        view.showNoView(0, "当前暂无报名的小伙伴");
                    }
                }
                // A null list or fewer than 10 rows ends paging; exactly 10 rows leaves onLoad
                // free to ask for more.
                if (mineActivityEnroList.getEnrollList() == null
                        || (mineActivityEnroList.getEnrollList().size() >= 0 && mineActivityEnroList.getEnrollList().size() < 10)) {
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
                // The error view is shown even when rows are already loaded.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * @描述 关注和取消关注操作
     */
    public void follow(final String id, String action) {
        NetWorkMainApi.follow(id, action, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                // Result "1" sets followState "1" and result "0" sets followState "2"; any other
                // result changes no row, but the adapter is still refreshed below.
                if (result.getResult().equals("1")) {
                    ToastTextUtil.ToastTextShort(context, "关注成功");
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getAccount() != null) {
                            // Stops at the first matching account, so if a person is listed twice
                            // only the first row changes.
                            if (mlist.get(i).getAccount().getId().equals(id)) {
                                mlist.get(i).setFollowState("1");
                                break;
                            }
                        }
                    }
                } else if (result.getResult().equals("0")) {
                    ToastTextUtil.ToastTextShort(context, "取消关注成功");
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getAccount() != null) {
                            if (mlist.get(i).getAccount().getId().equals(id)) {
                                mlist.get(i).setFollowState("2");
                                break;
                            }
                        }
                    }
                }
                view.setDataAdapter(mlist);
            }
        });
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        view.toDetailView(mlist.get(pos));
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // When offline the rows are kept, so getData sends the last row's time and continues after
        // it instead of starting over.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlist.clear();
        }
        view.setDataAdapter(mlist);
        getData(id);
    }


    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            getData(id);
        }
    }
}
