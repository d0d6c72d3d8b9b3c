/*
 * Loads the paged list of accounts that praised one moment and lets the user follow or unfollow
 * them from that list. The moment id given to getPraiseListFirst is kept so onRrefresh can reload
 * it, the first response supplies the cursor onLoad pages with, and a page of fewer than ten
 * accounts ends paging. Each change updates the shared account list and hands the whole list back
 * to the view.
 */
package com.normenex.presenter.moments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionAccountModel;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.Account;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentPriaseListView;

import java.util.ArrayList;
import java.util.List;

public class MomentPriaseListPresenter extends BasePresenter<MomentPriaseListView> {
    private Context context;
    /**
     * Shared list handed to the view on every change; callbacks append to it or edit its entries
     * in place.
     */
    private List<Account> mlist;
    private boolean isEnd;
    /**
     * Cursor from the first-page response; onRrefresh sends it for removal and blanks it before
     * reloading.
     */
    private String index;
    private MomentPriaseListView view;
    /**
     * Moment id kept by getPraiseListFirst; onRrefresh reuses it, so it is null if a refresh comes
     * before any first fetch.
     */
    private String id;
    private boolean isShowProgressbar;


    public MomentPriaseListPresenter(MomentPriaseListView view, Context context) {
        this.view = view;
        this.context = context;
        isEnd = false;
        isShowProgressbar = true;
        index = "";
        mlist = new ArrayList<>();
    }

    //获取点赞信息
    public void getPraiseListFirst(String id) {
        // The spinner shows once per arming; setIsShowProgressBar re-arms it.
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }

        this.id = id;

        NetWorkMainApi.getMomentsPraiseFirst(id, new BaseCallBackResponse<ActionAccountModel.ActionAccountResponse>(context, false) {
            @Override
            public void onSuccess(ActionAccountModel.ActionAccountResponse actionAccountResponse) {
                super.onSuccess(actionAccountResponse);
                // Stored even when the page is empty.
                index = actionAccountResponse.getIndex();
                if (actionAccountResponse.getItems() != null && actionAccountResponse.getItems().size() > 0) {
                    view.hideNoView();
                    mlist.addAll(actionAccountResponse.getItems());
                    view.setDataAdapter(mlist);
                } else {
                    // The empty view appears only when no accounts are loaded at all.
                    if (mlist.size() == 0) {
                        view.showNoView(0, "当前暂无小伙伴点赞");
                    }
                }
                // Fewer than ten accounts ends paging: 4 set isEnd, 10 leave it false; a null item
                // list leaves it unchanged.
                if (actionAccountResponse.getItems() != null && actionAccountResponse.getItems().size() >= 0 && actionAccountResponse.getItems().size() < 10) {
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
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * Appends the next page for the given cursor under the same rules as the first page, without
     * the spinner and without changing the stored cursor.
     */
    public void getPraiseListNext(String index) {
        NetWorkMainApi.getMomentsPraiseNext(index, new BaseCallBackResponse<ActionAccountModel.ActionAccountResponse>(context, false) {
            @Override
            public void onSuccess(ActionAccountModel.ActionAccountResponse actionAccountResponse) {
                super.onSuccess(actionAccountResponse);
                if (actionAccountResponse.getItems() != null && actionAccountResponse.getItems().size() > 0) {
                    view.hideNoView();
                    mlist.addAll(actionAccountResponse.getItems());
                    view.setDataAdapter(mlist);
                } else {
                    if (mlist.size() == 0) {
                        view.showNoView(0, "当前无更多小伙伴点赞");
                    }
                }
                if (actionAccountResponse.getItems() != null && actionAccountResponse.getItems().size() >= 0 && actionAccountResponse.getItems().size() < 10) {
                    isEnd = true;
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    //removeMoment移除缓存信息
    public void removeMomentsListCache(String index) {
        // Uses the same removal call as the moments list, keyed only by the cursor.
        NetWorkMainApi.removeMomentsList(index, new BaseCallBackResponse<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    //更新follow的状态
    public void follow(final String id, final String action) {
        // Result "1" sets each matching account's check "2" entry to state "1", and result "0"
        // sets it back to "2". Any other result changes no entry and shows no toast, yet the list
        // is still re-sent to the view.
        NetWorkMainApi.follow(id, action, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (result.getResult().equals("1")) {
                    ToastTextUtil.ToastTextShort(context, "关注成功");
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getId().equals(id)) {
                            for (int j = 0; j < mlist.get(i).getChecks().size(); j++) {
                                if (mlist.get(i).getChecks().get(j).getCheck().equals("2")) {
                                    mlist.get(i).getChecks().get(j).setState("1");
                                }
                            }
                        }
                    }
                } else if (result.getResult().equals("0")) {
                    ToastTextUtil.ToastTextShort(context, "取消关注成功");
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getId().equals(id)) {
                            for (int j = 0; j < mlist.get(i).getChecks().size(); j++) {
                                if (mlist.get(i).getChecks().get(j).getCheck().equals("2")) {
                                    mlist.get(i).getChecks().get(j).setState("2");
                                }
                            }
                        }
                    }
                }
                view.setDataAdapter(mlist);
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        // The refresh discards the old cursor itself, sending it for removal and blanking it
        // before reloading.
        if (!TextUtils.isEmpty(index)) {
            removeMomentsListCache(index);
        }
        index = "";
        isEnd = false;
        // The list is cleared only when the network is reachable, so offline the old rows stay
        // while the fetch fails into the error view.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlist.clear();
        }
        view.setDataAdapter(mlist);
        getPraiseListFirst(id);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Once the end is reached, no further pages are requested until a refresh clears isEnd.
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            getPraiseListNext(index);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes straight into mlist, so it must match the position the view shows.
        view.toAccountHomeView(context, mlist.get(pos).getId(), mlist.get(pos).getAccountType());
    }

    public void setIsShowProgressBar(boolean isShow) {
        isShowProgressbar = isShow;
    }
}
