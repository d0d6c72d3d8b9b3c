/*
 * Caches the views of the activities_main_header layout in typed fields so callers need no
 * findViewById lookups. Each factory ends either in DataBindingUtil.inflate or in bind. bind
 * checks the root's layout tag, and then the constructor walks the view tree once to collect the
 * views. Since the layout binds no values, the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a single dirty bit.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for activities_main_header, the list header of the activities tab: exposes the location
 * row and the type and location texts by id. It has no variables or expressions.
 */
public class ActivitiesMainHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these ids take 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView activitiesHeaderType;
    public final TextView activitiesMainHeaderLocationTv;
    public final LinearLayout activitiesMainLocationLl;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activities_main_location_ll, 1);
        sViewsWithIds.put(R.id.activities_main_header_location_tv, 2);
        sViewsWithIds.put(R.id.activities_header_type, 3);
    }

    public ActivitiesMainHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed objects, which is zero because nothing here
        // is observed.
        super(bindingComponent, root, 0);
        // The length 4 is the root plus the three id-mapped views, so bindings[3] is the view with
        // id activities_header_type from the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activitiesHeaderType = ((TextView) bindings[3]);
        this.activitiesMainHeaderLocationTv = ((TextView) bindings[2]);
        this.activitiesMainLocationLl = ((LinearLayout) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag that was used to find the root, so bind called a second time on
        // this view fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps an invalidateAll that runs in between from
            // being lost.
            mDirtyFlags = 0;
        }
    }

    public static ActivitiesMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitiesMainHeaderBinding)DataBindingUtil.<ActivitiesMainHeaderBinding>inflate(inflater, com.normenex.R.layout.activities_main_header, root, attachToRoot, bindingComponent);
    }
    public static ActivitiesMainHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesMainHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.normenex.R.layout.activities_main_header, null, false), bindingComponent);
    }
    public static ActivitiesMainHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesMainHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one this binding already cleared, carries a different tag
        // and makes this throw.
        if (!"layout/activities_main_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesMainHeaderBinding(bindingComponent, view);
    }
}
