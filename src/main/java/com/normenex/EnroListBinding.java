/*
 * Turns an inflated enrolment-list view tree into typed fields for the back button and the
 * recycler view, and carries the included no-data binding along. The constructor maps four slots
 * and marks this binding and the included one dirty. invalidateAll, or a whole-object change from
 * the included binding, sets flag bits and asks for a rebind. executeBindings clears the flags and
 * runs the included binding's pending bindings. After construction, the flags are touched only
 * inside blocks synchronized on this binding.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;

/**
 * Binding for activity_enro_list: the included no-data layout, the back button and the recycler
 * view. It has no variables; its only observed item is the included no-data binding.
 */
public class EnroListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView enroListBack;
    public final ActivityNoDataNetBinding enroListNo;
    public final XRecyclerView enroListRecyclerview;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change from the included binding and 0x2 a full rebind. The initial -1
     * sets every bit until invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Four slots: root at 0, the included no-data binding at 1, the back button at 2 and the
        // recycler view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enro_list_back, 2);
        sViewsWithIds.put(R.id.enro_list_recyclerview, 3);
    }

    public EnroListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.enroListBack = ((ImageView) bindings[2]);
        this.enroListNo = ((ActivityNoDataNetBinding) bindings[1]);
        setContainedBinding(this.enroListNo);
        this.enroListRecyclerview = ((XRecyclerView) bindings[3]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag after bind has checked it, so a second bind on this root
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, which covers any pending 0x1, then invalidates the included binding so that it
     * also rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        enroListNo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are nonzero or the included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enroListNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnroListNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true. Example: 0x2 after construction becomes 0x3 and
     * is cleared to 0 by executeBindings.
     */
    private boolean onChangeEnroListNo(ActivityNoDataNetBinding EnroListNo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared with no views of its own updated; the included layout runs its
        // own pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(enroListNo);
    }

    public static EnroListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EnroListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EnroListBinding)DataBindingUtil.<EnroListBinding>inflate(inflater, com.normenex.R.layout.activity_enro_list, root, attachToRoot, bindingComponent);
    }
    public static EnroListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EnroListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_enro_list, null, false), bindingComponent);
    }
    public static EnroListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged exactly "layout/activity_enro_list_0" is accepted; any other tag throws a
     * RuntimeException showing the tag found.
     */
    public static EnroListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_enro_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnroListBinding(bindingComponent, view);
    }
}
