/*
 * Wraps activity_city_list so callers reach the back button, list and side bar as typed fields.
 * Every inflate and bind path ends in the constructor, which maps the tree once, records the
 * binding on the root and raises the dirty flag. mDirtyFlags is the only mutable state, guarded by
 * the instance lock in invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.normenex.R;
import com.normenex.widget.citylist.SideBar;

/**
 * Binding for activity_city_list: exposes the back button, the city list and the letter side bar
 * by id. It has no variables or expressions.
 */
public class ActivityCityListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot in the mapBindings array; the root keeps slot 0, so the three ids use 1
     * to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView activityCityListBack;
    public final ListView countryLvList;
    public final SideBar countrySidebar;
    private final RelativeLayout mboundView0;
    /**
     * Starts at all bits set; invalidateAll later sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_city_list_back, 1);
        sViewsWithIds.put(R.id.country_lv_list, 2);
        sViewsWithIds.put(R.id.country_sidebar, 3);
    }

    public ActivityCityListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is three ids plus the root. The root is cast to RelativeLayout, so a layout with
        // another root type fails here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityCityListBack = ((ImageView) bindings[1]);
        this.countryLvList = ((ListView) bindings[2]);
        this.countrySidebar = ((SideBar) bindings[3]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clearing the layout tag means bind on this root a second time throws, since the tag
        // check then finds null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding returns it.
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
        // Every variable id is rejected; there are none in the layout.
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
            // Taken and reset under the lock, so a later invalidateAll stays pending; no
            // expressions mean no view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCityListBinding)DataBindingUtil.<ActivityCityListBinding>inflate(inflater, com.normenex.R.layout.activity_city_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root element's layout attributes are dropped before bind checks
        // the tag.
        return bind(inflater.inflate(com.normenex.R.layout.activity_city_list, null, false), bindingComponent);
    }
    public static ActivityCityListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than a fresh root of this layout throws here.
        if (!"layout/activity_city_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCityListBinding(bindingComponent, view);
    }
}
