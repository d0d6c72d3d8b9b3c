/*
 * Wraps one inflated moment_list_type row, exposing its icon, divider and selected-mark views as
 * fields and holding a single Integer variable. The id table puts the icon, mark and divider in
 * slots 1 to 3, and the constructor casts them from the mapped array. The variable can be set
 * directly or through setVariable, but storing it marks no dirty bit and asks for no pass, so the
 * views change only when outside code sets them. Instances come from the inflate and bind
 * factories, and bind checks the root tag.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normenex.R;

/**
 * Binding for moment_list_type, one row of the moment type selector. It takes the type code as its
 * variable but binds no expression to it: the adapter picks the icon, the divider and the selected
 * mark through the views exposed by id.
 */
public class MomentListTypeBinding extends ViewDataBinding {
    /**
     * Null: no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView momentTypeIv;
    public final View momentTypeLine;
    public final ImageView momentTypeSelOn;
    /**
     * The stored variable; null until a setter runs.
     */
    private java.lang.Integer mTypeinteger;
    /**
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moment_type_iv, 1);
        // The selected mark takes slot 2 and the divider slot 3, so the casts below read slot 3
        // for momentTypeLine and slot 2 for momentTypeSelOn.
        sViewsWithIds.put(R.id.moment_type_sel_on, 2);
        sViewsWithIds.put(R.id.moment_type_line, 3);
    }

    public MomentListTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.momentTypeIv = ((ImageView) bindings[1]);
        // Typed as a plain View, so any view class with this id can sit in the layout.
        this.momentTypeLine = ((View) bindings[3]);
        this.momentTypeSelOn = ((ImageView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is kept for the typeinteger variable, so the full-refresh flag is 0x2.
            mDirtyFlags = 0x2L;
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
        // Any id other than the one handled here returns false, which tells the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            // 77 is the BR id of the typeinteger variable.
            case 77 :
                setTypeinteger((java.lang.Integer) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the value: unlike a bound variable, it neither sets a dirty bit nor calls
     * requestRebind, so no pass follows.
     */
    public void setTypeinteger(java.lang.Integer typeinteger) {
        this.mTypeinteger = typeinteger;
    }
    /**
     * Returns the last stored value, or null if none was set.
     */
    public java.lang.Integer getTypeinteger() {
        return mTypeinteger;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed (0 listener slots), so nothing can be marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared with no views updated, because no expression reads the variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static MomentListTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MomentListTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MomentListTypeBinding)DataBindingUtil.<MomentListTypeBinding>inflate(inflater, com.normenex.R.layout.moment_list_type, root, attachToRoot, bindingComponent);
    }
    public static MomentListTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MomentListTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation, so the row's root layout params are not applied until it is added to
        // a parent; bind then checks the tag.
        return bind(inflater.inflate(com.normenex.R.layout.moment_list_type, null, false), bindingComponent);
    }
    public static MomentListTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MomentListTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, showing the tag it found.
        if (!"layout/moment_list_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentListTypeBinding(bindingComponent, view);
    }
}
