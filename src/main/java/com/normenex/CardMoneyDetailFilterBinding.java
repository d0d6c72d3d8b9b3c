/*
 * Binds the activity_card_money_detail_filter layout. One mapBindings pass in the constructor
 * finds seven views by id: three TextViews, three RadioButtons and one ImageView, each exposed as
 * a final field. No variables or observed objects exist, so the rebind cycle only sets and clears
 * one dirty bit. Callers read the fields and wire them up directly. The inflate and bind factories
 * all reach the constructor, and bind refuses a view whose tag does not name this layout.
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

public class CardMoneyDetailFilterBinding extends ViewDataBinding {
    /**
     * null because this layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 7 of the bindings array. Slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView cardFilterSubTv;
    public final TextView cardMoneyDetailFilterEnddate;
    public final TextView cardMoneyDetailFilterStartdate;
    public final ImageView cardMoneyDetailFitlerBack;
    public final RadioButton dreamcardMoneyDetailFilterAll;
    public final RadioButton dreamcardMoneyDetailFilterRecharge;
    public final RadioButton dreamcardMoneyDetailFilterShop;
    /**
     * Only bit value 1 is used, and it means a full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_money_detail_fitler_back, 1);
        sViewsWithIds.put(R.id.card_money_detail_filter_startdate, 2);
        sViewsWithIds.put(R.id.card_money_detail_filter_enddate, 3);
        sViewsWithIds.put(R.id.dreamcard_money_detail_filter_all, 4);
        sViewsWithIds.put(R.id.dreamcard_money_detail_filter_shop, 5);
        sViewsWithIds.put(R.id.dreamcard_money_detail_filter_recharge, 6);
        sViewsWithIds.put(R.id.card_filter_sub_tv, 7);
    }

    public CardMoneyDetailFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observer slots, since nothing here is observed. That is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root plus the seven views in sViewsWithIds. A slot number outside 0 to
        // 7 there would not fit this array.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardFilterSubTv = (TextView) bindings[7];
        this.cardMoneyDetailFilterEnddate = (TextView) bindings[3];
        this.cardMoneyDetailFilterStartdate = (TextView) bindings[2];
        this.cardMoneyDetailFitlerBack = (ImageView) bindings[1];
        this.dreamcardMoneyDetailFilterAll = (RadioButton) bindings[4];
        // Slot 6 is cast to the recharge button and slot 5 to the shop button, so the casts follow
        // the map's numbering, not the field declaration order.
        this.dreamcardMoneyDetailFilterRecharge = (RadioButton) bindings[6];
        this.dreamcardMoneyDetailFilterShop = (RadioButton) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, calling bind() again on this root would fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The constructor's -1 is narrowed to 1 inside invalidateAll.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id, including BR._all, returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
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

    public static CardMoneyDetailFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardMoneyDetailFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and returns the binding for it, honouring root
        // and attachToRoot.
        return (CardMoneyDetailFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_money_detail_filter, root, attachToRoot, bindingComponent);
    }

    public static CardMoneyDetailFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardMoneyDetailFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_card_money_detail_filter, null, false), bindingComponent);
    }

    public static CardMoneyDetailFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardMoneyDetailFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view fails this check without a NullPointerException, because equals is
        // called on the literal.
        if ("layout/activity_card_money_detail_filter_0".equals(view.getTag())) {
            return new CardMoneyDetailFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
