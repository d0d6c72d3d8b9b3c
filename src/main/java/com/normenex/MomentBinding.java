/*
 * Binds the fragment_moment layout. The root LinearLayout holds a RelativeLayout, and that
 * RelativeLayout holds the included activity_no_data_net layout. The constructor maps all of
 * these, plus six views found by id, into fields from one nine-slot array. No variables are
 * declared, so mDirtyFlags, guarded by this object's lock, tracks only two things: bit 0x1 for a
 * change reported by the included binding and bit 0x2 for a full invalidation. invalidateAll sets
 * the flags and schedules a rebind. executeBindings clears them and passes the work on to the
 * included binding, whose pending state also counts toward hasPendingBindings.
 */
package com.normenex;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MomentBinding extends ViewDataBinding {

    /**
     * The include sits inside the view at slot 1, and its binding is stored in slot 2 of the
     * nine-slot array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids take slots 3 to 8; for example moments_report goes to slot 5 and ends up in
     * momentsReport.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending; any set bit makes hasPendingBindings return true.
     */
    private long mDirtyFlags;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only so its tag can be cleared in the constructor; it has no public field.
     */
    private final android.widget.RelativeLayout mboundView1;
    public final com.facebook.drawee.view.SimpleDraweeView momentFragmentAvatar;
    public final android.widget.TextView momentFragmentUsername;
    public final com.normenex.widget.XListview.HorizontalListView momentListType;
    public final com.normenex.widget.LoadingProgressBar momentsMainPro;
    public final com.normenex.databinding.ActivityNoDataNetBinding momentsNo;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView momentsRecyclerview;
    public final android.widget.ImageView momentsReport;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"activity_no_data_net"},
            new int[] {2},
            new int[] {com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normenex.R.id.moment_fragment_avatar, 3);
        sViewsWithIds.put(com.normenex.R.id.moment_fragment_username, 4);
        sViewsWithIds.put(com.normenex.R.id.moments_report, 5);
        sViewsWithIds.put(com.normenex.R.id.moment_list_type, 6);
        sViewsWithIds.put(com.normenex.R.id.moments_recyclerview, 7);
        sViewsWithIds.put(com.normenex.R.id.moments_main_pro, 8);
    }

    public MomentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to momentsNo.
        super(bindingComponent, root, 1);
        // All bits start set, but invalidateAll at the end of the constructor overwrites them with
        // 0x2.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root's tag cleared, calling bind a second time on this view fails its tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The tag on the RelativeLayout that holds the include is cleared as well.
        this.mboundView1.setTag(null);
        this.momentFragmentAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.momentFragmentUsername = (android.widget.TextView) bindings[4];
        this.momentListType = (com.normenex.widget.XListview.HorizontalListView) bindings[6];
        this.momentsMainPro = (com.normenex.widget.LoadingProgressBar) bindings[8];
        this.momentsNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.momentsNo);
        this.momentsRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7];
        this.momentsReport = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full rebind cover its views too.
        momentsNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in momentsNo counts as pending here, since executeBindings runs it.
        if (momentsNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the included binding, is observed; other ids return false.
                return onChangeMomentsNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentsNo(com.normenex.databinding.ActivityNoDataNetBinding MomentsNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Setting bit 0x1 and returning true reports the change as relevant; any other
                    // field id returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock lets a change that arrives mid-pass set
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs momentsNo's pending bindings within this pass.
        executeBindingsOn(momentsNo);
    }

    public static com.normenex.MomentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the next overload hands R.layout.fragment_moment to
        // DataBindingUtil, which attaches to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MomentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normenex.MomentBinding>inflate(inflater, com.normenex.R.layout.fragment_moment, root, attachToRoot, bindingComponent);
    }
    public static com.normenex.MomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MomentBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view stays detached, and then checks it through bind.
        return bind(inflater.inflate(com.normenex.R.layout.fragment_moment, null, false), bindingComponent);
    }
    public static com.normenex.MomentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MomentBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // Only the untouched root of a fragment_moment view passes. A view from another layout, or
        // one already bound, whose tag is now null, throws RuntimeException.
        if (!"layout/fragment_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normenex.MomentBinding(bindingComponent, view);
    }
}
