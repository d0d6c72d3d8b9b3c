/*
 * Binds a list to a RecyclerView through data binding. onCreateViewHolder inflates the subclass's
 * layout into a binding and keeps it on the holder. onBindViewHolder sets the item as the
 * subclass's binding variable, flushes it, then calls bindData for any further work. An optional
 * listener receives clicks on whole rows.
 */
package com.normenex.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class DataBindRecyclerBaseAdapter<T> extends RecyclerView.Adapter<DataBindRecyclerViewHolder>
{
    public List<T> mData;
    private Context mContext = null;
    private OnItemClickListener mClickListener = null;
	private int num;
    public DataBindRecyclerBaseAdapter(Context context, List<T> data, int num, OnItemClickListener listener)
    {
        mData = data;
        mContext = context;
        this.num = num;
        mClickListener = listener;
    }

    @Override
    public DataBindRecyclerViewHolder onCreateViewHolder(ViewGroup parent, 
                                                 int viewType)
    {

        // attachToRoot is false because the RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        		getItemLayoutId(viewType), parent, false);
        final DataBindRecyclerViewHolder    holder = new DataBindRecyclerViewHolder(mContext, binding.getRoot());
        holder.setBinding(binding);

        // 绑定点击事件     
        if (mClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() 
            {
                
                @Override
                public void onClick(View v) 
                {
                    // getLayoutPosition is read at click time, so a holder that is later bound to
                    // another row reports its current position.
                    mClickListener.onItemClick(mContext, holder.itemView, holder.getLayoutPosition());		
                }
            });
        }
        
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBindRecyclerViewHolder holder, int position)
    {

        holder.getBinding().setVariable(getVariableId(), mData.get(position));
        // Flushing here applies the item to the views before bindData runs, so bindData sees the
        // bound state and can adjust it.
        holder.getBinding().executePendingBindings();
        bindData(holder, position, mData.get(position));
    }
    
    @Override
    public int getItemCount()
    {
        // num positions are added to the list size, and onBindViewHolder calls mData.get for every
        // position it binds.
        return mData.size()+num;
    }
    
    public interface OnItemClickListener {
        public void onItemClick(Context context, View v, int position);
    };
    
    public abstract void bindData(DataBindRecyclerViewHolder holder, int position, T item);    
    
    public abstract int getItemLayoutId(int viewType);
    
    public abstract int getVariableId();    
}
