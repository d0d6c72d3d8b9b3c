/*
 * Binds the views of the activity_activities_detail layout and nests a child binding for the
 * activity_no_data_net layout, which is included inside the activityDetailNoLl container. The
 * static include table tells mapBindings to put that child binding in slot 2, beside the view
 * slots 3 to 17 and the root at 0, and the constructor registers it with setContainedBinding.
 * Dirty state is kept as bits: 0x1 is set when the child reports field 0, and 0x2 is set by
 * invalidateAll. Three steps are forwarded to the child: hasPendingBindings also asks it,
 * invalidateAll also invalidates it, and executeBindings runs its pending work through
 * executeBindingsOn.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitiesDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count, matching mapBindings below. The entry says the view in slot 1
        // includes layout activity_no_data_net, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
            new String[] {"activity_no_data_net"},
            new int[] {2},
            new int[] { R.layout.activity_no_data_net});
        // Only ids for slots 3 to 17 are listed here; slots 1 and 2 are filled through the include
        // entry above instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_detail_no_back, 3);
        sViewsWithIds.put(R.id.activity_detail_pro, 4);
        sViewsWithIds.put(R.id.activity_detail_content_rl, 5);
        sViewsWithIds.put(R.id.activities_detail_top, 6);
        sViewsWithIds.put(R.id.activities_detail_back, 7);
        sViewsWithIds.put(R.id.activities_detail_share, 8);
        sViewsWithIds.put(R.id.activities_detail_col, 9);
        sViewsWithIds.put(R.id.activities_detail_more, 10);
        sViewsWithIds.put(R.id.activities_detail_listview, 11);
        sViewsWithIds.put(R.id.activities_bottom_ll, 12);
        sViewsWithIds.put(R.id.activities_register_btn_ll, 13);
        sViewsWithIds.put(R.id.activities_register_signed_iv, 14);
        sViewsWithIds.put(R.id.activities_register_tv, 15);
        sViewsWithIds.put(R.id.activities_detail_call, 16);
        sViewsWithIds.put(R.id.activities_comment_send, 17);
    }
    // views
    public final android.widget.LinearLayout activitiesBottomLl;
    public final android.widget.LinearLayout activitiesCommentSend;
    public final android.widget.ImageView activitiesDetailBack;
    public final android.widget.LinearLayout activitiesDetailCall;
    public final android.widget.ImageView activitiesDetailCol;
    public final com.normenex.widget.XListview.XListView activitiesDetailListview;
    public final android.widget.ImageView activitiesDetailMore;
    public final android.widget.ImageView activitiesDetailShare;
    public final android.widget.RelativeLayout activitiesDetailTop;
    public final android.widget.LinearLayout activitiesRegisterBtnLl;
    public final android.widget.ImageView activitiesRegisterSignedIv;
    public final android.widget.TextView activitiesRegisterTv;
    public final android.widget.RelativeLayout activityDetailContentRl;
    public final com.normenex.databinding.ActivityNoDataNetBinding activityDetailNo;
    public final android.widget.ImageView activityDetailNoBack;
    public final android.widget.LinearLayout activityDetailNoLl;
    public final com.normenex.widget.LoadingProgressBar activityDetailPro;
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (activityDetailNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * -1 sets both used bits and all others, until invalidateAll in the constructor replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivitiesDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable local field, id 0, which is the included binding; its changes
        // arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.activitiesBottomLl = (android.widget.LinearLayout) bindings[12];
        this.activitiesCommentSend = (android.widget.LinearLayout) bindings[17];
        this.activitiesDetailBack = (android.widget.ImageView) bindings[7];
        this.activitiesDetailCall = (android.widget.LinearLayout) bindings[16];
        this.activitiesDetailCol = (android.widget.ImageView) bindings[9];
        this.activitiesDetailListview = (com.normenex.widget.XListview.XListView) bindings[11];
        this.activitiesDetailMore = (android.widget.ImageView) bindings[10];
        this.activitiesDetailShare = (android.widget.ImageView) bindings[8];
        this.activitiesDetailTop = (android.widget.RelativeLayout) bindings[6];
        this.activitiesRegisterBtnLl = (android.widget.LinearLayout) bindings[13];
        this.activitiesRegisterSignedIv = (android.widget.ImageView) bindings[14];
        this.activitiesRegisterTv = (android.widget.TextView) bindings[15];
        this.activityDetailContentRl = (android.widget.RelativeLayout) bindings[5];
        this.activityDetailNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[2];
        // Registers this binding as the child's container, so a rebind the child requests is
        // passed up and run from executeBindings here.
        setContainedBinding(this.activityDetailNo);
        this.activityDetailNoBack = (android.widget.ImageView) bindings[3];
        this.activityDetailNoLl = (android.widget.LinearLayout) bindings[1];
        this.activityDetailNoLl.setTag(null);
        this.activityDetailPro = (com.normenex.widget.LoadingProgressBar) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above flag 0. This assignment replaces any pending 0x1, and the
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child's own dirty flags are reset as well, so its views rebind along with this
        // binding's.
        activityDetailNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityDetailNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityDetailNo(com.normenex.databinding.ActivityNoDataNetBinding ActivityDetailNo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids return false. For example, if
        // the child reports field 0 while the flags are 0, they become 0x1 and hasPendingBindings
        // turns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared. The call is
        // not guarded by any bit, so it happens even when none of this binding's bits were set.
        executeBindingsOn(activityDetailNo);
    }

    public static ActivitiesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitiesDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activities_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivitiesDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_activities_detail, null, false), bindingComponent);
    }

    public static ActivitiesDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_activities_detail_0" is accepted; any other view
        // throws a RuntimeException that includes the tag found.
        if (!"layout/activity_activities_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity_detail_no
    flag mapping end*/
}
