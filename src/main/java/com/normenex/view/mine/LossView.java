/*
 * Callbacks to pass a phone and code on to the next view, show dialog text, and set timer text.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface LossView extends BaseView {

    void toNextView( String phone,String code) ;

    void AskDialogView(String text) ;

    void TimeStartView(String value);
}
