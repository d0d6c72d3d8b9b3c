package com.normenex.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over plain layouts; getItemCount adds num rows that mData does not back.
 * bindData gets the whole list, so subclasses decide what rows past the data show.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected List<T> mData;
    protected Context mContext;
    private int num;
    private OnItemClickListener mClickListener;

    public BaseRecyclerAdapter(Context mContext, List<T> mData, int num) {
        this.mContext = mContext;
        this.mData = mData;
        this.num = num;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        // The holder gets the constructor's context, while the view is inflated with the parent's
        // context.
        final RecyclerViewHolder holder = new RecyclerViewHolder(mContext, itemView);
        // The listener field is read on each click, so setOnItemClickListener also works for
        // holders already created.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the position follows the row; inside an XRecyclerView
                // it counts the refresh header too.
                if (mClickListener != null) {
                    mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData);
    }

    @Override
    public int getItemCount() {
        // mData must not be null. Rows past mData.size() have no item: with 3 items and num 1
        // there are 4 rows, and bindData gets position 3.
        return mData.size() + num;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, List<T> item);
}
