/*
 * Shows a paged list of policy items that the user narrows with a two-tab switch, a row of sort
 * buttons and a filter popup. The current query lives in policyType, order and rec. Each control
 * updates those fields, empties the presenter's list and calls getPolicyList again. The presenter
 * answers through the view callbacks below: loading, adapter data, empty or error view, and no
 * more pages. A separate getFilterList call builds one filter popup per tab through setFilterList,
 * and a popup submit sends its map through the same request path.
 */
package com.normenex.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.databinding.ActivityAllPolicyTypeBinding;
import com.normenex.model.news.policy.PolicyFilterTypeModel;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.presenter.news.AllPolicyTypePresenter;
import com.normenex.ui.news.adapter.PolicyAdapterDataBind;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.news.AllPolicyTypeView;
import com.normenex.widget.newstopmenuview.PolicyFilterPopView;

import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for AllPolicyTypePresenter and also receives XRecyclerView refresh and
 * load-more callbacks, list item clicks and filter popup submits.
 */
public class AllPolicyTypeActivity extends BaseActivity<AllPolicyTypeView, AllPolicyTypePresenter> implements AllPolicyTypeView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener, PolicyFilterPopView.OnSubmitClickEventListenter {


    private AllPolicyTypePresenter mPresenter;

    private ActivityAllPolicyTypeBinding mBinding;

    private PolicyAdapterDataBind mAdapter;

    /**
     * Value of the "type" intent extra. "0" opens the city tab and any other value opens the other
     * tab.
     */
    private String type;

    private String policyType;

    /**
     * Sort value sent to getPolicyList. It is null for the all and Tj buttons and "readCount DESC"
     * for the hot button.
     */
    private String order;
    /**
     * Sent with order. The Tj button sets it to "1", and the all and hot buttons clear it to null.
     */
    private String rec;

    /**
     * The indicator's own layout params object, mutated in place by the tab listeners. It only
     * takes effect when it is passed back through setLayoutParams.
     */
    private RelativeLayout.LayoutParams lp;

    //第一个tab 移动的距离--一半
    private int one = 0;

    //第二个tab 移动的距离
    private int two = 0;

    /**
     * City-tab filter popup. It stays null until setFilterList receives a first entry, and until
     * then the filter button shows a toast instead.
     */
    private PolicyFilterPopView cityFilterPopView;

