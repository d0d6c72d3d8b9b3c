package com.normenex.widget.imgselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter whose rows are inflated from one layout and kept in a ViewHolder;
 * convert fills a row and returns the view to show.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * The list is held by reference, and getCount reads its size on every call.
     */
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        // The view convert returns is what the list shows. It is normally holder.getConvertView().
        return convert(holder, getItem(position), position);
    }

    public abstract View convert(ViewHolder holder, T item, int position);
}
