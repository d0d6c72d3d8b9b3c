/*
 * Binds the activity_moment_detail layout. Its root RelativeLayout holds a LinearLayout,
 * momentDetailNoLl, which contains the included activity_no_data_net layout. Thirteen more views
 * are found by id, and all of them are mapped into fields from one sixteen-slot array in the
 * constructor. The layout declares no variables. The only state is mDirtyFlags, guarded by this
 * object's lock, with bit 0x1 set when the included binding reports a change and 0x2 set by a full
 * invalidation. invalidateAll marks the flags and schedules a rebind. executeBindings clears them
 * and runs the included binding's pending work, which hasPendingBindings also checks.
 */
package com.normenex;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MomentDetailBinding extends ViewDataBinding {

    /**
     * The include sits inside the view at slot 1, momentDetailNoLl, and its binding lands in slot
     * 2 of the sixteen-slot array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids fill slots 3 to 15; for example moment_detail_pro maps to slot 15, which the
     * constructor casts into momentDetailPro.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Zero means no work is pending; bit 0x1 comes from onChangeMomentDetailNo and 0x2 from
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView momentDetailBack;
    public final android.widget.LinearLayout momentDetailBottomRl;
    public final android.widget.ImageView momentDetailCol;
    public final android.widget.LinearLayout momentDetailCommentLl;
    public final android.widget.RelativeLayout momentDetailContentRl;
    public final android.widget.LinearLayout momentDetailFunLl;
    public final android.widget.ImageView momentDetailMore;
    public final com.normenex.databinding.ActivityNoDataNetBinding momentDetailNo;
    public final android.widget.ImageView momentDetailNoBack;
    public final android.widget.LinearLayout momentDetailNoLl;
    public final android.widget.ImageView momentDetailPraise;
    public final com.normenex.widget.LoadingProgressBar momentDetailPro;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView momentDetailRecyclerview;
    public final android.widget.ImageView momentDetailShare;
    public final android.widget.LinearLayout momentsDetailContentLl;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"activity_no_data_net"},
            new int[] {2},
            new int[] {com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normenex.R.id.moments_detail_content_ll, 3);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_back, 4);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_fun_ll, 5);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_col, 6);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_praise, 7);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_share, 8);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_more, 9);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_content_rl, 10);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_recyclerview, 11);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_bottom_rl, 12);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_comment_ll, 13);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_no_back, 14);
        sViewsWithIds.put(com.normenex.R.id.moment_detail_pro, 15);
    }

    public MomentDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to
        // momentDetailNo.
        super(bindingComponent, root, 1);
        // All bits are set at first, but the invalidateAll call at the end of the constructor
        // overwrites them with 0x2.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, so a second bind call on this same view fails its tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.momentDetailBack = (android.widget.ImageView) bindings[4];
        this.momentDetailBottomRl = (android.widget.LinearLayout) bindings[12];
        this.momentDetailCol = (android.widget.ImageView) bindings[6];
        this.momentDetailCommentLl = (android.widget.LinearLayout) bindings[13];
        this.momentDetailContentRl = (android.widget.RelativeLayout) bindings[10];
        this.momentDetailFunLl = (android.widget.LinearLayout) bindings[5];
        this.momentDetailMore = (android.widget.ImageView) bindings[9];
        this.momentDetailNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.momentDetailNo);
        this.momentDetailNoBack = (android.widget.ImageView) bindings[14];
        // Slot 1 is both exposed as a public field and, because it holds the include, stripped of
        // its tag on the next line.
        this.momentDetailNoLl = (android.widget.LinearLayout) bindings[1];
        this.momentDetailNoLl.setTag(null);
        this.momentDetailPraise = (android.widget.ImageView) bindings[7];
        this.momentDetailPro = (com.normenex.widget.LoadingProgressBar) bindings[15];
        this.momentDetailRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[11];
        this.momentDetailShare = (android.widget.ImageView) bindings[8];
        this.momentsDetailContentLl = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means a full rebind also redraws its views.
        momentDetailNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in momentDetailNo counts here, because executeBindings runs it.
        if (momentDetailNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared in the layout, every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, the included binding; any other id
                // returns false.
                return onChangeMomentDetailNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentDetailNo(com.normenex.databinding.ActivityNoDataNetBinding MomentDetailNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Setting bit 0x1 and returning true tells the base class the change needs a
                    // rebind; other field ids return false and leave the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock keeps a change that arrives during
        // this pass from being erased, since it sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs momentDetailNo's pending bindings as part of this pass.
        executeBindingsOn(momentDetailNo);
    }

    public static com.normenex.MomentDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the next overload passes R.layout.activity_moment_detail
        // to DataBindingUtil, which attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MomentDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normenex.MomentDetailBinding>inflate(inflater, com.normenex.R.layout.activity_moment_detail, root, attachToRoot, bindingComponent);
    }
    public static com.normenex.MomentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MomentDetailBinding inflate(LayoutInflater inflater,
            android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view is detached, then sends it through the tag
        // check in bind.
        return bind(inflater.inflate(com.normenex.R.layout.activity_moment_detail, null, false), bindingComponent);
    }
    public static com.normenex.MomentDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.normenex.MomentDetailBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // Only the still-tagged root of an activity_moment_detail view is accepted. A view from
        // another layout, or one already bound whose tag the constructor set to null, throws
        // RuntimeException.
        if (!"layout/activity_moment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.normenex.MomentDetailBinding(bindingComponent, view);
    }
}
