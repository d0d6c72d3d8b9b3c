/*
 * Pages through the user's favorited news and feeds them to a CollectionListView.
 * getCollectionNews uses the created value of the last stored item as a cursor and appends each
 * returned page to two parallel lists: mlists holds the wrapper items and newslists holds the
 * unwrapped NewsList models that the adapter shows. onRrefresh clears both lists and resets the
 * end flag before fetching from the start, and onLoad fetches the next page until a short page
 * sets isEnd. removeItem drops one index from both lists so they stay aligned with adapter
 * positions, and favorite sends a favorite request for one id and toasts the server's message.
 */
package com.normenex.presenter.mine.collection;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultListResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.favorite.CollectionItem;
import com.normenex.model.news.NewsList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.collection.CollectionListView;

import java.util.ArrayList;
import java.util.List;

public class CollectionNewsPresenter extends BasePresenter<CollectionListView> {

    private CollectionListView view;
    /**
     * Total taken from the server only on the first page; afterwards it changes only through
     * removeItem, which lowers it by one per removal.
     */
    private int count = 0;
    /**
     * Wrapper items in arrival order; its last element supplies the paging cursor, and index i
     * here matches index i in newslists.
     */
    private List<CollectionItem<NewsList>> mlists;
    private Context context;
    /**
     * Unwrapped models handed to the adapter; onItemClick and removeItem index into it by adapter
     * position.
     */
    private List<NewsList> newslists;
    /**
     * Set once a short or null page arrives and cleared only by onRrefresh.
     */
    private boolean isEnd;

    public CollectionNewsPresenter(CollectionListView view, Context context) {
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        newslists = new ArrayList<>();
        isEnd = false;
    }

    /**
     * With nothing stored, end stays null and the first page is requested; once items are stored,
     * end is the created value of the last one, so each call asks for the page after it.
     */
    public void getCollectionNews() {
        String end = null;
        // The null check on the last element avoids calling getCreated on a null entry; in that
        // case end stays null.
        if (mlists.size() > 0 && mlists.get(mlists.size() - 1) != null) {
            end = mlists.get(mlists.size() - 1).getCreated();
        }
        NetWorkMainApi.getFavoriteNews(end, new BaseCallBackResponse<ResultResponse<ResultListResponse<CollectionItem<NewsList>>>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<CollectionItem<NewsList>>> favoriteNewsLists) {
                super.onSuccess(favoriteNewsLists);
                // Only the result string "success" is treated as data; any other result shows the
                // server's message with code -1.
                if (favoriteNewsLists.getResult().equals("success")) {
                    if (favoriteNewsLists.getData().getItems() != null && favoriteNewsLists.getData().getItems().size() > 0) {
                        // The count is read only while mlists is empty, that is on the first page
                        // after a refresh, so later pages cannot overwrite a count already lowered
                        // by removeItem.
                        if (mlists.size() == 0) {
                            count = favoriteNewsLists.getData().getCount();
                            view.setCount(count);
                        }
                        view.hideNoView();
                        mlists.addAll(favoriteNewsLists.getData().getItems());
                        // Each wrapper's inner item is copied out so newslists grows in step with
                        // mlists.
                        for (int i = 0; i < favoriteNewsLists.getData().getItems().size(); i++){
                            newslists.add(favoriteNewsLists.getData().getItems().get(i).getItem());
                        }
                        // The whole accumulated list is passed each time, not just the new page.
                        view.setAdapterView(newslists);
                    }else{
                        // An empty page after earlier pages leaves the existing items shown; only
                        // an empty first page shows the empty state.
                        if (mlists.size() == 0) {
                            view.showNoView(0, "您还未收藏过任何资讯");
                        }
                    }
                    // A page holding fewer than 10 items marks the end, so later onLoad calls stop
                    // requesting. A null item list also marks the end.
                    if (favoriteNewsLists.getData().getItems() == null || favoriteNewsLists.getData().getItems().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(-1, favoriteNewsLists.getMsg());
                }
                // ResetView runs after both result branches here, and in onFailure it runs before
                // the error view.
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


    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // The lists are cleared only when the network is available, so an offline refresh keeps
        // the old items; the request is sent either way.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
            newslists.clear();
        }
        // Pushing the list before the request makes a cleared list appear empty at once.
        view.setAdapterView(newslists);
        getCollectionNews();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            getCollectionNews();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos is an adapter position, so it indexes newslists.
        view.toDetailView(newslists.get(pos));
    }

    /**
     * On a "success" result, res is passed unchanged to setItemFavoriteView for position; the
     * server message is toasted whatever the result.
     */
    public void favorite(int position, String id, String res) {
        NetWorkMainApi.favoriteNews(id, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (result.getResult().equals("success")) {
                    view.setItemFavoriteView(position, res);
                }
                ToastTextUtil.ToastTextLong(context, result.getMsg());
            }
        });
    }

    /**
     * Removes position from both lists and lowers count by one, for example from 12 to 11; the
     * guard skips everything when either list is empty.
     */
    public void removeItem(int position) {
        if (mlists.size() > 0 && newslists.size() > 0) {
            mlists.remove(position);
            newslists.remove(position);
            view.setAdapterView(newslists);
            if (mlists.size() == 0) {
                view.showNoView(0, "您还未收藏过任何资讯");
            }
            count = count - 1;
            view.setCount(count);
        }
    }
}
