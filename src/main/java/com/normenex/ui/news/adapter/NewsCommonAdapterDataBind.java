/*
 * Binds news rows with two layouts chosen from each item's style: an empty style or "1" uses the
 * one layout, and any other style uses the three layout.
 */
package com.normenex.ui.news.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.normenex.R;
import com.normenex.base.adapter.DataBindRecyclerBaseAdapter;
import com.normenex.base.adapter.DataBindRecyclerViewHolder;
import com.normenex.model.news.NewsList;

import java.util.List;

public class NewsCommonAdapterDataBind extends DataBindRecyclerBaseAdapter<NewsList> {
    public NewsCommonAdapterDataBind(Context mContext, List<NewsList> mData, int mType, OnItemClickListener onclickListener) {
        super(mContext, mData, mType, onclickListener);
    }

    @Override
    public void bindData(DataBindRecyclerViewHolder holder, final int position, NewsList mData) {

    }

    @Override
    public int getItemViewType(int position) {
        // Returns view type 1 for an empty or "1" style and 3 otherwise. For example, style "2"
        // gives 3, which getItemLayoutId maps to news_item_three.
        return TextUtils.isEmpty(mData.get(position).getStyle()) ? 1 : (mData.get(position).getStyle()
                .equals("1") ? 1 : 3);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == 1 ? R.layout.news_item_one : R.layout.news_item_three;
    }

	@Override
	public int getVariableId() {
		return 41;
	}
}
