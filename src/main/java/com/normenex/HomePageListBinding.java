/*
 * Binds the homepage_list_fragment layout: a root LinearLayout, an XRecyclerView and an included
 * activity_no_data_net layout whose own binding is kept in step with this one. There are no
 * variables, so the only state is mDirtyFlags: bit 0x1 is set when the included binding reports a
 * change, and bit 0x2 is set by invalidateAll. Every static inflate and bind factory ends in the
 * constructor, and the constructor calls invalidateAll so that the first binding pass always runs.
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

public class HomePageListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all; the root (index 0) includes activity_no_data_net, whose
        // binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_no_data_net"},
            new int[] {1},
            new int[] { com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expressions, so it is found by id and stored
        // in slot 2.
        sViewsWithIds.put(R.id.homepage_recyclerview, 2);
    }
    // views
    public final com.normenex.databinding.ActivityNoDataNetBinding homepageNo;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView homepageRecyclerview;
    private final LinearLayout mboundView0;

    public HomePageListBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields; the included binding is local
        // field 0, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homepageNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[1];
        // Registers the included binding as a child of this one, so that invalidating or executing
        // this binding also reaches it.
        setContainedBinding(this.homepageNo);
        this.homepageRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while views are mapped; it is cleared, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 bit is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        homepageNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included layout count as pending here too.
        if (homepageNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomepageNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomepageNo(com.normenex.databinding.ActivityNoDataNetBinding HomepageNo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Only field id 0 marks the included binding dirty; any other field id is
                        // ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. There are no expressions here, so the
            // only work is to run the included binding's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(homepageNo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static HomePageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to the given parent when attachToRoot
        // is true and returns the binding created for the layout.
        return (HomePageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normenex.R.layout.homepage_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomePageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view's tag through bind.
        return bind(inflater.inflate(com.normenex.R.layout.homepage_list_fragment, null, false), bindingComponent);
    }
    public static HomePageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag and is rejected before any field
        // is cast.
        if (!"layout/homepage_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homepageNo
        flag 1 (0x2L): null
    flag mapping end*/
}
