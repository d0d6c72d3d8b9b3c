/*
 * Separate success callbacks for registering and for successLossView, plus a dialog for a text
 * message.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface RegisterSetPasswordView extends BaseView {

    void successRegisterView();

    void AskDialogView(String text);

    void successLossView();
}
