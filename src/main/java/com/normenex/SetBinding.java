/*
 * Binds the activity_set layout for typed view access only. The constructor maps eight slots, the
 * root LinearLayout at 0 and seven views found by id at 1 through 7, and exposes those seven as
 * public fields. It declares no variables and observes no fields, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flags. Every static inflate and
 * bind overload ends in the constructor, and bind refuses a view whose tag does not match this
 * layout.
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

public class SetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView activitySetLogoutBt;
    private final LinearLayout rootLayout;
    public final ImageView mineSetBack;
    public final LinearLayout mineSetCacheTv;
    public final TextView mineSetCompanyTv;
    public final TextView mineSetMessageTv;
    public final LinearLayout setAboutCaigenLl;
    public final TextView systemCacheSize;
    /**
     * Only bit 0x1 is used, for full invalidation. The starting -1 counts as dirty until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_set_back, 1);
        sViewsWithIds.put(R.id.mine_set_message_tv, 2);
        sViewsWithIds.put(R.id.set_about_caigen_ll, 3);
        sViewsWithIds.put(R.id.mine_set_company_tv, 4);
        sViewsWithIds.put(R.id.mine_set_cache_tv, 5);
        sViewsWithIds.put(R.id.system_cache_size, 6);
        sViewsWithIds.put(R.id.activity_set_logout_bt, 7);
    }

    public SetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitySetLogoutBt = ((TextView) bindings[7]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root carried a mapping tag, and it is cleared once stored; the id-based views
        // keep their tags.
        this.rootLayout.setTag(null);
        this.mineSetBack = ((ImageView) bindings[1]);
        this.mineSetCacheTv = ((LinearLayout) bindings[5]);
        this.mineSetCompanyTv = ((TextView) bindings[4]);
        this.mineSetMessageTv = ((TextView) bindings[2]);
        this.setAboutCaigenLl = ((LinearLayout) bindings[3]);
        this.systemCacheSize = ((TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so assigning it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flags.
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
            // Taking and zeroing the flags under the lock is the pass's whole effect; no view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent and attachToRoot go to DataBindingUtil, which inflates this layout and
        // returns its binding cast to this type.
        return (SetBinding)DataBindingUtil.<SetBinding>inflate(inflater, com.normenex.R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    public static SetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_set, null, false), bindingComponent);
    }
    public static SetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, throws here rather than being
        // mapped wrongly.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetBinding(bindingComponent, view);
    }
}
