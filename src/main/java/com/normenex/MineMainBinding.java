/*
 * Holds the 25 views of the fragment_mine_main layout: the root in slot 0 and 24 views found by id
 * in slots 1 to 24. The binding declares no variables and observes nothing, so setVariable and
 * onFieldChange return false for every input and executeBindings only clears the dirty mask.
 * Callers reach the views through the public final fields, which are filled once in the
 * constructor. Every inflate and bind method ends in that constructor.
 */
package com.normenex;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MineMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot that mapBindings fills, and the 25-slot array covers
        // slot 0 for the root plus these 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_main_message_ll, 1);
        sViewsWithIds.put(R.id.mine_main_scan_iv, 2);
        sViewsWithIds.put(R.id.mine_main_set_iv, 3);
        sViewsWithIds.put(R.id.account_mine_main_avatar, 4);
        sViewsWithIds.put(R.id.account_mine_main_park_flag, 5);
        sViewsWithIds.put(R.id.account_mine_mian_info_ll, 6);
        sViewsWithIds.put(R.id.account_mine_main_username, 7);
        sViewsWithIds.put(R.id.account_mine_main_companyname, 8);
        sViewsWithIds.put(R.id.account_mine_come_icon, 9);
        sViewsWithIds.put(R.id.mine_main_dreamcard_ll, 10);
        sViewsWithIds.put(R.id.mine_main_enterpark_ll, 11);
        sViewsWithIds.put(R.id.mine_main_moments_ll, 12);
        sViewsWithIds.put(R.id.mine_main_opendoor_ll, 13);
        sViewsWithIds.put(R.id.mine_main_activities_ll, 14);
        sViewsWithIds.put(R.id.mine_main_message_tv, 15);
        sViewsWithIds.put(R.id.mine_main_message_on_ll, 16);
        sViewsWithIds.put(R.id.mine_main_message_on_tv, 17);
        sViewsWithIds.put(R.id.mine_main_follow_ll, 18);
        sViewsWithIds.put(R.id.mine_main_collection_ll, 19);
        sViewsWithIds.put(R.id.mine_main_service_ll, 20);
        sViewsWithIds.put(R.id.mine_main_wy_ll, 21);
        sViewsWithIds.put(R.id.mine_main_zfjl_ll, 22);
        sViewsWithIds.put(R.id.mine_main_about_town_ll, 23);
        sViewsWithIds.put(R.id.mine_main_share_ll, 24);
    }
    public final android.widget.LinearLayout mineMainEnterparkLl;
    public final android.widget.LinearLayout mineMainFollowLl;
    public final android.widget.TextView mineMainMessageTv;
    public final android.widget.LinearLayout mineMainZfjlLl;
    public final android.widget.ImageView mineMainMessageLl;
    public final android.widget.LinearLayout accountMineMianInfoLl;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView mineMainScanIv;
    public final android.widget.TextView accountMineMainUsername;
    public final android.widget.LinearLayout mineMainMomentsLl;
    public final android.widget.LinearLayout mineMainServiceLl;
    public final android.widget.TextView accountMineMainCompanyname;
    public final android.widget.LinearLayout mineMainActivitiesLl;
    public final android.widget.LinearLayout mineMainDreamcardLl;
    public final com.facebook.drawee.view.SimpleDraweeView accountMineMainAvatar;
    public final android.widget.LinearLayout mineMainCollectionLl;
    public final android.widget.LinearLayout mineMainWyLl;
    public final android.widget.TextView mineMainMessageOnTv;
    public final android.widget.LinearLayout mineMainAboutTownLl;
    public final android.widget.RelativeLayout mineMainShareLl;
    public final android.widget.ImageView mineMainSetIv;
    public final android.widget.ImageView accountMineComeIcon;
    public final android.widget.ImageView mineMainOpendoorLl;
    public final android.widget.LinearLayout mineMainMessageOnLl;
    public final android.widget.ImageView accountMineMainParkFlag;

    public MineMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.accountMineComeIcon = (android.widget.ImageView) bindings[9];
        this.accountMineMainAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.accountMineMainCompanyname = (android.widget.TextView) bindings[8];
        this.accountMineMainParkFlag = (android.widget.ImageView) bindings[5];
        this.accountMineMainUsername = (android.widget.TextView) bindings[7];
        this.accountMineMianInfoLl = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was tagged for lookup, so only its tag is cleared; the other views were
        // found by id.
        this.rootLayout.setTag(null);
        this.mineMainAboutTownLl = (android.widget.LinearLayout) bindings[23];
        this.mineMainActivitiesLl = (android.widget.LinearLayout) bindings[14];
        this.mineMainCollectionLl = (android.widget.LinearLayout) bindings[19];
        this.mineMainDreamcardLl = (android.widget.LinearLayout) bindings[10];
        this.mineMainEnterparkLl = (android.widget.LinearLayout) bindings[11];
        this.mineMainFollowLl = (android.widget.LinearLayout) bindings[18];
        this.mineMainMessageLl = (android.widget.ImageView) bindings[1];
        this.mineMainMessageOnLl = (android.widget.LinearLayout) bindings[16];
        this.mineMainMessageOnTv = (android.widget.TextView) bindings[17];
        this.mineMainMessageTv = (android.widget.TextView) bindings[15];
        this.mineMainMomentsLl = (android.widget.LinearLayout) bindings[12];
        this.mineMainOpendoorLl = (android.widget.ImageView) bindings[13];
        this.mineMainScanIv = (android.widget.ImageView) bindings[2];
        this.mineMainServiceLl = (android.widget.LinearLayout) bindings[20];
        this.mineMainSetIv = (android.widget.ImageView) bindings[3];
        this.mineMainShareLl = (android.widget.RelativeLayout) bindings[24];
        this.mineMainWyLl = (android.widget.LinearLayout) bindings[21];
        this.mineMainZfjlLl = (android.widget.LinearLayout) bindings[22];
        setRootTag(root);
        // Sets the mask to 0x1 so the binding reports pending work until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has zeroed the mask, since nothing else ever sets
            // bits again except invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // The layout has no variables, so any id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the mask is cleared, and no view is written, so a pass changes hasPendingBindings
        // and nothing visible.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MineMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (MineMainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_main, root, attachToRoot,
                bindingComponent);
    }

    public static MineMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_mine_main, null, false), bindingComponent);
    }

    public static MineMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout tag is accepted, and any other tag, including
        // null, throws.
        if (!"layout/fragment_mine_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineMainBinding(bindingComponent, view);
    }

    /**
     * Starts as all ones, the constructor's invalidateAll turns it into 0x1, and executeBindings
     * sets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
