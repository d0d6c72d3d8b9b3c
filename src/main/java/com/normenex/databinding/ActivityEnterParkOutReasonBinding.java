/*
 * Holds typed references to the views of the activity_enter_park_out_reason layout: a title bar
 * with a back button, a date text, three RadioButtons, a reason EditText inside its container, and
 * a next button. It follows the same inflate, tag check and construct path as the other binding.
 * Here sViewsWithIds fills slots 1 to 9 of a 10-element array, and the constructor casts each slot
 * into a field. There are no variables or observed fields, so the dirty bit is the only state that
 * changes.
 */
package com.normenex.databinding;

import android.view.View;

import com.normenex.R;

public class ActivityEnterParkOutReasonBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are merged in.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so these ids use slots 1 to 9, matching the count of 10 in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_park_out_title, 1);
        sViewsWithIds.put(R.id.enter_park_out_back, 2);
        sViewsWithIds.put(R.id.enter_park_out_date, 3);
        sViewsWithIds.put(R.id.enter_park_out_lz, 4);
        sViewsWithIds.put(R.id.enter_park_out_dlyq, 5);
        sViewsWithIds.put(R.id.enter_park_out_qt, 6);
        sViewsWithIds.put(R.id.enter_park_out_reason_ll, 7);
        sViewsWithIds.put(R.id.enter_park_out_reason, 8);
        sViewsWithIds.put(R.id.enter_park_out_next, 9);
    }
    // views
    public final android.widget.ImageView enterParkOutBack;
    public final android.widget.TextView enterParkOutDate;
    /**
     * The three RadioButtons are only exposed here. Any grouping between them comes from the
     * layout, not from this class.
     */
    public final android.widget.RadioButton enterParkOutDlyq;
    public final android.widget.RadioButton enterParkOutLz;
    public final android.widget.TextView enterParkOutNext;
    public final android.widget.RadioButton enterParkOutQt;
    public final android.widget.EditText enterParkOutReason;
    public final android.widget.LinearLayout enterParkOutReasonLl;
    public final android.widget.RelativeLayout enterParkOutTitle;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Set to all ones, then narrowed to 0x1 by the constructor's invalidateAll. It is accessed
     * only under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEnterParkOutReasonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, enter_park_out_reason is registered at slot 8, so bindings[8] is cast to
        // EditText below. A type mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.enterParkOutBack = (android.widget.ImageView) bindings[2];
        this.enterParkOutDate = (android.widget.TextView) bindings[3];
        this.enterParkOutDlyq = (android.widget.RadioButton) bindings[5];
        this.enterParkOutLz = (android.widget.RadioButton) bindings[4];
        this.enterParkOutNext = (android.widget.TextView) bindings[9];
        this.enterParkOutQt = (android.widget.RadioButton) bindings[6];
        this.enterParkOutReason = (android.widget.EditText) bindings[8];
        this.enterParkOutReasonLl = (android.widget.LinearLayout) bindings[7];
        this.enterParkOutTitle = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on this root, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag under the lock. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityEnterParkOutReasonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterParkOutReasonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEnterParkOutReasonBinding>inflate(inflater, com.normenex.R.layout.activity_enter_park_out_reason, root, attachToRoot, bindingComponent);
    }
    public static ActivityEnterParkOutReasonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterParkOutReasonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.normenex.R.layout.activity_enter_park_out_reason, null, false), bindingComponent);
    }
    public static ActivityEnterParkOutReasonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterParkOutReasonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, throws here before any views are
        // mapped.
        if (!"layout/activity_enter_park_out_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterParkOutReasonBinding(bindingComponent, view);
    }
}
