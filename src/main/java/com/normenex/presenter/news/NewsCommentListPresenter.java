/*
 * Loads, adds, praises, reports and deletes comments for one item through NetWorkMainApi, keeping
 * loaded comments in mlists and rendering them through NewsCommentView. The paging mode depends on
 * type. For "0", the next page is requested with the creation time of the last loaded comment as a
 * cursor. For "1", it uses an offset in skip that grows by 10. getCommentList stores id and type,
 * and onRrefresh and onLoad reuse them, so a first getCommentList call has to come before either.
 * A page with fewer than 10 items sets isEnd, after which onLoad sends nothing.
 */
package com.normenex.presenter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.normenex.base.BasePresenter;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.NewsCommentItemBinding;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.CommentListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.NewsCommentView;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentListPresenter extends BasePresenter<NewsCommentView> {
    /**
     * Offset used only when type is "1"; it stays 0 in cursor mode.
     */
    private int skip;
    private Context context;
    private List<CommentList> mlists;
    private  String id ;
    private  String type ;
    private NewsCommentView view;
    private boolean isShowProgressbar;
    private boolean isEnd;
    /**
     * Cursor sent to the server; null requests the first page.
     */
    private  String end ;
    public NewsCommentListPresenter(Context context, NewsCommentView view) {
        this.context = context;
        this.view = view;
        this.isEnd = false;
        this.mlists = new ArrayList<>();
        this.end = "";
        skip = 0;
        this.isShowProgressbar = true;
    }

    public void getCommentList(String id, String type,boolean isClear) {
        if (isShowProgressbar){
            view.showLoadingProgressBar(false,"");
            isShowProgressbar = false;
        }
        this.id = id;
        this.type = type;
        // isClear starts a fresh listing: items, offset and end flag are reset, and the empty list
        // is shown before the request goes out.
        if (isClear && mlists!= null){
            mlists.clear();
            skip = 0;
            isEnd = false;
            view.setDataAdapter(mlists);
        }
        // In mode "0" an empty list gives a null cursor, meaning the first page. Otherwise the
        // creation time of the last loaded comment is sent, so each page continues from the
        // previous one. Mode "1" never sends a cursor.
        if (type.equals("0")){
            if(mlists.size() > 0){
               end = mlists.get(mlists.size()-1).getCreated();
            }
            else{
                end = null;
            }
        }
        else{
             end = null;
        }
        NetWorkMainApi.getNewsCommentList(end, id, type, skip, new BaseCallBackResponse<ResultResponse<CommentListModel.CommentListNewsResponse>>(context, false) {
            @Override
            public void onSuccess(ResultResponse<CommentListModel.CommentListNewsResponse> commentListResponse) {
                super.onSuccess(commentListResponse);
                // getData() and the item list are both checked for null.
                if (commentListResponse.getData() != null && commentListResponse.getData().getItems() != null && commentListResponse.getData().getItems().size() > 0) {
                    view.hideNoView();
                    // New items go after the existing ones, which keeps the last item as the right
                    // source for the next cursor.
                    mlists.addAll(commentListResponse.getData().getItems());
                    view.setDataAdapter(mlists);
                }
                else{
                    // When data is empty or missing, the empty view appears only if nothing is
                    // loaded yet, so a final empty page keeps the current comments visible.
                    if (mlists.size() == 0){
                        view.showNoView(0,"当前暂无更多评论");
                    }
                }

                // A short page ends paging, while null data or items leave isEnd as it was.
                if (commentListResponse.getData() != null && commentListResponse.getData().getItems() != null && commentListResponse.getData().getItems().size() >= 0 && commentListResponse.getData().getItems().size() < 10){
                    isEnd = true;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Offset mode rolls back one page so a later onLoad asks for the same page again.
                // For example, a failed load at skip 20 returns to 10, and onLoad then adds 10
                // again. Cursor mode needs no rollback because end is worked out again from the
                // list.
                if (type.equals("1") && skip >= 10){
                    skip -= 10;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1,"网络不给力，请刷新重试");
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        end = null;
        skip = 0;
        // The list is cleared only when a connection exists; offline, the loaded comments stay
        // visible.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            this.mlists.clear();
        }
        view.setDataAdapter(mlists);
        // Reuses the id and type from the last getCommentList call; false avoids a second clear.
        getCommentList(id,type,false);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd){
            view.noMoreLoadingView();
        }
        else {
            // Only offset mode advances skip; cursor mode takes the next page from the last loaded
            // item.
            if (type.equals("1")){
                skip +=10;
            }
            //加载更多只去获取列表
            getCommentList(id,type,false);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
    }

    //创建评论
    public  void CreateComment(String id,String content){
        // Logged-out users are sent to login, and empty content only shows a toast, so neither
        // case sends a request.
        if (!YICApplication.getLoginState()) {
            view.toLoginView();
        } else {
            if (!TextUtils.isEmpty(content)) {
                NetWorkMainApi.createNewsComment(id, content, new BaseCallBackResponse<ResultResponse<CommentListModel.CommentResponse>>(context, true) {
                    @Override
                    public void onSuccess(ResultResponse<CommentListModel.CommentResponse> commentList) {
                        super.onSuccess(commentList);
                        if (commentList.getResult().equals("success")){
                            // The new comment goes to the front of the list, and paging state is
                            // left as it was.
                            mlists.add(0,commentList.getData().getComment());
                            view.setDataAdapter(mlists);
                            view.createCommentSuccessView();
                        }
                        else{
                            ToastTextUtil.ToastTextShort(context,commentList.getMsg());
                        }

                    }
                });
            } else {
                ToastTextUtil.ToastTextShort(context, "请输入评论内容");
            }
        }
    }

    public void praiseComment(NewsCommentItemBinding itemBinding,CommentList item,ImageView newsDetailCommentPraise, String id, String action) {
        // After a successful call the server message is shown. The binding, item and icon are then
        // handed back so the view can update that row.
        NetWorkMainApi.CommentPraise(id, new BaseCallBackResponse<ActionResult>(context,false) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                ToastTextUtil.ToastTextShort(context,result.getMsg());
                view.praiseComment(itemBinding,item,newsDetailCommentPraise,id, action);

            }
        });
    }

    public void itemClickFun(int position) {
        String funName;
        OnClickEvent clickEvent;
        // The comment's author is compared with the logged-in account. The user's own comments get
        // a delete entry that opens a confirmation through askDialog, and every other comment gets
        // a report entry.
        if (mlists.get(position).getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The list is read when the entry is tapped, so position must still be valid
                    // at that moment.
                    view.askDialog(mlists.get(position).getId(), position);
                }
            };
        } else {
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

    //举报评论
    public void reportComment(String id, String reason) {
        NetWorkMainApi.CommentReport(id, reason, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Only a 410 status with exactly this message shows a toast saying the earlier
                // report is still being handled; other failures just close the dialog.
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")) {
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }
        });
    }

    public void deleteComment(String id, int position) {
        NetWorkMainApi.CommentDelete(id, new BaseCallBackResponse<ActionResult>(context,false) {
            @Override
            public void onSuccess(ActionResult actionState) {
                super.onSuccess(actionState);
                if (actionState.getResult().equals("success")) {
                    // Removes the comment with the deleted id, wherever it now sits in the list.
                    for (int i = 0; i < mlists.size(); i++) {
                        if (id.equals(mlists.get(i).getId())) {
                            mlists.remove(i);
                            break;
                        }
                    }
                    view.setDataAdapter(mlists);
                    // The adapter and deleteCommentView both receive the same list after the
                    // removal.
                    view.deleteCommentView(mlists);
                } else {
                    // A non-success result leaves the list untouched and shows the server message.
                    ToastTextUtil.ToastTextShort(context, actionState.getMsg());
                }
            }
        });
    }
    /**
     * Turns the one-shot loading bar back on for the next getCommentList.
     */
    public void setIsShowProgressBar(boolean isShow){
        isShowProgressbar = isShow;
    }
}
