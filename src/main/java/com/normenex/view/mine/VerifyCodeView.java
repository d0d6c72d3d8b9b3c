/*
 * Callbacks to move on, start a timer and show dialog text; only the dialog takes an argument.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface VerifyCodeView extends BaseView {

    void toNextView();

    void TimeStartView();

    void AskDialogView(String text);
}
