/*
 * Holds the views of the fragment_col layout: an included no-data layout that has its own binding,
 * and a recycler view. The included binding is tied in as a child. Invalidating this binding also
 * invalidates the child, and pending work in either one counts as pending here. executeBindings
 * runs the child's bindings after it clears its own flags. A full change event from the child only
 * sets a bit here.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;

/**
 * Binding for fragment_col, the list shared by the collection tabs: the included no-data layout
 * and the recycler view. It has no variables; its only observed item is the included no-data
 * binding.
 */
public class CollectionFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActivityNoDataNetBinding colNo;
    public final XRecyclerView colRecyclerview;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // Three slots: the root at 0, the include at 1 and the id-mapped recycler view at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that slot 0, the root, contains one include, giving its layout name, target
        // slot 1 and layout resource.
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.col_recyclerview, 2);
    }

    public CollectionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // For an include, mapBindings puts the child's binding object in the slot, not a view.
        this.colNo = ((ActivityNoDataNetBinding) bindings[1]);
        // Makes this binding the child's container, so the child's rebinds are run through this
        // binding's executeBindings.
        setContainedBinding(this.colNo);
        this.colRecyclerview = ((XRecyclerView) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the child's change bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh reaches both bindings, not just this
        // one's flags.
        colNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is run from this binding, so its pending work is reported here too.
        if (colNo.hasPendingBindings()) {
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
                return onChangeColNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColNo(ActivityNoDataNetBinding ColNo, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification from the child marks bit 0x1; any other field
            // id returns false.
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
        // Runs the child's pending bindings as the last step of this pass.
        executeBindingsOn(colNo);
    }

    public static CollectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CollectionFragmentBinding)DataBindingUtil.<CollectionFragmentBinding>inflate(inflater, com.normenex.R.layout.fragment_col, root, attachToRoot, bindingComponent);
    }
    public static CollectionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.fragment_col, null, false), bindingComponent);
    }
    public static CollectionFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a root from another layout or one whose tag this binding already cleared.
        if (!"layout/fragment_col_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectionFragmentBinding(bindingComponent, view);
    }
}
