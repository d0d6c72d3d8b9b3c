/*
 * Drives a paged list of moments for a MomentView. It fetches a first page and further pages from
 * NetWorkMainApi, keeps every loaded item in one shared list, and hands that whole list back to
 * the view after each change. Paging depends on the cursor from the first response and on an end
 * flag that is set when a page returns fewer than ten items: onRrefresh clears the flag and
 * refetches, while onLoad either asks for the next page or shows the no-more view. Favorite,
 * praise and follow results are written into the check-state entries of the cached items. The
 * more-actions menu offers delete when the moment's author id matches YICApplication.accountInfo,
 * and report otherwise.
 */
package com.normenex.presenter.moments;

import android.content.Context;
import android.text.TextUtils;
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
import com.normenex.model.moments.MomentList;
import com.normenex.model.moments.MomentsModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.moments.MomentView;

import java.util.ArrayList;
import java.util.List;

public class MomentPresenter extends BasePresenter<MomentView> {
    private Context context;
    /**
     * Every list the view receives is this same instance; callbacks append, replace or remove in
     * place, so positions coming from the view index straight into it.
     */
    private List<MomentList> mlists;
    /**
     * Set once a page holds fewer than ten items and cleared only by onRrefresh; while it is set,
     * onLoad stops requesting pages.
     */
    private boolean isEnd;
    /**
     * Paging cursor from the first-page response; onLoad passes it to getNextMoments, and the next
     * getFirstMoments sends it to removeMomentsListCache. Empty until a first page succeeds.
     */
    private String index;
    private MomentView view;
    /**
     * Feed type kept so onRrefresh can reload the same feed; set by getFirstMoments and setType.
     */
    private int type = 0;
    /**
     * Arms the loading spinner for a single showing; getFirstMoments disarms it after showing, and
     * setIsShowProgressBar re-arms it.
     */
    private boolean isShowProgressbar;


    public MomentPresenter(MomentView view, Context context) {
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        isEnd = false;
        isShowProgressbar = true;
        index = "";
    }

    //朋友圈数据获取
    public void getFirstMoments(final int type) {
        // Only the first fetch after arming shows the spinner, so later refreshes load without it.
        if (isShowProgressbar) {
            view.showLoadingProgressBar(false, "");
            isShowProgressbar = false;
        }

        this.type = type;

        // The previous cursor is sent for removal without waiting for the result, so the removal
        // and the new fetch may finish in either order; the field is only overwritten when the new
        // response arrives.
        if (!TextUtils.isEmpty(index)) {
            removeMomentsListCache(index);
        }

        NetWorkMainApi.getMomentsListFirst(type, new BaseCallBackResponse<MomentsModel.MomentsResponse>(context, false) {
            @Override
            public void onSuccess(MomentsModel.MomentsResponse momentsResponse) {
                super.onSuccess(momentsResponse);
                // The cursor is stored even when the page has no items.
                index = momentsResponse.getIndex();
                if (momentsResponse.getItems() != null && momentsResponse.getItems().size() > 0) {
                    view.hideNoView();
                    // Items are appended, so a fresh list needs mlists cleared first, as
                    // onRrefresh does when the network is available.
                    mlists.addAll(momentsResponse.getItems());
                    view.setDataAdapter(mlists);
                } else {
                    // The empty view appears only when nothing is loaded; an empty page after
                    // earlier data leaves the existing rows visible.
                    if (mlists.size() == 0) {
                        view.showNoView(0, "当前暂无更多圈子");
                    }
                }
                // A short page marks the end: 7 items set isEnd, 10 leave it false so onLoad asks
                // again; a null item list leaves isEnd as it was.
                if (momentsResponse.getItems() != null && momentsResponse.getItems().size() >= 0 && momentsResponse.getItems().size() < 10) {
                    isEnd = true;
                }
                // ResetView and hiding the spinner run on both success and failure, so the view's
                // refresh state ends either way.
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.hideLoadingProgressBar();
                // The list is left as it is; code -1 marks a failure, apart from the 0 used for an
                // empty result.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * Appends the page named by the given cursor with the same empty-view and end rules as the
     * first page, but never touches the spinner or the stored cursor.
     */
    public void getNextMoments(String index) {
        NetWorkMainApi.getMomentsListNext(index, new BaseCallBackResponse<MomentsModel.MomentsResponse>(context, false) {
            @Override
            public void onSuccess(MomentsModel.MomentsResponse momentsResponse) {
                super.onSuccess(momentsResponse);
                if (momentsResponse.getItems() != null && momentsResponse.getItems().size() > 0) {
                    view.hideNoView();
                    mlists.addAll(momentsResponse.getItems());
                    view.setDataAdapter(mlists);
                } else {
                    if (mlists.size() == 0) {
                        view.showNoView(0, "当前暂无更多圈子");
                    }
                }
                if (momentsResponse.getItems() != null && momentsResponse.getItems().size() >= 0 && momentsResponse.getItems().size() < 10) {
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
     * Asks the server to drop the cached list for a cursor; success does nothing more, and failure
     * is left to BaseCallBackResponse.
     */
    public void removeMomentsListCache(String index) {
        NetWorkMainApi.removeMomentsList(index, new BaseCallBackResponse<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }
        });
    }

    //动态获取点赞关注
    public void getItem(int pos) {
        // Refetches one moment by id and puts it back at the same position, so pos must still
        // point at that item when the response arrives; the size check covers only a list emptied
        // meanwhile.
        NetWorkMainApi.getMomentsItem(mlists.get(pos).getId(), new BaseCallBackResponse<MomentList>(context, true) {
            @Override
            public void onSuccess(MomentList momentList) {
                super.onSuccess(momentList);
                if (mlists.size() > 0) {
                    mlists.set(pos, momentList);
                    view.setDataAdapter(mlists);
                }
            }
        });
    }

    //删除信息
    public void removeItem(int pos) {
        // Local removal only, with no server call; pos must be within the list.
        if (mlists.size() > 0) {
            mlists.remove(pos);
            view.setDataAdapter(mlists);
        }
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        // Paging restarts from scratch. The list is cleared only when the network is reachable, so
        // an offline refresh keeps the old rows while the fetch fails into the error view.
        isEnd = false;
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
        }
        // The possibly empty list is pushed before the request, so cleared rows vanish at once.
        view.setDataAdapter(mlists);
        getFirstMoments(type);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            getNextMoments(index);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        view.toDetailView(mlists.get(pos));

    }

    public void setIsShowProgressBar(boolean isShow) {
        isShowProgressbar = isShow;
    }

    /**
     * On success, every check-state entry with check "1" in the item at position takes the server
     * result as its state, then the view gets the widgets and result to redraw; the list is not
     * re-sent to the adapter.
     */
    public void favorite(final LinearLayout momentsColLl, final ImageView momentsColIv, final String id, String action, final int position) {
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.favoriteMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (mlists.get(position).getCheckStates() != null && mlists.get(position).getCheckStates().size() > 0) {
                    for (int i = 0; i < mlists.get(position).getCheckStates().size(); i++) {
                        if (mlists.get(position).getCheckStates().get(i).getCheck().equals("1")) {
                            mlists.get(position).getCheckStates().get(i).setState(result.getResult());
                        }
                    }
                }
                view.favoriteView(momentsColLl, momentsColIv, id, result.getResult(), position);
            }
        });
    }

    /**
     * Same flow as favorite, but for entries whose check is "0"; the binding and item are handed
     * back to praiseView unchanged.
     */
    public void praise(final MomentItemBinding itemBinding, final MomentList item, final LinearLayout momentsPraiseLl, final ImageView momentsPraiseIv, final String id, String action, final int position) {
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.praiseMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (mlists.get(position).getCheckStates() != null && mlists.get(position).getCheckStates().size() > 0) {
                    for (int i = 0; i < mlists.get(position).getCheckStates().size(); i++) {
                        if (mlists.get(position).getCheckStates().get(i).getCheck().equals("0")) {
                            mlists.get(position).getCheckStates().get(i).setState(result.getResult());
                        }
                    }
                }
                view.praiseView(itemBinding, item, momentsPraiseLl, momentsPraiseIv, id, result.getResult(), position);
            }
        });
    }

