/*
 * Adds a single no-argument void callback, toNextView, on top of BaseView.
 */
package com.normenex.view.mine.enterpark;

import com.normenex.base.BaseView;

public interface EnterParkOneView extends BaseView {
    void toNextView();
}
