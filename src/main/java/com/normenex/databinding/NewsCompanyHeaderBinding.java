/*
 * Wraps the header layout of the company list in an Android data binding object, so callers reach
 * its views through typed fields instead of findViewById. The static id table fixes a slot for
 * each view. The constructor has mapBindings fill a slot array from the inflated tree and casts
 * the slots into the fields; the static inflate and bind methods create it. The layout declares no
 * variables, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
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
 * Binding for news_company_header, the header of the company list: exposes the three category
 * icons by id. It has no variables or expressions.
 */
public class NewsCompanyHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id'd view its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the three icons take slots 1 to 3 and the array size passed is 4. The casts in the
     * constructor must use the same slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ImageView newsCompanyCyxmIv;
    public final ImageView newsCompanyFhptIv;
    public final ImageView newsCompanyFwjgIv;
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_company_fwjg_iv, 1);
        sViewsWithIds.put(R.id.news_company_fhpt_iv, 2);
        sViewsWithIds.put(R.id.news_company_cyxm_iv, 3);
    }

    public NewsCompanyHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's tag held the layout marker that bind checks; it is cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.newsCompanyCyxmIv = ((ImageView) bindings[3]);
        this.newsCompanyFhptIv = ((ImageView) bindings[2]);
        this.newsCompanyFwjgIv = ((ImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock is the whole pass, since there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }

    public static NewsCompanyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewsCompanyHeaderBinding)DataBindingUtil.<NewsCompanyHeaderBinding>inflate(inflater, com.normenex.R.layout.news_company_header, root, attachToRoot, bindingComponent);
    }
    public static NewsCompanyHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes produce no LayoutParams.
        return bind(inflater.inflate(com.normenex.R.layout.news_company_header, null, false), bindingComponent);
    }
    public static NewsCompanyHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view throws, with the
        // tag found in the message.
        if (!"layout/news_company_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsCompanyHeaderBinding(bindingComponent, view);
    }
}
