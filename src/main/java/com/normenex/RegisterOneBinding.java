/*
 * Binds the first registration screen's layout: the constructor maps the root and seven ID-bearing
 * views into fields, and every static inflate and bind path ends in that constructor. The binding
 * holds no variables and observes nothing. Its only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports, and no view is updated when bindings run.
 * bind accepts a view only when its tag names this layout.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RegisterOneBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapping relies only on the ID table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView activityRegisterNext;
    /**
     * -1 marks the binding pending from creation; the constructor's invalidateAll then resets it
     * to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ImageView registerBack;
    public final CheckBox registerOneUserServiceCheck;
    public final LinearLayout registerOneUserServiceCheckTvLl;
    public final TextView registerOneUserServiceTv;
    public final ImageView registerUesrnameCancelIv;
    public final EditText registerUesrnameEd;

    static {
        // Slot 0 is the root; the seven IDs below take slots 1 to 7, matching the count 8 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.register_back, 1);
        sViewsWithIds.put(R.id.register_uesrname_ed, 2);
        sViewsWithIds.put(R.id.register_uesrname_cancel_iv, 3);
        sViewsWithIds.put(R.id.activity_register_next, 4);
        sViewsWithIds.put(R.id.register_one_user_service_check, 5);
        sViewsWithIds.put(R.id.register_one_user_service_check_tv_ll, 6);
        sViewsWithIds.put(R.id.register_one_user_service_tv, 7);
    }

    public RegisterOneBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so no field change ever reaches onFieldChange with work to
        // do.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityRegisterNext = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.mboundView0.setTag((Object) null);
        this.registerBack = (ImageView) bindings[1];
        this.registerOneUserServiceCheck = (CheckBox) bindings[5];
        this.registerOneUserServiceCheckTvLl = (LinearLayout) bindings[6];
        this.registerOneUserServiceTv = (TextView) bindings[7];
        this.registerUesrnameCancelIv = (ImageView) bindings[3];
        this.registerUesrnameEd = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag since no expressions are bound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static RegisterOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and attaches to root only when attachToRoot is true.
        return (RegisterOneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_one, root, attachToRoot, bindingComponent);
    }

    public static RegisterOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so parent layout params are not applied, then checked by
        // bind.
        return bind(inflater.inflate(R.layout.activity_register_one, null, false), bindingComponent);
    }

    public static RegisterOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag falls through to the exception, which reports the tag it found.
        if ("layout/activity_register_one_0".equals(view.getTag())) {
            return new RegisterOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
