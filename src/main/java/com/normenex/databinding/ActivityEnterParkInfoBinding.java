/*
 * Holds typed references to the views of the activity_enter_park_info layout so callers can reach
 * them directly instead of looking each one up. The static inflate and bind methods either inflate
 * that layout or accept an already inflated root, check the root's layout tag, and then build the
 * binding. The constructor walks the view tree once through mapBindings, which uses sViewsWithIds
 * to put each view at a fixed slot of a 43-element array, then casts each slot into its public
 * field. No binding variables or observed fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear a single dirty bit and never write to a view.
 */
package com.normenex.databinding;

import android.view.View;

import com.normenex.R;

public class ActivityEnterParkInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout merges in no included layouts, so mapBindings maps nothing through
     * include tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * run from 1 to 42, which is why 43 is passed to mapBindings. A new view needs an unused slot
     * here, a larger count and a matching cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the title bar goes to slot 1 and comes back in the constructor as
        // bindings[1], cast to RelativeLayout.
        sViewsWithIds.put(R.id.enter_park_info_title, 1);
        sViewsWithIds.put(R.id.enter_park_info_title_back, 2);
        sViewsWithIds.put(R.id.enter_park_info_rzrq, 3);
        sViewsWithIds.put(R.id.enter_park_info_rzqy, 4);
        sViewsWithIds.put(R.id.enter_park_info_rzyq, 5);
        sViewsWithIds.put(R.id.enter_park_info_realname, 6);
        sViewsWithIds.put(R.id.enter_park_info_sex, 7);
        sViewsWithIds.put(R.id.enter_park_info_birth, 8);
        sViewsWithIds.put(R.id.enter_park_info_degree, 9);
        sViewsWithIds.put(R.id.enter_park_info_bysj, 10);
        sViewsWithIds.put(R.id.enter_park_info_byyx, 11);
        sViewsWithIds.put(R.id.enter_park_info_zzmm, 12);
        sViewsWithIds.put(R.id.enter_park_info_zw, 13);
        sViewsWithIds.put(R.id.enter_park_info_zc, 14);
        sViewsWithIds.put(R.id.enter_park_info_zc_ll, 15);
        sViewsWithIds.put(R.id.enter_park_info_fzrq, 16);
        sViewsWithIds.put(R.id.enter_park_info_zzwj, 17);
        sViewsWithIds.put(R.id.enter_park_info_rc, 18);
        sViewsWithIds.put(R.id.enter_park_info_rc_ll, 19);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_rl1, 20);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_iv1, 21);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_rl2, 22);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_iv2, 23);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_rl3, 24);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_iv3, 25);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_rl4, 26);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_iv4, 27);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_rl5, 28);
        sViewsWithIds.put(R.id.enter_park_info_zzzm_iv5, 29);
        sViewsWithIds.put(R.id.enter_park_info_hjlx, 30);
        sViewsWithIds.put(R.id.enter_park_info_hjdq, 31);
        sViewsWithIds.put(R.id.enter_park_info_hjdz_ll, 32);
        sViewsWithIds.put(R.id.enter_park_info_hjdz, 33);
        sViewsWithIds.put(R.id.enter_park_info_xjzd, 34);
        sViewsWithIds.put(R.id.enter_park_info_zjlx, 35);
        sViewsWithIds.put(R.id.enter_park_info_zjhm, 36);
        sViewsWithIds.put(R.id.enter_park_info_sfz_tv, 37);
        sViewsWithIds.put(R.id.enter_park_info_img_one, 38);
        sViewsWithIds.put(R.id.enter_park_info_img_two_ll, 39);
        sViewsWithIds.put(R.id.enter_park_info_img_two, 40);
        sViewsWithIds.put(R.id.enter_park_info_syb, 41);
        sViewsWithIds.put(R.id.enter_park_info_next, 42);
    }
    // views
    public final android.widget.TextView enterParkInfoBirth;
    public final android.widget.TextView enterParkInfoBysj;
    public final android.widget.TextView enterParkInfoByyx;
    public final android.widget.TextView enterParkInfoDegree;
    public final android.widget.TextView enterParkInfoFzrq;
    public final android.widget.TextView enterParkInfoHjdq;
    public final android.widget.TextView enterParkInfoHjdz;
    public final android.widget.LinearLayout enterParkInfoHjdzLl;
    public final android.widget.TextView enterParkInfoHjlx;
    /**
     * SimpleDraweeView fields hold image views. Each field's type must match the real view class
     * at its slot, or the cast in the constructor throws ClassCastException.
     */
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoImgOne;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoImgTwo;
    public final android.widget.LinearLayout enterParkInfoImgTwoLl;
    public final android.widget.TextView enterParkInfoNext;
    public final android.widget.TextView enterParkInfoRc;
    public final android.widget.LinearLayout enterParkInfoRcLl;
    public final android.widget.TextView enterParkInfoRealname;
    public final android.widget.TextView enterParkInfoRzqy;
    public final android.widget.TextView enterParkInfoRzrq;
    public final android.widget.TextView enterParkInfoRzyq;
    public final android.widget.TextView enterParkInfoSex;
    public final android.widget.TextView enterParkInfoSfzTv;
    public final android.widget.TextView enterParkInfoSyb;
    public final android.widget.RelativeLayout enterParkInfoTitle;
    public final android.widget.ImageView enterParkInfoTitleBack;
    public final android.widget.TextView enterParkInfoXjzd;
    public final android.widget.TextView enterParkInfoZc;
    public final android.widget.LinearLayout enterParkInfoZcLl;
    public final android.widget.TextView enterParkInfoZjhm;
    public final android.widget.TextView enterParkInfoZjlx;
    public final android.widget.TextView enterParkInfoZw;
    public final android.widget.TextView enterParkInfoZzmm;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoZzwj;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoZzzmIv1;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoZzzmIv2;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoZzzmIv3;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoZzzmIv4;
    public final com.facebook.drawee.view.SimpleDraweeView enterParkInfoZzzmIv5;
    public final android.widget.RelativeLayout enterParkInfoZzzmRl1;
    public final android.widget.RelativeLayout enterParkInfoZzzmRl2;
    public final android.widget.RelativeLayout enterParkInfoZzzmRl3;
    public final android.widget.RelativeLayout enterParkInfoZzzmRl4;
    public final android.widget.RelativeLayout enterParkInfoZzzmRl5;
    /**
     * The root RelativeLayout, taken from slot 0. It is kept private because it has no id entry in
     * sViewsWithIds.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from creation. The constructor's
     * invalidateAll then narrows it to the single bit 0x1. It is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEnterParkInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns an array of 43 views, indexed by the slots
        // from sViewsWithIds plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        // Slot 8 is where sViewsWithIds put enter_park_info_birth. Each cast below reads the slot
        // registered for its id in the same way.
        this.enterParkInfoBirth = (android.widget.TextView) bindings[8];
        this.enterParkInfoBysj = (android.widget.TextView) bindings[10];
        this.enterParkInfoByyx = (android.widget.TextView) bindings[11];
        this.enterParkInfoDegree = (android.widget.TextView) bindings[9];
        this.enterParkInfoFzrq = (android.widget.TextView) bindings[16];
        this.enterParkInfoHjdq = (android.widget.TextView) bindings[31];
        this.enterParkInfoHjdz = (android.widget.TextView) bindings[33];
        this.enterParkInfoHjdzLl = (android.widget.LinearLayout) bindings[32];
        this.enterParkInfoHjlx = (android.widget.TextView) bindings[30];
        this.enterParkInfoImgOne = (com.facebook.drawee.view.SimpleDraweeView) bindings[38];
        this.enterParkInfoImgTwo = (com.facebook.drawee.view.SimpleDraweeView) bindings[40];
        this.enterParkInfoImgTwoLl = (android.widget.LinearLayout) bindings[39];
        this.enterParkInfoNext = (android.widget.TextView) bindings[42];
        this.enterParkInfoRc = (android.widget.TextView) bindings[18];
        this.enterParkInfoRcLl = (android.widget.LinearLayout) bindings[19];
        this.enterParkInfoRealname = (android.widget.TextView) bindings[6];
        this.enterParkInfoRzqy = (android.widget.TextView) bindings[4];
        this.enterParkInfoRzrq = (android.widget.TextView) bindings[3];
        this.enterParkInfoRzyq = (android.widget.TextView) bindings[5];
        this.enterParkInfoSex = (android.widget.TextView) bindings[7];
        this.enterParkInfoSfzTv = (android.widget.TextView) bindings[37];
        this.enterParkInfoSyb = (android.widget.TextView) bindings[41];
        this.enterParkInfoTitle = (android.widget.RelativeLayout) bindings[1];
        this.enterParkInfoTitleBack = (android.widget.ImageView) bindings[2];
        this.enterParkInfoXjzd = (android.widget.TextView) bindings[34];
        this.enterParkInfoZc = (android.widget.TextView) bindings[14];
        this.enterParkInfoZcLl = (android.widget.LinearLayout) bindings[15];
        this.enterParkInfoZjhm = (android.widget.TextView) bindings[36];
        this.enterParkInfoZjlx = (android.widget.TextView) bindings[35];
        this.enterParkInfoZw = (android.widget.TextView) bindings[13];
        this.enterParkInfoZzmm = (android.widget.TextView) bindings[12];
        this.enterParkInfoZzwj = (com.facebook.drawee.view.SimpleDraweeView) bindings[17];
        this.enterParkInfoZzzmIv1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[21];
        this.enterParkInfoZzzmIv2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[23];
        this.enterParkInfoZzzmIv3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[25];
        this.enterParkInfoZzzmIv4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[27];
        this.enterParkInfoZzzmIv5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[29];
        this.enterParkInfoZzzmRl1 = (android.widget.RelativeLayout) bindings[20];
        this.enterParkInfoZzzmRl2 = (android.widget.RelativeLayout) bindings[22];
        this.enterParkInfoZzzmRl3 = (android.widget.RelativeLayout) bindings[24];
        this.enterParkInfoZzzmRl4 = (android.widget.RelativeLayout) bindings[26];
        this.enterParkInfoZzzmRl5 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on this root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between this method, hasPendingBindings and
        // executeBindings, which can be called from different threads.
        synchronized(this) {
                // The flag is assigned rather than OR-ed because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. No view is written afterwards,
        // so the only effect is that hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component and lets the caller choose a parent and whether to attach
     * to it.
     */
    public static ActivityEnterParkInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterParkInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it builds for that view.
        return android.databinding.DataBindingUtil.<ActivityEnterParkInfoBinding>inflate(inflater, com.normenex.R.layout.activity_enter_park_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityEnterParkInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterParkInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no LayoutParams from a
        // parent, then checks and binds it.
        return bind(inflater.inflate(com.normenex.R.layout.activity_enter_park_info, null, false), bindingComponent);
    }
    public static ActivityEnterParkInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterParkInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A null tag also fails, since
        // equals(null) is false, and the message then prints "null".
        if (!"layout/activity_enter_park_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding that maps the views again.
        return new ActivityEnterParkInfoBinding(bindingComponent, view);
    }
}
