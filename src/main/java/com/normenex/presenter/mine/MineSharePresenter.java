/*
 * Holds the view and context for the share screen and defines no behaviour beyond storing them in
 * its constructor.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.MineShareView;

public class MineSharePresenter extends BasePresenter<MineShareView> {

    private MineShareView view;
    private Context context;

    public MineSharePresenter(MineShareView v, Context c) {
        view = v;
        context = c;
    }
}
