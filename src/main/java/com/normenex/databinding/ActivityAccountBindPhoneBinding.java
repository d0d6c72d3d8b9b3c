/*
 * Binds a phone-binding screen that declares no variables and no expressions. It only exposes the
 * back button, the phone and code inputs, and the two text views, so the caller can attach
 * listeners and read the input. Bit 0x1 is the only dirty flag, and a pass just clears it.
 * Instances come from the tag-checked bind or from inflate.
 */
package com.normenex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.normenex.R;

public class ActivityAccountBindPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five interactive view ids to slots 1 through 5 so mapBindings can fill the public
     * fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.account_bind_phone_back, 1);
        sViewsWithIds.put(R.id.account_bind_phone_ed, 2);
        sViewsWithIds.put(R.id.account_bind_phone_verify_code_ed, 3);
        sViewsWithIds.put(R.id.verify_send_code_tv, 4);
        sViewsWithIds.put(R.id.account_bind_phone_tv, 5);
    }
    // views
    public final android.widget.ImageView accountBindPhoneBack;
    public final android.widget.EditText accountBindPhoneEd;
    public final android.widget.TextView accountBindPhoneTv;
    public final android.widget.EditText accountBindPhoneVerifyCodeEd;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView verifySendCodeTv;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountBindPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, because nothing here is observed.
        super(bindingComponent, root, 0);
        // Six view slots: the root at 0 and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.accountBindPhoneBack = (android.widget.ImageView) bindings[1];
        this.accountBindPhoneEd = (android.widget.EditText) bindings[2];
        this.accountBindPhoneTv = (android.widget.TextView) bindings[5];
        this.accountBindPhoneVerifyCodeEd = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is located by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.verifySendCodeTv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the first pass
            // runs.
            mDirtyFlags = 0x1L;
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
        // The switch has no cases, so every variable id returns false.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits is the whole pass, since no view has a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAccountBindPhoneBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBindPhoneBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAccountBindPhoneBinding) DataBindingUtil.<ActivityAccountBindPhoneBinding>inflate(inflater, R.layout.activity_account_bind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBindPhoneBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_account_bind_phone, null, false), bindingComponent);
    }

    public static ActivityAccountBindPhoneBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBindPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The same tag check as the other bindings; a view from another layout fails with the tag
        // it carried.
        if (!"layout/activity_account_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBindPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
