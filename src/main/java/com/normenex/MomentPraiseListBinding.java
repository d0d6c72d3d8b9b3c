/*
 * Binds the praise-list screen layout. The constructor maps the inflated view tree into a six-slot
 * array and takes out the back image, the list, the progress bar and the included no-data binding,
 * which it adopts as a child. No variables are exposed, so the only state is a dirty bit mask.
 * invalidateAll and change callbacks from the included binding set bits, and executeBindings
 * clears them and passes the refresh on to the child. Every static inflate and bind entry point
 * ends in the constructor, either through DataBindingUtil or through the tag check in bind.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.LoadingProgressBar;

public class MomentPraiseListBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that view slot 1 holds one include of activity_no_data_net, and that its
     * binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 3 to 5; with slots 0 to 2 this fills the six-slot array that the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included binding reported a change and bit 2 means a full invalidation; zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView momentPraiseListBack;
    @Nullable
    public final ActivityNoDataNetBinding momentPraiseListNo;
    @NonNull
    public final LoadingProgressBar momentPraiseListPro;
    @NonNull
    public final XRecyclerView momentPraiseListRecyclerview;
    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"activity_no_data_net"}, new int[]{2}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moment_praise_list_back, 3);
        sViewsWithIds.put(R.id.moment_praise_list_recyclerview, 4);
        sViewsWithIds.put(R.id.moment_praise_list_pro, 5);
    }

    public MomentPraiseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which onFieldChange addresses as local id 0.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mBoundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the same view.
        this.mBoundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.momentPraiseListBack = (ImageView) bindings[3];
        this.momentPraiseListNo = (ActivityNoDataNetBinding) bindings[2];
        // Links the included binding to this one as its container, so the two are refreshed
        // together.
        setContainedBinding(this.momentPraiseListNo);
        this.momentPraiseListPro = (LoadingProgressBar) bindings[5];
        this.momentPraiseListRecyclerview = (XRecyclerView) bindings[4];
        setRootTag(root);
        // Sets the first dirty state, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is dropped; executeBindings clears any
            // nonzero value the same way.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so hasPendingBindings reports true until
        // both have run.
        this.momentPraiseListNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.momentPraiseListNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    private boolean onChangeMomentPraiseListNo(@Nullable ActivityNoDataNetBinding MomentPraiseListNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 marks the include as dirty; any other field id returns false
                    // and schedules nothing.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMomentPraiseListNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for a later pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No views of this layout take values here; the pass only refreshes the included layout.
        ViewDataBinding.executeBindingsOn(this.momentPraiseListNo);
    }

    @NonNull
    public static MomentPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for this layout id, and it is cast back
        // to this class.
        return (MomentPraiseListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_moments_praise_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MomentPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.activity_moments_praise_list, null, false), bindingComponent);
    }

    @NonNull
    public static MomentPraiseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentPraiseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws a
        // RuntimeException that quotes the tag found.
        if ("layout/activity_moments_praise_list_0".equals(view.getTag())) {
            return new MomentPraiseListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
