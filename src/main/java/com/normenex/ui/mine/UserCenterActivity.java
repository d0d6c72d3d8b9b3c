/*
 * Serves as a user-center menu screen. It binds the layout, creates its presenter, and wires four
 * single-click listeners. One listener closes the screen; the other three open the account info,
 * phone binding state and change password screens. Its UserCenterView callbacks are all empty.
 * Each time the screen becomes visible, it checks a static flag on ChangePasswordActivity. When
 * that flag is set, it clears stored account info, sends the user to login and closes itself.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;
import com.normenex.UserCenterBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.presenter.mine.UserCenterPresenter;
import com.normenex.ui.mine.bindphone.AccountBindPhoneStateActivity;
import com.normenex.view.mine.UserCenterView;

public class UserCenterActivity extends BaseActivity<UserCenterView,UserCenterPresenter> implements UserCenterView{
    private UserCenterBinding mBinding;
    private UserCenterPresenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected UserCenterPresenter initPresenter() {
        // The activity is passed as both constructor arguments, and the same presenter instance is
        // kept locally and handed back to BaseActivity.
        mPresenter=new UserCenterPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast holds only because the base class binds activity_user_center, whose generated
        // binding type is UserCenterBinding.
        mBinding=(UserCenterBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.userCenterBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.userCenterAccountInfo.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(UserCenterActivity.this,AccountInfoActivity.class);
                startActivity(it);
            }
        });
        mBinding.userCenterAccountBind.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(UserCenterActivity.this,AccountBindPhoneStateActivity.class);
                startActivity(it);
            }
        });
        mBinding.userCenterChange.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(UserCenterActivity.this,ChangePasswordActivity.class);
                startActivity(it);
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean isShowMessag, String MessageText) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int resType, String remark) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // isChanged is static state shared with ChangePasswordActivity; it is cleared after use so
        // later starts of this screen do not log the user out again.
        if (ChangePasswordActivity.isChanged){
            YICApplication.clearAccountInfo(this);
            Intent it=new Intent(this,LoginActivity.class);
            startActivity(it);
            ChangePasswordActivity.isChanged=false;
            finish();
        }
    }
}
