/*
 * Marker contract with no callbacks beyond those inherited from BaseView.
 */
package com.normenex.view.news;

import com.normenex.base.BaseView;

public interface CompanyStateView extends BaseView {
}
