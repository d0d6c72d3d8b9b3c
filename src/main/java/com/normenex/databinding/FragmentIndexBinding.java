/*
 * Holds the views of an index screen: a header with message and no-content controls, a loading
 * bar, a recycler list and a relative layout that includes a separate no-data layout. The included
 * layout gets its own ActivityNoDataNetBinding, kept in indexNo and observed as local field 0.
 * Invalidation, pending-state checks and executeBindings all pass through to that child, so it is
 * refreshed together with this binding. No variables are declared, so setVariable always declines.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;
import com.normenex.widget.LoadingProgressBar;

public class FragmentIndexBinding extends ViewDataBinding {
    /**
     * There are ten slots, and one include is registered. Inside the view in slot 1, the
     * activity_no_data_net layout fills slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final ActivityNoDataNetBinding indexNo;
    public final RelativeLayout indexNoRl;
    public final LoadingProgressBar indexPro;
    public final XRecyclerView indexRecyclerview;
    public final ImageView indexSearchMessage;
    public final RelativeLayout indexSearchMessageRl;
    public final ImageView indexSearchMessageUnread;
    public final TextView indexSearchNoContent;
    public final RelativeLayout indexSearchNoContentRl;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // The include goes inside slot 1 (indexNoRl), and its binding lands in slot 2, which is
        // why indexNo reads bindings[2].
        sIncludes.setIncludes(1, new String[]{"activity_no_data_net"}, new int[]{2}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_search_message_rl, 3);
        sViewsWithIds.put(R.id.index_search_message, 4);
        sViewsWithIds.put(R.id.index_search_message_unread, 5);
        sViewsWithIds.put(R.id.index_search_no_content_rl_, 6);
        sViewsWithIds.put(R.id.index_search_no_content, 7);
        sViewsWithIds.put(R.id.index_pro, 8);
        sViewsWithIds.put(R.id.index_recyclerview, 9);
    }

    public FragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is a single observed field, slot 0, which holds the included indexNo binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.indexNo = (ActivityNoDataNetBinding) bindings[2];
        // This links indexNo to this binding as its container, so it is managed through this
        // parent.
        setContainedBinding(this.indexNo);
        this.indexNoRl = (RelativeLayout) bindings[1];
        this.indexNoRl.setTag(null);
        this.indexPro = (LoadingProgressBar) bindings[8];
        this.indexRecyclerview = (XRecyclerView) bindings[9];
        this.indexSearchMessage = (ImageView) bindings[4];
        this.indexSearchMessageRl = (RelativeLayout) bindings[3];
        this.indexSearchMessageUnread = (ImageView) bindings[5];
        this.indexSearchNoContent = (TextView) bindings[7];
        this.indexSearchNoContentRl = (RelativeLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Invalidation is pushed down to indexNo as well, so a full refresh covers the
            // included layout too.
            this.mDirtyFlags = 2;
        }
        this.indexNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before asking the child, so the child's own lock is never taken
            // while this one is held.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending work when either this binding or the included indexNo binding has
        // unapplied changes.
        return this.indexNo.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only slot 0, the indexNo binding, is observed. Any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIndexNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIndexNo(ActivityNoDataNetBinding IndexNo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from indexNo sets bit 1. Other ids return false and schedule
            // nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared and no local view is bound. The pass exists only to run the
            // included binding below.
            this.mDirtyFlags = 0;
        }
        // This runs indexNo's pending bindings during this pass, so the included layout is updated
        // in the same pass as its parent.
        executeBindingsOn(this.indexNo);
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and builds the binding together with its
        // included child.
        return (FragmentIndexBinding) DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
    }

    public static FragmentIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException before
        // construction.
        if ("layout/fragment_index_0".equals(view.getTag())) {
            return new FragmentIndexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
