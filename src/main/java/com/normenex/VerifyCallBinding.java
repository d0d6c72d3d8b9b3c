/*
 * Wraps the activity_call_verify layout so callers reach its id-bearing views as typed fields.
 * Every inflate overload and bind ends in the constructor, which walks the view tree once through
 * mapBindings, records itself on the root and marks itself dirty. The dirty flag is the only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it, each under the instance lock.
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
 * Binding for activity_call_verify: exposes the back button, the two phone number texts and the
 * call and next buttons by id. It has no variables or expressions.
 */
public class VerifyCallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 stays for the root,
     * so the ids use slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView verifyCallBack;
    public final TextView verifyCallMyPhone;
    public final TextView verifyCallPhoneCall;
    public final TextView verifyCallPhoneNext;
    public final TextView verifyCallTargetPhone;
    /**
     * Starts with all bits set; the constructor's invalidateAll then lowers it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_call_back, 1);
        sViewsWithIds.put(R.id.verify_call_my_phone, 2);
        sViewsWithIds.put(R.id.verify_call_target_phone, 3);
        sViewsWithIds.put(R.id.verify_call_phone_call, 4);
        sViewsWithIds.put(R.id.verify_call_phone_next, 5);
    }

    public VerifyCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the five mapped ids plus the root; a view of another type in the layout fails
        // at the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // With the layout tag cleared, a second bind on this root throws, because its tag check
        // then sees null.
        this.mboundView0.setTag(null);
        this.verifyCallBack = ((ImageView) bindings[1]);
        this.verifyCallMyPhone = ((TextView) bindings[2]);
        this.verifyCallPhoneCall = ((TextView) bindings[4]);
        this.verifyCallPhoneNext = ((TextView) bindings[5]);
        this.verifyCallTargetPhone = ((TextView) bindings[3]);
        // Records this binding on the root so DataBindingUtil.getBinding can find it later.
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
        // Every variable id is refused, since the layout declares none.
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
            // Copy and clear happen under one lock, so an invalidateAll that lands afterwards
            // stays pending; with no expressions nothing reaches the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static VerifyCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VerifyCallBinding)DataBindingUtil.<VerifyCallBinding>inflate(inflater, com.normenex.R.layout.activity_call_verify, root, attachToRoot, bindingComponent);
    }
    public static VerifyCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root element's layout attributes are dropped; bind then checks
        // the tag.
        return bind(inflater.inflate(com.normenex.R.layout.activity_call_verify, null, false), bindingComponent);
    }
    public static VerifyCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a fresh root of this layout carries this tag, so any other view fails here.
        if (!"layout/activity_call_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerifyCallBinding(bindingComponent, view);
    }
}
