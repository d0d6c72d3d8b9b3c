/*
 * Callbacks over plain String items: set the list and open the detail for one chosen string.
 */
package com.normenex.view.mine.activities;

import com.normenex.base.BaseView;

import java.util.List;

public interface ReportFilterEnroView extends BaseView {
    void setDataAdapterView(List<String> list);

    void toDetailView(String stringBean);
}
