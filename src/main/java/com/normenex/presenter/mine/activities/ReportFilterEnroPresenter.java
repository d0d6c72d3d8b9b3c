/*
 * Supplies the three fixed filter options for an enrollment list (all, signed in, not signed in)
 * and passes the label of the tapped option to the view.
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;
import android.view.View;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.activities.ReportFilterEnroView;

import java.util.ArrayList;
import java.util.List;

public class ReportFilterEnroPresenter extends BasePresenter<ReportFilterEnroView> {
    private ReportFilterEnroView view;
    private List<String> mlists;

    public ReportFilterEnroPresenter(ReportFilterEnroView view) {
        this.view = view;
        mlists = new ArrayList<>();
    }

    /**
     * Each call appends the three labels again, so a second call shows six entries; call it once
     * per presenter.
     */
    public void setData(){
        mlists.add("全部名单");
        mlists.add("已签到名单");
        mlists.add("未签到名单");
        view.setDataAdapterView(mlists);
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        view.toDetailView(mlists.get(pos));
    }
}
