/*
 * Holds typed references to the views of a company state layout: a scroll view with two sections,
 * each with a content container, and a "no" panel with its own text. Nothing in the layout is
 * bound to data. setVariable and onFieldChange always return false, and executeBindings only
 * clears the dirty flags. The static inflate and bind methods create instances after checking the
 * root tag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.normenex.R;

public class CompanyStateFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * This maps the ids of the seven non-root views to slots 1 to 7. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout companyStateNo;
    public final TextView companyStateNoTv;
    public final LinearLayout companyStateQydt;
    public final LinearLayout companyStateQydtItemContent;
    public final LinearLayout companyStateRzlc;
    public final LinearLayout companyStateRzlcItemContent;
    public final ScrollView companyStateScro;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.company_state_scro, 1);
        sViewsWithIds.put(R.id.company_state_qydt, 2);
        sViewsWithIds.put(R.id.company_state_qydt_item_content, 3);
        sViewsWithIds.put(R.id.company_state_rzlc, 4);
        sViewsWithIds.put(R.id.company_state_rzlc_item_content, 5);
        sViewsWithIds.put(R.id.company_state_no, 6);
        sViewsWithIds.put(R.id.company_state_no_tv, 7);
    }

    public CompanyStateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means there are no observed fields, so onFieldChange is never driven by a change
        // notice.
        super(bindingComponent, root, 0);
        // The 8 is one root plus the seven id-mapped views. Each cast depends on the view type the
        // layout puts in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.companyStateNo = (RelativeLayout) bindings[6];
        this.companyStateNoTv = (TextView) bindings[7];
        this.companyStateQydt = (LinearLayout) bindings[2];
        this.companyStateQydtItemContent = (LinearLayout) bindings[3];
        this.companyStateRzlc = (LinearLayout) bindings[4];
        this.companyStateRzlcItemContent = (LinearLayout) bindings[5];
        this.companyStateScro = (ScrollView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared once the view has been found through it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the first executeBindings
            // pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset so the binding reports no pending work. No views are updated.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CompanyStateFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyStateFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and creates the binding.
        return (CompanyStateFragmentBinding) DataBindingUtil.<CompanyStateFragmentBinding>inflate(inflater, R.layout.company_state_fragment, root, attachToRoot, bindingComponent);
    }

    public static CompanyStateFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyStateFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated through bind.
        return bind(inflater.inflate(R.layout.company_state_fragment, null, false), bindingComponent);
    }

    public static CompanyStateFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyStateFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards against binding a view inflated from a different layout. A mismatch
        // throws.
        if ("layout/company_state_fragment_0".equals(view.getTag())) {
            return new CompanyStateFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
