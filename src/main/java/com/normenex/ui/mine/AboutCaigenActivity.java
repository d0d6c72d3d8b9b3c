/*
 * Shows a back button and an expandable list of groups. initView asks AboutCommonPresenter for the
 * data, and setAdapter builds a fresh ExpandableAdapter from whatever group list the view callback
 * receives. Tapping a group passes that group's position to the presenter with a child index of
 * -1. toDetailView opens a URL in CommonWebActivity, or only toasts the title when the URL is
 * empty. The other view callbacks are empty.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.normenex.AboutCaigenActivityBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.AboutCommonPresenter;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.ui.news.adapter.ExpandableAdapter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.AboutCommonView;

import java.util.List;

public class AboutCaigenActivity extends BaseActivity<AboutCommonView,AboutCommonPresenter> implements AboutCommonView{

    private AboutCaigenActivityBinding mBinding;
    private AboutCommonPresenter mPresenter;
    private ExpandableAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_caigen;
    }

    @Override
    protected AboutCommonPresenter initPresenter() {
        mPresenter = new AboutCommonPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (AboutCaigenActivityBinding)binding;
    }

    @Override
    protected void initView() {
        mBinding.aboutCaigenActivityBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // Asks the presenter for the group data; the results reach the screen through setAdapter.
        mPresenter.getCaigenData();

        mBinding.activityAboutCaigenExpendlist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Passing -1 as the child index marks the tap as one on the group row itself
                // rather than on a child.
                mPresenter.toDetailView(groupPosition,-1);
                // Returning false lets ExpandableListView go on with its own handling of the
                // click, so the group still expands or collapses.
                return false;
            }
        });

    }

    @Override
    public void showLoadingProgressBar(boolean cancelable, String loadingMessage) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void setAdapter(List<AboutGroupBean> groupList) {
        // A new adapter is built on every call rather than updating the old one, so each delivery
        // fully replaces the list contents.
        mAdapter = new ExpandableAdapter(this,groupList);
        mBinding.activityAboutCaigenExpendlist.setAdapter(mAdapter);
    }

    @Override
    public void toDetailView(String title, String url) {
        // A group with no URL gives no page to open, so the title is shown briefly as a toast.
        if(!TextUtils.isEmpty(url)){
            Intent it = new Intent(this, CommonWebActivity.class);
            it.putExtra("title",title);
            it.putExtra("url",url);
            startActivity(it);
        }else {
            ToastTextUtil.ToastTextShort(this,title);
        }
    }

    @Override
    public void setPolicyContent(List<PolicyModel> items) {

    }

    @Override
    public void ResetView() {

    }
}
