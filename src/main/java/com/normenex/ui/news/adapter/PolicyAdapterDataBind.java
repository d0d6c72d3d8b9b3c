/*
 * Binds policy rows through the shared data-binding recycler adapter, using one row layout for
 * every item whatever the view type. bindData adds no per-row code.
 */
package com.normenex.ui.news.adapter;

import android.content.Context;

import com.normenex.R;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.news.policy.PolicyModel;

import java.util.List;

public class PolicyAdapterDataBind extends DataBindRecyclerBaseAdapter<PolicyModel> {
    public PolicyAdapterDataBind(Context mContext, List<PolicyModel> mData, int mType, OnItemClickListener onclickListener) {
        super(mContext, mData, mType, onclickListener);
    }

    @Override
    public void bindData(DataBindRecyclerViewHolder holder, final int position, PolicyModel mData) {
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.policy_item_one;
    }

	@Override
	public int getVariableId() {
		return 47;
	}
}
