/*
 * Settings screen built on BaseActivity's hooks: getLayoutId, initPresenter and initBinding supply
 * the layout, a SetPresenter and the SetBinding, and initView then wires the views. Back finishes
 * the activity. The logout button appears only when YICApplication reports a login, and it calls
 * mPresenter.Logout. The cache row calls mPresenter.ClearCache, and the about row opens
 * AboutCaigenActivity. The SetView callbacks complete the flow: SuccessOutView moves to
 * LoginActivity, setCacheSize recomputes the cache label, and the loading and empty-view callbacks
 * do nothing here.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;
import com.normenex.SetBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.presenter.mine.SetPresenter;
import com.normenex.utils.FileUtil;
import com.normenex.view.mine.SetView;

public class SetActivity extends BaseActivity<SetView, SetPresenter> implements SetView {
    private SetPresenter mPresenter;
    private SetBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected SetPresenter initPresenter() {
        // The activity is passed as both constructor arguments, and the reference is kept in
        // mPresenter because the click handlers in initView call it directly.
        mPresenter = new SetPresenter(this, this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (SetBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.mineSetBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                SetActivity.this.finish();
            }
        });


        //注销按钮
        if (YICApplication.getLoginState()) {
            // The button is shown and given its handler only in the logged-in branch; when logged
            // out it is GONE and gets no listener here.
            mBinding.activitySetLogoutBt.setVisibility(View.VISIBLE);
            mBinding.activitySetLogoutBt.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mPresenter.Logout();
                }
            });
        } else {
            mBinding.activitySetLogoutBt.setVisibility(View.GONE);
        }


        //缓存信息
        mBinding.systemCacheSize.setText(FileUtil.getFileOrFilesSize(getCacheDir().getPath(), 3) + "MB");
        // The size label was filled just above from the size of getCacheDir() with an "MB" suffix;
        // clearing goes through the presenter, which is handed this activity.
        mBinding.mineSetCacheTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.ClearCache(SetActivity.this);
            }
        });


        //关于页面
        mBinding.setAboutCaigenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(SetActivity.this, AboutCaigenActivity.class);
                startActivity(it);
            }
        });
    }


    @Override
    public void SuccessOutView() {
        // Finishing right after starting LoginActivity takes this screen off the back stack, so
        // pressing back on the login screen does not return here.
        Intent it = new Intent(this, com.normenex.ui.mine.LoginActivity.class);
        startActivity(it);
        finish();
    }

    @Override
    public void setCacheSize() {
        // Uses the same computation as initView, so the label matches the cache directory's size
        // at the moment this callback runs.
        mBinding.systemCacheSize.setText(FileUtil.getFileOrFilesSize(getCacheDir().getPath(), 3) + "MB");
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
