/*
 * Stores the view given to it and defines no methods beyond those of BasePresenter; the two list
 * fields are never assigned here.
 */
package com.normenex.presenter.mine.activities;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.activities.ReportActivityInfoView;

import java.util.ArrayList;

public class ReportActivityInfoPresenter extends
		BasePresenter<ReportActivityInfoView> {
	private ReportActivityInfoView view;
	private ArrayList<String> xbdw;
	private ArrayList<String> zbdw;

	public ReportActivityInfoPresenter(ReportActivityInfoView view) {
		this.view = view;
	}

}
