/*
 * Shows a titled, scrollable list of plain strings passed in by the launching intent. initView
 * reads the "title" and "list" extras and copies the strings into its own ArrayList. An inner
 * adapter over that list then renders one text row per string. The presenter is created but not
 * called in this class, and the loading and empty-state callbacks are empty.
 */
package com.normenex.ui.ativities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;
import com.normenex.UndertakeBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.adapter.BaseRecyclerAdapter;
import com.normenex.base.adapter.RecyclerViewHolder;
import com.normenex.presenter.ativities.UndertakeListPresenter;
import com.normenex.view.activities.UndertakeListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UndertakeListActivity extends BaseActivity<UndertakeListView, UndertakeListPresenter> implements UndertakeListView {

    private UndertakeBinding mBinding;
    private UndertakeListPresenter mPresenter;
    private String title;
    /**
     * Holds the strings copied from the "list" extra; the adapter is built over this same list
     * object.
     */
    private List<String> lists;
    private UndertakeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activities_undertaker_list;
    }

    @Override
    protected UndertakeListPresenter initPresenter() {
        mPresenter = new UndertakeListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (UndertakeBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.undertakeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lists=new ArrayList<>();
        Intent it = getIntent();
        if (it != null) {
            title = it.getStringExtra("title");
            // The "list" extra must be a serializable collection of strings; its elements are
            // copied in with addAll rather than the extra being used as the list.
            lists.addAll((Collection<? extends String>) it.getSerializableExtra("list"));
            mBinding.activitiesUndertakeTitle.setText(title);
            mBinding.activitiesUndertakeView.setLinearLayoutManager(this, false, false, null);
            // The layout manager and adapter are set only inside the intent check, so without an
            // intent the list view gets neither.
            mAdapter=new UndertakeAdapter(this,lists,0);
            mBinding.activitiesUndertakeView.setAdapter(mAdapter);
        }
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void showLoadingProgressBar(boolean isBig, String msg) {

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

    class UndertakeAdapter extends BaseRecyclerAdapter<String> {

        public UndertakeAdapter(Context mContext, List<String> mData, int num) {
            super(mContext, mData, num);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.activities_undertaker_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, List<String> item) {
            holder.setText(R.id.undertake_item_tv, item.get(position));
        }
    }

}
