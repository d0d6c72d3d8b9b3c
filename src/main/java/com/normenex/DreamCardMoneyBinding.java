/*
 * Turns an inflated card-balance view tree into typed fields for the back button, balance text,
 * detail and loss entries, the six amount radio buttons and the order button. The constructor
 * reads twelve slots from mapBindings into these fields and marks the binding dirty. With no
 * variables and nothing observed, a rebind does nothing but clear the dirty flag. Callers work
 * with the views directly through the public fields.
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
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Binding for activity_mine_dreamcard: exposes the back button, the balance text, the detail and
 * loss entries, the six amount buttons and the order button by id. It has no variables or
 * expressions.
 */
public class DreamCardMoneyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView dreamCardBack;
    public final TextView dreamCardCreateOrderTv;
    public final TextView dreamCardDetail;
    public final TextView dreamCardLoss;
    public final RadioButton dreamcardMoneyNum100;
    public final RadioButton dreamcardMoneyNum200;
    public final RadioButton dreamcardMoneyNum300;
    public final RadioButton dreamcardMoneyNum400;
    public final RadioButton dreamcardMoneyNum50;
    public final RadioButton dreamcardMoneyNum500;
    public final TextView dreamCardMoneyTv;
    private final LinearLayout mboundView0;
    /**
     * Uses a single bit, 0x1, for a full rebind, because there are no variables or observed fields
     * to track. The initial -1 counts as dirty until invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 11 follow the layout order, not the field order. For example,
        // dreamcardMoneyNum50 is slot 4 and dreamcardMoneyNum500 is slot 9, so an added view needs
        // a new slot and a larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dream_card_back, 1);
        sViewsWithIds.put(R.id.dream_card_money_tv, 2);
        sViewsWithIds.put(R.id.dream_card_detail, 3);
        sViewsWithIds.put(R.id.dreamcard_money_num50, 4);
        sViewsWithIds.put(R.id.dreamcard_money_num100, 5);
        sViewsWithIds.put(R.id.dreamcard_money_num200, 6);
        sViewsWithIds.put(R.id.dreamcard_money_num300, 7);
        sViewsWithIds.put(R.id.dreamcard_money_num400, 8);
        sViewsWithIds.put(R.id.dreamcard_money_num500, 9);
        sViewsWithIds.put(R.id.dream_card_create_order_tv, 10);
        sViewsWithIds.put(R.id.dream_card_loss, 11);
    }

    public DreamCardMoneyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the root at slot 0 plus the eleven id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.dreamCardBack = ((ImageView) bindings[1]);
        this.dreamCardCreateOrderTv = ((TextView) bindings[10]);
        this.dreamCardDetail = ((TextView) bindings[3]);
        this.dreamCardLoss = ((TextView) bindings[11]);
        this.dreamcardMoneyNum100 = ((RadioButton) bindings[5]);
        this.dreamcardMoneyNum200 = ((RadioButton) bindings[6]);
        this.dreamcardMoneyNum300 = ((RadioButton) bindings[7]);
        this.dreamcardMoneyNum400 = ((RadioButton) bindings[8]);
        this.dreamcardMoneyNum50 = ((RadioButton) bindings[4]);
        this.dreamcardMoneyNum500 = ((RadioButton) bindings[9]);
        this.dreamCardMoneyTv = ((TextView) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag once bind has checked it, so a second bind on this root
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first pass runs.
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

    /**
     * Every variable id returns false, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
     * invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DreamCardMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DreamCardMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DreamCardMoneyBinding)DataBindingUtil.<DreamCardMoneyBinding>inflate(inflater, com.normenex.R.layout.activity_mine_dreamcard, root, attachToRoot, bindingComponent);
    }
    public static DreamCardMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DreamCardMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_mine_dreamcard, null, false), bindingComponent);
    }
    public static DreamCardMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged exactly "layout/activity_mine_dreamcard_0" is accepted; any other tag,
     * including null, throws a RuntimeException.
     */
    public static DreamCardMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_dreamcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DreamCardMoneyBinding(bindingComponent, view);
    }
}
