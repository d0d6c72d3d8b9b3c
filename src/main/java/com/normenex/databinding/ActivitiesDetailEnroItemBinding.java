/*
 * Shows the avatar of one Account in a two-view list item. The setter registers the account in
 * observable slot 0, sets bit 0x1 and requests a rebind. Bit 0x2 forces a full pass.
 * executeBindings clears the bits under the lock and reloads the avatar when either bit is set.
 * Instances come from the tag-checked bind or from inflate.
 */
package com.normenex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.normenex.R;

public class ActivitiesDetailEnroItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // variables
    private com.normenex.model.mine.Account mActivitiesdetailenro;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitiesDetailEnroItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot (0) for the account.
        super(bindingComponent, root, 1);
        // Two view slots: the root layout at 0 and the avatar at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment to 0x2, so the next pass loads the avatar even when no account is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 8 is accepted; any other id returns false.
            case 8 :
                setActivitiesdetailenro((com.normenex.model.mine.Account) variable);
                return true;
        }
        return false;
    }

    public void setActivitiesdetailenro(com.normenex.model.mine.Account Activitiesdetailenro) {
        // Slot 0 is observed, so a field change on this account reaches onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Activitiesdetailenro);
        this.mActivitiesdetailenro = Activitiesdetailenro;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.normenex.model.mine.Account getActivitiesdetailenro() {
        return mActivitiesdetailenro;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiesdetailenro((com.normenex.model.mine.Account) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesdetailenro(com.normenex.model.mine.Account Activitiesdetailenro, int fieldId) {
        // Only fieldId 0 sets the account bit; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps bits set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activitiesdetailenroAvatar = null;
        com.normenex.model.mine.Account activitiesdetailenro = mActivitiesdetailenro;

        // 0x3 is the account bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null account passes a null avatar to loadAvatar.
            if (activitiesdetailenro != null) {
                // read activitiesdetailenro.avatar
                activitiesdetailenroAvatar = activitiesdetailenro.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.normenex.model.base.BaseResponse.loadAvatar(this.mboundView1, activitiesdetailenroAvatar);
        }
    }

    public static ActivitiesDetailEnroItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesDetailEnroItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitiesDetailEnroItemBinding) DataBindingUtil.<ActivitiesDetailEnroItemBinding>inflate(inflater, R.layout.activities_detail_enro_item, root, attachToRoot, bindingComponent);
    }

    public static ActivitiesDetailEnroItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesDetailEnroItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activities_detail_enro_item, null, false), bindingComponent);
    }

    public static ActivitiesDetailEnroItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesDetailEnroItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException.
        if (!"layout/activities_detail_enro_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesDetailEnroItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activitiesdetailenro
        flag 1 (0x2L): null
    flag mapping end*/
}
