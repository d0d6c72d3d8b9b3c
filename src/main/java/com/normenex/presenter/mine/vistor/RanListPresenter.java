/*
 * Loads the visit-record list in pages of 15 by page number, appending each page to one held list
 * that is re-sent to the view. onRrefresh goes back to page 1 and reloads, and onLoad moves
 * forward a page until a page shorter than pageSize sets isEnd. The loading spinner appears only
 * on the first getList after isShowProgressbar is set, and it is hidden after every response.
 */
package com.normenex.presenter.mine.vistor;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.BaseCodeResult;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.mine.meet.RankModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.view.mine.vistor.RanListView;

import java.util.ArrayList;
import java.util.List;

public class RanListPresenter extends BasePresenter<RanListView> {

    private Context context;
    private RanListView view;

    private boolean isEnd;
    /**
     * A one-shot flag: getList shows the spinner and clears the flag, so later loads run without a
     * spinner until setIsShowProgressBar(true) is called.
     */
    private boolean isShowProgressbar;
    private int page;
    private int pageSize;
    private List<RankModel> mlists;

    public RanListPresenter(Context context, RanListView view) {
        this.context = context;
        this.view = view;
        this.isEnd = false;
        this.isShowProgressbar = true;
        this.page = 1;
        this.pageSize = 15;
        this.mlists = new ArrayList<>();
    }

    public void getList() {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        NetWorkMainApi.getRankListGroup(page, pageSize, new BaseCallBackResponse<BaseCodeResult<RankModel>>(context, false) {
            @Override
            public void onSuccess(BaseCodeResult<RankModel> rankModelBaseCodeResult) {
                super.onSuccess(rankModelBaseCodeResult);
                // Code 1 means a normal answer. Any other code shows the error state even though
                // the request itself completed.
                if (rankModelBaseCodeResult.getCode() ==1) {
                    if (rankModelBaseCodeResult.getData() != null && rankModelBaseCodeResult.getData().size() > 0) {
                        view.hideNoView();
                        mlists.addAll(rankModelBaseCodeResult.getData());
                        view.setDataAdapter(mlists);
                    } else {
                        if (mlists.size() == 0) {
                            view.showNoView(0, "当前暂无更多走访记录");
                        }
                    }
                    // With pageSize 15, a page of 9 records is appended and sets isEnd, so the
                    // next scroll shows the no-more view. A null data list does not set isEnd.
                    if (rankModelBaseCodeResult.getData() != null&&rankModelBaseCodeResult.getData().size() >= 0 && rankModelBaseCodeResult.getData().size() < pageSize) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(-1, "网络不给力，请刷新重试");
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // The page is never stepped below 1, so a failed first load asks for page 1 again.
                if (page > 1) {
                    page--;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }
        });
    }

    public void setIsShowProgressBar(boolean isShow) {
        this.isShowProgressbar = isShow;
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        page = 1;
        isEnd = false;
        // Without a network the held records stay in place, and the request below is still made.
        if (IsSomeUtil.isNetworkAvailable(context))
            mlists.clear();
        view.setDataAdapter(mlists);
        getList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // page is advanced before the request and rolled back on failure, so the next scroll
            // retries that page.
            page++;
            getList();
        }
    }
}
