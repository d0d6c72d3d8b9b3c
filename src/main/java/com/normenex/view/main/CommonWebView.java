/*
 * Adds no methods, so implementers get only what BaseView declares.
 */
package com.normenex.view.main;

import com.normenex.base.BaseView;

public interface CommonWebView extends BaseView {
}
