/*
 * Wraps activity_enterpark_four so callers reach its back and next buttons as typed fields. Every
 * inflate overload and bind ends in the constructor, which maps the tree once, records the binding
 * on the root and marks it dirty. mDirtyFlags is the only mutable state; invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.R;

/**
 * Binding for activity_enterpark_four, the last step of the park entry form: exposes the back
 * button and the next button by id. It has no variables or expressions.
 */
public class ActivityEnterparkFourBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot in the mapBindings array. Slot 0 is the root, so the two ids use slots
     * 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView enterParkFourNext;
    public final ImageView enterParkFourTitleBack;
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll makes it 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter_park_four_title_back, 1);
        sViewsWithIds.put(R.id.enter_park_four_next, 2);
    }

    public ActivityEnterparkFourBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // Size 3 is the two mapped ids plus the root; a type that does not match a cast below
        // fails at that cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.enterParkFourNext = ((TextView) bindings[2]);
        this.enterParkFourTitleBack = ((ImageView) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // With the layout tag gone, bind on this same root throws, as its tag check now sees null.
        this.mboundView0.setTag(null);
        // Stores the binding on the root for DataBindingUtil.getBinding.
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
        // No variable id is accepted.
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
            // Read and reset as one locked step, so an invalidateAll that lands later stays
            // pending; nothing is drawn from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityEnterparkFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterparkFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEnterparkFourBinding)DataBindingUtil.<ActivityEnterparkFourBinding>inflate(inflater, com.normenex.R.layout.activity_enterpark_four, root, attachToRoot, bindingComponent);
    }
    public static ActivityEnterparkFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterparkFourBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent drops the root's layout attributes; bind then checks the tag.
        return bind(inflater.inflate(com.normenex.R.layout.activity_enterpark_four, null, false), bindingComponent);
    }
    public static ActivityEnterparkFourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterparkFourBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout has this tag; anything else throws.
        if (!"layout/activity_enterpark_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterparkFourBinding(bindingComponent, view);
    }
}
