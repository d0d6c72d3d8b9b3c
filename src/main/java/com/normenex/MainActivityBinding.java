/*
 * Wraps the activity_main view tree and exposes its content FrameLayout and bottom CommonTabLayout
 * as typed fields. The static inflate and bind factories all funnel into the constructor, and the
 * constructor maps views from the id table. The binding then tracks only a dirty flag, under the
 * instance lock, that invalidateAll sets and executeBindings clears. With no variables or
 * observables, the binding never changes the views after inflation.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Binding for activity_main: exposes the fragment container and the bottom tab bar by id. It has
 * no variables or expressions.
 */
public class MainActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * main_activity_content_fl maps to slot 1 and main_activity_tab to slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout mainActivityContentFl;
    public final CommonTabLayout mainActivityTab;
    private final LinearLayout mboundView0;
    /**
     * Non-zero from the start, at -1, so a first binding pass is pending before invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_activity_content_fl, 1);
        sViewsWithIds.put(R.id.main_activity_tab, 2);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are requested: the root plus the two ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainActivityContentFl = ((FrameLayout) bindings[1]);
        this.mainActivityTab = ((CommonTabLayout) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag is cleared once mapping has used it. setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass with requestRebind. Here that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole dirty bit for this layout.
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
        // There is no variable to match, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock so that hasPendingBindings turns false. There are no
            // expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with a parent through DataBindingUtil, which builds this binding for the
        // layout.
        return (MainActivityBinding)DataBindingUtil.<MainActivityBinding>inflate(inflater, com.normenex.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and checks the tag through bind.
        return bind(inflater.inflate(com.normenex.R.layout.activity_main, null, false), bindingComponent);
    }
    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only "layout/activity_main_0" is accepted. Any other tag, or none, raises a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
