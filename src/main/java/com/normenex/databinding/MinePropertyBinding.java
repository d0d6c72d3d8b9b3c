/*
 * Wraps an inflated mine_property tree that exposes no child views at all: the only view kept is
 * the private root LinearLayout, reachable through getRoot. With no id table and no variables,
 * mapBindings returns just the root, and the dirty-flag methods only move one full-refresh bit.
 * Callers obtain instances from the inflate and bind factories, which route through the tag check
 * in bind.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for mine_property. No code touches its views, so it holds only the root; it has no
 * variables or expressions.
 */
public class MinePropertyBinding extends ViewDataBinding {
    /**
     * Null because nothing is included from other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in the layout is exposed by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * All bits set at first, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MinePropertyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout tag from the root once mapped; setRootTag then stores the binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass here.
            mDirtyFlags = 0;
        }
    }

    public static MinePropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MinePropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, and attaches to it only when
        // attachToRoot is true.
        return (MinePropertyBinding)DataBindingUtil.<MinePropertyBinding>inflate(inflater, com.normenex.R.layout.mine_property, root, attachToRoot, bindingComponent);
    }
    public static MinePropertyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MinePropertyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are ignored; bind still checks the tag.
        return bind(inflater.inflate(com.normenex.R.layout.mine_property, null, false), bindingComponent);
    }
    public static MinePropertyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MinePropertyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with the found tag when the view was not inflated from mine_property.
        if (!"layout/mine_property_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinePropertyBinding(bindingComponent, view);
    }
}
