/*
 * Callbacks that forward account, password, phone and name to the next step, or show dialog text.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface RegisterPhoneView extends BaseView {

    void toNextView(String account, String password,String phone, String name) ;

    void AskDialogView(String text);
}
