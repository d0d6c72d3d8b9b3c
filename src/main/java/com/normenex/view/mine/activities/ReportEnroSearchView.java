/*
 * Search result callbacks over ActivityEnrollment entries: set the adapter list, signal that
 * nothing more loads, and open one entry.
 */
package com.normenex.view.mine.activities;

import com.normenex.base.BaseView;
import com.normenex.model.activities.ActivityEnrollment;

import java.util.List;

public interface ReportEnroSearchView extends BaseView {
    void setAdapter(List<ActivityEnrollment> mList);

    void noMoreLoadingView();

    void toDetailView(ActivityEnrollment bean);
}
