/*
 * Keeps the view and context for the list of undertaken activities; it declares no methods of its
 * own, so every presenter callback uses BasePresenter's behaviour.
 */
package com.normenex.presenter.ativities;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.activities.UndertakeListView;

/**
 * @describe 我承接的活动
 */
public class UndertakeListPresenter extends BasePresenter<UndertakeListView> {
    private UndertakeListView view;
    private Context context;
    public UndertakeListPresenter(UndertakeListView view,Context context){
        this.view=view;
        this.context=context;
    }
}
