/*
 * Keeps the signed-in account's own moments in one list and re-sends that list to the view after
 * every change. getData fetches items older than the last held item's creation time. onRrefresh
 * clears the list and reloads it, while onLoad appends pages until a short page sets isEnd.
 * getItem, favorite and praise update single entries in place from server results, and the
 * long-press menu either deletes the user's own moment or opens reporting for someone else's.
 * Every position argument is an index into this same shared list.
 */
package com.normenex.presenter.mine.moments;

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
import com.normenex.model.moments.MomentList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.moments.MineMomentsView;

import java.util.ArrayList;
import java.util.List;

public class MineMomentsPresenter extends BasePresenter<MineMomentsView> {
    private Context context;
    private MineMomentsView view;
    /**
     * Moments gathered across pages in the order received; each method that changes this list
     * passes the same list object to setAdapterView.
     */
    private List<MomentList> mlists;
    /**
     * Set when a page returns fewer than 10 items and cleared only by onRrefresh, so onLoad stops
     * requesting once it is true.
     */
    private boolean isEnd;

    public MineMomentsPresenter(MineMomentsView view, Context context) {
        this.view = view;
        this.context = context;
        this.mlists = new ArrayList<>();
        this.isEnd = false;
    }

    /**
     * 获取我的主页朋友圈
     */
    public void getData() {
        // An empty cursor asks for the first page. Otherwise the created value of the last held
        // item is where the next page starts, so removing the last item changes the cursor.
        String end = "";
        if (mlists.size() > 0) {
            end = mlists.get(mlists.size() - 1).getCreated();
        }
        NetWorkMainApi.homepageMonments(YICApplication.accountInfo.getId(), end, new BaseCallBackResponse<List<MomentList>>(context, false) {
            @Override
            public void onSuccess(List<MomentList> momentLists) {
                super.onSuccess(momentLists);
                if (momentLists.size() > 0) {
                    view.hideNoView();
                    mlists.addAll(momentLists);
                    view.setAdapterView(mlists);
                } else {
                    // The empty-state message appears only when nothing has been loaded at all; an
                    // empty later page leaves the items already shown.
                    if (mlists.size() == 0) {
                        view.showNoView(0, "您还未发布过任何圈子");
                    }
                }
                // A page under 10 items marks the end. For example, 7 returned items are appended,
                // isEnd becomes true, and the next onLoad shows the no-more view instead of
                // requesting.
                if (momentLists.size() >= 0 && momentLists.size() < 10) {
                    isEnd = true;
                }
                // Called on both success paths so the refresh or load indicator is released
                // whether or not items arrived.
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // The held list is left untouched on failure; only the indicator is reset and the
                // retry message shown.
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * 移除指定的数据
     *
     * @param pos
     */
    public void removeItem(int pos) {
        // Removes by index and redraws; an empty list is ignored.
        if (mlists.size() > 0) {
            mlists.remove(pos);
            view.setAdapterView(mlists);
        }
    }

    /**
     * 获取单个圈子信息
     *
     * @param pos
     */
    public void getItem(final int pos) {
        // Reloads one moment by its id and swaps the fresh copy into the same index, so pos must
        // still point at that item when the response arrives.
        NetWorkMainApi.getMomentsItem(mlists.get(pos).getId(), new BaseCallBackResponse<MomentList>(context, true) {
            @Override
            public void onSuccess(MomentList momentList) {
                super.onSuccess(momentList);
                if (mlists.size() > 0) {

                    mlists.set(pos, momentList);
                    view.setAdapterView(mlists);
                }
            }
        });
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        isEnd = false;
        // With a network the list is emptied so getData starts from the first page. Without one,
        // the old items are kept and redisplayed while getData's failure shows the error state.
        if (IsSomeUtil.isNetworkAvailable(context))
            mlists.clear();
        view.setAdapterView(mlists);
        getData();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();

        } else {
            getData();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // The held item itself is handed to the detail view.
        view.toDetailView(mlists.get(pos));
    }

    public void favorite(final LinearLayout momentsColLl, final ImageView momentsColIv, String id, String action, final int position) {
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.favoriteMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                // Only check-state entries whose check is "1" take the returned state. praise
                // updates the entries marked "0", so the two actions share one state list without
                // touching each other's entry.
                if (mlists.get(position).getCheckStates() != null && mlists.get(position).getCheckStates().size() > 0) {
                    for (int i = 0; i < mlists.get(position).getCheckStates().size(); i++) {
                        if (mlists.get(position).getCheckStates().get(i).getCheck().equals("1")) {
                            mlists.get(position).getCheckStates().get(i).setState(result.getResult());
                        }
                    }
                }
                // The view gets the returned state to redraw the tapped collect controls.
                view.favoriteView(momentsColLl, momentsColIv, id, result.getResult(), position);
            }
        });
    }

    public void praise(final MomentItemBinding itemBinding, final MomentList item, final LinearLayout momentsPraiseLl, final ImageView momentsPraiseIv, String id, String action, final int position) {
        ActionRequest req = new ActionRequest(id, action);
        NetWorkMainApi.praiseMoment(req, new BaseCallBackResponse<ActionResult>(context, true) {
            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (mlists.get(position).getCheckStates() != null && mlists.get(position).getCheckStates().size() > 0) {
                    for (int i = 0; i < mlists.get(position).getCheckStates().size(); i++) {
                        // The counterpart of favorite: entries with check "0" receive the returned
                        // praise state.
                        if (mlists.get(position).getCheckStates().get(i).getCheck().equals("0")) {
                            mlists.get(position).getCheckStates().get(i).setState(result.getResult());
                        }
                    }
                }
                view.praiseView(itemBinding, item, momentsPraiseLl, momentsPraiseIv, id, result.getResult(), position);
            }
        });
    }

