/*
 * Stores the view and context given to it and adds no methods beyond those inherited from
 * BasePresenter.
 */
package com.normenex.presenter.mine.activities;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.activities.MineActivitiesMainView;

public class MineActivitiesMainPresenter extends
		BasePresenter<MineActivitiesMainView> {
	private MineActivitiesMainView view;
	private Context context;
	public MineActivitiesMainPresenter(MineActivitiesMainView view, Context context) {
		this.view = view;
		this.context = context;
	}

}
