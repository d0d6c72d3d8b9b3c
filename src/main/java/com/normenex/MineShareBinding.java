/*
 * Binds the activity_mine_share view tree and exposes its back ImageView and its two TextViews,
 * the version text and the share button, as typed fields. The factories reach the constructor
 * either through bind, which first checks the root tag, or through DataBindingUtil.inflate. The
 * constructor maps views once and schedules an initial pass. The lone mutable field, mDirtyFlags,
 * is locked on the instance and only tracks whether that pass is still pending.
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

/**
 * Binding for activity_mine_share: exposes the back button, the app version text and the share
 * button by id. It has no variables or expressions.
 */
public class MineShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table for mapBindings: mine_share_back at 1, share_app_version at 2 and mine_share_tv at 3.
     * Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView mineShareBack;
    public final TextView mineShareTv;
    public final TextView shareAppVersion;
    /**
     * -1, with all bits set, means pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_share_back, 1);
        sViewsWithIds.put(R.id.share_app_version, 2);
        sViewsWithIds.put(R.id.mine_share_tv, 3);
    }

    public MineShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root and the three ids. For example, bindings[2] is the
        // share_app_version view and becomes shareAppVersion.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag after it has been mapped. setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mineShareBack = ((ImageView) bindings[1]);
        this.mineShareTv = ((TextView) bindings[3]);
        this.shareAppVersion = ((TextView) bindings[2]);
        setRootTag(root);
        // Requests the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1, the only flag here, under the shared lock.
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
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags under the lock. No view values are applied.
            mDirtyFlags = 0;
        }
    }

    public static MineShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and returns the binding for this layout.
        return (MineShareBinding)DataBindingUtil.<MineShareBinding>inflate(inflater, com.normenex.R.layout.activity_mine_share, root, attachToRoot, bindingComponent);
    }
    public static MineShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then runs the tag check in bind.
        return bind(inflater.inflate(com.normenex.R.layout.activity_mine_share, null, false), bindingComponent);
    }
    public static MineShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/activity_mine_share_0". Otherwise it throws, reporting the
        // actual tag, for example null.
        if (!"layout/activity_mine_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineShareBinding(bindingComponent, view);
    }
}
