/*
 * Three no-argument void callbacks: advance, success and failure.
 */
package com.normenex.view.mine.enterpark;

import com.normenex.base.BaseView;

public interface EnterParkThreeView extends BaseView {
    void toNextView();

    void toSuccessView();

    void toFailView();
}
