/*
 * Registration callbacks: start a timer with no text argument, go to login, pass phone and code
 * onward, or confirm registration.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface RegisterView extends BaseView {

    void TimeStartView();

    void toLoginView() ;

    void toNextView(String phone, String code);

    void successRegisterView();
}
