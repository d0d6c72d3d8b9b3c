/*
 * Binds the activity_hdcy_detail layout by finding its twelve id-bearing views and its root
 * RelativeLayout once, then exposing the twelve as public final fields. Creation runs through the
 * static inflate and bind overloads into the constructor, which fills the fields from the array
 * returned by mapBindings and then queues a rebind. No variables or observed fields are declared,
 * so each rebind only resets the dirty flag.
 */
package com.normenex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;

public class ActivityHdcyDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 12 belong to the id-bearing views and slot 0 to the root, which is why
	 * mapBindings is asked for 13 slots.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.activities_hdcy_detail_top, 1);
		sViewsWithIds.put(R.id.activities_hdcy_detail_back, 2);
		sViewsWithIds.put(R.id.hdcy_detail_img_s, 3);
		sViewsWithIds.put(R.id.hdcy_detail_title, 4);
		sViewsWithIds.put(R.id.hdcy_detail_mb_num, 5);
		sViewsWithIds.put(R.id.hdcy_detail_date, 6);
		sViewsWithIds.put(R.id.hdcy_detail_content, 7);
		sViewsWithIds.put(R.id.hdcy_detail_img_h, 8);
		sViewsWithIds.put(R.id.activities_hdcy_call_num_tv, 9);
		sViewsWithIds.put(R.id.activities_hdcy_call, 10);
		sViewsWithIds.put(R.id.activities_hdcy_call_no, 11);
		sViewsWithIds.put(R.id.activities_hdcy_over, 12);
	}
    public final android.widget.TextView activitiesHdcyCall;
    public final android.widget.TextView activitiesHdcyCallNo;
    public final android.widget.TextView activitiesHdcyCallNumTv;
    public final android.widget.ImageView activitiesHdcyDetailBack;
    public final android.widget.RelativeLayout activitiesHdcyDetailTop;
    public final android.widget.TextView activitiesHdcyOver;
    public final android.widget.TextView hdcyDetailContent;
    public final android.widget.TextView hdcyDetailDate;
    public final android.widget.ImageView hdcyDetailImgH;
    public final android.widget.ImageView hdcyDetailImgS;
    public final android.widget.TextView hdcyDetailMbNum;
    public final android.widget.TextView hdcyDetailTitle;


    /**
     * Root view at slot 0, kept so its layout tag can be cleared after mapping.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true even before invalidateAll replaces the
     * value with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityHdcyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable fields: this binding watches nothing for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given in sViewsWithIds, for example
        // activities_hdcy_call at 10; changing one side without the other casts the wrong view.
        this.activitiesHdcyCall = (android.widget.TextView) bindings[10];
        this.activitiesHdcyCallNo = (android.widget.TextView) bindings[11];
        this.activitiesHdcyCallNumTv = (android.widget.TextView) bindings[9];
        this.activitiesHdcyDetailBack = (android.widget.ImageView) bindings[2];
        this.activitiesHdcyDetailTop = (android.widget.RelativeLayout) bindings[1];
        this.activitiesHdcyOver = (android.widget.TextView) bindings[12];
        this.hdcyDetailContent = (android.widget.TextView) bindings[7];
        this.hdcyDetailDate = (android.widget.TextView) bindings[6];
        this.hdcyDetailImgH = (android.widget.ImageView) bindings[8];
        this.hdcyDetailImgS = (android.widget.ImageView) bindings[3];
        this.hdcyDetailMbNum = (android.widget.TextView) bindings[5];
        this.hdcyDetailTitle = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tag means a second bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flags.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Takes the same lock that executeBindings uses, so a request between its read and clear
        // is not lost.
        synchronized(this) {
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
    /**
     * The layout declares no variables, so no id is accepted.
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
        // Copy and clear happen together under the lock, so a request made during this pass sets
        // the flags again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static ActivityHdcyDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHdcyDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_hdcy_detail, null, false), bindingComponent);
    }
    public static ActivityHdcyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHdcyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHdcyDetailBinding>inflate(inflater, R.layout.activity_hdcy_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityHdcyDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHdcyDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views whose tag is null; the literal on the left
        // avoids a NullPointerException.
        if (!"layout/activity_hdcy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHdcyDetailBinding(bindingComponent, view);
    }
}
