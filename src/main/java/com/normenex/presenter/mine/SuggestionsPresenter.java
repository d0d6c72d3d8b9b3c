/*
 * Holds the suggestions view and a context for that screen. It declares no network calls or
 * actions of its own.
 */
package com.normenex.presenter.mine;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.mine.SuggestionsView;

public class SuggestionsPresenter extends BasePresenter<SuggestionsView> {

    private Context context;
    private SuggestionsView view;

    public SuggestionsPresenter(SuggestionsView view, Context context) {
        this.view = view;
        this.context = context;
    }

}
