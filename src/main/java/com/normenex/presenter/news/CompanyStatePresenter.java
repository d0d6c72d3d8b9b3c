/*
 * Only stores the view and context it is given; it sends no requests of its own.
 */
package com.normenex.presenter.news;

import android.content.Context;

import com.normenex.base.BasePresenter;
import com.normenex.view.news.CompanyStateView;

public class CompanyStatePresenter extends BasePresenter<CompanyStateView> {
    private CompanyStateView view;
    private Context context;

    public CompanyStatePresenter(CompanyStateView view, Context context) {
        this.view = view;
        this.context = context;
    }
}
