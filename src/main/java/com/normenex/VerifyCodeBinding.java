/*
 * Binds the six id-bearing views of the activity_code_verify layout to typed public fields, with
 * no binding variables or expressions. The constructor maps the inflated tree once through
 * sViewsWithIds, then marks all bindings dirty and requests a rebind. executeBindings only clears
 * the dirty flags, so the pending state ends without touching any view. The static inflate and
 * bind overloads are the entry points, and each ends in either DataBindingUtil.inflate or the tag
 * check in bind(View, DataBindingComponent).
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerifyCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loss_back, 1);
        sViewsWithIds.put(R.id.verify_code_uesrname_ed, 2);
        sViewsWithIds.put(R.id.verify_send_code_tv, 3);
        sViewsWithIds.put(R.id.verify_code_ed, 4);
        sViewsWithIds.put(R.id.verify_code_cancel_iv, 5);
        sViewsWithIds.put(R.id.verify_code_next, 6);
    }
    // views
    @NonNull
    public final ImageView lossBack;
    @NonNull
    public final ImageView verifyCodeCancelIv;
    @NonNull
    public final EditText verifyCodeEd;
    @NonNull
    public final TextView verifyCodeNext;
    @NonNull
    public final TextView verifyCodeUesrnameEd;
    @NonNull
    public final TextView verifySendCodeTv;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root LinearLayout at 0 plus the six ids mapped above at 1 to 6, so each
        // cast below relies on its slot number matching that view's type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lossBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.verifyCodeCancelIv = (ImageView) bindings[5];
        this.verifyCodeEd = (EditText) bindings[4];
        this.verifyCodeNext = (TextView) bindings[6];
        this.verifyCodeUesrnameEd = (TextView) bindings[2];
        this.verifySendCodeTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag this binding uses; setting it makes hasPendingBindings
                // return true until executeBindings runs.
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

    /**
     * No variable ids are recognized, so every call returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock; with no expressions to evaluate, a rebind
        // only clears the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

    @NonNull
    private final LinearLayout mboundView0;
    public static VerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VerifyCodeBinding)DataBindingUtil.<VerifyCodeBinding>inflate(inflater, R.layout.activity_code_verify, root, attachToRoot, bindingComponent);
    }
    public static VerifyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container; bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_code_verify, null, false), bindingComponent);
    }
    public static VerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCodeBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag is the marker written on the layout's root, and any view without exactly this
        // tag throws here.
        if (!"layout/activity_code_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerifyCodeBinding(bindingComponent, view);
    }
}
