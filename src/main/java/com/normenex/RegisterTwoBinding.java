/*
 * Binds the second registration screen's layout, mapping the root and five ID-bearing views into
 * fields through the constructor, which every static inflate and bind path reaches. With no
 * variables, includes or observed fields, the only state is a dirty flag. invalidateAll sets it to
 * 1, executeBindings clears it and hasPendingBindings reads it, so running bindings changes no
 * view.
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

public class RegisterTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView activityRegisterTv;
    /**
     * All bits are set at creation so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ImageView registerPasswordCancelIv;
    public final EditText registerPasswordEd;
    public final ImageView registerPasswordTrueCancelIv;
    public final ImageView registerTwoBack;

    static {
        // IDs fill slots 1 to 5 and the root takes slot 0, so mapBindings is told 6 slots.
        sViewsWithIds.put(R.id.register_two_back, 1);
        sViewsWithIds.put(R.id.register_password_ed, 2);
        sViewsWithIds.put(R.id.register_password_cancel_iv, 3);
        sViewsWithIds.put(R.id.register_password_true_cancel_iv, 4);
        sViewsWithIds.put(R.id.activity_register_tv, 5);
    }

    public RegisterTwoBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields; onFieldChange accordingly returns false for every id.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityRegisterTv = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after it has served mapping.
        this.mboundView0.setTag((Object) null);
        this.registerPasswordCancelIv = (ImageView) bindings[3];
        this.registerPasswordEd = (EditText) bindings[2];
        this.registerPasswordTrueCancelIv = (ImageView) bindings[4];
        this.registerTwoBack = (ImageView) bindings[1];
        // Records the binding on the root, then marks it dirty so a first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static RegisterTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation and attaches to root only if attachToRoot is true.
        return (RegisterTwoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_two, root, attachToRoot, bindingComponent);
    }

    public static RegisterTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as parent means parent layout params are ignored; bind then verifies the
        // tag.
        return bind(inflater.inflate(R.layout.activity_register_two, null, false), bindingComponent);
    }

    public static RegisterTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws with that tag in the message.
        if ("layout/activity_register_two_0".equals(view.getTag())) {
            return new RegisterTwoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
