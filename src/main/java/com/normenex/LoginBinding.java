/*
 * Binds the activity_login view tree and exposes its seven id'd views, including the two EditText
 * fields, as typed fields. Each path to an instance goes through the constructor: directly via
 * bind after its tag check, or via DataBindingUtil.inflate. The constructor maps all views in one
 * pass and calls invalidateAll. The only state shared across calls is mDirtyFlags, read and
 * written under the instance lock. executeBindings has no expressions to apply and only clears it.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for activity_login: exposes the back button, the user name and password fields, the
 * password toggle, the login button and the register and lost-password links by id. It has no
 * variables or expressions.
 */
public class LoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id a slot from 1 to 7 in on-screen order, from the back button to the
     * lost-password link. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView activityLoginBt;
    public final ImageView loginBack;
    public final EditText loginPasswordEd;
    public final ImageView loginPasswordShow;
    public final TextView loginToLoss;
    public final TextView loginToRegister;
    public final EditText loginUesrnameEd;
    private final LinearLayout mboundView0;
    /**
     * -1 means every bit is set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back, 1);
        sViewsWithIds.put(R.id.login_uesrname_ed, 2);
        sViewsWithIds.put(R.id.login_password_ed, 3);
        sViewsWithIds.put(R.id.login_password_show, 4);
        sViewsWithIds.put(R.id.activity_login_bt, 5);
        sViewsWithIds.put(R.id.login_to_register, 6);
        sViewsWithIds.put(R.id.login_to_loss, 7);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 8 is the root plus seven ids. For example, login_to_register is stored at
        // slot 6, and bindings[6] becomes loginToRegister.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityLoginBt = ((TextView) bindings[5]);
        this.loginBack = ((ImageView) bindings[1]);
        this.loginPasswordEd = ((EditText) bindings[3]);
        this.loginPasswordShow = ((ImageView) bindings[4]);
        this.loginToLoss = ((TextView) bindings[7]);
        this.loginToRegister = ((TextView) bindings[6]);
        // The slot numbers here must match the table in the static block. A mismatch would cast
        // the wrong view and fail with a ClassCastException.
        this.loginUesrnameEd = ((EditText) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the marker tag on the root after mapping, then setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. Any non-zero value counts as pending.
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
        // The layout declares no variables, so this never accepts one and always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so a field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags under the lock. There are no bound values to push into the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil handles inflation and binding, and attachToRoot decides
        // whether the view is added to root.
        return (LoginBinding)DataBindingUtil.<LoginBinding>inflate(inflater, com.normenex.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and relies on bind for the tag check.
        return bind(inflater.inflate(com.normenex.R.layout.activity_login, null, false), bindingComponent);
    }
    public static LoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_login_0". Otherwise it throws with the tag
        // found, for example null.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }
}
