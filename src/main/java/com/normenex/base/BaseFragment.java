package com.normenex.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every MVP fragment. onCreateView inflates getLayoutId with data binding, hands the
 * binding to initBinding, creates and attaches the presenter, calls initView with the root and
 * returns that root. The presenter is detached when the view is destroyed.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    protected P mPresenter;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated against container with attachToRoot false, because the fragment
        // manager adds the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding(binding);
        // A new presenter is made each time the view is created and is detached in onDestroyView.
        // It is attached only while a view exists.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        View rootView = binding.getRoot();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initBinding(ViewDataBinding binding);

    protected abstract void initView(View rootView);
}
