/*
 * Exposes the views of the activity_home_page layout as typed public fields, among them a
 * PtrClassicFrameLayout, a ScrollableLayout, a SimpleDraweeView, follow and fan counters, info,
 * moments and activities rows, and a ViewPager. A static table gives 22 view ids the slots 1 to
 * 22. The constructor has mapBindings fill a 23-slot array from the root, casts every slot to its
 * widget type and then calls invalidateAll. No variables are bound, so executeBindings only clears
 * the dirty word that invalidateAll set, and hasPendingBindings reports whether that word is
 * nonzero. Callers enter through the static inflate and bind methods, and bind refuses a view not
 * tagged for this layout.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AccountHomePageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so no child binding is created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 22 in the order of these puts, and each must match the index its
        // field reads. For example, account_homepage_viewpager at 22 becomes
        // accountHomepageViewpager through bindings[22]. Changing a slot here without the matching
        // cast in the constructor would hand a field the wrong view or raise a ClassCastException.
        sViewsWithIds.put(R.id.account_homepage_back, 1);
        sViewsWithIds.put(R.id.account_homepage_right, 2);
        sViewsWithIds.put(R.id.account_homepage_frame, 3);
        sViewsWithIds.put(R.id.account_homepage_scrollableLayout, 4);
        sViewsWithIds.put(R.id.account_homepage_avatar, 5);
        sViewsWithIds.put(R.id.account_homepage_park_flag_iv, 6);
        sViewsWithIds.put(R.id.account_homepage_nickname, 7);
        sViewsWithIds.put(R.id.account_homepage_follow_ll, 8);
        sViewsWithIds.put(R.id.account_homepage_follow_num, 9);
        sViewsWithIds.put(R.id.account_homepage_follow_tv, 10);
        sViewsWithIds.put(R.id.account_homepage_fan_ll, 11);
        sViewsWithIds.put(R.id.account_homepage_fan_num, 12);
        sViewsWithIds.put(R.id.account_homepage_fan_tv, 13);
        sViewsWithIds.put(R.id.account_homepage_line, 14);
        sViewsWithIds.put(R.id.account_homepage_tab_ll, 15);
        sViewsWithIds.put(R.id.account_homepage_info_ll, 16);
        sViewsWithIds.put(R.id.account_homepage_info_rb, 17);
        sViewsWithIds.put(R.id.account_homepage_moments_ll, 18);
        sViewsWithIds.put(R.id.account_homepage_moments_rb, 19);
        sViewsWithIds.put(R.id.account_homepage_activities_ll, 20);
        sViewsWithIds.put(R.id.account_homepage_activities_rb, 21);
        sViewsWithIds.put(R.id.account_homepage_viewpager, 22);
    }
    // views
    public final android.widget.LinearLayout accountHomepageActivitiesLl;
    public final android.widget.TextView accountHomepageActivitiesRb;
    public final com.facebook.drawee.view.SimpleDraweeView accountHomepageAvatar;
    public final android.widget.ImageView accountHomepageBack;
    public final android.widget.LinearLayout accountHomepageFanLl;
    public final android.widget.TextView accountHomepageFanNum;
    public final android.widget.TextView accountHomepageFanTv;
    public final android.widget.LinearLayout accountHomepageFollowLl;
    public final android.widget.TextView accountHomepageFollowNum;
    public final android.widget.TextView accountHomepageFollowTv;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout accountHomepageFrame;
    public final android.widget.LinearLayout accountHomepageInfoLl;
    public final android.widget.TextView accountHomepageInfoRb;
    public final android.view.View accountHomepageLine;
    public final android.widget.LinearLayout accountHomepageMomentsLl;
    public final android.widget.TextView accountHomepageMomentsRb;
    public final android.widget.TextView accountHomepageNickname;
    public final android.widget.ImageView accountHomepageParkFlagIv;
    public final android.widget.ImageView accountHomepageRight;
    public final com.cpoopc.scrollablelayoutlib.ScrollableLayout accountHomepageScrollableLayout;
    public final android.widget.LinearLayout accountHomepageTabLl;
    public final android.support.v4.view.ViewPager accountHomepageViewpager;
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        // Flag reads and writes share this binding's lock, so this check sees a complete update
        // from invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * -1 sets every bit, so the binding counts as pending as soon as fields are initialized. It
     * stays that way until the constructor reaches invalidateAll, which narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public AccountHomePageBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 0, is the count of observable local fields. None exist, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 23 is the highest slot, 22, plus one for the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.accountHomepageActivitiesLl = (android.widget.LinearLayout) bindings[20];
        this.accountHomepageActivitiesRb = (android.widget.TextView) bindings[21];
        this.accountHomepageAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.accountHomepageBack = (android.widget.ImageView) bindings[1];
        this.accountHomepageFanLl = (android.widget.LinearLayout) bindings[11];
        this.accountHomepageFanNum = (android.widget.TextView) bindings[12];
        this.accountHomepageFanTv = (android.widget.TextView) bindings[13];
        this.accountHomepageFollowLl = (android.widget.LinearLayout) bindings[8];
        this.accountHomepageFollowNum = (android.widget.TextView) bindings[9];
        this.accountHomepageFollowTv = (android.widget.TextView) bindings[10];
        this.accountHomepageFrame = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[3];
        this.accountHomepageInfoLl = (android.widget.LinearLayout) bindings[16];
        this.accountHomepageInfoRb = (android.widget.TextView) bindings[17];
        this.accountHomepageLine = (android.view.View) bindings[14];
        this.accountHomepageMomentsLl = (android.widget.LinearLayout) bindings[18];
        this.accountHomepageMomentsRb = (android.widget.TextView) bindings[19];
        this.accountHomepageNickname = (android.widget.TextView) bindings[7];
        this.accountHomepageParkFlagIv = (android.widget.ImageView) bindings[6];
        this.accountHomepageRight = (android.widget.ImageView) bindings[2];
        this.accountHomepageScrollableLayout = (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[4];
        this.accountHomepageTabLl = (android.widget.LinearLayout) bindings[15];
        this.accountHomepageViewpager = (android.support.v4.view.ViewPager) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag before setRootTag lets the root hold this binding instead.
        // After that, calling bind on the same view would fail the tag check, because getTag() now
        // returns null.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the word under the lock is the entire effect; with no bound
            // expressions, no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AccountHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout, attaches it only when
        // attachToRoot is true, and builds the binding itself.
        return (AccountHomePageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home_page, root,
                attachToRoot, bindingComponent);
    }

    public static AccountHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountHomePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached, and then routes the view through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_home_page, null, false), bindingComponent);
    }

    public static AccountHomePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountHomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_home_page_0", including one with a null tag,
        // causes a RuntimeException that quotes the tag found.
        if (!"layout/activity_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountHomePageBinding(bindingComponent, view);
    }
}
