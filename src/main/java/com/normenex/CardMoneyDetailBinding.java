/*
 * Wraps the activity_card_money_detail layout for the Android data binding library. The
 * constructor finds each view once through mapBindings and exposes it as a final field, along with
 * a nested binding for the included activity_no_data_net layout. No variables are declared, so the
 * rebind cycle only tracks dirty bits and hands execution to the nested binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on both this object and cardMoneyNo. Every
 * inflate and bind factory ends in the constructor, and bind rejects a view whose tag does not
 * name this layout.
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
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;

public class CardMoneyDetailBinding extends ViewDataBinding {
    /**
     * Declares one include in root slot 0: activity_no_data_net, whose binding lands at index 1 of
     * the bindings array. The size 6 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes 2 to 5 of the bindings array. Index 0 is the root and index 1 the
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView cardMoneyDetailBack;
    public final ImageView cardMoneyDetailFilter;
    public final XRecyclerView cardMoneyDetailListview;
    public final ActivityNoDataNetBinding cardMoneyNo;
    public final RelativeLayout dreamCardOrderProRl;
    /**
     * Bit value 1 marks a change reported by the included binding, and bit value 2 marks a full
     * invalidation. Outside the constructor it is read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1},
                new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_money_detail_back, 2);
        sViewsWithIds.put(R.id.card_money_detail_filter, 3);
        sViewsWithIds.put(R.id.card_money_detail_listview, 4);
        sViewsWithIds.put(R.id.dream_card_order_pro_rl, 5);
    }

    public CardMoneyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which is used for the included binding (localFieldId 0
        // in onFieldChange).
        super(bindingComponent, root, 1);
        // -1 marks every bit dirty until invalidateAll below narrows the value to 2.
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills a 6-element array by the slot numbers in sIncludes
        // and sViewsWithIds. The casts below fail if the layout puts a different type at a slot.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardMoneyDetailBack = (ImageView) bindings[2];
        this.cardMoneyDetailFilter = (ImageView) bindings[3];
        this.cardMoneyDetailListview = (XRecyclerView) bindings[4];
        this.cardMoneyNo = (ActivityNoDataNetBinding) bindings[1];
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.cardMoneyNo);
        this.dreamCardOrderProRl = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once the root is captured, so calling bind() on this root again
        // would fail its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind without a caller having to ask.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 2 replaces any pending bit 1, because a full pass also
            // covers the include.
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so its views refresh in the same pass.
        this.cardMoneyNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this object or the included binding has dirty bits.
        if (this.cardMoneyNo.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included binding, is the only observed slot. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeCardMoneyNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCardMoneyNo(ActivityNoDataNetBinding CardMoneyNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A whole-object change (fieldId 0) on the include sets bit 1 here. Any
                    // specific property id falls to default and returns false.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(this.cardMoneyNo);
    }

    public static CardMoneyDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so any binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardMoneyDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout id and returns the binding for it, honouring root
        // and attachToRoot.
        return (CardMoneyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_money_detail, root, attachToRoot, bindingComponent);
    }

    public static CardMoneyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardMoneyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_card_money_detail, null, false), bindingComponent);
    }

    public static CardMoneyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardMoneyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes an untagged view fail the check instead of throwing
        // NullPointerException. Any other tag throws the RuntimeException below.
        if ("layout/activity_card_money_detail_0".equals(view.getTag())) {
            return new CardMoneyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
