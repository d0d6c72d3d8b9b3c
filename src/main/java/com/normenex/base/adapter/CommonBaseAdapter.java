/*
 * Backs a ListView with a list of items. getView gets a row holder from
 * ListLinearLayoutViewHolder.get, which either inflates layoutId or reuses the recycled row. The
 * subclass's convert then fills that row and returns it. getCount reports num rows beyond the
 * list, so convert also sees positions past the list's last index.
 */
package com.normenex.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonBaseAdapter<T> extends BaseAdapter
{
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;
 
    protected int layoutId;
 
    public CommonBaseAdapter(Context context, List<T> mDatas, int layoutId,int num)
    {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.num=num;
    }
 
    @Override
    public int getCount()
    {
        return mDatas.size()+num;
    }
 
    @Override
    public T getItem(int position)
    {
        return mDatas.get(position);
    }
 
    @Override
    public long getItemId(int position)
    {
        return position;
    }
 
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
 
        ListLinearLayoutViewHolder viewHolder = ListLinearLayoutViewHolder.get(mContext, convertView, parent,layoutId, position);
 
        // convert receives the whole list rather than one item, so it must index by position
        // itself.
        return convert(viewHolder, mDatas, position);
    }
 
    public abstract View convert(ListLinearLayoutViewHolder helper, List<T> item, int position);
 
	protected int num;
}
