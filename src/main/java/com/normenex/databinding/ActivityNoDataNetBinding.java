/*
 * Wraps an inflated activity_no_data_net view tree so callers reach its root block and text view
 * through fields instead of looking them up. The static tables tell mapBindings which views to
 * collect and at which array slot, and the constructor casts those slots into the public fields
 * and attaches the binding to the root. Because the layout binds nothing, a rebind pass only
 * clears the dirty flags. Instances come from the inflate and bind factories, and bind throws on a
 * view whose root tag does not name this layout.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;

/**
 * Binding for activity_no_data_net, the no-data / no-network block that many screens include: its
 * root is the block users show and hide, and its text is exposed by id. It has no variables or
 * expressions.
 */
public class ActivityNoDataNetBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout noRl;
    public final TextView noTv;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array: no_tv goes to slot 1, while the root
        // takes slot 0 through its own tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_tv, 1);
    }

    public ActivityNoDataNetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 2-slot array, with the root at 0 and no_tv at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.noRl = ((RelativeLayout) bindings[0]);
        // Clears the layout tag on the root once it has been mapped; setRootTag then attaches this
        // binding to the root view.
        this.noRl.setTag(null);
        this.noTv = ((TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag and means a full refresh; requestRebind
            // schedules executeBindings.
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
        // The layout declares no variables, so every id is rejected.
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
            // Reading and zeroing the flags under the same lock as hasPendingBindings makes that
            // method return false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNoDataNetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoDataNetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNoDataNetBinding)DataBindingUtil.<ActivityNoDataNetBinding>inflate(inflater, com.normenex.R.layout.activity_no_data_net, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoDataNetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoDataNetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied, and then
        // passes through bind for the tag check.
        return bind(inflater.inflate(com.normenex.R.layout.activity_no_data_net, null, false), bindingComponent);
    }
    public static ActivityNoDataNetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoDataNetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from any other layout throws
        // here.
        if (!"layout/activity_no_data_net_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoDataNetBinding(bindingComponent, view);
    }
}
