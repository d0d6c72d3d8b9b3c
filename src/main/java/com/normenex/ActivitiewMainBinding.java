/*
 * Binds the fragment_activity_main layout, capturing 64 view slots and one included no-data
 * layout, but declares no variables or expressions. The constructor resolves every slot with
 * mapBindings and links the included ActivityNoDataNetBinding as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings all combine this binding's own dirty bits
 * with the included binding's state. executeBindings does nothing beyond clearing the bits and
 * running the included binding's pass. The static inflate and bind methods check the root tag
 * before building an instance.
 */
package com.normenex;

import android.view.View;

import com.normenex.databinding.ActivityNoDataNetBinding;

public class ActivitiewMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 64 binding slots so the include can be recorded against the slot that
        // holds it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(64);
        // The view at slot 1 contains the include tagged "activity_no_data_net"; its binding is
        // placed in slot 2 and built from the named layout. The three arrays are parallel, one
        // entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"activity_no_data_net"},
            new int[] {2},
            new int[] {com.normenex.R.layout.activity_no_data_net});
        // Maps each id-only view to a fixed slot from 3 to 63. Adding such a view means a new
        // slot, a larger count in both IncludedLayouts and mapBindings, and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activities_main_fragment_iv, 3);
        sViewsWithIds.put(R.id.activity_mian_message_rl, 4);
        sViewsWithIds.put(R.id.activity_mian_message_num_tv, 5);
        sViewsWithIds.put(R.id.activity_main_create, 6);
        sViewsWithIds.put(R.id.activity_main_filter, 7);
        sViewsWithIds.put(R.id.activity_main_search_ll, 8);
        sViewsWithIds.put(R.id.activities_main_hdfb_rb, 9);
        sViewsWithIds.put(R.id.activities_main_hdcy_rb, 10);
        sViewsWithIds.put(R.id.activities_main_hdcb_rb, 11);
        sViewsWithIds.put(R.id.activity_main_hdcy, 12);
        sViewsWithIds.put(R.id.activity_main_hdcy_create, 13);
        sViewsWithIds.put(R.id.hdcy_one_item, 14);
        sViewsWithIds.put(R.id.hdcy_one_item_tv_on, 15);
        sViewsWithIds.put(R.id.hdcy_one_item_tv_off, 16);
        sViewsWithIds.put(R.id.hdcy_one_item_tv, 17);
        sViewsWithIds.put(R.id.hdcy_two_item, 18);
        sViewsWithIds.put(R.id.hdcy_two_item_tv_on, 19);
        sViewsWithIds.put(R.id.hdcy_two_item_tv_off, 20);
        sViewsWithIds.put(R.id.hdcy_two_item_tv, 21);
        sViewsWithIds.put(R.id.hdcy_three_item, 22);
        sViewsWithIds.put(R.id.hdcy_three_item_tv_on, 23);
        sViewsWithIds.put(R.id.hdcy_three_item_tv_off, 24);
        sViewsWithIds.put(R.id.hdcy_three_item_tv, 25);
        sViewsWithIds.put(R.id.hdcy_four_item, 26);
        sViewsWithIds.put(R.id.hdcy_four_item_tv_on, 27);
        sViewsWithIds.put(R.id.hdcy_four_item_tv_off, 28);
        sViewsWithIds.put(R.id.hdcy_four_item_tv, 29);
        sViewsWithIds.put(R.id.hdcy_five_item, 30);
        sViewsWithIds.put(R.id.hdcy_five_item_tv_on, 31);
        sViewsWithIds.put(R.id.hdcy_five_item_tv_off, 32);
        sViewsWithIds.put(R.id.hdcy_five_item_tv, 33);
        sViewsWithIds.put(R.id.hdcy_six_item, 34);
        sViewsWithIds.put(R.id.hdcy_six_item_tv, 35);
        sViewsWithIds.put(R.id.hdcy_seven_item, 36);
        sViewsWithIds.put(R.id.hdcy_seven_item_tv, 37);
        sViewsWithIds.put(R.id.hdcy_eight_item, 38);
        sViewsWithIds.put(R.id.hdcy_eight_item_tv, 39);
        sViewsWithIds.put(R.id.hdcy_nine_item, 40);
        sViewsWithIds.put(R.id.hdcy_nine_item_tv, 41);
        sViewsWithIds.put(R.id.hdcy_ten_item, 42);
        sViewsWithIds.put(R.id.hdcy_ten_item_tv, 43);
        sViewsWithIds.put(R.id.hdcy_11_item, 44);
        sViewsWithIds.put(R.id.hdcy_11_item_tv, 45);
        sViewsWithIds.put(R.id.hdcy_12_item, 46);
        sViewsWithIds.put(R.id.hdcy_12_item_tv, 47);
        sViewsWithIds.put(R.id.hdcy_13_item, 48);
        sViewsWithIds.put(R.id.hdcy_13_item_tv, 49);
        sViewsWithIds.put(R.id.activity_main_hdcb, 50);
        sViewsWithIds.put(R.id.textView3, 51);
        sViewsWithIds.put(R.id.activti_main_item_ll, 52);
        sViewsWithIds.put(R.id.hdcb_one_item, 53);
        sViewsWithIds.put(R.id.hdcb_two_item, 54);
        sViewsWithIds.put(R.id.hdcb_three_item, 55);
        sViewsWithIds.put(R.id.hdcb_four_item, 56);
        sViewsWithIds.put(R.id.hdcb_five_item, 57);
        sViewsWithIds.put(R.id.hdcb_six_item, 58);
        sViewsWithIds.put(R.id.hdcb_seven_item, 59);
        sViewsWithIds.put(R.id.hdcb_eight_item, 60);
        sViewsWithIds.put(R.id.hdcb_nine_item, 61);
        sViewsWithIds.put(R.id.activities_main_recyclerview, 62);
        sViewsWithIds.put(R.id.activity_main_pro_rl, 63);
    }
    // views
    public final android.widget.ImageView activitiesMainFragmentIv;
    public final android.widget.RadioButton activitiesMainHdcbRb;
    public final android.widget.RadioButton activitiesMainHdcyRb;
    public final android.widget.RadioButton activitiesMainHdfbRb;
    /**
     * A binding, not a view: it owns the views of the included layout and is refreshed through
     * this binding's lifecycle methods.
     */
    public final ActivityNoDataNetBinding activitiesMainNo;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView activitiesMainRecyclerview;
    public final android.widget.ImageView activityMainCreate;
    public final android.widget.ImageView activityMainFilter;
    public final android.widget.ScrollView activityMainHdcb;
    public final android.widget.ScrollView activityMainHdcy;
    public final android.widget.ImageView activityMainHdcyCreate;
    public final android.widget.RelativeLayout activityMainProRl;
    public final android.widget.LinearLayout activityMainSearchLl;
    public final android.widget.TextView activityMianMessageNumTv;
    public final android.widget.RelativeLayout activityMianMessageRl;
    public final android.widget.LinearLayout activtiMainItemLl;
    public final android.widget.LinearLayout hdcbEightItem;
    public final android.widget.LinearLayout hdcbFiveItem;
    public final android.widget.LinearLayout hdcbFourItem;
    public final android.widget.LinearLayout hdcbNineItem;
    public final android.widget.LinearLayout hdcbOneItem;
    public final android.widget.LinearLayout hdcbSevenItem;
    public final android.widget.LinearLayout hdcbSixItem;
    public final android.widget.LinearLayout hdcbThreeItem;
    public final android.widget.LinearLayout hdcbTwoItem;
    public final android.widget.LinearLayout hdcy11Item;
    public final android.widget.TextView hdcy11ItemTv;
    public final android.widget.LinearLayout hdcy12Item;
    public final android.widget.TextView hdcy12ItemTv;
    public final android.widget.LinearLayout hdcy13Item;
    public final android.widget.TextView hdcy13ItemTv;
    public final android.widget.LinearLayout hdcyEightItem;
    public final android.widget.TextView hdcyEightItemTv;
    public final android.widget.LinearLayout hdcyFiveItem;
    public final android.widget.TextView hdcyFiveItemTv;
    public final android.widget.TextView hdcyFiveItemTvOff;
    public final android.widget.TextView hdcyFiveItemTvOn;
    public final android.widget.LinearLayout hdcyFourItem;
    public final android.widget.TextView hdcyFourItemTv;
    public final android.widget.TextView hdcyFourItemTvOff;
    public final android.widget.TextView hdcyFourItemTvOn;
    public final android.widget.LinearLayout hdcyNineItem;
    public final android.widget.TextView hdcyNineItemTv;
    public final android.widget.LinearLayout hdcyOneItem;
    public final android.widget.TextView hdcyOneItemTv;
    public final android.widget.TextView hdcyOneItemTvOff;
    public final android.widget.TextView hdcyOneItemTvOn;
    public final android.widget.LinearLayout hdcySevenItem;
    public final android.widget.TextView hdcySevenItemTv;
    public final android.widget.LinearLayout hdcySixItem;
    public final android.widget.TextView hdcySixItemTv;
    public final android.widget.LinearLayout hdcyTenItem;
    public final android.widget.TextView hdcyTenItemTv;
    public final android.widget.LinearLayout hdcyThreeItem;
    public final android.widget.TextView hdcyThreeItemTv;
    public final android.widget.TextView hdcyThreeItemTvOff;
    public final android.widget.TextView hdcyThreeItemTvOn;
    public final android.widget.LinearLayout hdcyTwoItem;
    public final android.widget.TextView hdcyTwoItemTv;
    public final android.widget.TextView hdcyTwoItemTvOff;
    public final android.widget.TextView hdcyTwoItemTvOn;
    /**
     * The root and the include's container are kept private because they hold no expressions; they
     * are captured only to clear their tags.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.TextView textView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitiewMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot; onFieldChange treats slot 0 as the included binding.
        super(bindingComponent, root, 1);
        // Fills a 64-element array by walking the view tree, using the include and id tables above
        // to decide which slot each view goes in.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        // Slots follow layout position, not field order. For example, hdcyOneItemTvOn is slot 15,
        // TvOff 16 and the plain Tv 17, even though the fields are listed in a different order.
        this.activitiesMainFragmentIv = (android.widget.ImageView) bindings[3];
        this.activitiesMainHdcbRb = (android.widget.RadioButton) bindings[11];
        this.activitiesMainHdcyRb = (android.widget.RadioButton) bindings[10];
        this.activitiesMainHdfbRb = (android.widget.RadioButton) bindings[9];
        // Slot 2 was filled with the included layout's binding, as declared by setIncludes, so the
        // cast is to the binding type rather than a view.
        this.activitiesMainNo = (ActivityNoDataNetBinding) bindings[2];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of scheduling their own pass.
        setContainedBinding(this.activitiesMainNo);
        this.activitiesMainRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[62];
        this.activityMainCreate = (android.widget.ImageView) bindings[6];
        this.activityMainFilter = (android.widget.ImageView) bindings[7];
        this.activityMainHdcb = (android.widget.ScrollView) bindings[50];
        this.activityMainHdcy = (android.widget.ScrollView) bindings[12];
        this.activityMainHdcyCreate = (android.widget.ImageView) bindings[13];
        this.activityMainProRl = (android.widget.RelativeLayout) bindings[63];
        this.activityMainSearchLl = (android.widget.LinearLayout) bindings[8];
        this.activityMianMessageNumTv = (android.widget.TextView) bindings[5];
        this.activityMianMessageRl = (android.widget.RelativeLayout) bindings[4];
        this.activtiMainItemLl = (android.widget.LinearLayout) bindings[52];
        this.hdcbEightItem = (android.widget.LinearLayout) bindings[60];
        this.hdcbFiveItem = (android.widget.LinearLayout) bindings[57];
        this.hdcbFourItem = (android.widget.LinearLayout) bindings[56];
        this.hdcbNineItem = (android.widget.LinearLayout) bindings[61];
        this.hdcbOneItem = (android.widget.LinearLayout) bindings[53];
        this.hdcbSevenItem = (android.widget.LinearLayout) bindings[59];
        this.hdcbSixItem = (android.widget.LinearLayout) bindings[58];
        this.hdcbThreeItem = (android.widget.LinearLayout) bindings[55];
        this.hdcbTwoItem = (android.widget.LinearLayout) bindings[54];
        this.hdcy11Item = (android.widget.LinearLayout) bindings[44];
        this.hdcy11ItemTv = (android.widget.TextView) bindings[45];
        this.hdcy12Item = (android.widget.LinearLayout) bindings[46];
        this.hdcy12ItemTv = (android.widget.TextView) bindings[47];
        this.hdcy13Item = (android.widget.LinearLayout) bindings[48];
        this.hdcy13ItemTv = (android.widget.TextView) bindings[49];
        this.hdcyEightItem = (android.widget.LinearLayout) bindings[38];
        this.hdcyEightItemTv = (android.widget.TextView) bindings[39];
        this.hdcyFiveItem = (android.widget.LinearLayout) bindings[30];
        this.hdcyFiveItemTv = (android.widget.TextView) bindings[33];
        this.hdcyFiveItemTvOff = (android.widget.TextView) bindings[32];
        this.hdcyFiveItemTvOn = (android.widget.TextView) bindings[31];
        this.hdcyFourItem = (android.widget.LinearLayout) bindings[26];
        this.hdcyFourItemTv = (android.widget.TextView) bindings[29];
        this.hdcyFourItemTvOff = (android.widget.TextView) bindings[28];
        this.hdcyFourItemTvOn = (android.widget.TextView) bindings[27];
        this.hdcyNineItem = (android.widget.LinearLayout) bindings[40];
        this.hdcyNineItemTv = (android.widget.TextView) bindings[41];
        this.hdcyOneItem = (android.widget.LinearLayout) bindings[14];
        this.hdcyOneItemTv = (android.widget.TextView) bindings[17];
        this.hdcyOneItemTvOff = (android.widget.TextView) bindings[16];
        this.hdcyOneItemTvOn = (android.widget.TextView) bindings[15];
        this.hdcySevenItem = (android.widget.LinearLayout) bindings[36];
        this.hdcySevenItemTv = (android.widget.TextView) bindings[37];
        this.hdcySixItem = (android.widget.LinearLayout) bindings[34];
        this.hdcySixItemTv = (android.widget.TextView) bindings[35];
        this.hdcyTenItem = (android.widget.LinearLayout) bindings[42];
        this.hdcyTenItemTv = (android.widget.TextView) bindings[43];
        this.hdcyThreeItem = (android.widget.LinearLayout) bindings[22];
        this.hdcyThreeItemTv = (android.widget.TextView) bindings[25];
        this.hdcyThreeItemTvOff = (android.widget.TextView) bindings[24];
        this.hdcyThreeItemTvOn = (android.widget.TextView) bindings[23];
        this.hdcyTwoItem = (android.widget.LinearLayout) bindings[18];
        this.hdcyTwoItemTv = (android.widget.TextView) bindings[21];
        this.hdcyTwoItemTvOff = (android.widget.TextView) bindings[20];
        this.hdcyTwoItemTvOn = (android.widget.TextView) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tags on both bound containers leaves their tag free once the views
        // have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[51];
        // Stores this binding on the root view so the binding can be found later from that view.
        setRootTag(root);
        // Must run after activitiesMainNo is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2 so a full pass is pending even if nothing changed.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so one rebind refreshes both layouts.
        activitiesMainNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding's own bits are set or the included binding still
        // has work; either one makes this return true.
        if (activitiesMainNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared, so every variable id is rejected and nothing is stored.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; changes on any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiesMainNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesMainNo(ActivityNoDataNetBinding ActivitiesMainNo, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other field ids leave the flags alone and
        // return false.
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
        // The bits are taken and cleared under the lock, and a change arriving during the pass
        // sets them again. With no expressions of its own, the snapshot goes unread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, which is why it needs no
        // rebind schedule of its own.
        executeBindingsOn(activitiesMainNo);
    }

    public static ActivitiewMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiewMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the fragment_activity_main layout; the cast relies on DataBindingUtil choosing this
        // class for that layout.
        return (ActivitiewMainBinding)android.databinding.DataBindingUtil.<ActivitiewMainBinding>inflate(inflater, com.normenex.R.layout.fragment_activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivitiewMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiewMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the
        // tag-checked path below.
        return bind(inflater.inflate(com.normenex.R.layout.fragment_activity_main, null, false), bindingComponent);
    }
    public static ActivitiewMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiewMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a null or different tag raises a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiewMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activitiesMainNo
        flag 1 (0x2L): null
    flag mapping end*/
}
