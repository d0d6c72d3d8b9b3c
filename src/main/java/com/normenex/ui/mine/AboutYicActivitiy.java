/*
 * Shows a static menu with no data loading: four rows open fixed web pages through toDetailView,
 * and six rows open PolicyTownActivity. Each of the six policy rows passes an "index" extra,
 * numbered 1 through 6 in the order the rows are wired. toDetailView starts CommonWebActivity with
 * the title and URL, or falls back to a short toast of the title when the URL is empty. The
 * remaining view callbacks required by AboutCommonView are empty here.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normenex.AboutTownActivityBinding;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.model.news.AboutGroupBean;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.AboutyicPresenter;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.AboutCommonView;

import java.util.List;

/** 关于小镇
 */

public class AboutYicActivitiy extends BaseActivity<AboutCommonView,AboutyicPresenter> implements AboutCommonView {

    private AboutTownActivityBinding mBinding;
    private AboutyicPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_town;
    }

    @Override
    protected AboutyicPresenter initPresenter() {
        mPresenter = new AboutyicPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (AboutTownActivityBinding)binding;
    }

    @Override
    protected void initView() {

        mBinding.aboutTownActivityBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        // The four web rows call toDetailView directly with a fixed title and URL instead of going
        // through the presenter. Because every URL given here is non-empty, these rows always open
        // CommonWebActivity rather than the toast.
        mBinding.aboutTownXzjjLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toDetailView("小镇简介","http://203.0.113.10:3096/html/yztown/townplan.html");
            }
        });

        mBinding.aboutTownJtqwLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toDetailView("项目定位","http://203.0.113.10:3096/html/yztown/townInfo.html");
            }
        });

        mBinding.aboutTownXzghLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                toDetailView("小镇愿景","http://203.0.113.10:3096/html/yztown/townvision.html");
            }
        });

        mBinding.aboutTownXmpsLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Unlike the three rows above, this row's page is on a different host and port.
                toDetailView("项目评审","http://portal.example:3001/euhtml/town/project.html");
            }
        });

        mBinding.aboutTownBgyfbzLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The six policy rows build identical Intents except for the "index" value, which
                // runs from 1 here to 6 for the last row. That value is the only thing that tells
                // PolicyTownActivity which row was tapped.
                Intent it = new Intent(AboutYicActivitiy.this,PolicyTownActivity.class);
                it.putExtra("index",1);
                startActivity(it);
            }
        });

        mBinding.aboutTownYcbzLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AboutYicActivitiy.this,PolicyTownActivity.class);
                it.putExtra("index",2);
                startActivity(it);
            }
        });

        mBinding.aboutTownZfbzLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AboutYicActivitiy.this,PolicyTownActivity.class);
                it.putExtra("index",3);
                startActivity(it);
            }
        });

        mBinding.aboutTownSbbzLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AboutYicActivitiy.this,PolicyTownActivity.class);
                it.putExtra("index",4);
                startActivity(it);
            }
        });

        mBinding.aboutTownRcssLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AboutYicActivitiy.this,PolicyTownActivity.class);
                it.putExtra("index",5);
                startActivity(it);
            }
        });

        mBinding.aboutTownYfwbtLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AboutYicActivitiy.this,PolicyTownActivity.class);
                it.putExtra("index",6);
                startActivity(it);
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

    }

    @Override
    public void toDetailView(String title, String url) {
        // The title is passed along with the URL so CommonWebActivity receives both as extras. An
        // empty or null URL skips the page and only shows the title as a toast.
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
