/*
 * Turns an inflated recharge-order view tree into typed fields for the back button, the help
 * entry, the order number text and the pay button. The constructor maps five slots into those
 * fields and marks the binding dirty once. It has no variables or observed items, so a rebind only
 * clears the flag. Callers reach the views through the public fields.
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
 * Binding for activity_rechare_order: exposes the back button, the help entry, the order number
 * text and the pay button by id. It has no variables or expressions.
 */
public class DreamCardOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final TextView orderRechargeTv;
    public final TextView rechareOrderSeriaNo;
    public final ImageView rechargeOrderBack;
    public final TextView rechargeOrderHelp;
    /**
     * Only bit 0x1, a full rebind, is used. The initial -1 keeps the binding dirty until
     * invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Root at slot 0, then slots 1 to 4 in layout order. The help entry is slot 2 and the
        // order number text slot 3, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_order_back, 1);
        sViewsWithIds.put(R.id.recharge_order_help, 2);
        sViewsWithIds.put(R.id.rechare_order_seria_no, 3);
        sViewsWithIds.put(R.id.order_recharge_tv, 4);
    }

    public DreamCardOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the root plus the four id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag that bind checked, so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.orderRechargeTv = ((TextView) bindings[4]);
        this.rechareOrderSeriaNo = ((TextView) bindings[3]);
        this.rechargeOrderBack = ((ImageView) bindings[1]);
        this.rechargeOrderHelp = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a pass that only clears it again.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass reads and clears the flags without touching any view, so hasPendingBindings returns
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DreamCardOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DreamCardOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DreamCardOrderBinding)DataBindingUtil.<DreamCardOrderBinding>inflate(inflater, com.normenex.R.layout.activity_rechare_order, root, attachToRoot, bindingComponent);
    }
    public static DreamCardOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DreamCardOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_rechare_order, null, false), bindingComponent);
    }
    public static DreamCardOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects with a RuntimeException any root not tagged exactly
     * "layout/activity_rechare_order_0", including a root already bound.
     */
    public static DreamCardOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_rechare_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DreamCardOrderBinding(bindingComponent, view);
    }
}