    /**
     * Filter popup for the policyType "1" tab. Like the city popup, it is null until setFilterList
     * gets a second entry.
     */
    private PolicyFilterPopView yqFilterPopView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_policy_type;
    }

    @Override
    protected AllPolicyTypePresenter initPresenter() {
        mPresenter = new AllPolicyTypePresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityAllPolicyTypeBinding) binding;
    }

    @Override
    protected void initView() {
        //默认type=0  1 代表元器所有 0 代表城市所有
        policyType = "0";
        // Both offsets are the tab centre minus half of H30. Example with a 1080 px screen and H30
        // = 60 px: one = 270 - 30 = 240 and two = 270 * 3 - 30 = 780. The division by 4 happens
        // before the multiply by 3, so any remainder is dropped first.
        one = ScreenViewWHutil.getScreenWidth(this) / 4 - getResources().getDimensionPixelOffset(R.dimen.H30) / 2;
        two = ScreenViewWHutil.getScreenWidth(this) / 4 * 3 - getResources().getDimensionPixelOffset(R.dimen.H30) / 2;
        mBinding.policyDetailTypeBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.policyDetailTypeSearch.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(AllPolicyTypeActivity.this, NewsSearchActivity.class);
                startActivity(it);
            }
        });

        // Reads the starting tab from the launch intent before the tab check below depends on it.
        Intent it = getIntent();
        if (it != null) {
            type = it.getStringExtra("type");
        }

        // Checks the all button before its listener exists, so this starts no request.
        mBinding.policyAllpolicyTypeAllRb.setChecked(true);

        mBinding.policyAllpolicyTypeRecyclerview.setLinearLayoutManager(this, true, true, this);

        // Keeps the indicator's params so both tab listeners can shift its left margin to one or
        // two.
        lp = (RelativeLayout.LayoutParams) mBinding.policyAllpolicyTypeIndexIv.getLayoutParams();

        mBinding.policyAllpolicyTypeCityRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    policyType = "0";
                    // Margins only apply once the params are set back on the view in the next
                    // step.
                    lp.setMargins(one, 0, 0, 0);
                    mBinding.policyAllpolicyTypeIndexIv.setLayoutParams(lp);
                    //tab切换 清空checkbox选择
                    clearCheck();
                    //显示区分 城市和元器切换按钮
                    mBinding.policyAllpolicyTypeRgLl.setVisibility(View.VISIBLE);
                    //默认全部选中
                    mBinding.policyAllpolicyTypeAllRb.setChecked(true);
                    // Un-highlights the filter button because switching tabs drops any filter map
                    // from the query.
                    isCheckFilterFlag(false);
                }
            }
        });

        mBinding.policyAllpolicyTypeYqRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    policyType = "1";
                    // Same steps as the city tab, but with offset two, and the row of city and yq
                    // switch buttons is hidden.
                    lp.setMargins(two, 0, 0, 0);
                    //隐藏区分 城市和元器切换按钮
                    mBinding.policyAllpolicyTypeRgLl.setVisibility(View.GONE);
                    mBinding.policyAllpolicyTypeIndexIv.setLayoutParams(lp);
                    //tab切换 清空checkbox选择
                    clearCheck();
                    //默认全部选中
                    mBinding.policyAllpolicyTypeAllRb.setChecked(true);
                    isCheckFilterFlag(false);
                }
            }
        });

        // The tab listeners are already attached, so checking a tab here sets policyType and moves
        // the indicator before the first request at the end of initView.
        if (type.equals("0")) {
            mBinding.policyAllpolicyTypeCityRb.setChecked(true);
            mBinding.policyAllpolicyTypeYqRb.setChecked(false);
        } else {
            mBinding.policyAllpolicyTypeYqRb.setChecked(true);
            mBinding.policyAllpolicyTypeCityRb.setChecked(false);
        }

        // The all, Tj and hot listeners share one pattern: set order and rec, reset the filter
        // look, clear the list and fetch page one with a null filter map.
        mBinding.policyAllpolicyTypeAllRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    order = null;
                    rec = null;
                    //取消筛选按钮的选中状态
                    isCheckFilterFlag(false);
                    mPresenter.clearList();
                    mPresenter.getPolicyList(policyType,order,rec,null);
                }
            }
        });

        mBinding.policyAllpolicyTypeTjRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    order = null;
                    rec = "1";
                    isCheckFilterFlag(false);
                    mPresenter.clearList();
                    mPresenter.getPolicyList(policyType,order,rec,null);
                }
            }
        });

        mBinding.policyAllpolicyTypeHotRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    order = "readCount DESC";
                    rec = null;
                    isCheckFilterFlag(false);
                    mPresenter.clearList();
                    mPresenter.getPolicyList(policyType,order,rec,null);
                }
            }
        });

        // Opens the popup that matches the current tab, anchored to the parent of the switch row.
        // If that tab's filter list has not arrived yet, it shows a toast instead.
        mBinding.policyAllpolicyTypeFilterRb.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                if (policyType.equals("0")) {
                    if (cityFilterPopView != null) {
                        cityFilterPopView.showPopupWindow(AllPolicyTypeActivity.this,(View) mBinding.policyAllpolicyTypeRgLl.getParent());
                    } else {
                        //提示服务器异常 请稍后重试
                        ToastTextUtil.ToastTextShort(AllPolicyTypeActivity.this,"服务器异常,请稍后重试...");
                    }
                } else {
                    if (yqFilterPopView != null) {
                        yqFilterPopView.showPopupWindow(AllPolicyTypeActivity.this,(View) mBinding.policyAllpolicyTypeRgLl.getParent());
                    } else {
                        //提示服务器异常 请稍后重试
                        ToastTextUtil.ToastTextShort(AllPolicyTypeActivity.this,"服务器异常,请稍后重试...");
                    }
                }

            }
        });

        // Filter options and the first page are requested independently. The first request uses
        // the tab set above, with order and rec still null.
        mPresenter.getFilterList();
        //请求数据
        mPresenter.getPolicyList(policyType,order,rec,null);
    }

    /**
     * Colours the filter label and icon as on while a popup submit is the active query, and as off
     * otherwise.
     */
    public void isCheckFilterFlag (boolean isChecked) {
        if (isChecked) {
            mBinding.policyAllpolicyTypeFilterTv.setTextColor(getResources().getColor(R.color.B1));
            mBinding.policyAllpolicyTypeFilterIv.setImageResource(R.mipmap.policy_alltype_filter_icon_on);
        } else {
            mBinding.policyAllpolicyTypeFilterTv.setTextColor(getResources().getColor(R.color.C6));
            mBinding.policyAllpolicyTypeFilterIv.setImageResource(R.mipmap.policy_alltype_filter_icon_off);
        }
    }


    /**
     * Unchecks every sort button, so none stays selected while a tab switch or a filter submit
     * drives the query.
     */
    public void clearCheck() {
        mBinding.policyAllpolicyTypeRg.clearCheck();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        mBinding.policyAllpolicyTypePro.setVisibility(View.VISIBLE);
        //隐藏无数据或者无网络
        mBinding.policyAllpolicyTypeNo.noRl.setVisibility(View.GONE);
        //隐藏recycleview
        mBinding.policyAllpolicyTypeRecyclerview.setVisibility(View.GONE);

    }

    @Override
    public void hideLoadingProgressBar() {
        //隐藏加载页面
        mBinding.policyAllpolicyTypePro.setVisibility(View.GONE);
        //显示内容
        mBinding.policyDetailTypeContentLl.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNoView(int type, String message) {
        //隐藏recycleview
        mBinding.policyAllpolicyTypeRecyclerview.setVisibility(View.GONE);
        //显示无数据/或者无网络
        mBinding.policyAllpolicyTypeNo.noRl.setVisibility(View.VISIBLE);
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data, mBinding.policyAllpolicyTypeNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.policyAllpolicyTypeNo.noTv, 2);
        }
        mBinding.policyAllpolicyTypeNo.noTv.setText(message);

        // Tapping the message retries the filter list too, in case it failed along with the list,
        // then refreshes with the progress view on.
        mBinding.policyAllpolicyTypeNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                mPresenter.getFilterList();
                onRefresh();
            }
        });

    }

    @Override
    public void hideNoView() {
        //显示recycleview
        mBinding.policyAllpolicyTypeRecyclerview.setVisibility(View.VISIBLE);
        //隐藏无数据或者无网络
        mBinding.policyAllpolicyTypeNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Returns the XRecyclerView header and footer to their idle state after a refresh or
        // load-more finishes.
        mBinding.policyAllpolicyTypeRecyclerview.reset();
    }

    @Override
    public void setDataAdapter(List<PolicyModel> mlists) {
        //设置数据
        if (mAdapter == null) {
            mAdapter = new PolicyAdapterDataBind(this, mlists, 0, this);
            mBinding.policyAllpolicyTypeRecyclerview.setAdapter(mAdapter);
        } else {
            //刷新数据
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Makes the recycler footer show that no further pages exist.
        mBinding.policyAllpolicyTypeRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(PolicyModel bean) {
        // Passes the tapped item as the "bean" extra for PolicyDetailActivity.
        Intent it = new Intent(this, PolicyDetailActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Shifts the position back by one before handing it to the presenter. For example, a
        // recycler position of 1 becomes list index 0.
        mPresenter.onItemClick(this, itemView, pos - 1);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void scrollTop() {
        //进行移动
        mBinding.policyAllpolicyTypeRecyclerview.scrollBy(0, 0);
    }

    @Override
    public void setFilterList(List<PolicyFilterTypeModel.PolicyFilterTypeList> root) {
        if (root != null && root.get(0) != null) {
            cityFilterPopView = new PolicyFilterPopView(this, root.get(0).getItems(),this);
        }
        if (root != null && root.get(1) != null) {
            yqFilterPopView = new PolicyFilterPopView(this, root.get(1).getItems(),this);
        }
    }

    @Override
    public void onSubmitClick(PolicyFilterPopView policyFilterPopView, Map<String, String> map) {
        //清空tab 选择
        clearCheck();
        isCheckFilterFlag(true);
        mPresenter.clearList();
        //请求分类
        mPresenter.getPolicyList(policyType,null,null,map);

        // Closes the popup that sent the map only if it is still on screen.
        if (policyFilterPopView != null && policyFilterPopView.isShowing()) {
            policyFilterPopView.dismiss();
        }

    }
}
