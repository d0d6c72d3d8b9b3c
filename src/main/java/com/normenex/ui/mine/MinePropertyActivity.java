/*
 * Property-service screen: inflates mine_property, keeps its binding and creates a
 * MineServicePresenter, passing this activity for both constructor arguments. initView and every
 * MineServiceView callback are empty, so the screen shows only its layout.
 */
package com.normenex.ui.mine;

import android.databinding.ViewDataBinding;

import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.databinding.MinePropertyBinding;
import com.normenex.presenter.mine.MineServicePresenter;
import com.normenex.view.mine.MineServiceView;

/**
 * 物业服务: the property screen that the mine page opens.
 */
public class MinePropertyActivity extends BaseActivity<MineServiceView, MineServicePresenter> implements MineServiceView {
    /**
     * Assigned in initBinding; nothing else in this class reads it.
     */
    private MinePropertyBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_property;
    }

    @Override
    protected MineServicePresenter initPresenter() {
        return new MineServicePresenter(this, this);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (MinePropertyBinding) binding;
    }

    @Override
    protected void initView() {

    }

    /**
     * These callbacks do nothing, so loading, empty-state and reset calls leave the layout as it
     * is.
     */
    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void showLoadingProgressBar(boolean isShowLoadingProgressBarType, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void ResetView() {

    }
}
