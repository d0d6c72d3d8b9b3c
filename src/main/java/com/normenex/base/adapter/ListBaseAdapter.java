/*
 * Reuses the binding stored on a recycled row view and inflates a new one only when none is found,
 * so each row view is inflated once.
 */
package com.normenex.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over data-binding layouts. Each row's binding gets list.get(position) as
 * variable getVariableId, then BindView finishes the row. getCount adds num rows that list does
 * not back; subclasses may override it to cap the count.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    protected int num;

    public ListBaseAdapter(Context context, List<T> list, int num) {
        this.context = context;
        this.list = list;
        this.num = num;
    }

    @Override
    public int getCount() {
        // With num 2 and 5 items, 7 rows show; positions 5 and 6 have no item.
        return list.size() + num;
    }

    @Override
    public T getItem(int position) {
        // Padding rows past the list yield null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getBinding returns null for a plain view, which is handled the same as having no view to
        // reuse.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(), parent, false);
            convertView = binding.getRoot();
        }
        // Padding rows skip the variable, so a reused binding still holds its last item, and
        // BindView must reset those rows. executePendingBindings applies the item now rather than
        // on the next frame.
        if (position < list.size()) {
            binding.setVariable(getVariableId(), list.get(position));
            binding.executePendingBindings();
        }
        BindView(binding, position, convertView, parent);
        return convertView;
    }

    public abstract int getItemLayoutId();

    public abstract int getVariableId();

    public abstract void BindView(ViewDataBinding binding, int position, View convertView, ViewGroup parent);
}
