/*
 * Pages through an account's moments by cursor, sending the created value of the last loaded
 * moment, and keeps them in one list that the view receives whole after each change. On success,
 * favorite and praise requests update the item's check states whose check code is "1" or "0"
 * respectively. They then hand the result and the passed widgets back to the view. itemClickFun
 * offers delete for the signed-in user's own moments and report for others. getItem and removeItem
 * refresh or drop single rows by index.
 */
package com.normenex.presenter.mine.homepage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.MomentItemBinding;
import com.normenex.base.BasePresenter;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionCheck;
import com.normenex.model.common.ActionRequest;
import com.normenex.model.common.ActionResult;
import com.normenex.model.common.ActionState;
import com.normenex.model.common.ReportModel;
import com.normenex.model.moments.MomentList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.homepage.HomePageMomentsView;

import java.util.ArrayList;
import java.util.List;

public class HomePageMomentsPresenter extends BasePresenter<HomePageMomentsView> {

    private HomePageMomentsView view;
    private Context context;
    private List<MomentList> mlists;
    private boolean isEnd;
    /**
     * Starts empty, so an onRrefresh before any load sends an empty account id.
     */
    private String accountId;

    public HomePageMomentsPresenter(HomePageMomentsView view, Context context) {
        this.view = view;
        this.context = context;
        mlists = new ArrayList<>();
        isEnd = false;
        accountId = "";
    }

