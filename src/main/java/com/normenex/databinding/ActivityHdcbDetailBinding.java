/*
 * Holds direct references to the nineteen id-bearing views of the activity_hdcb_detail layout and
 * to its root RelativeLayout, all found in one pass over the view tree. The static inflate
 * overloads either inflate without a parent and go through bind, which checks the root's layout
 * tag, or hand off to DataBindingUtil. The constructor maps the views into an array, copies each
 * slot into a final field, then marks the binding dirty and requests a rebind. The class declares
 * no variables and observes no fields, so a rebind only clears the dirty flags and writes to no
 * view.
 */
package com.normenex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;

public class ActivityHdcbDetailBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no sub-bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
	 * take slots 1 to 19.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.activities_hdcb_detail_top, 1);
		sViewsWithIds.put(R.id.activities_hdcb_detail_back, 2);
		sViewsWithIds.put(R.id.activities_hdcb_detail_iv, 3);
		sViewsWithIds.put(R.id.activities_hdcb_detail_title_tv, 4);
		sViewsWithIds.put(R.id.activities_hdcb_iv1, 5);
		sViewsWithIds.put(R.id.hdcb_detail_date_tv, 6);
		sViewsWithIds.put(R.id.activities_hdcb_iv2, 7);
		sViewsWithIds.put(R.id.activities_hdcb_iv3, 8);
		sViewsWithIds.put(R.id.hdcb_detail_hddx_tv, 9);
		sViewsWithIds.put(R.id.activities_hdcb_iv4, 10);
		sViewsWithIds.put(R.id.hdcb_detail_hdgm_tv, 11);
		sViewsWithIds.put(R.id.activities_hdcb_iv5, 12);
		sViewsWithIds.put(R.id.activities_hdcb_tv0, 13);
		sViewsWithIds.put(R.id.hdcb_detail_hdxs, 14);
		sViewsWithIds.put(R.id.activities_hdcb_iv6, 15);
		sViewsWithIds.put(R.id.activities_hdcb_tv1, 16);
		sViewsWithIds.put(R.id.activities_hdcb_hdyy, 17);
		sViewsWithIds.put(R.id.activities_hdcb_rl, 18);
		sViewsWithIds.put(R.id.activities_hdcb_rl_no, 19);
	}
    public final android.widget.ImageView activitiesHdcbDetailBack;
    public final android.widget.ImageView activitiesHdcbDetailIv;
    public final android.widget.TextView activitiesHdcbDetailTitleTv;
    public final android.widget.RelativeLayout activitiesHdcbDetailTop;
    public final android.widget.TextView activitiesHdcbHdyy;
    public final android.widget.ImageView activitiesHdcbIv1;
    public final android.widget.ImageView activitiesHdcbIv2;
    public final android.widget.ImageView activitiesHdcbIv3;
    public final android.widget.ImageView activitiesHdcbIv4;
    public final android.widget.ImageView activitiesHdcbIv5;
    public final android.widget.ImageView activitiesHdcbIv6;
    public final android.widget.TextView activitiesHdcbRl;
    public final android.widget.TextView activitiesHdcbRlNo;
    public final android.widget.TextView activitiesHdcbTv0;
    public final android.widget.TextView activitiesHdcbTv1;
    public final android.widget.TextView hdcbDetailDateTv;
    public final android.widget.TextView hdcbDetailHddxTv;
    public final android.widget.TextView hdcbDetailHdgmTv;
    public final android.widget.TextView hdcbDetailHdxs;


    /**
     * Root view at slot 0, held so its tag can be cleared once mapping is done.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1; zero means nothing is waiting.
     */
    private long mDirtyFlags = -1L;
    public ActivityHdcbDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class this binding tracks no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Size 20 covers slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast follows the slot given in sViewsWithIds, not the field order; if the layout's
        // view type differs from the cast, construction fails here with ClassCastException.
        this.activitiesHdcbDetailBack = (android.widget.ImageView) bindings[2];
        this.activitiesHdcbDetailIv = (android.widget.ImageView) bindings[3];
        this.activitiesHdcbDetailTitleTv = (android.widget.TextView) bindings[4];
        this.activitiesHdcbDetailTop = (android.widget.RelativeLayout) bindings[1];
        this.activitiesHdcbHdyy = (android.widget.TextView) bindings[17];
        this.activitiesHdcbIv1 = (android.widget.ImageView) bindings[5];
        this.activitiesHdcbIv2 = (android.widget.ImageView) bindings[7];
        this.activitiesHdcbIv3 = (android.widget.ImageView) bindings[8];
        this.activitiesHdcbIv4 = (android.widget.ImageView) bindings[10];
        this.activitiesHdcbIv5 = (android.widget.ImageView) bindings[12];
        this.activitiesHdcbIv6 = (android.widget.ImageView) bindings[15];
        this.activitiesHdcbRl = (android.widget.TextView) bindings[18];
        this.activitiesHdcbRlNo = (android.widget.TextView) bindings[19];
        this.activitiesHdcbTv0 = (android.widget.TextView) bindings[13];
        this.activitiesHdcbTv1 = (android.widget.TextView) bindings[16];
        this.hdcbDetailDateTv = (android.widget.TextView) bindings[6];
        this.hdcbDetailHddxTv = (android.widget.TextView) bindings[9];
        this.hdcbDetailHdgmTv = (android.widget.TextView) bindings[11];
        this.hdcbDetailHdxs = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag held the layout marker that bind checks; clearing it means a later bind
        // on this same view throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Queues the first binding pass, which here only resets the flags.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings takes to read and clear the flags, so no request
        // is lost between the read and the clear.
        synchronized(this) {
                // 0x1 is the single full-rebind bit; with no variables, no other bits are needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No layout variables exist, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a request made during this pass sets
        // them again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static ActivityHdcbDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHdcbDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied,
        // then passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_hdcb_detail, null, false), bindingComponent);
    }
    public static ActivityHdcbDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHdcbDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaches if asked, and creates the
        // binding for this layout id.
        return android.databinding.DataBindingUtil.<ActivityHdcbDetailBinding>inflate(inflater, R.layout.activity_hdcb_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityHdcbDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHdcbDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null or was cleared by an earlier
        // constructor, fails here; calling equals on the literal keeps a null tag from causing a
        // NullPointerException.
        if (!"layout/activity_hdcb_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHdcbDetailBinding(bindingComponent, view);
    }
}
