/*
 * Presenter for the second entry step; it only passes toNext on to the view's toNextView.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.enterpark.EnterParkTwoView;

public class EnterParkTwoPresenter extends BasePresenter<EnterParkTwoView> {
    private Context context;
    private EnterParkTwoView view;

    public EnterParkTwoPresenter(Context context, EnterParkTwoView view) {
        this.context = context;
        this.view = view;
    }

    public void toNext() {
        view.toNextView();
    }

}
