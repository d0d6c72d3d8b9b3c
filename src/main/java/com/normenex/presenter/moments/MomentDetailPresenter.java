/*
 * Drives a moment detail screen: it requests a moment, its comments and its praise avatars through
 * NetWorkMainApi, and hands each result or failure to MomentDetailView. Comments build up in the
 * shared mlists, which first loads, next pages, new comments and deletions all change before the
 * adapter is reset with it. getCommentFirst stores the id, type and paging index that onRrefresh
 * and onLoad reuse later, so it must run before either of them. Actions such as favorite, praise,
 * follow, delete and report send a request and pass the returned result to a matching view method.
 */
package com.normenex.presenter.moments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.normenex.base.BasePresenter;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.databinding.MomentCommentItemBinding;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionAccountModel;
import com.normenex.model.common.ActionRequest;
import com.normenex.model.common.ActionResult;
import com.normenex.model.common.ActionState;
import com.normenex.model.common.ReportModel;
import com.normenex.model.mine.Account;
import com.normenex.model.moments.MomentList;
import com.normenex.model.news.CommentList;
import com.normenex.model.news.CommentListModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MomentDetailPresenter extends BasePresenter<MomentDetailView> {

    private MomentDetailView view;
    private Context context;
    /**
     * Comments shown in the list; the same instance is handed to setDataAdapter each time, so
     * every change here is what the adapter displays.
     */
    private List<CommentList> mlists;
    /**
     * Set once a comment page returns fewer than 10 items; cleared only by onRrefresh.
     */
    private boolean isEnd;
    /**
     * Starts true so that the first getCommentFirst shows the loading bar; after that it stays
     * false until setIsShowProgressBar sets it again.
     */
    private boolean isShowProgressbar;
    /**
     * Paging index from the last first-page response. Empty means there is no server-side list to
     * remove.
     */
    private String index;
    /**
     * id and type are saved by getCommentFirst so that onRrefresh can reload the same comments.
     */
    private String id;
    private String type;
    private List<Account> praise_list;

    public MomentDetailPresenter(MomentDetailView view, Context context) {
        super();
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        isShowProgressbar = true;
        index = "";
    }

    /*动态详情点赞头像列表*/
    public void getPraiseList(String id) {
        // A new list on each call, so avatars from an earlier load are not kept.
        praise_list = new ArrayList<>();
        NetWorkMainApi.getMomentsPraiseAvatarFirst(id, new BaseCallBackResponse<ActionAccountModel.ActionAccountResponse>(context, false) {
            @Override
            public void onSuccess(ActionAccountModel.ActionAccountResponse moments) {
                super.onSuccess(moments);
                if (moments.getItems().size()>0){
                    praise_list.addAll(moments.getItems());
                    // The server order is reversed before display: items A, B, C appear as C, B,
                    // A.
                    Collections.reverse(praise_list);
                    view.setPraiseAdapter(praise_list);
                }
                else {
                    // An empty result and a failed request both end in NoPraise.
                    view.NoPraise();
                }
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.NoPraise();
            }
        });
    }

    /*收藏动态*/
    public void favoriteMoment(final ImageView momentsColIv, final String id, String state) {
        // The state passed by the caller goes to the server unchanged; the view gets the server's
        // result, not the requested state.
        ActionRequest req = new ActionRequest(id, state);
        NetWorkMainApi.favoriteMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult favoriteMoment) {
                super.onSuccess(favoriteMoment);
                view.favoriteView(momentsColIv, id, favoriteMoment.getResult());
            }
        });
    }

    /*点赞*/
    public void praiseMoment(final ImageView momentsPraiseIv, final String id, String state) {
        ActionRequest req = new ActionRequest(id, state);
        NetWorkMainApi.praiseMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult praiseMoment) {
                super.onSuccess(praiseMoment);
                view.praiseMomentView(momentsPraiseIv, id, praiseMoment.getResult());
            }
        });
    }

    /*关注*/
    public void follow(final MomentList item, final String id, String state) {
        NetWorkMainApi.follow(id, state, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult favoriteMoment) {
                super.onSuccess(favoriteMoment);
                view.followView(item, id, favoriteMoment.getResult());
            }
        });
    }

    /*动态点击item操作*/
    public void MomentMoreFun(final MomentList item) {
        String FunName;
        OnClickEvent clickEvent;
        // Author id is compared with the signed-in account: the author is offered delete, anyone
        // else is offered report.
        if (item.getAccount().getId().equals(YICApplication.accountInfo.getId())){
            FunName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The delete request is sent only when the dialog entry is clicked, not when
                    // the dialog opens.
                    deleteMoment(item.getId());
                }
            };
        }
        else {
            FunName = "举报";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.reportMomentView(item.getId());
                }
            };
        }
        view.CommentBottonDialog(FunName, clickEvent);
    }

    /*删除动态*/
    private void deleteMoment(String id) {
        NetWorkMainApi.deleteMoment(id, new BaseCallBackResponse<ActionState>(context, false) {
            @Override
            public void onSuccess(ActionState CommentList) {
                super.onSuccess(CommentList);
                // Only state "3" counts as a successful delete; any other state shows a failure
                // toast and leaves the screen as it is.
                if (CommentList.getState().equals("3")){
                    view.deleteMomentView();
                }
                else {
                    ToastTextUtil.ToastTextShort(context, "删除失败");
                }
            }
        });
    }


    /*举报动态*/
    public void reportMoment(String id, String trim) {
        NetWorkMainApi.reportMoment(id, trim, new BaseCallBackResponse<ReportModel.ReportResponse>(context, false) {
            @Override
            public void onSuccess(ReportModel.ReportResponse Report) {
                super.onSuccess(Report);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A 410 with the message "report twice denied" shows an "already being handled"
                // toast; other failures show no toast here. The dialog closes in both cases.
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")) {
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }
        });
    }

    /*动态项*/
    public void getItem(String id) {
        NetWorkMainApi.getMomentsItem(id, new BaseCallBackResponse<MomentList>(context, false) {
            @Override
            public void onSuccess(MomentList moments) {
                super.onSuccess(moments);
                // The empty view is hidden before the new moment is bound, so a detail that failed
                // before can recover.
                view.hideNoView();
                view.changeBean(moments);
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /*首次加载评论，不足10条视为已到末尾*/
    public void getCommentFirst(String id, String type) {
        // The loading bar appears only on the first call, or after setIsShowProgressBar(true).
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }
        // The cached list on the server for the previous index is removed before a new one is
        // requested, and the index is cleared so it is not reused if this load fails.
        if(!TextUtils.isEmpty(index)){
            removeCacheLis(index);
            index = "";
        }
        this.id = id;
        this.type = type;
        NetWorkMainApi.getMomentsCommentFirst(id, type, new BaseCallBackResponse<CommentListModel.CommentListResponse>(context, false) {
            @Override
            public void onSuccess(CommentListModel.CommentListResponse CommentLists) {
                super.onSuccess(CommentLists);
                view.hideNoView();
                // The new index is stored for onLoad, which passes it to getCommentNext.
                index = CommentLists.getIndex();
                if (CommentLists.getItems() != null && CommentLists.getItems().size() > 0) {
                    view.hideNoCommentView();
                    if (mlists != null) {
                        mlists.clear();
                    }
                    // Existing comments are replaced only when the response has items. An empty
                    // response leaves mlists as it is and shows the no-comment view only if mlists
                    // is empty too.
                    mlists.addAll(CommentLists.getItems());
                }
                else {
                    if (mlists.size() == 0) {
                        view.showNoCommentView();
                    }
                }
                view.setDataAdapter(mlists);
                // Fewer than 10 items marks the end: a page of 7 sets isEnd, so the next onLoad
                // shows no-more instead of loading.
                if (CommentLists.getItems() != null && CommentLists.getItems().size() >= 0 && CommentLists.getItems().size() < 10) {
                    isEnd = true;
                }
                view.ResetView();
                view.hideLoadingProgressBar();
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // On failure the list is reset and the progress bar hidden, the same as on
                // success, and the network error view is shown.
                view.ResetView();
                view.hideLoadingProgressBar();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /*加载下一页评论*/
    private void getCommentNext(String index) {
        NetWorkMainApi.getMomentsCommentNext(index, new BaseCallBackResponse<CommentListModel.CommentListResponse>(context, false) {
            @Override
            public void onSuccess(CommentListModel.CommentListResponse CommentLists) {
                super.onSuccess(CommentLists);
                if (CommentLists.getItems() != null &&  CommentLists.getItems().size() > 0) {
                    view.hideNoView();
                    mlists.addAll(CommentLists.getItems());
                }
                else {
                    // An empty page shows the "no more comments" view only if nothing has been
                    // loaded at all; otherwise the list stays as it is.
                    if (mlists.size() == 0) {
                        view.showNoView(0, "当前暂无更多评论");
                    }
                }
                view.setDataAdapter(mlists);
                if (CommentLists.getItems() != null && CommentLists.getItems().size() >= 0 && CommentLists.getItems().size() < 10) {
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
    
    /**
     * Lets the screen ask for the loading bar again on the next getCommentFirst.
     */
    public void setIsShowProgressBar(boolean isShowProgressbar){this.isShowProgressbar = isShowProgressbar;}

    /*清除index缓存*/
    public void removeCacheLis(String index) {
        NetWorkMainApi.removeMomentsList(index, new BaseCallBackResponse<Object>(context, false) {
            @Override
            public void onSuccess(Object readRemogetCachedListve) {
                super.onSuccess(readRemogetCachedListve);
            }
        });
    }

    /*评论*/
    public void CreateComment(String id, String trim) {
        // Users who are not logged in are sent to login before the text is checked.
        if (!YICApplication.getLoginState()){
            view.toLoginView();
            return;
        }
        if (!TextUtils.isEmpty(trim)) {
           NetWorkMainApi.createMomentComment(id, trim, new BaseCallBackResponse<CommentList>(context, true) {
              @Override
              public void onSuccess(CommentList Comment) {
                   super.onSuccess(Comment);
                   // The new comment goes to position 0, so it appears at the top without a
                   // reload.
                   mlists.add(0, Comment);
                   view.setDataAdapter(mlists);
                   view.createCommentSuccessView();
                   // The no-comment view is hidden because the list now has at least this comment.
                   view.hideNoCommentView();
              }
           });
        }
        else {
          ToastTextUtil.ToastTextShort(context, "请输入评论内容");
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // Only the clear depends on network availability: when offline the old comments stay, but
        // the adapter reset and both reloads still run.
        if (IsSomeUtil.isNetworkAvailable(context))
            mlists.clear();
        view.setDataAdapter(mlists);
        // Reloads with the id and type saved by the last getCommentFirst call.
        getCommentFirst(id, type);
        getPraiseList(id);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // When isEnd is set no request is made; otherwise the next page is fetched with the stored
        // index.
        if (isEnd)
            view.noMoreLoadingView();
        else
            getCommentNext(index);
    }

    /**
     * Only delegates to BasePresenter; comment actions go through itemClickFun instead.
     */
    @Override
    public void onItemClick(Context context,View itemView, int position) {
        super.onItemClick(context,itemView, position);
    }

    //点赞评论
    public void praiseComment(final MomentCommentItemBinding itemBinding, final CommentList item, final ImageView momentDetailCommentPraise, final String id, String state){
        // The binding, item and icon are only passed on to view.praiseComment together with the
        // server result; this class does not change them.
        ActionRequest req = new ActionRequest(id, state);
        NetWorkMainApi.praiseComment(req, new BaseCallBackResponse<ActionResult>(context, false) {
            @Override
            public void onSuccess(ActionResult favoriteMoment) {
                super.onSuccess(favoriteMoment);
                view.praiseComment(itemBinding, item, momentDetailCommentPraise, id, favoriteMoment.getResult());
            }
        });
    }

    /**
     * The position must be a valid index in mlists when this is called, since the author check
     * reads it right away.
     */
    public void itemClickFun(final int position) {
        String FunName;
        OnClickEvent clickEvent;
        // Same author check as MomentMoreFun, applied to the comment's account.
        if (mlists.get(position).getAccount().getId().equals(YICApplication.accountInfo.getId())){
            FunName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The id is read from mlists at click time, so it is the comment at that
                    // position when the entry is clicked.
                    deleteComment(mlists.get(position).getId(),position);
                }
            };
        }
        else {
            FunName = "举报";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    view.reportCommentView(mlists.get(position).getId());
                }
            };
        }
        view.CommentBottonDialog(FunName, clickEvent);
    }

    /*删除评论*/
    private void deleteComment(String id, final int position) {
        // The loop matches by id, not by the position argument, so a list that shifted after the
        // dialog opened still loses the right comment.
        NetWorkMainApi.deleteComment(id, new BaseCallBackResponse<ActionState>(context, false) {
            @Override
            public void onSuccess(ActionState CommentList) {
                super.onSuccess(CommentList);
                if (CommentList.getState().equals("3")){
                    // The comment with the deleted id is removed, and only when the returned
                    // state is "3". Any other state leaves the list unchanged and shows a failure
                    // toast.
                    for (int i = 0; i < mlists.size(); i++) {
                        if (id.equals(mlists.get(i).getId())) {
                            mlists.remove(i);
                            break;
                        }
                    }
                    view.setDataAdapter(mlists);
                    // The view receives the updated list, so it can react when the last comment is
                    // gone.
                    view.deleteCommentView(mlists);
                }
                else {
                    ToastTextUtil.ToastTextShort(context, "删除失败");
                }
            }
        });
    }

    /*举报评论*/
    public void reportComment(String id, String trim) {
        // Follows the same success and 410 handling as reportMoment, but for a comment id.
        NetWorkMainApi.reportComment(id, trim, new BaseCallBackResponse<ReportModel.ReportResponse>(context, false) {
            @Override
            public void onSuccess(ReportModel.ReportResponse Report) {
                super.onSuccess(Report);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")) {
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }
        });
    }

}
