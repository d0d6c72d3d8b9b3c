/*
 * Pages through the enrollment records of one activity, filtered by a name, ten records per
 * request, and gathers them into a single list that the view redraws after each page. After the
 * first page, each request sends the enroll time of the last held record as its end value, so
 * paging continues from there. A page of fewer than ten records sets the end flag, and later load
 * calls then show the "no more" state instead of sending another request. clearList resets the
 * list, the search text and the flag before a fresh search, and follow rewrites the follow state
 * of a matching record and redraws.
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.common.ActionResult;
import com.normenex.model.mine.activity.MineActivityEnroList;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.activities.ReportEnroSearchView;

import java.util.ArrayList;
import java.util.List;

public class ReportEnroSearchPresenter extends BasePresenter<ReportEnroSearchView> {
    private ReportEnroSearchView view;
    private Context context;
    /**
     * Set once a page comes back null or with fewer than ten records. Only clearList clears it.
     */
    private boolean isEnd;
    private List<ActivityEnrollment> mlists;
    private String id;
    private String content;

    public ReportEnroSearchPresenter(ReportEnroSearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.isEnd = false;
        mlists = new ArrayList<>();
        // content starts empty, but id stays null until SearchAccount runs, so onLoad should not
        // come before a first search.
        content = "";
    }

    public void clearList() {
        if (mlists != null) {
            mlists.clear();
            // The view gets the emptied list so old results disappear before the next search fills
            // it.
            view.setAdapter(mlists);
        }
        this.content = "";
        isEnd = false;
    }

    /**
     * Saves id and content so onLoad can repeat the same query for the next page. The list is not
     * cleared here, so a new search needs clearList first; otherwise new rows append to old ones
     * and the cursor comes from an old record.
     */
    public void SearchAccount(String id ,String content) {
        this.id = id;
        this.content = content;
        MineActivityEnroList.MineActivityEnroListRequest req = new MineActivityEnroList().new MineActivityEnroListRequest();
        req.setLimit(10);
        req.setId(id);
        // Cursor example: with 10 records held, the enroll time of the tenth is sent as the end
        // value for the next request.
        if (mlists.size() > 0) {
            String end = mlists.get(mlists.size() - 1).getEnrollTime();
            req.setEnd(end);
        }
        req.setName(content);
        NetWorkMainApi.getMineCreatedActivityEnroList(req, new BaseCallBackResponse<MineActivityEnroList>(context, false) {
            @Override
            public void onSuccess(MineActivityEnroList mineActivityEnroList) {
                super.onSuccess(mineActivityEnroList);
                if (mineActivityEnroList.getEnrollList()!=null && mineActivityEnroList.getEnrollList().size() > 0) {
                    view.hideNoView();
                    mlists.addAll(mineActivityEnroList.getEnrollList());
                    view.setAdapter(mlists);
                }else if(mlists.size() == 0 ){
                    view.showNoView(0,"很遗憾，无任何相关结果");
                }
                // The size test passes for any page of 0 to 9 records. A page of 7 ends paging,
                // while a page of exactly 10 leaves it open, so one more request follows and may
                // return nothing.
                if (mineActivityEnroList.getEnrollList() == null
                        || (mineActivityEnroList.getEnrollList().size() >= 0 && mineActivityEnroList.getEnrollList().size() < 10)){
                    isEnd = true;
                }
                // Both success branches reset the refresh state and hide the progress bar.
                view.ResetView();
                view.hideLoadingProgressBar();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.hideLoadingProgressBar();
                // On failure the list and isEnd stay as they were, so a later onLoad asks for the
                // same page again.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        }else {
            SearchAccount(id,content);
        }
    }
    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mlists directly; this matches the rows on screen because the adapter is
        // always given mlists.
        view.toDetailView(mlists.get(pos));
    }
    /**
     * A result of "1" sets the follow state to "1", and "0" sets it to "2". Only the first record
     * whose account id matches is changed. Any other result changes nothing but still redraws.
     */
    public void follow(String id, String action) {
        NetWorkMainApi.follow(id, action, new BaseCallBackResponse<ActionResult>(context, true) {

            @Override
            public void onSuccess(ActionResult result) {
                super.onSuccess(result);
                if (result.getResult().equals("1")) {
                    ToastTextUtil.ToastTextShort(context, "关注成功");
                    for (int i = 0; i< mlists.size(); i++){
                        if (mlists.get(i).getAccount() != null && mlists.get(i).getAccount().getId().equals(id)){
                            mlists.get(i).setFollowState("1");
                            break;
                        }
                    }
                } else if (result.getResult().equals("0")) {
                    ToastTextUtil.ToastTextShort(context, "取消关注成功");
                    for (int i = 0; i< mlists.size(); i++){
                        if (mlists.get(i).getAccount() != null && mlists.get(i).getAccount().getId().equals(id)){
                            mlists.get(i).setFollowState("2");
                            break;
                        }
                    }
                }
                view.setAdapter(mlists);
            }
        });
    }
}
