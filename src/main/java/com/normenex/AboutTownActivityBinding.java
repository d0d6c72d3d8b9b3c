/*
 * Gives typed access to the views of the activity_about_town layout. The static table gives each
 * view id a slot from 1 to 12, and the constructor has mapBindings fill a 13-slot array from the
 * inflated tree, with slot 0 as the root, then casts each slot into its field. The layout binds no
 * variables, so the only mutable state is the dirty-flag word that invalidateAll sets and
 * executeBindings clears. Callers enter through the static inflate and bind methods.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutTownActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no child bindings.
        sIncludes = null;
        // Each id gets a unique slot that the constructor reads back. For example,
        // about_town_scrollview goes to 2 and aboutTownScrollview takes bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_town_activity_back, 1);
        sViewsWithIds.put(R.id.about_town_scrollview, 2);
        sViewsWithIds.put(R.id.about_town_xzjj_ll, 3);
        sViewsWithIds.put(R.id.about_town_jtqw_ll, 4);
        sViewsWithIds.put(R.id.about_town_xzgh_ll, 5);
        sViewsWithIds.put(R.id.about_town_xmps_ll, 6);
        sViewsWithIds.put(R.id.about_town_bgyfbz_ll, 7);
        sViewsWithIds.put(R.id.about_town_ycbz_ll, 8);
        sViewsWithIds.put(R.id.about_town_zfbz_ll, 9);
        sViewsWithIds.put(R.id.about_town_sbbz_ll, 10);
        sViewsWithIds.put(R.id.about_town_rcss_ll, 11);
        sViewsWithIds.put(R.id.about_town_yfwbt_ll, 12);
    }
    // views
    public final android.widget.ImageView aboutTownActivityBack;
    public final android.widget.LinearLayout aboutTownBgyfbzLl;
    public final android.widget.LinearLayout aboutTownJtqwLl;
    public final android.widget.LinearLayout aboutTownRcssLl;
    public final android.widget.LinearLayout aboutTownSbbzLl;
    public final android.widget.ScrollView aboutTownScrollview;
    public final android.widget.LinearLayout aboutTownXmpsLl;
    public final android.widget.LinearLayout aboutTownXzghLl;
    public final android.widget.LinearLayout aboutTownXzjjLl;
    public final android.widget.LinearLayout aboutTownYcbzLl;
    public final android.widget.LinearLayout aboutTownYfwbtLl;
    public final android.widget.LinearLayout aboutTownZfbzLl;
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the flag word, so a clear in executeBindings and a set in invalidateAll
        // cannot interleave.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at -1, with all bits set, so the binding reads as pending from field initialization
     * until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public AboutTownActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 covers the root at index 0 plus slots 1 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.aboutTownActivityBack = (android.widget.ImageView) bindings[1];
        this.aboutTownBgyfbzLl = (android.widget.LinearLayout) bindings[7];
        this.aboutTownJtqwLl = (android.widget.LinearLayout) bindings[4];
        this.aboutTownRcssLl = (android.widget.LinearLayout) bindings[11];
        this.aboutTownSbbzLl = (android.widget.LinearLayout) bindings[10];
        this.aboutTownScrollview = (android.widget.ScrollView) bindings[2];
        this.aboutTownXmpsLl = (android.widget.LinearLayout) bindings[6];
        this.aboutTownXzghLl = (android.widget.LinearLayout) bindings[5];
        this.aboutTownXzjjLl = (android.widget.LinearLayout) bindings[3];
        this.aboutTownYcbzLl = (android.widget.LinearLayout) bindings[8];
        this.aboutTownYfwbtLl = (android.widget.LinearLayout) bindings[12];
        this.aboutTownZfbzLl = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, after which setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x1 is the only flag bit this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is what turns hasPendingBindings false; no view
            // changes, since no expression is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AboutTownActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTownActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (AboutTownActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_town, root,
                attachToRoot, bindingComponent);
    }

    public static AboutTownActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTownActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then passes the view through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_about_town, null, false), bindingComponent);
    }

    public static AboutTownActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTownActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_about_town_0". Any other tag, or no tag,
        // raises a RuntimeException that names the tag found.
        if (!"layout/activity_about_town_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutTownActivityBinding(bindingComponent, view);
    }
}
