/*
 * Gives typed access to the views of the policy list header, a slide show and two policy type
 * entries, through Android data binding. A static table assigns each id'd view a slot, mapBindings
 * fills an array of slots from the inflated view tree, and the constructor casts each slot into
 * its public field. Instances come from the inflate and bind factories or the constructor. With no
 * layout variables, the single dirty flag set by invalidateAll and cleared by executeBindings is
 * all the state the binding keeps.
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

import com.normenex.R;
import com.normenex.widget.newstopmenuview.PolicySlideShowView;

/**
 * Binding for news_policy_banner_header, the header of the policy list: exposes the slide show and
 * the city and park policy entries by id. It has no variables or expressions.
 */
public class NewsPolicyBannerHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the three id'd views; slot 0 is kept for the root, hence size 4 in
     * mapBindings. If a view is added, this table, that size and the constructor casts must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final PolicySlideShowView newsPolicyBannerHeaderView;
    public final LinearLayout policyTypeCity;
    public final LinearLayout policyTypeYq;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_policy_banner_header_view, 1);
        sViewsWithIds.put(R.id.policy_type_city, 2);
        sViewsWithIds.put(R.id.policy_type_yq, 3);
    }

    public NewsPolicyBannerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.newsPolicyBannerHeaderView = ((PolicySlideShowView) bindings[1]);
        this.policyTypeCity = ((LinearLayout) bindings[2]);
        this.policyTypeYq = ((LinearLayout) bindings[3]);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, which only clears the flag.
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
        // The layout has no variables, so false reports every id as unhandled.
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
            mDirtyFlags = 0;
        }
    }

    public static NewsPolicyBannerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsPolicyBannerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewsPolicyBannerHeaderBinding)DataBindingUtil.<NewsPolicyBannerHeaderBinding>inflate(inflater, com.normenex.R.layout.news_policy_banner_header, root, attachToRoot, bindingComponent);
    }
    public static NewsPolicyBannerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsPolicyBannerHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no LayoutParams from its layout_
        // attributes, then checks the tag in bind.
        return bind(inflater.inflate(com.normenex.R.layout.news_policy_banner_header, null, false), bindingComponent);
    }
    public static NewsPolicyBannerHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsPolicyBannerHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and makes bind throw.
        if (!"layout/news_policy_banner_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsPolicyBannerHeaderBinding(bindingComponent, view);
    }
}