    /**
     * 列表长按事件
     *
     * @param item
     * @param position
     */
    public void itemClickFun(final MomentList item, final int position) {
        String funName;
        OnClickEvent clickEvent;
        // Compares the moment's author with the signed-in account: own moments get a delete entry,
        // others a report entry. The chosen handler runs only when the user taps it in the bottom
        // dialog.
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

    private void deleteComment(String id, final int position) {
        NetWorkMainApi.deleteMoment(id, new BaseCallBackResponse<ActionState>(context, false) {
            @Override
            public void onSuccess(ActionState actionState) {
                super.onSuccess(actionState);
                // Only a returned state of "3" removes the item. Any other state leaves the list
                // unchanged and shows a short failure toast.
                if (actionState.getState().equals("3")) {
                    mlists.remove(position);
                    view.setAdapterView(mlists);
                    // deleteMomentView receives the list as it is after the removal.
                    view.deleteMomentView(mlists);
                } else {
                    ToastTextUtil.ToastTextShort(context, "删除失败");
                }
            }
        });
    }

    /**
     * 举报
     *
     * @param m_id
     * @param reason
     */
    public void reportComment(String m_id, String reason) {
        NetWorkMainApi.reportMoment(m_id, reason, new BaseCallBackResponse<ReportModel.ReportResponse>(context, false) {
            @Override
            public void onSuccess(ReportModel.ReportResponse reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A 410 status whose message is "report twice denied" shows a toast saying the
                // report is already being handled. Other failures add no message, and the dialog
                // is dismissed in every case.
                if (errorModel.getStatusCode() == 410) {

                    if (errorModel.getMessage().equals("report twice denied")) {
                        ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                    }
                }
                view.dismissBottomDialog();
            }
        });
    }

    public void addMoments(MomentList postBean) {
        // Inserted at index 0 so a newly posted moment appears at the top. The empty-state view is
        // hidden because the list now holds at least one item.
        mlists.add(0, postBean);
        view.setAdapterView(mlists);
        view.hideNoView();
    }
}
