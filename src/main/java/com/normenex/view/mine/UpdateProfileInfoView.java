/*
 * Has a single callback, successUpdateView, with no arguments; AccountInfoView's callback of the
 * same name takes an AccountProfile.
 */
package com.normenex.view.mine;

import com.normenex.base.BaseView;

public interface UpdateProfileInfoView extends BaseView {

    void successUpdateView();

}
