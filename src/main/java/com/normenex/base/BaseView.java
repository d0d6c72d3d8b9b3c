/*
 * Callbacks a screen offers its presenter: an empty-state view, a loading indicator, and a reset.
 */
package com.normenex.base;

public interface BaseView {

    void showNoView(int type,String msg);
    void hideNoView();
    void showLoadingProgressBar(boolean isShowLoadingProgressBarType,String msg);
    void hideLoadingProgressBar();

    void ResetView();

}
