/*
 * Contract for the main news screen, whose only own callback opens search.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;

public interface NewsMainView extends BaseView {
    void toSearchView();
}
