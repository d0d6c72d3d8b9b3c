/*
 * Loads the user's favorited moments with the same two-list paging as the activity favorites, ten
 * per page, using the last record's action time as the cursor. It also handles actions on a single
 * moment: favorite, praise, follow, delete, report, removing a row and refreshing one row from the
 * server. Each action edits momentlists in place and then tells the view. Rows removed by delete
 * or removeItem are taken out of both lists at the same index so the lists stay aligned.
 */
package com.normenex.presenter.mine.collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.MomentItemBinding;
import com.normenex.base.BasePresenter;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionRequest;
import com.normenex.model.common.ActionResult;
import com.normenex.model.common.ActionState;
import com.normenex.model.common.ReportModel;
import com.normenex.model.mine.favorite.FavoriteMomentsList;
import com.normenex.model.moments.MomentList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.collection.CollectionMomentsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表
 */
public class CollectionMomentsPresenter extends BasePresenter<CollectionMomentsView> {
    private CollectionMomentsView view;
    private Context context;
    private List<FavoriteMomentsList> mlists;
    /**
     * Kept index-aligned with mlists. The adapter, clicks and each per-item action use these
     * positions.
     */
    private List<MomentList> momentlists;
    private boolean isEnd;

    public CollectionMomentsPresenter(CollectionMomentsView view, Context context) {
        this.view = view;
        this.context = context;
        this.mlists = new ArrayList<>();
        this.momentlists= new ArrayList<>();
        isEnd = false;
    }
    public void getCollectionMoments() {
        // The cursor stays empty when nothing is loaded yet or the last favorite has no action.
        String end="";
        if (mlists.size() > 0 && mlists.get(mlists.size() - 1).getAction() != null) {
            end = mlists.get(mlists.size() - 1).getAction().getCreated();
        }
        NetWorkMainApi.getFavoriteMoments(end, new BaseCallBackResponse<List<FavoriteMomentsList>>(context, false) {
            @Override
            public void onSuccess(List<FavoriteMomentsList> favoriteMomentsLists) {
                super.onSuccess(favoriteMomentsLists);
                if (favoriteMomentsLists.size() > 0) {
                    view.hideNoView();
                    mlists.addAll(favoriteMomentsLists);
                    for (int i = 0;i<favoriteMomentsLists.size();i++){
                        momentlists.add(favoriteMomentsLists.get(i).getPost());
                    }
                    view.setAdapterView(momentlists);
                }else if(mlists.size() == 0){
                    view.showNoView(0, "您还未收藏过任何圈子");
                }
                // A page of 0 to 9 moments ends paging; a page of 10 allows one more request.
                if (favoriteMomentsLists.size() >= 0 && favoriteMomentsLists.size() < 10){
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

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // Offline, the lists and the cursor are kept, so the old rows remain on screen.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
            momentlists.clear();
        }
        view.setAdapterView(momentlists);
        getCollectionMoments();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        }else {
            getCollectionMoments();
        }
    }
    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        view.toDetailView(momentlists.get(pos));
    }
    /**
     * Once the request succeeds, the returned result becomes the state of every check entry marked
     * "1" on the moment at position. Then the view updates the given widgets. position must still
     * be valid in momentlists when the response arrives.
     */
    public void favorite(LinearLayout momentsColLl, ImageView momentsColIv, String id, String action, int position) {
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.favoriteMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (momentlists.get(position).getCheckStates() != null && momentlists.get(position).getCheckStates().size() > 0){
                    for (int i = 0;i<momentlists.get(position).getCheckStates().size();i++){
                        if (momentlists.get(position).getCheckStates().get(i).getCheck().equals("1")){
                            momentlists.get(position).getCheckStates().get(i).setState(result.getResult());
                        }
                    }
                }
                view.favoriteView(momentsColLl, momentsColIv, id, result.getResult(),position);
            }
        });
    }
    /**
     * Same flow as favorite, but it updates the check entries marked "0". itemBinding and item are
     * passed to the view unchanged.
     */
    public void praise(MomentItemBinding itemBinding, MomentList item, LinearLayout momentsPraiseLl, ImageView momentsPraiseIv, String id, String action, int position) {
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.praiseMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (momentlists.get(position).getCheckStates() != null && momentlists.get(position).getCheckStates().size() > 0){
                    for (int i = 0;i<momentlists.get(position).getCheckStates().size();i++){
                        if (momentlists.get(position).getCheckStates().get(i).getCheck().equals("0")){
                            momentlists.get(position).getCheckStates().get(i).setState(result.getResult());
                        }
                    }
                }
                view.praiseView(itemBinding, item, momentsPraiseLl, momentsPraiseIv, id, result.getResult(), position);
            }
        });
    }
    /**
     * Always sends action "1". Only a result of "1" is handled: every loaded moment by that
     * account (not just the first) gets state "1" on its check entries marked "2", then the list
     * is redrawn.
     */
    public void follow(String id) {
        NetWorkMainApi.follow(id, "1", new BaseCallBackResponse<ActionResult>(context, true) {

            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (result.getResult().equals("1")) {
                    ToastTextUtil.ToastTextShort(context, "关注成功");
                    for (int i = 0; i< momentlists.size(); i++){
                        if (momentlists.get(i).getAccount() != null && momentlists.get(i).getAccount().getId().equals(id) && momentlists.get(i).getCheckStates() != null){
                            for(int j = 0; j< momentlists.get(i).getCheckStates().size();j++){
                                if (momentlists.get(i).getCheckStates().get(j).getCheck().equals("2")){
                                    momentlists.get(i).getCheckStates().get(j).setState("1");
                                }
                            }
                        }
                    }
                    view.setAdapterView(momentlists);
                }
            }
        });
    }
    /**
     * A moment is the user's own when its account id equals YICApplication.accountInfo's id. Own
     * moments get a delete option and all others a report option, both offered in a bottom dialog.
     * accountInfo must be set before this runs.
     */
    public void itemClickFun(MomentList item, int position){
        String funName;
        OnClickEvent clickEvent;
        if (item.getAccount() != null && item.getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    deleteComment(item.getId(), position);
                }
            };
        }else {
            funName = "举报";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.reportMomentView(item.getId());
                }
            };
        }
        view.CommentBottonDialog(funName, clickEvent);
    }

    /**
     * A state of "3" counts as deleted; then the same index is removed from both lists so they
     * stay aligned. Any other state only shows a failure toast.
     */
    private void deleteComment(String id, final int position) {
        NetWorkMainApi.deleteMoment(id, new BaseCallBackResponse<ActionState>(context, false) {
            @Override
            public void onSuccess(ActionState actionState) {
                super.onSuccess(actionState);
                if (actionState.getState().equals("3")) {
                    mlists.remove(position);
                    momentlists.remove(position);
                    view.setAdapterView(momentlists);
                    view.deleteMomentView(momentlists);
                } else {
                    ToastTextUtil.ToastTextShort(context, "删除失败");
                }
            }
        });
    }
    /**
     * The dialog is dismissed on success and on failure.
     */
    public void reportComment(String id, String reason){
        NetWorkMainApi.reportMoment(id, reason, new BaseCallBackResponse<ReportModel.ReportResponse>(context, false) {
            @Override
            public void onSuccess(ReportModel.ReportResponse reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A 410 status with this message means the moment was already reported. Any other
                // failure shows no toast here but still closes the dialog.
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")) {
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }
        });
    }
    /**
     * The guard only checks that the list is not empty, so pos must be a valid index in both
     * lists.
     */
    public void removeItem(int pos){
        if (mlists.size() > 0){
            mlists.remove(pos);
            momentlists.remove(pos);
            view.setAdapterView(momentlists);
        }
    }
    /**
     * Replaces only the displayed moment at pos with a fresh copy from the server. mlists is
     * untouched, so the paging cursor does not change.
     */
    public void getItem(final int pos){
        NetWorkMainApi.getMomentsItem(momentlists.get(pos).getId(), new BaseCallBackResponse<MomentList>(context, true) {
            @Override
            public void onSuccess(MomentList momentList) {
                super.onSuccess(momentList);
                if (momentlists.size() > 0){
                    momentlists.set(pos,momentList);
                    view.setAdapterView(momentlists);
                }
            }
        });
    }
}
