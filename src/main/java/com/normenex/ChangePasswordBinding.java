/*
 * Binds the activity_change_password layout. One mapBindings pass in the constructor finds ten
 * views by id: three EditTexts, two TextViews and five ImageViews, each exposed as a final field.
 * No variables or observed objects are declared, so the rebind cycle only sets and clears one
 * dirty bit. All text handling is left to whoever holds the fields. Instances come from the
 * inflate and bind factories, which check the root view's tag before constructing.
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

public class ChangePasswordBinding extends ViewDataBinding {
    /**
     * null because this layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 10 of the bindings array. Slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView changePasswordTv;
    public final ImageView changeePasswordBack;
    public final ImageView changeePasswordNewCancelIv;
    public final EditText changeePasswordNewEd;
    public final ImageView changeePasswordOldCancelIv;
    public final EditText changeePasswordOldEd;
    public final ImageView changeePasswordPhoneCancelIv;
    public final TextView changeePasswordPhoneEd;
    public final ImageView changeePasswordTrueCancelIv;
    public final EditText changeePasswordTrueEd;
    /**
     * Only bit value 1 is used, and it means a full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changee_password_back, 1);
        sViewsWithIds.put(R.id.changee_password_phone_ed, 2);
        sViewsWithIds.put(R.id.changee_password_phone_cancel_iv, 3);
        sViewsWithIds.put(R.id.changee_password_old_ed, 4);
        sViewsWithIds.put(R.id.changee_password_old_cancel_iv, 5);
        sViewsWithIds.put(R.id.changee_password_new_ed, 6);
        sViewsWithIds.put(R.id.changee_password_new_cancel_iv, 7);
        sViewsWithIds.put(R.id.changee_password_true_ed, 8);
        sViewsWithIds.put(R.id.changee_password_true_cancel_iv, 9);
        sViewsWithIds.put(R.id.change_password_tv, 10);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observer slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eleven slots: the root plus the ten views in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast takes the slot number from sViewsWithIds. A layout that places a different
        // view type at a slot fails here with ClassCastException.
        this.changePasswordTv = (TextView) bindings[10];
        this.changeePasswordBack = (ImageView) bindings[1];
        this.changeePasswordNewCancelIv = (ImageView) bindings[7];
        this.changeePasswordNewEd = (EditText) bindings[6];
        this.changeePasswordOldCancelIv = (ImageView) bindings[5];
        this.changeePasswordOldEd = (EditText) bindings[4];
        this.changeePasswordPhoneCancelIv = (ImageView) bindings[3];
        this.changeePasswordPhoneEd = (TextView) bindings[2];
        this.changeePasswordTrueCancelIv = (ImageView) bindings[9];
        this.changeePasswordTrueEd = (EditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, calling bind() on this root a second time would throw at
        // the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until then the -1 above keeps hasPendingBindings true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with the single dirty bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass, since there are no expressions
            // to evaluate.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and returns the binding for it, honouring root
        // and attachToRoot.
        return (ChangePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or different tag reaches the RuntimeException below. Calling equals
        // on the literal avoids a NullPointerException.
        if ("layout/activity_change_password_0".equals(view.getTag())) {
            return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
