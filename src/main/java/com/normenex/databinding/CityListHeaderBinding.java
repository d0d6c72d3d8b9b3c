/*
 * Wraps the inflated city list header layout so callers get typed references to its location text,
 * its radio group and six radio buttons. The static inflate and bind methods produce or check the
 * layout root, and the constructor takes each view out of a nine-slot array that mapBindings fills
 * using the id table below. No variables or observables are bound, so the dirty-flag cycle only
 * records a pending rebind and then clears it.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normenex.R;

public class CityListHeaderBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this header.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the root,
     * so the eight ids take slots 1 through 8 and the size passed below is 9.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton cityListAllTv;
    public final RadioButton cityListHzTv;
    public final RadioButton cityListJhTv;
    public final TextView cityListLocationTv;
    public final RadioGroup cityListRg;
    public final RadioButton cityListSxTv;
    public final RadioButton cityListWhTv;
    public final RadioButton cityListYzTv;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_list_location_tv, 1);
        sViewsWithIds.put(R.id.city_list_rg, 2);
        sViewsWithIds.put(R.id.city_list_all_tv, 3);
        sViewsWithIds.put(R.id.city_list_hz_tv, 4);
        sViewsWithIds.put(R.id.city_list_jh_tv, 5);
        sViewsWithIds.put(R.id.city_list_sx_tv, 6);
        sViewsWithIds.put(R.id.city_list_wh_tv, 7);
        sViewsWithIds.put(R.id.city_list_yz_tv, 8);
    }

    public CityListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument counts observed local fields; none are watched here, while the news
        // item bindings below pass 2.
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll below overwrites it with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cityListAllTv = (RadioButton) bindings[3];
        this.cityListHzTv = (RadioButton) bindings[4];
        this.cityListJhTv = (RadioButton) bindings[5];
        this.cityListLocationTv = (TextView) bindings[1];
        this.cityListRg = (RadioGroup) bindings[2];
        this.cityListSxTv = (RadioButton) bindings[6];
        this.cityListWhTv = (RadioButton) bindings[7];
        this.cityListYzTv = (RadioButton) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag was only needed for the check in bind; it is cleared before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; executeBindings will only clear the flag because no view
        // takes a bound value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable id is accepted: every call returns false, telling the caller nothing was set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock so hasPendingBindings reports false; the snapshot is
     * taken but no view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CityListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CityListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the inflated view to root only when attachToRoot is true.
        return (CityListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.city_list_header, root, attachToRoot, bindingComponent);
    }

    public static CityListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CityListHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.city_list_header, null, false), bindingComponent);
    }

    public static CityListHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CityListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; any other tag, null
        // included, throws a RuntimeException naming the tag found.
        if ("layout/city_list_header_0".equals(view.getTag())) {
            return new CityListHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
