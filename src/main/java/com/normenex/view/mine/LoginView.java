/*
 * Login contract with the single callback SuccessView on top of BaseView.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface LoginView extends BaseView {
    void SuccessView();
}
