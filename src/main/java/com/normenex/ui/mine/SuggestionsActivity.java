/*
 * Feedback screen that only plugs its layout, a SuggestionsPresenter and its
 * ActivitySuggestionBinding into BaseActivity's setup hooks. initView and every SuggestionsView
 * callback are empty, so nothing beyond the inflated layout is wired here.
 */
package com.normenex.ui.mine;

import android.databinding.ViewDataBinding;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.databinding.ActivitySuggestionBinding;
import com.normenex.presenter.mine.SuggestionsPresenter;
import com.normenex.view.mine.SuggestionsView;

public class SuggestionsActivity extends BaseActivity<SuggestionsView, SuggestionsPresenter> implements SuggestionsView {
    private SuggestionsPresenter mPresenter;
    private ActivitySuggestionBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected SuggestionsPresenter initPresenter() {
        // The activity is passed as both constructor arguments, and the presenter is kept in
        // mPresenter as well as returned to the base class.
        mPresenter = new SuggestionsPresenter(this, this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitySuggestionBinding) binding;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void showLoadingProgressBar(boolean dialog, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int para, String showNull_Tip) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }
}
