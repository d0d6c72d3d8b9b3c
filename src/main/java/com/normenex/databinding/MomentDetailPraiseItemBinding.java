/*
 * Binds a single praise row that shows one account's avatar. One observable input, the account,
 * uses bit 1 and observer slot 0. The setter or a whole-object change sets that bit.
 * executeBindings then loads the avatar when bit 1 or the invalidate-all bit 2 is set. The static
 * factory methods inflate this row's layout or check an existing view's tag before wrapping it.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.mine.Account;

public class MomentDetailPraiseItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private Account mMomentpraise;
    /**
     * Bit 1 means the account changed and bit 2 means rebind all. The initial -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final SimpleDraweeView momentDetailPraiseAvatarIv;

    public MomentDetailPraiseItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, local id 0, for the account passed to setMomentpraise.
        super(bindingComponent, root, 1);
        // Two slots, the root and the avatar. With no id table, both are found by index alone.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentDetailPraiseAvatarIv = (SimpleDraweeView) bindings[1];
        this.momentDetailPraiseAvatarIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from the account's bit 1, and mask 3 in executeBindings covers
            // both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 38 is accepted and stored as the account. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (38 != variableId) {
            return false;
        }
        setMomentpraise((Account) variable);
        return true;
    }

    public void setMomentpraise(@Nullable Account Momentpraise) {
        // Moves observer slot 0 from any previous account to this one before storing it, so only
        // the current account can mark the row dirty.
        updateRegistration(0, Momentpraise);
        this.mMomentpraise = Momentpraise;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public Account getMomentpraise() {
        return this.mMomentpraise;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMomentpraise((Account) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMomentpraise(Account Momentpraise, int fieldId) {
        // Only field id 0, a whole-object change, marks the row dirty; changes reported for other
        // field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Clears the flags under the lock, then loads the avatar when bit 1 or 2 was set. A null
     * account passes a null avatar to loadAvatar.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String momentpraiseAvatar = null;
        Account momentpraise = this.mMomentpraise;
        if ((dirtyFlags & 3) != 0 && momentpraise != null) {
            momentpraiseAvatar = momentpraise.getAvatar();
        }
        if ((dirtyFlags & 3) != 0) {
            BaseResponse.loadAvatar(this.momentDetailPraiseAvatarIv, momentpraiseAvatar);
        }
    }

    @NonNull
    public static MomentDetailPraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentDetailPraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MomentDetailPraiseItemBinding) DataBindingUtil.inflate(inflater, R.layout.moment_detail_praise_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MomentDetailPraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentDetailPraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind then checks the root's tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.moment_detail_praise_item, null, false), bindingComponent);
    }

    @NonNull
    public static MomentDetailPraiseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentDetailPraiseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker makes bind throw a RuntimeException naming
        // the tag it found.
        if ("layout/moment_detail_praise_item_0".equals(view.getTag())) {
            return new MomentDetailPraiseItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No views are looked up by id; the constructor reads both slots by their index.
        sViewsWithIds = null;
    }
}
