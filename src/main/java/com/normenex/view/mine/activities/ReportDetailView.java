/*
 * Adds no methods, so implementers get only what BaseView declares.
 */
package com.normenex.view.mine.activities;

import com.normenex.base.BaseView;

public interface ReportDetailView extends BaseView {
}
