/*
 * Wraps the fragment_mine_activities layout for Android data binding. mapBindings fills a
 * four-slot array from the static tables: the root RelativeLayout at slot 0, the included no-data
 * binding at 1, the recycler at 2 and the progress bar at 3. The constructor casts these slots
 * into fields. Every factory reaches the constructor, and bind first checks the root's layout tag.
 * One flag word, locked on this binding, tracks pending work, and invalidateAll,
 * hasPendingBindings and executeBindings each also forward to the included binding.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.LoadingProgressBar;

public class MineActivitiesFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActivityNoDataNetBinding mineActivitiesNo;
    public final LoadingProgressBar mineActivitiesPro;
    public final XRecyclerView mineActivitiesRecyclerview;
    /**
     * Bit value 2 comes from invalidateAll and bit value 1 from a change in the included binding;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly inside the root view at slot 0, and its binding is placed at
        // slot 1, which the constructor reads back.
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_activities_recyclerview, 2);
        sViewsWithIds.put(R.id.mine_activities_pro, 3);
    }
    
    public MineActivitiesFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll at the end of the constructor narrows the value to
        // 2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, MineActivitiesFragmentBinding.sIncludes, MineActivitiesFragmentBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.mineActivitiesNo = (ActivityNoDataNetBinding)mapBindings[1];
        // Makes the include a child binding; it is local field 0 under the field count of 1 passed
        // to super.
        this.setContainedBinding(this.mineActivitiesNo);
        this.mineActivitiesPro = (LoadingProgressBar)mapBindings[3];
        this.mineActivitiesRecyclerview = (XRecyclerView)mapBindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static MineActivitiesFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static MineActivitiesFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any other tag, or a null one, throws, so only roots inflated from
        // fragment_mine_activities are accepted.
        if (!"layout/fragment_mine_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineActivitiesFragmentBinding(bindingComponent, view);
    }
    
    public static MineActivitiesFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static MineActivitiesFragmentBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.fragment_mine_activities, null, false), bindingComponent);
    }
    
    public static MineActivitiesFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static MineActivitiesFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (MineActivitiesFragmentBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mine_activities, root, attachToRoot, bindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Clearing under the lock means a change reported mid-rebind leaves its bit set for the
        // next pass; running the include's bindings is the only work here.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mineActivitiesNo);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // True if this binding or the include still has work; false only when both are clear.
        if (!this.mineActivitiesNo.hasPendingBindings()) {
            return false;
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 2, invalidates the include too, then schedules a
            // rebind.
            this.mDirtyFlags = 2L;
        }
        this.mineActivitiesNo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the include; other ids return false and request no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMineActivitiesNo((ActivityNoDataNetBinding)object, fieldId);
            }
        }
    }

    // Marks the included layout as dirty when any of its fields change
    private boolean onChangeMineActivitiesNo(final ActivityNoDataNetBinding mineActivitiesNo, final int fieldId) {
        // Only field id 0 sets bit value 1 and asks for a rebind; other ids leave the flags
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist on this layout, so every id is refused and the value is ignored.
        return false;
    }
}
