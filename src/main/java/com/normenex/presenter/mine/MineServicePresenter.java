/*
 * Holds the view and context for the service screen and defines no behaviour beyond storing them
 * in its constructor.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.MineServiceView;

public class MineServicePresenter extends BasePresenter<MineServiceView> {

    private Context context;
    private MineServiceView view;

    public MineServicePresenter(Context c, MineServiceView v){
        context = c;
        view = v;
    }
}
