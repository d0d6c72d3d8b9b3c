/*
 * Callbacks for a list of ActivityEnrollment entries: fill the adapter, signal that no more items
 * load, and open one entry's detail.
 */
package com.normenex.view.activities;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivityEnrollment;

import java.util.List;

public interface EnroListView extends BaseView {

    void setDataAdapter(List<ActivityEnrollment> list);

    void noMoreLoadingView();

    void toDetailView(ActivityEnrollment bean);
}
