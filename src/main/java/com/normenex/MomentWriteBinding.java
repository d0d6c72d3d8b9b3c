/*
 * Binds the moment-writing screen layout, which holds an edit field, a radio group with four radio
 * buttons, a horizontal list, and several image and text views. The constructor maps the inflated
 * tree into a thirteen-slot array and casts each slot to its public view field. Nothing is bound
 * from data, so the dirty mask only records that a pass is pending. invalidateAll sets the mask
 * and requests a rebind, and executeBindings clears it. Every static inflate and bind method
 * reaches the constructor, either through DataBindingUtil or through the tag check in bind.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normenex.widget.XListview.HorizontalListView;

public class MomentWriteBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are mapped, so mapBindings fills the slots only from the
     * root and sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 12, and slot 0 is the root; that makes the thirteen slots the
     * constructor passes to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only invalidateAll sets a value here (1). The constructor's -1 is replaced almost at once
     * when it calls invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText circleWriteContent;
    @NonNull
    public final HorizontalListView dynamicWriteHlv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton momentTypeHzzz;
    @NonNull
    public final RadioButton momentTypeLlsj;
    @NonNull
    public final RadioButton momentTypeQytg;
    @NonNull
    public final RadioGroup momentTypeRg;
    @NonNull
    public final RadioButton momentTypeSxef;
    @NonNull
    public final TextView momentWriteAdd;
    @NonNull
    public final ImageView momentWriteAddIv;
    @NonNull
    public final ImageView momentWriteBack;
    @NonNull
    public final TextView momentWriteContentNum;
    @NonNull
    public final TextView momentWriteSend;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moment_write_back, 1);
        sViewsWithIds.put(R.id.moment_write_send, 2);
        sViewsWithIds.put(R.id.circle_write_content, 3);
        sViewsWithIds.put(R.id.moment_write_add_iv, 4);
        sViewsWithIds.put(R.id.moment_write_add, 5);
        sViewsWithIds.put(R.id.moment_write_content_num, 6);
        sViewsWithIds.put(R.id.moment_type_rg, 7);
        sViewsWithIds.put(R.id.moment_type_sxef, 8);
        sViewsWithIds.put(R.id.moment_type_hzzz, 9);
        sViewsWithIds.put(R.id.moment_type_llsj, 10);
        sViewsWithIds.put(R.id.moment_type_qytg, 11);
        sViewsWithIds.put(R.id.dynamic_write_hlv, 12);
    }

    public MomentWriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Each slot holds the view found for its id; a slot whose view is of a different type
        // makes the cast below throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.circleWriteContent = (EditText) bindings[3];
        this.dynamicWriteHlv = (HorizontalListView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.momentTypeHzzz = (RadioButton) bindings[9];
        this.momentTypeLlsj = (RadioButton) bindings[10];
        this.momentTypeQytg = (RadioButton) bindings[11];
        this.momentTypeRg = (RadioGroup) bindings[7];
        this.momentTypeSxef = (RadioButton) bindings[8];
        this.momentWriteAdd = (TextView) bindings[5];
        this.momentWriteAddIv = (ImageView) bindings[4];
        this.momentWriteBack = (ImageView) bindings[1];
        this.momentWriteContentNum = (TextView) bindings[6];
        this.momentWriteSend = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as unhandled by returning false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Nothing is observed, so no reported change ever leads to a rebind.
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the mask under the lock is the whole pass; with no expressions
            // to apply, clearing the mask is what ends the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MomentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for this layout id, and the result is cast to this
        // class.
        return (MomentWriteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_moment_write, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MomentWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached, and bind then verifies its tag.
        return bind(inflater.inflate(R.layout.activity_moment_write, null, false), bindingComponent);
    }

    @NonNull
    public static MomentWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentWriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if ("layout/activity_moment_write_0".equals(view.getTag())) {
            return new MomentWriteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
