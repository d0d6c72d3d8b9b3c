/*
 * Adds one no-argument void callback, toNextView, to BaseView.
 */
package com.normenex.view.mine.enterpark;

import com.normenex.base.BaseView;

public interface EnterParkFourView extends BaseView {

    void toNextView();
}
