/*
 * Declares the callbacks for an activity search: set the ActivitiesList results, show or hide the
 * content view, signal that nothing more loads, and open one result.
 */
package com.normenex.view.activities;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivitiesList;

import java.util.List;

/**
 * 活动搜索列表
 */

public interface ActivitiesSearchView extends BaseView {

      void setAdapter(List<ActivitiesList> foodLists);

      void showContentView(String name);

      void noMoreLoadingView();

      void hideContentView();

      void toDetailView(ActivitiesList bean);
}
