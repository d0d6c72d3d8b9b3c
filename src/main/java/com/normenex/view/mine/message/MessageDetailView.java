/*
 * Declares no methods, so implementors only take on BaseView.
 */
package com.normenex.view.mine.message;

import com.normenex.base.BaseView;

public interface MessageDetailView extends BaseView {




}
