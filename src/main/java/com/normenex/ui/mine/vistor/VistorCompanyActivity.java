/*
 * Lets the user pick a company from a paged, searchable list. Picking one stores its full name in
 * a static field of CreateVistorActivity and closes the screen. The presenter drives the data:
 * initView asks it for the first page, pull-to-refresh and load-more are forwarded to it, and a
 * search clears its list and starts a new query. It reports back through the VistorCompanyView
 * callbacks, which set the adapter, switch between the progress bar, the empty or error view and
 * the list, and mark the end of paging.
 */
package com.normenex.ui.mine.vistor;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.databinding.VistorCompanyListBinding;
import com.normenex.model.mine.company.CompanyProfile;
import com.normenex.presenter.mine.vistor.VistorCompanyPresenter;
import com.normenex.utils.ScreenViewWHutil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.vistor.VistorCompanyView;

import java.util.List;

/**
 * Acts as the presenter's view, the list's refresh and load-more listener, and the row click
 * listener at once, so every list event comes back through this activity.
 */
public class VistorCompanyActivity extends BaseActivity<VistorCompanyView, VistorCompanyPresenter> implements VistorCompanyView, XRecyclerView.LoadingListener, DataBindRecyclerBaseAdapter.OnItemClickListener {


    /**
     * Keeps the instance built in initPresenter so the listeners and callbacks below can call it
     * directly.
     */
    private VistorCompanyPresenter mPresenter;
    private VistorCompanyListBinding mBinding;
    private VistorCompanyAdapterDataBind adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.vistor_company_list;
    }

    @Override
    protected VistorCompanyPresenter initPresenter() {
        mPresenter = new VistorCompanyPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (VistorCompanyListBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.vistorCompanyListBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Focus changes and text changes both drive the same hint view, so the hint is hidden
        // while the field is focused or holds non-blank text.
        mBinding.vistorCompanySearchContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.vistorCompanySearchHint.setVisibility(View.GONE);
                } else {
                    mBinding.vistorCompanySearchHint.setVisibility(View.VISIBLE);
                }
            }
        });
        // Passes this activity as the loading listener, so pull-to-refresh and load-more end up in
        // onRefresh and onLoadMore.
        mBinding.vistorCompanyListView.setLinearLayoutManager(this, true, true, this);
        // The first page is requested only after the list view is set up, because the data comes
        // back through setDataAdapter.
        mPresenter.getList();
        mBinding.vistorCompanySearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace alone counts as empty, so typing only spaces keeps the hint visible.
                if (s.toString().trim().length() > 0) {
                    mBinding.vistorCompanySearchHint.setVisibility(View.GONE);
                } else {
                    mBinding.vistorCompanySearchHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.vistorCompanySearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /*判断是否是搜索键*/
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mBinding.vistorCompanySearchContent.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the content is checked, so it also closes on
                    // an empty search.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = mBinding.vistorCompanySearchContent.getText().toString().trim();
                    if (content.trim().length() > 0) {
                        // The presenter's list is cleared before SearchCompany runs.
                        mPresenter.clearList();
                        mPresenter.SearchCompany(content);
                    } else {
                        ToastTextUtil.ToastTextShort(VistorCompanyActivity.this, "请输入你要搜索的内容");
                    }

                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

    }

    @Override
    public void setDataAdapter(List<CompanyProfile> mlists) {
        // The adapter is built only from the first list passed in. Later calls ignore mlists and
        // only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new VistorCompanyAdapterDataBind(this, mlists, 0, this);
            mBinding.vistorCompanyListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.vistorCompanyListView.setNoMore(true);
    }

    @Override
    public void toDetailView(CompanyProfile bean) {
        // The choice goes back through a static field, not an activity result, and the screen
        // closes at once.
        CreateVistorActivity.visitCompany = bean.getFullName();
        finish();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // flag and message are ignored. The list, its content area and the empty view are all
        // hidden while the progress bar shows.
        mBinding.rankListPro.setVisibility(View.VISIBLE);
        mBinding.rankListNo.noRl.setVisibility(View.GONE);
        mBinding.vistorCompanyListView.setVisibility(View.GONE);
        mBinding.vistorCompanyListContentRl.setVisibility(View.GONE);


    }

    @Override
    public void hideLoadingProgressBar() {
        mBinding.rankListPro.setVisibility(View.GONE);
    }

    @Override
    public void showNoView(int type, String message) {
        mBinding.vistorCompanyListContentRl.setVisibility(View.GONE);
        mBinding.vistorCompanyListView.setVisibility(View.GONE);
        mBinding.rankListNo.noRl.setVisibility(View.VISIBLE);
        // type 0 shows the no-data icon. Any other value shows the no-network icon. The text
        // always comes from message.
        if (type == 0) {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_data, mBinding.rankListNo.noTv, 2);
        } else {
            ScreenViewWHutil.setTextViewDrawable(this, R.mipmap.app_no_net, mBinding.rankListNo.noTv, 2);
        }
        mBinding.rankListNo.noTv.setText(message);
        // Tapping the empty or error text retries: the presenter is told to show the progress bar,
        // then a refresh runs.
        mBinding.rankListNo.noTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.setIsShowProgressBar(true);
                onRefresh();
            }
        });

    }

    @Override
    public void hideNoView() {
        mBinding.vistorCompanyListContentRl.setVisibility(View.VISIBLE);
        mBinding.vistorCompanyListView.setVisibility(View.VISIBLE);
        mBinding.rankListNo.noRl.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        // Calls reset on the list view when the presenter asks for it.
        mBinding.vistorCompanyListView.reset();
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
    public void onItemClick(Context context, View itemView, int pos) {
        // The list position is shifted down by one before it reaches the presenter, so position 1
        // becomes index 0.
        mPresenter.onItemClick(this, itemView, pos - 1);
    }

    /**
     * Each row uses vistor_company_item. bindData adds nothing, so the row shows only what the
     * base adapter binds through getVariableId.
     */
    class VistorCompanyAdapterDataBind extends DataBindRecyclerBaseAdapter<CompanyProfile> {

        public VistorCompanyAdapterDataBind(Context mContext, List<CompanyProfile> mData, int num, OnItemClickListener mClickListener) {
            super(mContext, mData, num, mClickListener);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.vistor_company_item;
        }

        @Override
        public int getVariableId() {
            // data binding variable id of the item layout
            return 79;
        }

        @Override
        public void bindData(DataBindRecyclerViewHolder holder, int position, CompanyProfile item) {

        }

    }


}
