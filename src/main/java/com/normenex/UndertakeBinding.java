/*
 * Inflates or attaches to the activities_undertaker_list layout and hands out its back button,
 * title and list as typed fields. The static inflate and bind overloads all reach the constructor,
 * which fills the fields from the slots that mapBindings returns, tags the root and schedules one
 * binding pass. With no variables or expressions, the overrides only keep the dirty flag up to
 * date.
 */
package com.normenex;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for activities_undertaker_list: exposes the back button, the title and the recycler view
 * by id. It has no variables or expressions.
 */
public class UndertakeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no nested binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot map: back 1, title 2, list 3, root 0; the fields below are declared in a different
     * order, but the slot numbers decide which view each gets.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView activitiesUndertakeTitle;
    public final XRecyclerView activitiesUndertakeView;
    private final LinearLayout mboundView0;
    public final ImageView undertakeBack;
    /**
     * -1 means dirty until the first binding pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.undertake_back, 1);
        sViewsWithIds.put(R.id.activities_undertake_title, 2);
        sViewsWithIds.put(R.id.activities_undertake_view, 3);
    }

    public UndertakeBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered here.
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activitiesUndertakeTitle = ((TextView) bindings[2]);
        // Slot 3 must be an XRecyclerView and slot 2 a TextView, or these casts throw
        // ClassCastException.
        this.activitiesUndertakeView = ((XRecyclerView) bindings[3]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag, so bind refuses this view afterwards.
        this.mboundView0.setTag(null);
        this.undertakeBack = ((ImageView) bindings[1]);
        // Keeps this binding on the root for later lookup from the view.
        setRootTag(root);
        // Ensures a pass is scheduled, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit exists because there is nothing finer to track.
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
        // No variables, so every id is rejected.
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
            // Clearing under the lock ends the pass; no views change since there are no
            // expressions.
            mDirtyFlags = 0;
        }
    }

    public static UndertakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UndertakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when requested.
        return (UndertakeBinding)DataBindingUtil.<UndertakeBinding>inflate(inflater, com.normenex.R.layout.activities_undertaker_list, root, attachToRoot, bindingComponent);
    }
    public static UndertakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UndertakeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means XML root layout params are not applied, and bind then checks the
        // tag.
        return bind(inflater.inflate(com.normenex.R.layout.activities_undertaker_list, null, false), bindingComponent);
    }
    public static UndertakeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UndertakeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root inflated from activities_undertaker_list carries this tag; anything
        // else throws.
        if (!"layout/activities_undertaker_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UndertakeBinding(bindingComponent, view);
    }
}