    public void getHomePageMoments(String account_id) {
        accountId = account_id;
        String end = "";
        // Any loaded moment supplies the cursor; an empty list sends an empty string for the first
        // page.
        if (mlists.size() > 0) {
            end = mlists.get(mlists.size()-1).getCreated();
        }
        NetWorkMainApi.homepageMonments(account_id, end, new BaseCallBackResponse<List<MomentList>>(context,false){
            @Override
            public void onSuccess(List<MomentList> momentLists) {
                super.onSuccess(momentLists);
                if (momentLists.size() > 0) {
                    view.hideNoView();
                    mlists.addAll(momentLists);
                    view.setAdapterView(mlists);
                } else {
                    if (mlists.size() == 0) {
                        view.showNoView(0, "暂无更多圈子");
                    }
                }
                // Fewer than 10 moments ends paging; onRrefresh is the only place that clears
                // isEnd.
                if (momentLists.size() >= 0 && momentLists.size() < 10) {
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
        // Offline, the existing rows are kept and the refetch continues from their last created
        // value.
        if (IsSomeUtil.isNetworkAvailable(context)) {
            mlists.clear();
        }
        view.setAdapterView(mlists);
        getHomePageMoments(accountId);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            getHomePageMoments(accountId);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        view.toDetailView(mlists.get(pos));
    }

    /**
     * position indexes mlists when the response arrives, so it must still name the same moment if
     * the list changed meanwhile. The layout and image views are not used here, only passed on to
     * favoriteView.
     */
    public void favorite(final LinearLayout momentsColLl, final ImageView momentsColIv, final String id, String action, final int position) {
        ActionRequest req = new ActionRequest(id,action);
        NetWorkMainApi.favoriteMoment(req, new BaseCallBackResponse<ActionResult>(context,true){
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                // Every check state with check "1" takes the new result. A null or empty state
                // list is skipped, but the view is still updated.
                if (mlists.get(position).getCheckStates() != null) {
                    if (mlists.get(position).getCheckStates().size() > 0) {
                        for (int i=0;i<mlists.get(position).getCheckStates().size();i++) {
                            if (mlists.get(position).getCheckStates().get(i).getCheck().equals("1")) {
                                mlists.get(position).getCheckStates().get(i).setState(actionResult.getResult());
                            }
                        }
                    }
                }

                view.favoriteView(momentsColLl,momentsColIv,id,actionResult.getResult(),position);
            }
        });
    }

    /**
     * Same flow as favorite, but it updates check states with check "0" and passes the binding and
     * item through to praiseView.
     */
    public void praise(final MomentItemBinding itemBinding, final MomentList item, final LinearLayout momentsPraiseLl, final ImageView momentsPraiseIv, final String id, String action, final int position) {
        ActionRequest req = new ActionRequest(id,action);
        NetWorkMainApi.praiseMoment(req, new BaseCallBackResponse<ActionResult>(context,true){
            @Override
            public void onSuccess(ActionResult actionResult) {
                super.onSuccess(actionResult);
                if (mlists.get(position).getCheckStates() != null) {
                    if (mlists.get(position).getCheckStates().size() > 0) {
                        for (int i=0;i<mlists.get(position).getCheckStates().size();i++) {
                            if (mlists.get(position).getCheckStates().get(i).getCheck().equals("0")) {
                                mlists.get(position).getCheckStates().get(i).setState(actionResult.getResult());
                            }
                        }
                    }
                }
                view.praiseView(itemBinding,item,momentsPraiseLl,momentsPraiseIv,id,actionResult.getResult(),position);
            }
        });
    }

    public void itemClickFun(final MomentList item, final int position) {
        String funName;
        OnClickEvent clickEvent;
        // Compares against the signed-in account, so accountInfo must be set before this runs. The
        // user's own moment gets a delete action and anyone else's a report action, both shown
        // through CommentBottonDialog.
        if (item.getAccount().getId().equals(YICApplication.accountInfo.getId())) {
            funName = "删除";
            clickEvent = new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // position is captured when the dialog is built; the deletion removes whatever
                    // row holds that index when the response arrives.
                    deleteComment(item.getId(),position);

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
        view.CommentBottonDialog(funName,clickEvent);
    }

    private void deleteComment(String id, final int position) {
        // A state of "3" counts as deleted: the row at position is removed locally, and the
        // shortened list goes to both the adapter and deleteMomentView. Any other state shows a
        // failure toast and keeps the row.
        NetWorkMainApi.deleteMoment(id, new BaseCallBackResponse<ActionState>(context,false){
            @Override
            public void onSuccess(ActionState actionState) {
                super.onSuccess(actionState);
                if (actionState.getState().equals("3")) {
                    mlists.remove(position);
                    view.setAdapterView(mlists);
                    view.deleteMomentView(mlists);
                } else {
                    ToastTextUtil.ToastTextShort(context, "删除失败");
                }
            }
        });
    }

    public void reportComment(String id, String reason) {
        NetWorkMainApi.reportMoment(id, reason, new BaseCallBackResponse<ReportModel.ReportResponse>(context,false){
            @Override
            public void onSuccess(ReportModel.ReportResponse reportResponse) {
                super.onSuccess(reportResponse);
                ToastTextUtil.ToastTextShort(context, "举报成功");
                view.dismissBottomDialog();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Status 410 with the message "report twice denied" shows a notice that the
                // earlier report is being handled; other failures get no toast from this method.
                // The dialog is dismissed on success and on every failure.
                if (errorModel.getStatusCode() == 410 && errorModel.getMessage().equals("report twice denied")) {
                    ToastTextUtil.ToastTextShort(context, "您的举报正在受理中...");
                }
                view.dismissBottomDialog();
            }
        });
    }

    /**
     * Refetches one moment by the id at pos and replaces that row when the response arrives. The
     * guard checks only that the list is non-empty, so pos must still be in range then.
     */
    public void getItem(final int pos) {
        NetWorkMainApi.getMomentsItem(mlists.get(pos).getId(), new BaseCallBackResponse<MomentList>(context,true){
            @Override
            public void onSuccess(MomentList momentList) {
                super.onSuccess(momentList);
                if (mlists.size() > 0) {
                    mlists.set(pos,momentList);
                    view.setAdapterView(mlists);
                }
            }
        });
    }

    /**
     * Removes the row locally without any request; the list must be non-empty and pos a valid
     * index.
     */
    public void removeItem(int pos) {
        if (mlists.size() > 0) {
            mlists.remove(pos);
            view.setAdapterView(mlists);
        }
    }

}
