/*
 * Shows an expandable list of groups that the presenter loads through getCaigenData, and opens
 * detail content when a group header is tapped. initPresenter keeps the presenter in mPresenter so
 * that initView can request data and forward clicks. The presenter answers through setAdapter,
 * which fills the list, and through toDetailView, which shows either a web page or a toast. The
 * loading, empty-state, reset and policy callbacks do nothing here.
 */
package com.normenex.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.normenex.AboutTownBinding;
import com.normenex.R;
import com.normenex.base.BaseFragment;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.AboutCommonPresenter;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.ui.news.adapter.ExpandableAdapter;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.AboutCommonView;

import java.util.List;

public class AboutCaigenFragment extends BaseFragment<AboutCommonView, AboutCommonPresenter>
        implements AboutCommonView{

    private AboutTownBinding mBinding;
    private AboutCommonPresenter mPresenter;
    private ExpandableAdapter mAdapter;

    public static AboutCaigenFragment getInstance() {
        AboutCaigenFragment instance = new AboutCaigenFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        // Uses the fragment_about_town layout, which is why initBinding casts to AboutTownBinding.
        return R.layout.fragment_about_town;
    }

    @Override
    protected AboutCommonPresenter initPresenter() {
        // Stored as well as returned because initView and the click listener call it directly.
        mPresenter = new AboutCommonPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (AboutTownBinding) binding;
    }

    @Override
    protected void initView(View rootView) {

        mPresenter.getCaigenData();

        mBinding.expendlist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Every group tap is forwarded with child index -1; returning false lets the list
                // still expand or collapse the group.
                mPresenter.toDetailView(groupPosition, -1);
                return false;
            }
        });

    }

    @Override
    public void showLoadingProgressBar(boolean isFullScreen, String msg) {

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
    public void ResetView() {

    }

    @Override
    public void setAdapter(List<AboutGroupBean> groupList) {
        // A new adapter replaces the old one each time the presenter delivers groups, so repeated
        // loads rebind the list rather than merge into it.
        mAdapter = new ExpandableAdapter(getActivity(), groupList);
        mBinding.expendlist.setAdapter(mAdapter);
    }

    @Override
    public void setPolicyContent(List<PolicyModel> items) {

    }

    @Override
    public void toDetailView(String text, String url) {
        // A non-empty url opens CommonWebActivity with the title and url extras; an empty or null
        // url shows the text as a short toast instead.
        if (!TextUtils.isEmpty(url)) {
            Intent it = new Intent(getActivity(), CommonWebActivity.class);
            it.putExtra("title", text);
            it.putExtra("url", url);
            startActivity(it);
        }else {
            ToastTextUtil.ToastTextShort(getActivity(),text);
        }
    }
}
