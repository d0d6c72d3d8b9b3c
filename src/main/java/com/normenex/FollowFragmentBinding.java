/*
 * Binds the fragment_follow layout: a root LinearLayout, an included no-data layout exposed as
 * followNo, and an XRecyclerView. The static tables tell mapBindings where those views sit, and
 * the constructor pulls them out, registers the included binding as a child and marks everything
 * dirty. This binding has no variables of its own. Invalidation, pending-binding checks and
 * executeBindings therefore mostly pass through to followNo. The static inflate and bind methods
 * create instances, and bind first checks the root view's tag.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;

public class FollowFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActivityNoDataNetBinding followNo;
    public final XRecyclerView followRecyclerview;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Three binding slots: the included layout fills slot 1 inside the view at slot 0, and the
        // recycler view gets slot 2 through its id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_recyclerview, 2);
    }

    public FollowFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 is the included binding, whose
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.followNo = (ActivityNoDataNetBinding) bindings[1];
        // Linking followNo as a contained binding is what lets executeBindingsOn below run its
        // pending work together with this one.
        setContainedBinding(this.followNo);
        this.followRecyclerview = (XRecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; bit 1 is set by a field change in followNo.
            this.mDirtyFlags = 2;
        }
        this.followNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a clean parent can still report true.
        if (this.followNo.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFollowNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFollowNo(ActivityNoDataNetBinding followNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 of followNo marks this binding dirty; any other field id
                    // returns false without scheduling anything.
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
            this.mDirtyFlags = 0;
        }
        // There is nothing of its own to bind; the flags are cleared and the included layout's
        // bindings run.
        executeBindingsOn(this.followNo);
    }

    public static FollowFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FollowFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FollowFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_follow, root, attachToRoot, bindingComponent);
    }

    public static FollowFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FollowFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and must still pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_follow, null, false), bindingComponent);
    }

    public static FollowFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FollowFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout at variant 0; a view from any other layout throws.
        if ("layout/fragment_follow_0".equals(view.getTag())) {
            return new FollowFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
