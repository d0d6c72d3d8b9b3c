/*
 * Phone-binding callbacks: set a timer label's text, open a dialog for a phone string, and report
 * a successful bind.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface AccountBindPhoneView extends BaseView {

    void TimeStartView(String text);

    void AskDialogView(String phone);

    void bindSuccessView();
}
