/*
 * Presents a paged list of comments for an activity and keeps them in one shared list, mlists,
 * which every callback edits and then hands back to the view. getCommentFirst loads the first
 * page, saves the paging index the server returns and replaces the list. onLoad fetches further
 * pages with that index until a short page sets isEnd. onRrefresh resets and reloads using the id
 * and type saved by the last getCommentFirst. Creating, deleting, praising and reporting comments
 * go through NetWorkMainApi and update the list or the view on success.
 */
package com.normenex.presenter.ativities;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.normenex.base.BasePresenter;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.ActivitiesCommentItemBinding;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionRequest;
import com.normenex.model.common.ActionResult;
import com.normenex.model.common.ActionState;
import com.normenex.model.common.ReportModel;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.CommentListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.activities.ActivitiesCommentListView;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesCommentListPresenter extends BasePresenter<ActivitiesCommentListView> {

    private ActivitiesCommentListView view;
    private Context context;
    private List<CommentList> mlists;
    /**
     * Set once a page arrives with fewer than 10 items; while it is true, onLoad stops requesting
     * and shows the no-more view. Only onRrefresh clears it.
     */
    private boolean isEnd;
    /**
     * Paging index from the last first-page response, empty until one arrives. It is sent back to
     * the server both to fetch next pages and to drop its cached pages.
     */
    private String index;
    /**
     * One-shot flag: the loading indicator is shown on the first getCommentFirst only, unless
     * setIsShowProgressBar re-arms it.
     */
    private boolean isShowProgressbar;

    private String id;
    private String type;


    public ActivitiesCommentListPresenter(ActivitiesCommentListView view, Context context) {
        this.view = view;
        this.context = context;
        isEnd=false;
        mlists = new ArrayList<>();
        index="";
        isShowProgressbar = true;
    }

    public void getCommentFirst(String id, String type){
        if(isShowProgressbar) {
            view.showLoadingProgressBar(false,"");
            isShowProgressbar = false;
        }
        // Before a new first page, the server-side page cache for the old index is released. The
        // removal request is not awaited, so the new fetch is sent right after it.
        if(!TextUtils.isEmpty(index)){
            //移除上一次的分页缓存
            removeCacheLis(index);
            index="";
        }
        // Saved so that onRrefresh can reload the same list without being given them again.
        this.id = id;
        this.type = type;
        NetWorkMainApi.getActivityCommentFirst(id, type, new BaseCallBackResponse<CommentListModel.CommentListResponse>(context,false) {
            @Override
            public void onSuccess(CommentListModel.CommentListResponse commentListResponse) {
                super.onSuccess(commentListResponse);
                // The index is stored even when the page is empty, so later loads use the newest
                // cursor.
                index=commentListResponse.getIndex();
                if (commentListResponse.getItems() != null && commentListResponse.getItems().size() > 0) {
                    view.hideNoView();
                    if (mlists != null) {
                        mlists.clear();
                    }
                    mlists.addAll(commentListResponse.getItems());
                    view.setDataAdapter(mlists);
                } else {
                    // An empty page shows the empty-state view only when nothing is already
                    // listed.
                    if (mlists.size() == 0) {
                        view.showNoView(0,"当前暂无更多评论");
                    }
                }

                // Example: a first page of 7 items sets isEnd, so the next onLoad shows the
                // no-more view instead of requesting. A page of exactly 10 items leaves paging
                // open.
                if(commentListResponse.getItems() != null && commentListResponse.getItems().size() >= 0 && commentListResponse.getItems().size() < 10) {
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
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }

    /**
     * Appends the next page to mlists rather than replacing it, and sets isEnd by the same
     * short-page rule. It does not touch the loading indicator.
     */
    private void getCommentNext(String index){
        NetWorkMainApi.getActivityCommentNext(index, new BaseCallBackResponse<CommentListModel.CommentListResponse>(context,false) {
            @Override
            public void onSuccess(CommentListModel.CommentListResponse commentListResponse) {
                super.onSuccess(commentListResponse);
                if (commentListResponse.getItems() != null && commentListResponse.getItems().size() > 0) {
                    view.hideNoView();
                    mlists.addAll(commentListResponse.getItems());
                    view.setDataAdapter(mlists);
                } else {
                    if (mlists.size() == 0) {
                        view.showNoView(0,"当前暂无更多评论");
                    }
                }

                if(commentListResponse.getItems() != null && commentListResponse.getItems().size() >= 0 && commentListResponse.getItems().size() < 10) {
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

    public void removeCacheLis(String index){
        NetWorkMainApi.removeActivityList(index, new BaseCallBackResponse<Object>(context,false) {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // The list is emptied only when the network is reachable, so an offline refresh keeps the
        // current comments on screen while the reload fails.
        if( IsSomeUtil.isNetworkAvailable(context)){
            mlists.clear();
        }
        view.setDataAdapter(mlists);
        // Relies on the id and type from an earlier getCommentFirst; before that call they are
        // null.
        getCommentFirst(id,type);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else{
            getCommentNext(index);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
    }

    /**
     * Guests are sent to login before anything else, and empty text shows a prompt toast instead
     * of sending a request. On success the new comment is inserted at index 0, so it appears
     * first.
     */
    public void CreateComment(String id, String content){
        if(!YICApplication.getLoginState()){
            view.toLoginView();
            return;
        }
        if(!TextUtils.isEmpty(content)) {
            NetWorkMainApi.createActivityComment(id, content, new BaseCallBackResponse<CommentList>(context,true){
                @Override
                public void onSuccess(CommentList commentList) {
                    super.onSuccess(commentList);
                    mlists.add(0,commentList);
                    view.setDataAdapter(mlists);
                    view.createCommentSuccessView();
                }
            });
        }else{
            ToastTextUtil.ToastTextShort(context,"请输入评论内容");
        }
    }

    public void praiseComment(ActivitiesCommentItemBinding itemBinding, CommentList item, ImageView newsDetailCommentPraise, String id, String action){
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.praiseComment(req, new BaseCallBackResponse<ActionResult>(context,false) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                view.praiseComment(itemBinding,item, newsDetailCommentPraise, id, result.getResult());
            }
        });
    }

    public void itemClickFun(int position){
        String funName;
        OnClickEvent clickEvent;
        // Own comments (author id equals the logged-in account id) offer delete, and all others
        // offer report. The click handlers read mlists at click time, so they act on whatever sits
        // at that position then.
        if (mlists.get(position).getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    deleteComment(mlists.get(position).getId(), position);
                }
            };
        }else{
            funName = "举报";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.reportCommentView(mlists.get(position).getId());
                }
            };
        }
        view.CommentBottonDialog(funName,clickEvent);
    }

    /**举报评论**/
    public void reportComment(String id, String reason){
        NetWorkMainApi.reportComment(id, reason, new BaseCallBackResponse<ReportModel.ReportResponse>(context,false) {
            @Override
            public void onSuccess(ReportModel.ReportResponse reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context,"举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Only a 410 carrying exactly this message gets the in-progress toast. Other
                // failures show nothing extra, and the dialog closes either way.
                if(errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")){
                    ToastTextUtil.ToastTextShort(context,"您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }
        });
    }

    private void deleteComment(String id, int position){
        NetWorkMainApi.deleteComment(id, new BaseCallBackResponse<ActionState>(context,false) {
            @Override
            public void onSuccess(ActionState actionState) {
                super.onSuccess(actionState);
                // The comment is removed only when the returned state equals "3". Any other state
                // shows a failure toast and leaves the list unchanged.
                if(actionState.getState().equals("3")){
                    // Removal matches by comment id, not by the position passed in, so it still
                    // finds the right item if the list shifted while the request was pending. Only
                    // the first match is removed.
                    for (int i = 0; i < mlists.size(); i++) {
                        if (id.equals(mlists.get(i).getId())) {
                            mlists.remove(i);
                            break;
                        }
                    }
                    view.setDataAdapter(mlists);
                    view.deleteCommentView(mlists);
                }else{
                    ToastTextUtil.ToastTextShort(context,"删除失败");
                }
            }
        });
    }

    /**
     * Re-arms or suppresses the loading indicator for the next getCommentFirst.
     */
    public void setIsShowProgressBar(boolean isShow){
        this.isShowProgressbar = isShow;
    }
}
