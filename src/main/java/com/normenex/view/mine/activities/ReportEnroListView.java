/*
 * Callbacks for a list of ActivityEnrollment entries: fill the adapter, set a count from an int
 * size, signal that nothing more loads, and open one entry.
 */
package com.normenex.view.mine.activities;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivityEnrollment;

import java.util.List;

public interface ReportEnroListView extends BaseView {
    void setDataAdapter(List<ActivityEnrollment> list);

    void setCount(int size);

    void noMoreLoadingView();

    void toDetailView(ActivityEnrollment bean);
}
