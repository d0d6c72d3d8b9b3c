/*
 * Binds the activity_mine_moment layout. It takes an inflated view tree, checks the root's tag,
 * and maps the child views and one included activity_no_data_net binding into final fields. The
 * layout declares no variables, so the only state is mDirtyFlags, guarded by this object's lock.
 * Bit 0x1 marks a change reported by the included binding and bit 0x2 marks a full invalidation.
 * The constructor ends in invalidateAll, which schedules a rebind. executeBindings later clears
 * the flags and passes the work on to the included binding.
 */
package com.normenex;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MineMomentBinding extends ViewDataBinding {

    /**
     * Records that the view at slot 0, the root, holds one include, whose binding is stored in
     * slot 1 of the five-slot array built in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 4 of that array, so mapBindings can place each view by its id
     * while walking the tree; for example mine_moments_report goes to slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending; any set bit makes hasPendingBindings report true.
     */
    private long mDirtyFlags;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mineMomentsBack;
    public final com.normenex.databinding.ActivityNoDataNetBinding mineMomentsNo;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView mineMomentsRecyclerview;
    public final android.widget.ImageView mineMomentsReport;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"activity_no_data_net"},
            new int[] {1},
            new int[] {com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normenex.R.id.mine_moments_back, 2);
        sViewsWithIds.put(com.normenex.R.id.mine_moments_report, 3);
        sViewsWithIds.put(com.normenex.R.id.mine_moments_recyclerview, 4);
    }

    public MineMomentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1);
        // All bits are set here, but the invalidateAll call at the end of the constructor replaces
        // the value with 0x2.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind call on this same view fails the tag check in
        // bind.
        this.mboundView0.setTag(null);
        this.mineMomentsBack = (android.widget.ImageView) bindings[2];
        this.mineMomentsNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mineMomentsNo);
        this.mineMomentsRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4];
        this.mineMomentsReport = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes its views.
        mineMomentsNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // passes the work on to it.
        if (mineMomentsNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field; any other local id is ignored and returns
                // false.
                return onChangeMineMomentsNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMomentsNo(com.normenex.databinding.ActivityNoDataNetBinding MineMomentsNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Setting bit 0x1 and returning true tells the base class the change matters;
                    // any other field id returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(mineMomentsNo);
    }

    public static com.normenex.MineMomentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the next overload hands the layout id to DataBindingUtil,
        // which attaches the view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MineMomentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normenex.MineMomentBinding>inflate(inflater, com.normenex.R.layout.activity_mine_moment, root, attachToRoot, bindingComponent);
    }
    public static com.normenex.MineMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MineMomentBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new view is detached, then sends it through bind for the
        // tag check.
        return bind(inflater.inflate(com.normenex.R.layout.activity_mine_moment, null, false), bindingComponent);
    }
    public static com.normenex.MineMomentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MineMomentBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of an activity_mine_moment view that has not yet been bound passes. A view
        // from another layout, or one whose tag the constructor already cleared, throws
        // RuntimeException.
        if (!"layout/activity_mine_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normenex.MineMomentBinding(bindingComponent, view);
    }
}
