/*
 * Holds typed references to the nine id-mapped views and the root LinearLayout of the
 * activity_loss_one layout, found once when the binding is built. It declares no variables and
 * observes no objects, so setVariable and onFieldChange always return false and executeBindings
 * only clears the dirty flag. Callers work with the public view fields directly.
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

public class LossPasswordBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to binding slots 1–9; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loss_back, 1);
        sViewsWithIds.put(R.id.loss_activity_title_tv, 2);
        sViewsWithIds.put(R.id.loss_uesrname_ed, 3);
        sViewsWithIds.put(R.id.loss_uesrname_cancel_iv, 4);
        sViewsWithIds.put(R.id.loss_send_code_tv, 5);
        sViewsWithIds.put(R.id.loss_code_ed, 6);
        sViewsWithIds.put(R.id.loss_code_cancel_iv, 7);
        sViewsWithIds.put(R.id.activity_loss_next, 8);
        sViewsWithIds.put(R.id.loss_help_tv, 9);
    }

    public final TextView activityLossNext;
    public final TextView lossActivityTitleTv;
    public final ImageView lossBack;
    public final ImageView lossCodeCancelIv;
    public final EditText lossCodeEd;
    public final TextView lossHelpTv;
    public final TextView lossSendCodeTv;
    public final ImageView lossUesrnameCancelIv;
    public final EditText lossUesrnameEd;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 until invalidateAll sets 0x1, the only bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public LossPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-object slots, since nothing is ever registered.
        super(bindingComponent, root, 0);
        // Ten entries: the root plus the nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityLossNext = (TextView) bindings[8];
        this.lossActivityTitleTv = (TextView) bindings[2];
        this.lossBack = (ImageView) bindings[1];
        this.lossCodeCancelIv = (ImageView) bindings[7];
        this.lossCodeEd = (EditText) bindings[6];
        this.lossHelpTv = (TextView) bindings[9];
        this.lossSendCodeTv = (TextView) bindings[5];
        this.lossUesrnameCancelIv = (ImageView) bindings[4];
        this.lossUesrnameEd = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work pending so hasPendingBindings reports true until the next executeBindings
            // pass clears it.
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
        // No variables are declared, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; there are no bound values to write.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LossPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LossPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation and binding go through DataBindingUtil, which attaches to root
        // when attachToRoot is true.
        return (LossPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_loss_one, root, attachToRoot, bindingComponent);
    }

    public static LossPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LossPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and bound directly through bind.
        return bind(inflater.inflate(R.layout.activity_loss_one, null, false), bindingComponent);
    }

    public static LossPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LossPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_loss_one root tag, throwing
        // RuntimeException before a binding is built.
        if (!"layout/activity_loss_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LossPasswordBinding(bindingComponent, view);
    }
}
