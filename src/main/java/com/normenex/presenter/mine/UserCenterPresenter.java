/*
 * Holds the user center view and a context for that screen. It declares no network calls or
 * actions of its own.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.UserCenterView;

public class UserCenterPresenter extends BasePresenter<UserCenterView> {

    private Context context;
    private UserCenterView view;

    public UserCenterPresenter(UserCenterView view, Context context) {
        this.view = view;
        this.context = context;
    }

}
