/*
 * Caches the views of the activity_mine_collection layout, which the screen's code reaches by
 * field. Factories either inflate through DataBindingUtil or pass an existing root to bind, which
 * checks the layout tag and then constructs the binding. Since no values are bound, the dirty-flag
 * cycle only sets and clears one bit.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for activity_mine_collection: exposes the back button, the tab strip and the pager by
 * id. It has no variables or expressions.
 */
public class CollectionMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot in the mapped array: back button 1, tab strip 2, pager 3. The root
     * always takes 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView collectionMainBack;
    public final SlidingTabLayout collectionMainTab;
    public final ViewPager collectionMainViewpager;
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll resets the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_main_back, 1);
        sViewsWithIds.put(R.id.collection_main_tab, 2);
        sViewsWithIds.put(R.id.collection_main_viewpager, 3);
    }

    public CollectionMainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, because the layout declares no variables.
        super(bindingComponent, root, 0);
        // Four slots, the root and the three views named in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.collectionMainBack = ((ImageView) bindings[1]);
        this.collectionMainTab = ((SlidingTabLayout) bindings[2]);
        this.collectionMainViewpager = ((ViewPager) bindings[3]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag that located the root; a later bind on this same view then fails
        // its check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where the library can look it up again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ors, because 0x1 is the only flag here.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock keeps a concurrent invalidateAll from being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CollectionMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CollectionMainBinding)DataBindingUtil.<CollectionMainBinding>inflate(inflater, com.normenex.R.layout.activity_mine_collection, root, attachToRoot, bindingComponent);
    }
    public static CollectionMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind keeps the tag check on this path as well.
        return bind(inflater.inflate(com.normenex.R.layout.activity_mine_collection, null, false), bindingComponent);
    }
    public static CollectionMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CollectionMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout makes construction stop here with an exception.
        if (!"layout/activity_mine_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectionMainBinding(bindingComponent, view);
    }
}
