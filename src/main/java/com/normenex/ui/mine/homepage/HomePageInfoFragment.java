/*
 * Shows the profile details of the account whose id is held by the hosting
 * AccountHomePageActivity, and gives its scroll view to the scrollable-fragment base. When the
 * view is set up, it asks HomepageInfoPresenter for that account's info, and setProfileView fills
 * the data binding with the profile it receives. The real-name row is shown only when the viewed
 * account id equals the id in YICApplication.accountInfo. RefreshData repeats the same request on
 * demand.
 */
package com.normenex.ui.mine.homepage;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.HomePageInfoBinding;
import com.normenex.R;
import com.normenex.base.ScrollAbleFragment;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.AccountProfile;
import com.normenex.presenter.mine.homepage.HomepageInfoPresenter;
import com.normenex.view.mine.homepage.HomepageInfoView;

public class HomePageInfoFragment extends ScrollAbleFragment<HomepageInfoView,HomepageInfoPresenter> implements HomepageInfoView {
    private HomePageInfoBinding mBinding;
    private HomepageInfoPresenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.homepage_info_fragment;
    }

    @Override
    protected HomepageInfoPresenter initPresenter() {
        mPresenter = new HomepageInfoPresenter(this,getActivity());
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (HomePageInfoBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // The host must be an AccountHomePageActivity; any other host makes this cast throw
        // ClassCastException.
        mPresenter.getInfo(((AccountHomePageActivity)getActivity()).account_id);
        // With no stored account info there is nothing to match, so the real-name row stays
        // hidden.
        if (YICApplication.accountInfo!=null)
        {
            if ( ((AccountHomePageActivity)getActivity()).account_id.equals(YICApplication.accountInfo.getId())) {
                mBinding.homepageInfoRealnameLl.setVisibility(View.VISIBLE);
            } else  {
                mBinding.homepageInfoRealnameLl.setVisibility(View.GONE);
            }
        } else  {
            mBinding.homepageInfoRealnameLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public View getScrollableView() {
        return mBinding.homepageInfoScrollview;
    }

    @Override
    public void setProfileView(AccountProfile profile) {
        mBinding.setHomepageinfos(profile);
        // A null location or job info leaves that binding variable at whatever value it held
        // before.
        if (profile.getLocation()!=null)
        {
            mBinding.setHomepageinfoslocation(profile.getLocation());
        }
        if(profile.getJobInfo()!=null)
        {
            mBinding.setHomepageinfosworkinfo(profile.getJobInfo());
        }
    }
    public void RefreshData() {
        // The presenter is only set once initPresenter has run, so a call before that does
        // nothing.
        if (mPresenter!=null)
        {
            mPresenter.getInfo(((AccountHomePageActivity) getActivity()).account_id);
        }
    }
}
