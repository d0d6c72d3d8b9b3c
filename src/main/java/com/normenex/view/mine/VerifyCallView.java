/*
 * Two callbacks: show dialog text, or move to the next view with no arguments.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface VerifyCallView extends BaseView {

    void AskDialogView(String text);

    void toNextView();
}