    public void follow(final String id) {
        // The action is always "1". When the result is "1", every loaded moment by that author has
        // its check "2" entry set to "1", so all of that author's rows update together; any other
        // result changes nothing.
        NetWorkMainApi.follow(id, "1", new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (result.getResult().equals("1")) {
                    ToastTextUtil.ToastTextShort(context, "关注成功");
                    for (int i = 0; i < mlists.size(); i++) {
                        if (mlists.get(i).getAccount() != null && mlists.get(i).getAccount().getId().equals(id)) {
                            for (int j = 0; j < mlists.get(i).getCheckStates().size(); j++) {
                                if (mlists.get(i).getCheckStates().get(j).getCheck().equals("2")) {
                                    mlists.get(i).getCheckStates().get(j).setState("1");
                                }
                            }
                        }
                    }
                    view.setDataAdapter(mlists);
                }
            }
        });
    }

    /**
     * Inserts at the top, so every existing position shifts up by one.
     */
    public void addMoments(MomentList postBean) {
        mlists.add(0, postBean);
        view.setDataAdapter(mlists);
        view.hideNoView();
    }

    //点击更多事件
    public void itemClickFun(final MomentList item, final int position) {
        String funName;
        OnClickEvent clickEvent;
        // The author of the moment decides which single action the menu offers and what its click
        // does.
        if (item.getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    deleteComment(item.getId(), position);
                }
            };
        } else {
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
     * State "3" is the only outcome that removes the row; the position captured when the menu
     * opened is removed, so the list must not have shifted meanwhile. Any other state shows a
     * failure toast.
     */
    private void deleteComment(String id, final int position) {
        NetWorkMainApi.deleteMoment(id, new BaseCallBackResponse<ActionState>(context, false) {
            @Override
            public void onSuccess(ActionState actionState) {
                super.onSuccess(actionState);
                if (actionState.getState().equals("3")) {
                    mlists.remove(position);
                    view.setDataAdapter(mlists);
                    view.deleteMomentView(mlists);
                } else {
                    ToastTextUtil.ToastTextShort(context, "删除失败");
                }
            }

        });
    }

    /**
     * The bottom dialog is dismissed on both outcomes. Only a 410 with the message "report twice
     * denied" adds the in-progress toast; other failures get only what BaseCallBackResponse does.
     */
    public void reportComment(String id, String reason) {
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
                // Both the status code and the exact message must match, so a 410 with any other
                // text shows no toast of its own.
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")) {
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }

        });
    }

}
