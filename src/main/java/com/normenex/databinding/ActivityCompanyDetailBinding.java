/*
 * Binds the company-detail screen layout to typed view fields, including the pull-to-refresh
 * frame, scrollable layout, tab strip and view pager. A static id-to-slot table and a one-entry
 * include table let the constructor fill 18 slots in a single tree walk and cast each slot to its
 * field. The included no-data layout is held as a nested binding whose changes, pending state and
 * execution are routed through this one. The dirty bits are shared under the object lock between
 * invalidateAll, the change callback and executeBindings. Obtain instances through bind or
 * inflate.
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

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.normenex.R;
import com.normenex.widget.DecoratorViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityCompanyDetailBinding extends ViewDataBinding {
    /**
     * Places activity_no_data_net inside slot 0, the root, with its binding in slot 1. Its size,
     * 18, matches the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Gives view ids their slots, 2 through 17. Slots 0 and 1 are reserved for the root and the
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView companyDetailBackB;
    public final ImageView companyDetailBackW;
    public final RelativeLayout companyDetailContentRl;
    public final TextView companyDetailField;
    public final ImageView companyDetailFollowB;
    public final ImageView companyDetailFollowW;
    public final PtrClassicFrameLayout companyDetailFrame;
    public final TextView companyDetailFullname;
    public final TextView companyDetailLocation;
    public final SimpleDraweeView companyDetailLogo;
    public final ActivityNoDataNetBinding companyDetailNo;
    public final ImageView companyDetailParkImg;
    public final TextView companyDetailTitleB;
    public final RelativeLayout companyDetailTitleBRl;
    public final ScrollableLayout companyDetialScrollableLayout;
    public final SlidingTabLayout compnayDetailTab;
    public final DecoratorViewPager compnayDetailViewpager;
    /**
     * Bit value 1 is set by a change in the included binding, and bit value 2 by invalidateAll.
     * Zero means nothing is pending. The field is accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(18);
        ActivityCompanyDetailBinding.sIncludes.setIncludes(0, new String[] { "activity_no_data_net" }, new int[] { 1 }, new int[] { R.layout.activity_no_data_net });
        sViewsWithIds = new SparseIntArray();
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_content_rl, 2);
        // For example, the view with id company_detail_frame goes into slot 3, which the
        // constructor casts to the PtrClassicFrameLayout field companyDetailFrame.
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_frame, 3);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detial_scrollableLayout, 4);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_back_w, 5);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_follow_w, 6);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_logo, 7);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_park_img, 8);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_fullname, 9);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_location, 10);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_field, 11);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.compnay_detail_tab, 12);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.compnay_detail_viewpager, 13);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_title_b_rl, 14);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_back_b, 15);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_title_b, 16);
        ActivityCompanyDetailBinding.sViewsWithIds.put(R.id.company_detail_follow_b, 17);
    }
    
    public ActivityCompanyDetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // One observed local field, which matches the single case that onFieldChange handles.
        super(dataBindingComponent, view, 1);
        // All bits set, so the binding counts as dirty until invalidateAll at the end of the
        // constructor sets bit value 2.
        this.mDirtyFlags = -1L;
        // One walk over the tree fills all 18 slots. Each cast below must agree with the slot
        // numbers in the static tables.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 18, ActivityCompanyDetailBinding.sIncludes, ActivityCompanyDetailBinding.sViewsWithIds);
        this.companyDetailBackB = (ImageView)mapBindings[15];
        this.companyDetailBackW = (ImageView)mapBindings[5];
        this.companyDetailContentRl = (RelativeLayout)mapBindings[2];
        this.companyDetailField = (TextView)mapBindings[11];
        this.companyDetailFollowB = (ImageView)mapBindings[17];
        this.companyDetailFollowW = (ImageView)mapBindings[6];
        this.companyDetailFrame = (PtrClassicFrameLayout)mapBindings[3];
        this.companyDetailFullname = (TextView)mapBindings[9];
        this.companyDetailLocation = (TextView)mapBindings[10];
        this.companyDetailLogo = (SimpleDraweeView)mapBindings[7];
        this.companyDetailNo = (ActivityNoDataNetBinding)mapBindings[1];
        // Registers the included binding as contained in this one. The overrides below also call
        // into it directly.
        this.setContainedBinding(this.companyDetailNo);
        this.companyDetailParkImg = (ImageView)mapBindings[8];
        this.companyDetailTitleB = (TextView)mapBindings[16];
        this.companyDetailTitleBRl = (RelativeLayout)mapBindings[14];
        this.companyDetialScrollableLayout = (ScrollableLayout)mapBindings[4];
        this.compnayDetailTab = (SlidingTabLayout)mapBindings[12];
        this.compnayDetailViewpager = (DecoratorViewPager)mapBindings[13];
        // The root is assigned after the other fields. The order has no effect because every field
        // reads from the array that is already filled.
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the root's layout marker tag, so a later bind on this same view fails its tag
        // check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        this.setRootTag(view);
        // Runs last, once every field is set. It marks the binding dirty and schedules the first
        // pass.
        this.invalidateAll();
    }
    
    public static ActivityCompanyDetailBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Only a view tagged as variant 0 of this layout is accepted. Any other tag, null included,
     * throws RuntimeException and names the tag.
     */
    public static ActivityCompanyDetailBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_company_detail_0".equals(view.getTag())) {
            return new ActivityCompanyDetailBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static ActivityCompanyDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCompanyDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCompanyDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // Resolves the binding class from the layout id. When attachToRoot is true, the view is
        // added to viewGroup.
        return (ActivityCompanyDetailBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_company_detail, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static ActivityCompanyDetailBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then relies on bind to verify the root tag.
        return bind(layoutInflater.inflate(R.layout.activity_company_detail, null, false), dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Takes and clears the bits atomically. A change during the pass then schedules another
        // pass instead of being lost.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Brings the included binding up to date in the same pass.
        ViewDataBinding.executeBindingsOn(this.companyDetailNo);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first. If none are set, a change that exists only inside the
        // included binding still reports as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.companyDetailNo.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit value 1 with bit value 2 rather than combining the two.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding first, so the rebind requested next covers both
        // bindings.
        this.companyDetailNo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included binding. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCompanyDetailNo((ActivityNoDataNetBinding)object, fieldId);
            }
        }
    }

    private boolean onChangeCompanyDetailNo(final ActivityNoDataNetBinding companyDetailNo, final int fieldId) {
        // Only field id 0 marks bit value 1 and returns true. Other field ids from the included
        // binding are ignored.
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
        return false;
    }
}
