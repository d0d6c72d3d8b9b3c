/*
 * Stores the view and context for the fourth enter-park step screen, and adds nothing beyond what
 * BasePresenter gives.
 */
package com.normenex.presenter.mine.enterpark;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.enterpark.EnterParkFourView;

public class EnterParkFourPresenter extends BasePresenter<EnterParkFourView> {
    private Context context;
    private EnterParkFourView view;
    public EnterParkFourPresenter(Context context, EnterParkFourView view){
        this.context = context;
        this.view = view;
    }
}
