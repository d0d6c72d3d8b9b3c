/*
 * Stores the ReportDetailView passed in and adds no methods beyond those of BasePresenter.
 */
package com.normenex.presenter.mine.activities;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.activities.ReportDetailView;

public class ReportDetailPresenter extends BasePresenter<ReportDetailView>{
    private ReportDetailView view;
	public ReportDetailPresenter(ReportDetailView view) {
		this.view=view;
	}

}
