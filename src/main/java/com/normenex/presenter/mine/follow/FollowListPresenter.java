/*
 * Loads an account's follow relationships page by page, in one of two directions, into one shared
 * list that the view receives whole after each change. Each request sends a cursor: the created
 * value of the last loaded item's follow record. A page shorter than 10 marks the end. onRrefresh
 * resets and refetches, and onLoad fetches the next page unless the end was reached. follow and
 * changeFollowState update follow states in the loaded list, and follow also calls back into the
 * hosting FollowActivity.
 */
package com.normenex.presenter.mine.follow;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.base.BasePresenter;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.follow.FollowList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.mine.follow.FollowActivity;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.follow.FollowListView;

import java.util.ArrayList;
import java.util.List;

public class FollowListPresenter extends BasePresenter<FollowListView> {

    private FollowListView view;
    private Context context;
    /**
     * Set at construction: the value "follow" makes refresh and load call getFollowMe (list kind
     * "1"), and any other value makes them call getMyFollow (list kind "0").
     */
    private String type;
    private List<FollowList> mlists;
    private String accountId;
    /**
     * Set once a short page arrives and cleared only by onRrefresh; while it is true, onLoad shows
     * the no-more view instead of sending a request.
     */
    private boolean isEnd;

    public FollowListPresenter(FollowListView view,Context context,String type) {
        this.view = view;
        this.context = context;
        this.type = type;
        mlists = new ArrayList<>();
        isEnd = false;
    }

    /**
     * Requests list kind "0" for account_id and remembers the id so onRrefresh and onLoad can
     * repeat the call. The cursor stays empty when nothing is loaded or the last row has no follow
     * record.
     */
    public void getMyFollow(String account_id) {
        accountId = account_id;
        String end = "";
        if (mlists.size() > 0 && mlists.get(mlists.size()-1).getFollow() != null) {
            end = mlists.get(mlists.size() - 1).getFollow().getCreated();
        }

        NetWorkMainApi.getFollowList(account_id,"0",
                end,new BaseCallBackResponse<List<FollowList>>(context,false){
                    @Override
                    public void onSuccess(List<FollowList> followLists) {
                        super.onSuccess(followLists);
                        // A non-empty page is appended. An empty page shows the empty view only
                        // when no rows are loaded, so an empty later page leaves the earlier rows
                        // on screen.
                        if (followLists.size() > 0) {
                            view.hideNoView();
                            mlists.addAll(followLists);
                            view.setDataAdapter(mlists);
                        } else {
                            if (mlists.size() == 0) {
                                view.showNoView(0,"您还没有关注过其他小伙伴");
                            }
                        }
                        // The lower bound always holds for a size. Example: a page of 7 sets
                        // isEnd, so the next onLoad makes no request; a page of exactly 10 leaves
                        // it false, and the following request decides.
                        if (followLists.size() >= 0 && followLists.size() < 10) {
                            isEnd = true;
                        }
                        view.ResetView();
                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        // On failure the list is left as it was; code -1 marks the error view,
                        // while an empty result uses 0.
                        super.onFailure(errorModel, msg);
                        view.ResetView();
                        view.showNoView(-1,"网络不给力，请刷新重试");
                    }
                });
    }

    /**
     * Same flow as getMyFollow, but it requests list kind "1" and shows its own empty message.
     */
    public void getFollowMe(String account_id) {
        accountId = account_id;
        String end = "";
        if (mlists.size() > 0 && mlists.get(mlists.size()-1).getFollow() != null) {
            end = mlists.get(mlists.size() - 1).getFollow().getCreated();
        }

        NetWorkMainApi.getFollowList(account_id,"1",
                end,new BaseCallBackResponse<List<FollowList>>(context,false){
                    @Override
                    public void onSuccess(List<FollowList> followLists) {
                        super.onSuccess(followLists);
                        if (followLists.size() > 0) {
                            view.hideNoView();
                            mlists.addAll(followLists);
                            view.setDataAdapter(mlists);
                        } else {
                            if (mlists.size() == 0) {
                                view.showNoView(0,"还没有其他小伙伴关注您");
                            }
                        }
                        if (followLists.size() >= 0 && followLists.size() < 10) {
                            isEnd = true;
                        }
                        view.ResetView();
                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                        view.ResetView();
                        view.showNoView(-1,"网络不给力，请刷新重试");
                    }
                });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // Rows are cleared only when the network is available; offline, the old rows stay and the
        // refetch cursor continues from their last item.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        if (type.equals("follow")) {
            getFollowMe(accountId);
        } else {
            getMyFollow(accountId);
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            if (type.equals("follow")) {
                getFollowMe(accountId);
            } else {
                getMyFollow(accountId);
            }
        }
    }

    /**
     * 点击关注按钮
     */
    public void follow(final String id,String action,final String type) {
        // Sends the follow action for account id. A result of "1" sets the first matching row's
        // follow state to "1" and "0" sets it to "2", and the matched row is passed to
        // FollowActivity. context must be that activity, or the cast throws ClassCastException.
        NetWorkMainApi.follow(id, action, new BaseCallBackResponse<ActionResult>(context,true){
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                if (actionResult.getResult().equals("1")) {
                    ToastTextUtil.ToastTextShort(context,"关注成功");
                    for (int i=0;i<mlists.size();i++) {
                        // Rows without an account or with an empty id are skipped, and the loop
                        // stops at the first id match.
                        if (mlists.get(i).getAccount() != null && !TextUtils.isEmpty(mlists.get(i).getAccount().getId())) {
                            if (mlists.get(i).getAccount().getId().equals(id)) {
                                mlists.get(i).getFollow().setState("1");
                                ((FollowActivity) context).changeFollowState(mlists.get(i),actionResult.getResult(),type);
                                break;
                            }
                        }
                    }
                } else if (actionResult.getResult().equals("0")) {
                    ToastTextUtil.ToastTextShort(context,"取消关注成功");
                    for (int i=0;i<mlists.size();i++) {
                        if (mlists.get(i).getAccount() != null && !TextUtils.isEmpty(mlists.get(i).getAccount().getId())) {
                            if (mlists.get(i).getAccount().getId().equals(id)) {
                                mlists.get(i).getFollow().setState("2");
                                ((FollowActivity) context).changeFollowState(mlists.get(i),actionResult.getResult(),type);
                                break;
                            }
                        }
                    }
                }
                view.setDataAdapter(mlists);
                ((FollowActivity)context).getCount();
            }
        });
    }

    /**
     * Copies followList's follow state onto the row with the same account id. If no row matches,
     * type is "me" and result is "1", followList is inserted at the top instead. Example: rows [A,
     * B] and new C: neither matches, and at B the index is size-1, so C goes to index 0, giving
     * [C, A, B]. An empty list, or a last row lacking an account id, gets no insert.
     */
    public void changeFollowState(FollowList followList, String result, String type) {
        //已存在则同步关注状态，否则在"me"列表新关注时插入到顶部
        for (int i=0;i<mlists.size();i++) {
            if (mlists.get(i).getAccount() != null && !TextUtils.isEmpty(mlists.get(i).getAccount().getId())) {
                if (mlists.get(i).getAccount().getId().equals(followList.getAccount().getId())) {
                    mlists.get(i).getFollow().setState(followList.getFollow().getState());
                    break;
                } else {
                    if (type.equals("me") && result.equals("1")) {
                        if (i == mlists.size()-1) {
                            mlists.add(0,followList);
                            break;
                        }
                    }
                }
            }
        }
        view.setDataAdapter(mlists);
    }

}
