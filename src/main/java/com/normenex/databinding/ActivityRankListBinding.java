/*
 * Binds the activity_rank_list layout. It finds the layout's views once, exposes them as final
 * fields, and nests the binding of an included activity_no_data_net layout as rankListNo.
 * Construction goes through inflate or bind, which check the root's layout tag; mapBindings then
 * fills a nine-slot array from which each field is cast. Dirty bits in mDirtyFlags, guarded by
 * locking on this object, record pending work. invalidateAll and changes reported by the included
 * binding set those bits, and executeBindings clears them and runs the included binding's pending
 * work.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.R;

public class ActivityRankListBinding extends ViewDataBinding {
    /**
     * Sized to the nine binding slots: the view in slot 0 holds the include placed in slot 1,
     * built from layout activity_no_data_net.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    /**
     * Maps view ids to binding slots 2 to 8, so mapBindings can place views that are found by id
     * rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds.put(R.id.rank_list_back, 2);
        sViewsWithIds.put(R.id.rank_list_content_rl, 3);
        sViewsWithIds.put(R.id.rank_list_group_top, 4);
        sViewsWithIds.put(R.id.rank_list_group_top_line, 5);
        sViewsWithIds.put(R.id.rank_list_view, 6);
        sViewsWithIds.put(R.id.rank_list_group_create, 7);
        sViewsWithIds.put(R.id.rank_list_pro, 8);
    }

    public final ImageView rankListBack;
    public final RelativeLayout rankListContentRl;
    public final TextView rankListGroupCreate;
    public final LinearLayout rankListGroupTop;
    public final View rankListGroupTopLine;
    public final ActivityNoDataNetBinding rankListNo;
    public final RelativeLayout rankListPro;
    public final XRecyclerView rankListView;
    private final LinearLayout mboundView0;
    /**
     * Bit value 1 is set when the included binding reports field 0 as changed, and bit value 2 is
     * set by invalidateAll; -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityRankListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field, which is the included binding, reported to
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing slot 0's layout tag means a later bind on the same root sees a tag that no
        // longer matches and throws.
        this.mboundView0.setTag(null);
        this.rankListBack = (ImageView) bindings[2];
        this.rankListContentRl = (RelativeLayout) bindings[3];
        this.rankListGroupCreate = (TextView) bindings[7];
        this.rankListGroupTop = (LinearLayout) bindings[4];
        this.rankListGroupTopLine = (View) bindings[5];
        this.rankListNo = (ActivityNoDataNetBinding) bindings[1];
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.rankListNo);
        this.rankListPro = (RelativeLayout) bindings[8];
        this.rankListView = (XRecyclerView) bindings[6];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass; the fields above
        // must already be set, because invalidateAll uses rankListNo.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so its views rebind in the same pass.
        this.rankListNo.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first; only when they are zero does the result depend on
     * the included binding.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.rankListNo.hasPendingBindings())
            z = false;
        return z;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRankListNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRankListNo(ActivityNoDataNetBinding RankListNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: flags are 0, and the include reports field 0, so flags become 1 and
                    // true is returned, which tells the base class to schedule a rebind.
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
            // Flags are read and cleared under the lock; a change made after this point sets a bit
            // again and is handled in the next pass.
            this.mDirtyFlags = 0;
        }
        // No views of this layout are set here; the only work is pushing any pending bindings of
        // the included layout.
        executeBindingsOn(this.rankListNo);
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRankListBinding) DataBindingUtil.<ActivityRankListBinding>inflate(inflater, R.layout.activity_rank_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityRankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then binds the new root through the tag check below.
     */
    public static ActivityRankListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_rank_list, null, false), bindingComponent);
    }

    public static ActivityRankListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_rank_list carries this tag; any other view throws a
        // RuntimeException that names the tag it found.
        if ("layout/activity_rank_list_0".equals(view.getTag())) {
            return new ActivityRankListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
