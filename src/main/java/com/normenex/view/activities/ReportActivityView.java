/*
 * Adds no methods, so implementers get only what BaseView declares.
 */
package com.normenex.view.activities;

import com.normenex.base.BaseView;

public interface ReportActivityView extends BaseView {
}
