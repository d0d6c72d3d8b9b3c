/*
 * Pages through the user's favorited policies and shows them in a CollectionListView.
 * getCollectionPolicy sends the created value of the last stored wrapper as a cursor, appends each
 * page to mlists and its unwrapped PolicyModel items to policylists, and hands policylists to the
 * adapter. onRrefresh empties both lists and clears isEnd before reloading, while onLoad asks for
 * another page until a page of under 10 items sets isEnd. removeItem deletes the same index from
 * both lists and updates the shown count, and favorite sends a favorite request for one id and
 * toasts the reply.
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
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.collection.CollectionListView;

import java.util.ArrayList;
import java.util.List;

public class CollectionPolicyPresenter extends BasePresenter<CollectionListView> {
    private CollectionListView view;
    /**
     * Server total set on the first page of each refresh and then lowered by one per removeItem
     * call.
     */
    private int count = 0;
    private Context context;
    /**
     * Wrappers in the order received; the last one's created value is the cursor, and its indices
     * match policylists.
     */
    private List<CollectionItem<PolicyModel>> mlists;
    /**
     * Models shown by the adapter; click and removal positions index into this list.
     */
    private List<PolicyModel> policylists;
    /**
     * True once a page comes back null or short; only onRrefresh resets it.
     */
    private boolean isEnd;


    public CollectionPolicyPresenter(CollectionListView view, Context context) {
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        policylists = new ArrayList<>();
        isEnd = false;
    }

    /**
     * An empty mlists leaves end null, which asks for the first page; otherwise end is the created
     * value of the last stored wrapper.
     */
    public void getCollectionPolicy() {
        String end = null;
        if (mlists.size() > 0 && mlists.get(mlists.size() - 1) != null) {
            end = mlists.get(mlists.size() - 1).getCreated();
        }
        NetWorkMainApi.getFavoritePolicy(end, new BaseCallBackResponse<ResultResponse<ResultListResponse<CollectionItem<PolicyModel>>>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<ResultListResponse<CollectionItem<PolicyModel>>> favoriteNewsLists) {
                super.onSuccess(favoriteNewsLists);
                // Any result other than "success" shows the server message with code -1 and leaves
                // the lists as they are.
                if (favoriteNewsLists.getResult().equals("success")) {
                    // The count is taken whenever nothing is stored yet, before the items are
                    // checked, so a first page with no items still sets the shown count.
                    if (mlists.size() == 0) {
                        count = favoriteNewsLists.getData().getCount();
                        view.setCount(count);
                    }
                    if (favoriteNewsLists.getData().getItems() != null && favoriteNewsLists.getData().getItems().size() > 0) {
                        view.hideNoView();
                        mlists.addAll(favoriteNewsLists.getData().getItems());
                        // Each wrapper's inner model is added so policylists keeps the same length
                        // and order as mlists.
                        for (int i = 0; i < favoriteNewsLists.getData().getItems().size(); i++){
                            policylists.add(favoriteNewsLists.getData().getItems().get(i).getItem());
                        }
                        // The adapter gets the full accumulated list after each page.
                        view.setAdapterView(policylists);
                    }else{
                        // An empty page only shows the empty state when no earlier page added
                        // items.
                        if (mlists.size() == 0) {
                            view.showNoView(0, "您还未收藏过任何政策");
                        }
                    }


                    // Fewer than 10 items on a page means no further pages. A null item list
                    // also means no further pages.
                    if (favoriteNewsLists.getData().getItems() == null || (favoriteNewsLists.getData().getItems().size() >= 0 && favoriteNewsLists.getData().getItems().size() < 10)) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(-1, favoriteNewsLists.getMsg());
                }
                // The refresh and load indicators are reset on every successful response,
                // whichever branch ran.
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                // Network failures reset the view first, then show the error state with code -1.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }


    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // Without a network the old items stay in the lists and on screen; the request is still
        // made.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
            policylists.clear();
        }

        // Showing the list before the request makes a cleared list appear empty right away.
        view.setAdapterView(policylists);
        getCollectionPolicy();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // While isEnd is set, no request is sent and the view shows its no-more state instead.
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            getCollectionPolicy();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes policylists, which holds the models the adapter shows.
        view.toDetailView(policylists.get(pos));
    }

    /**
     * On a "success" result the position and res are forwarded to setItemFavoriteView; the message
     * is toasted in either case.
     */
    public void favorite(int position, String id, String res) {
        NetWorkMainApi.favoitePolicy(id, new BaseCallBackResponse<ActionResult>(context, true) {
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
     * Takes position out of both lists, refreshes the adapter and shows the empty state if nothing
     * is left; count drops by one, for example from 5 to 4.
     */
    public void removeItem(int position) {
        if (mlists.size() > 0 && policylists.size() > 0) {
            mlists.remove(position);
            policylists.remove(position);
            view.setAdapterView(policylists);
            if (mlists.size() == 0) {
                view.showNoView(0, "您还未收藏过任何政策");
            }
            count = count - 1;
            view.setCount(count);
        }
    }

}
