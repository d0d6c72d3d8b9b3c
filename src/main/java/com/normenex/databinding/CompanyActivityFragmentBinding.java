/*
 * Gives typed access to the views of an inflated company_activity_fragment tree: the list, and the
 * empty-state block with its text, while the root LinearLayout stays private. The id table fixes
 * the array slot of each view for mapBindings, and the constructor casts those slots into fields
 * once. Nothing is data-bound, so the dirty-flag methods only record and clear a single
 * full-refresh bit. The static inflate and bind methods create instances, and bind refuses any
 * view not tagged for this layout.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;

/**
 * Binding for company_activity_fragment: exposes the recycler view and the empty-state block with
 * its text by id. It has no variables or expressions.
 */
public class CompanyActivityFragmentBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout companyActivityNo;
    public final TextView companyActivityNoTv;
    public final XRecyclerView companyActivityRecyclerview;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, all bits set, so the binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by the constructor: recyclerview 1, empty block 2, empty text 3; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.company_activity_recyclerview, 1);
        sViewsWithIds.put(R.id.company_activity_no, 2);
        sViewsWithIds.put(R.id.company_activity_no_tv, 3);
    }

    public CompanyActivityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 4-slot array: the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.companyActivityNo = ((RelativeLayout) bindings[2]);
        this.companyActivityNoTv = ((TextView) bindings[3]);
        // Cast to XRecyclerView, so the view with this id in the layout must be that class or a
        // subclass; anything else fails here with a ClassCastException.
        this.companyActivityRecyclerview = ((XRecyclerView) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag; setRootTag next attaches the binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag; setting it and calling requestRebind schedules one pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Without declared variables, every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 listener slots, so field changes never arrive here with
        // anything to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only takes and clears the flags under the lock; no view reads bound data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Shorthand that supplies the default binding component.
     */
    public static CompanyActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CompanyActivityFragmentBinding)DataBindingUtil.<CompanyActivityFragmentBinding>inflate(inflater, com.normenex.R.layout.company_activity_fragment, root, attachToRoot, bindingComponent);
    }
    public static CompanyActivityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyActivityFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, so the root's layout params are not resolved against a parent, and
        // then runs the tag check in bind.
        return bind(inflater.inflate(com.normenex.R.layout.company_activity_fragment, null, false), bindingComponent);
    }
    public static CompanyActivityFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyActivityFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, which stops a view from another layout
        // being wrapped.
        if (!"layout/company_activity_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyActivityFragmentBinding(bindingComponent, view);
    }
}
