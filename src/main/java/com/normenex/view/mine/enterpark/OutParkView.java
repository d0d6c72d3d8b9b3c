/*
 * Two no-argument void callbacks that signal success or failure.
 */
package com.normenex.view.mine.enterpark;

import com.normenex.base.BaseView;

public interface OutParkView extends BaseView {

    void OutSuceesView();

    void OutFailView();
}
