/*
 * Drives the news home screen by fetching a banner set and a paged news list from NetWorkMainApi
 * and pushing the results to IndexNewsView. Items build up in mlists over pages of 10. skip is the
 * offset sent to the server, and isEnd is set once a page returns fewer than 10 items. onRrefresh
 * resets paging and reloads both banner and list, and onLoad advances skip and fetches the next
 * page. A failed page load rolls skip back so the same page is requested again.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.NewsListModel;
import com.normenex.model.news.NewsLoop;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.IndexNewsView;

import java.util.ArrayList;
import java.util.List;

public class IndexNewsPresenter extends BasePresenter<IndexNewsView> {

    /**
     * Server offset of the next page, always a multiple of 10, because onLoad adds 10 and failed
     * loads take 10 away.
     */
    private int skip;
    /**
     * Every item loaded so far across pages; the adapter, comment-count updates and item clicks
     * all index into this list.
     */
    private List<NewsList> mlists;
    private  IndexNewsView view;
    private  Context context;
    private boolean isEnd;
    /**
     * When true, the next getList shows the loading bar once and then clears this flag, so later
     * page loads skip it until setIsShowProgressBar turns it on again.
     */
    private boolean isShowProgressbar;

    public IndexNewsPresenter(Context context, IndexNewsView view) {
        this.context = context;
        this.view = view;
        isEnd = false;
        isShowProgressbar = true;
        mlists = new ArrayList<>();
        skip = 0;
    }

    //获取新闻图
    public void getBanner() {
        // The header is hidden on a failure, a non-success result, null data or an empty list;
        // only a non-empty list refreshes it.
        NetWorkMainApi.getNewsLoopList(new BaseCallBackResponse<ResultResponse<NewsLoop>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<NewsLoop> newsloop) {
                super.onSuccess(newsloop);
                if (newsloop.getResult().equals("success")) {
                    if (newsloop.getData() == null) {
                        view.hideHeaderView();
                    } else {
                        if (newsloop.getData().getNewsList().size() > 0) {
                            view.RefreshHeaderView(newsloop.getData().getNewsList());
                        } else {
                            view.hideHeaderView();
                        }
                    }
                } else {
                    view.hideHeaderView();
                    ToastTextUtil.ToastTextShort(context, newsloop.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.hideHeaderView();
            }
        });
    }

    public void getList() {
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false,"");
            isShowProgressbar = false;
        }
        // Keeps the offset this request used, so the callbacks can tell whether a refresh or
        // another load has changed skip in the meantime.
        final int requestSkip = skip;
        // Only the offset and one fixed filter string are sent; every other filter is null.
        NetWorkMainApi.getNewsList(skip, null, null, null, "扬州创新中心",null, new BaseCallBackResponse<ResultResponse<NewsListModel.NewsListResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<NewsListModel.NewsListResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getResult().equals("success")) {
                    // Null data counts as no more items: the empty view appears only if nothing is
                    // loaded yet, and isEnd is left unchanged.
                    if (newsListResponse.getData() == null){
                        //提示没有更多新闻
                        if (mlists.size() == 0){
                            view.showNoView(0,"当前暂无更多资讯");
                        }
                    }
                    else {
                        if (newsListResponse.getData().getNewsList().size() > 0) {
                            view.hideNoView();
                            // Pages are appended rather than replaced, so the adapter always
                            // receives the whole accumulated list.
                            mlists.addAll(newsListResponse.getData().getNewsList());
                            view.setDataAdapter(mlists);
                        }
                        else{
                            //提示没有更多新闻
                            if (mlists.size() == 0){
                                view.showNoView(0,"当前暂无更多资讯");
                            }
                        }

                        // A page shorter than 10 ends paging. For example, 7 items at skip 20 make
                        // 27 in total, and the next onLoad shows the no-more view instead of
                        // requesting skip 30.
                        if (newsListResponse.getData().getNewsList().size() >= 0 && newsListResponse.getData().getNewsList().size() < 10){
                                isEnd = true;
                        }
                    }
                }
                else{
                    // The offset step is undone only for a load-more request whose skip has not
                    // changed since. A failed load at skip 20 returns skip to 10 so the next
                    // onLoad retries 20, while a refresh that already reset skip to 0 is left
                    // alone.
                    if (requestSkip > 0 && skip == requestSkip) {
                        skip -= 10;
                    }
                    view.showNoView(-1,newsListResponse.getMsg());
                }
                // Both the success and failure paths end the pull or load state and hide the
                // progress bar.
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                if (requestSkip > 0 && skip == requestSkip) {
                    skip -= 10;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }

    //更新点击位置条目的评论数
    public void getItem(int clickPos,int count) {
        // clickPos must be a valid index into the loaded list; the whole list is rebound so the
        // new count appears.
        mlists.get(clickPos).setCommentCount(count);
        view.setDataAdapter(mlists);
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        skip = 0;
        isEnd = false;
        // The reload starts from an empty list only when a connection exists; offline, the old
        // items stay visible.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            this.mlists.clear();
        }
        view.setDataAdapter(mlists);
        getBanner();
        getList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Once a short page has arrived, load-more only shows the no-more view and sends no
        // request.
        if (isEnd){
            view.noMoreLoadingView();
        }
        else {
            skip += 10;
            //加载更多只去获取列表
            getList();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mlists, so it must match the adapter's current positions.
        view.toDetailView(mlists.get(pos));
    }

    /**
     * Turns the loading bar back on for the next getList call.
     */
    public void setIsShowProgressBar(boolean isShow){
        isShowProgressbar = isShow;
    }

}
