/*
 * Reports a successful password change, or shows a dialog with the given text.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface ChangePasswordView extends BaseView {

    void changeSuccessView();

    void AskDialogView(String text);
}
