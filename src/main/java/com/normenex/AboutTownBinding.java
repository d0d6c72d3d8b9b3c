/*
 * Binds the fragment_about_town layout, whose only id'd view, the expandable list, becomes a
 * public field when the constructor maps the views. No variables or observed fields exist, so
 * setVariable and onFieldChange always return false and executeBindings just clears the dirty
 * flag. The inflate and bind overloads use the default component when given none, and bind accepts
 * only this layout's root.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

/**
 * Binding for fragment_about_town: exposes the expandable group list by id. It has no variables or
 * expressions.
 */
public class AboutTownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list sits in slot 1 of the bindings array, the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ExpandableListView expendlist;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expendlist, 1);
    }

    public AboutTownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.expendlist = ((ExpandableListView) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clearing the root's tag makes a second bind on this view throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag bit; it keeps the binding pending until executeBindings runs.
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
        // No variables exist here, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only reads and clears the flags under the lock; no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Without a component, the default one is used.
     */
    public static AboutTownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AboutTownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AboutTownBinding)DataBindingUtil.<AboutTownBinding>inflate(inflater, com.normenex.R.layout.fragment_about_town, root, attachToRoot, bindingComponent);
    }
    public static AboutTownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and checks the result through bind.
     */
    public static AboutTownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.fragment_about_town, null, false), bindingComponent);
    }
    public static AboutTownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AboutTownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_about_town carries this tag; any other view throws.
        if (!"layout/fragment_about_town_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutTownBinding(bindingComponent, view);
    }
}
