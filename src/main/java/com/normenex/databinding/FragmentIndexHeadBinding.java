/*
 * Holds typed references to the views of the fragment_index_head layout and to two nested
 * ActivitiesMainItemBinding objects for layouts included inside it, so callers reach each view
 * through a field instead of a lookup. One of the static inflate or bind methods creates an
 * instance, and the constructor asks ViewDataBinding.mapBindings to walk the view tree using the
 * sIncludes and sViewsWithIds tables, then casts each slot of the returned array into a field. The
 * mDirtyFlags bitmask, guarded by synchronized(this), records pending work. invalidateAll and the
 * two change callbacks set bits in it, hasPendingBindings reads it, and executeBindings clears it
 * and flushes both nested bindings. setVariable rejects every variable id.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.ActivitiesMainItemBinding;
import com.normenex.R;
import com.normenex.widget.ObservableScrollView;
import com.normenex.widget.RollingView;
import com.normenex.widget.XListview.HorizontalListView;

public class FragmentIndexHeadBinding extends ViewDataBinding {
    /**
     * Describes which view slot hosts included layouts: slot 1 holds two activities_main_item
     * layouts whose bindings land in slots 2 and 3 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the mapped array, which fills slots 4 to 53; slots 0
     * to 3 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nested binding for the first included item; it is invalidated, checked for pending work and
     * flushed together with this binding.
     */
    public final ActivitiesMainItemBinding indexActivityItemOne;
    public final ActivitiesMainItemBinding indexActivityItemTwo;
    public final LinearLayout indexBannerDqzsLl;
    public final SimpleDraweeView indexBannerHeaderImg;
    public final LinearLayout indexBannerJchdLl;
    public final LinearLayout indexBannerMxkLl;
    public final LinearLayout indexBannerRzxzLl;
    public final LinearLayout indexBannerYyjdLl;
    public final LinearLayout indexFhptMoreLl;
    public final LinearLayout indexFhqptLl;
    public final RollingView indexFunRollingV;
    public final TextView indexFunXzggTv;
    public final ViewPager indexMainBannerRl;
    public final LinearLayout indexMainFhptItem1;
    public final LinearLayout indexMainFhptItem2;
    public final LinearLayout indexMainFhptItem3;
    public final LinearLayout indexMainFhptItem4;
    public final SimpleDraweeView indexMainFhptItemIv1;
    public final SimpleDraweeView indexMainFhptItemIv2;
    public final SimpleDraweeView indexMainFhptItemIv3;
    public final SimpleDraweeView indexMainFhptItemIv4;
    public final TextView indexMainFhptItemTv1;
    public final TextView indexMainFhptItemTv2;
    public final TextView indexMainFhptItemTv3;
    public final TextView indexMainFhptItemTv4;
    public final ObservableScrollView indexMainScrollview;
    public final ImageView indexMainSearchMessage;
    public final RelativeLayout indexMainSearchMessageRl;
    public final RelativeLayout indexMainSearchMessageRlEmpty;
    public final RelativeLayout indexMainSearchMessageRlW;
    public final ImageView indexMainSearchMessageUnread;
    public final ImageView indexMainSearchMessageW;
    public final ImageView indexPolicyTsjjIv;
    public final LinearLayout indexRmhd1;
    public final View indexRmhd2;
    public final LinearLayout indexRmhdMoreLl;
    public final TextView indexSearchContent;
    public final RelativeLayout indexSearchContentRl;
    public final LinearLayout indexXzgg1;
    public final View indexXzgg2;
    public final LinearLayout indexXzxw1;
    public final View indexXzxw2;
    public final LinearLayout indexXzxw3;
    public final View indexXzxw4;
    public final HorizontalListView indexXzxwList;
    public final LinearLayout indexXzxwMoreLl;
    public final LinearLayout indexYqzc1;
    public final View indexYqzc2;
    public final View indexYqzc5;
    public final LinearLayout indexYqzc6;
    public final ImageView indexYqzcMoreIv;
    public final LinearLayout indexYqzcMoreLl;
    /**
     * Bitmask of pending work: 1 means indexActivityItemTwo reported a change, 2 means
     * indexActivityItemOne did, and 4 means a full invalidation. After construction, every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root view of the layout (slot 0); used here only to clear its tag in the constructor.
     */
    private final RelativeLayout mboundView0;
    /**
     * Slot 1, the view that hosts both included layouts; also used only to clear its tag.
     */
    private final LinearLayout mboundView1;

    static {
        // The size 54 matches the slot count passed to mapBindings in the constructor, since both
        // describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The three arrays are parallel, so position i of each describes the same include: layout
        // name, target slot (2 or 3) and layout resource id.
        sIncludes.setIncludes(1, new String[]{"activities_main_item", "activities_main_item"}, new int[]{2, 3}, new int[]{R.layout.activities_main_item, R.layout.activities_main_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_main_scrollview, 4);
        sViewsWithIds.put(R.id.index_banner_header_img, 5);
        sViewsWithIds.put(R.id.index_main_banner_rl, 6);
        sViewsWithIds.put(R.id.index_banner_dqzs_ll, 7);
        sViewsWithIds.put(R.id.index_banner_jchd_ll, 8);
        sViewsWithIds.put(R.id.index_banner_mxk_ll, 9);
        sViewsWithIds.put(R.id.index_banner_rzxz_ll, 10);
        sViewsWithIds.put(R.id.index_banner_yyjd_ll, 11);
        sViewsWithIds.put(R.id.index_xzgg_1, 12);
        sViewsWithIds.put(R.id.index_fun_xzgg_tv, 13);
        sViewsWithIds.put(R.id.index_fun_rolling_v, 14);
        sViewsWithIds.put(R.id.index_xzgg_2, 15);
        sViewsWithIds.put(R.id.index_xzxw_1, 16);
        sViewsWithIds.put(R.id.index_xzxw_more_ll, 17);
        sViewsWithIds.put(R.id.index_xzxw_2, 18);
        sViewsWithIds.put(R.id.index_xzxw_3, 19);
        sViewsWithIds.put(R.id.index_xzxw_list, 20);
        sViewsWithIds.put(R.id.index_xzxw_4, 21);
        sViewsWithIds.put(R.id.index_rmhd_1, 22);
        sViewsWithIds.put(R.id.index_rmhd_more_ll, 23);
        sViewsWithIds.put(R.id.index_rmhd_2, 24);
        sViewsWithIds.put(R.id.index_fhqpt_ll, 25);
        sViewsWithIds.put(R.id.index_fhpt_more_ll, 26);
        sViewsWithIds.put(R.id.index_main_fhpt_item1, 27);
        sViewsWithIds.put(R.id.index_main_fhpt_item_iv1, 28);
        sViewsWithIds.put(R.id.index_main_fhpt_item_tv1, 29);
        sViewsWithIds.put(R.id.index_main_fhpt_item2, 30);
        sViewsWithIds.put(R.id.index_main_fhpt_item_iv2, 31);
        sViewsWithIds.put(R.id.index_main_fhpt_item_tv2, 32);
        sViewsWithIds.put(R.id.index_main_fhpt_item3, 33);
        sViewsWithIds.put(R.id.index_main_fhpt_item_iv3, 34);
        sViewsWithIds.put(R.id.index_main_fhpt_item_tv3, 35);
        sViewsWithIds.put(R.id.index_main_fhpt_item4, 36);
        sViewsWithIds.put(R.id.index_main_fhpt_item_iv4, 37);
        sViewsWithIds.put(R.id.index_main_fhpt_item_tv4, 38);
        sViewsWithIds.put(R.id.index_yqzc_1, 39);
        sViewsWithIds.put(R.id.index_yqzc_more_ll, 40);
        sViewsWithIds.put(R.id.index_yqzc_2, 41);
        sViewsWithIds.put(R.id.index_yqzc_6, 42);
        sViewsWithIds.put(R.id.index_policy_tsjj_iv, 43);
        sViewsWithIds.put(R.id.index_yqzc_more_iv, 44);
        sViewsWithIds.put(R.id.index_yqzc_5, 45);
        sViewsWithIds.put(R.id.index_main_search_message_rl, 46);
        sViewsWithIds.put(R.id.index_main_search_message_rl_empty, 47);
        sViewsWithIds.put(R.id.index_main_search_message_rl_w, 48);
        sViewsWithIds.put(R.id.index_main_search_message_w, 49);
        sViewsWithIds.put(R.id.index_main_search_message, 50);
        sViewsWithIds.put(R.id.index_main_search_message_unread, 51);
        sViewsWithIds.put(R.id.index_search_content_rl, 52);
        sViewsWithIds.put(R.id.index_search_content, 53);
    }

    /**
     * Uses the library's default DataBindingComponent; DataBindingUtil.inflate inflates
     * fragment_index_head into root, attaching it only when attachToRoot is true, and returns the
     * binding it created.
     */
    public static FragmentIndexHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragmentIndexHeadBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentIndexHeadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_index_head, root, attachToRoot, bindingComponent);
    }

    public static FragmentIndexHeadBinding inflate(LayoutInflater inflater) {
        return FragmentIndexHeadBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the inflater ignores layout parameters
     * declared on the layout's root view; bind then checks the new view's tag.
     */
    public static FragmentIndexHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return FragmentIndexHeadBinding.bind(inflater.inflate(R.layout.fragment_index_head, null, false), bindingComponent);
    }

    public static FragmentIndexHeadBinding bind(View view) {
        return FragmentIndexHeadBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout. A view with a null tag also fails
        // equals and throws, with "null" in the message.
        if (!"layout/fragment_index_head_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentIndexHeadBinding(bindingComponent, view);
    }

    public FragmentIndexHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable local field slots, which onFieldChange handles as ids 0
        // and 1.
        super(bindingComponent, root, 2);
        // -1 sets every bit, so the binding counts as pending from the start; invalidateAll at the
        // end of the constructor replaces it with 4.
        this.mDirtyFlags = -1;
        // Returns an array of 54 slots holding the views found in the tree and, at slots 2 and 3,
        // the nested bindings of the includes. Every index below must agree with sViewsWithIds and
        // sIncludes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.indexActivityItemOne = (ActivitiesMainItemBinding) bindings[2];
        // Registers this binding as the container of the nested one, so rebind requests from the
        // nested binding are handled through this one.
        setContainedBinding(this.indexActivityItemOne);
        this.indexActivityItemTwo = (ActivitiesMainItemBinding) bindings[3];
        setContainedBinding(this.indexActivityItemTwo);
        this.indexBannerDqzsLl = (LinearLayout) bindings[7];
        this.indexBannerHeaderImg = (SimpleDraweeView) bindings[5];
        this.indexBannerJchdLl = (LinearLayout) bindings[8];
        this.indexBannerMxkLl = (LinearLayout) bindings[9];
        this.indexBannerRzxzLl = (LinearLayout) bindings[10];
        this.indexBannerYyjdLl = (LinearLayout) bindings[11];
        this.indexFhptMoreLl = (LinearLayout) bindings[26];
        this.indexFhqptLl = (LinearLayout) bindings[25];
        this.indexFunRollingV = (RollingView) bindings[14];
        this.indexFunXzggTv = (TextView) bindings[13];
        this.indexMainBannerRl = (ViewPager) bindings[6];
        this.indexMainFhptItem1 = (LinearLayout) bindings[27];
        this.indexMainFhptItem2 = (LinearLayout) bindings[30];
        this.indexMainFhptItem3 = (LinearLayout) bindings[33];
        this.indexMainFhptItem4 = (LinearLayout) bindings[36];
        this.indexMainFhptItemIv1 = (SimpleDraweeView) bindings[28];
        this.indexMainFhptItemIv2 = (SimpleDraweeView) bindings[31];
        this.indexMainFhptItemIv3 = (SimpleDraweeView) bindings[34];
        this.indexMainFhptItemIv4 = (SimpleDraweeView) bindings[37];
        this.indexMainFhptItemTv1 = (TextView) bindings[29];
        this.indexMainFhptItemTv2 = (TextView) bindings[32];
        this.indexMainFhptItemTv3 = (TextView) bindings[35];
        this.indexMainFhptItemTv4 = (TextView) bindings[38];
        this.indexMainScrollview = (ObservableScrollView) bindings[4];
        this.indexMainSearchMessage = (ImageView) bindings[50];
        this.indexMainSearchMessageRl = (RelativeLayout) bindings[46];
        this.indexMainSearchMessageRlEmpty = (RelativeLayout) bindings[47];
        this.indexMainSearchMessageRlW = (RelativeLayout) bindings[48];
        this.indexMainSearchMessageUnread = (ImageView) bindings[51];
        this.indexMainSearchMessageW = (ImageView) bindings[49];
        this.indexPolicyTsjjIv = (ImageView) bindings[43];
        this.indexRmhd1 = (LinearLayout) bindings[22];
        this.indexRmhd2 = (View) bindings[24];
        this.indexRmhdMoreLl = (LinearLayout) bindings[23];
        this.indexSearchContent = (TextView) bindings[53];
        this.indexSearchContentRl = (RelativeLayout) bindings[52];
        this.indexXzgg1 = (LinearLayout) bindings[12];
        this.indexXzgg2 = (View) bindings[15];
        this.indexXzxw1 = (LinearLayout) bindings[16];
        this.indexXzxw2 = (View) bindings[18];
        this.indexXzxw3 = (LinearLayout) bindings[19];
        this.indexXzxw4 = (View) bindings[21];
        this.indexXzxwList = (HorizontalListView) bindings[20];
        this.indexXzxwMoreLl = (LinearLayout) bindings[17];
        this.indexYqzc1 = (LinearLayout) bindings[39];
        this.indexYqzc2 = (View) bindings[41];
        this.indexYqzc5 = (View) bindings[45];
        this.indexYqzc6 = (LinearLayout) bindings[42];
        this.indexYqzcMoreIv = (ImageView) bindings[44];
        this.indexYqzcMoreLl = (LinearLayout) bindings[40];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        this.setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences both nested
        // bindings.
        this.invalidateAll();
    }

    /**
     * Forces a full rebind: flag 4 replaces any pending bits, both nested bindings are invalidated
     * too, and requestRebind schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        this.indexActivityItemOne.invalidateAll();
        this.indexActivityItemTwo.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or either nested binding has
     * any. The lock is released before the nested checks run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.indexActivityItemOne.hasPendingBindings()) {
            return true;
        }
        if (this.indexActivityItemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable ids are accepted: false is returned for every id and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId 0 routes to indexActivityItemTwo and 1 to indexActivityItemOne; any other id
     * returns false, so no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeIndexActivityItemTwo((ActivitiesMainItemBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeIndexActivityItemOne((ActivitiesMainItemBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts: it sets bit 1 and returns true so a rebind is requested, while other
     * field ids return false. For example, a mask of 4 left by invalidateAll becomes 4 | 1 = 5.
     */
    private boolean onChangeIndexActivityItemTwo(ActivitiesMainItemBinding IndexActivityItemTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as for item two, but with bit 2: on an idle binding the mask goes from 0 to 2,
     * which hasPendingBindings then reports as pending.
     */
    private boolean onChangeIndexActivityItemOne(ActivitiesMainItemBinding IndexActivityItemOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the mask and resets it to 0 inside one lock, so a change arriving while bindings run
     * sets fresh bits for the next pass instead of being wiped out.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in the same pass as this
        // binding, rather than in a separate scheduled pass.
        ViewDataBinding.executeBindingsOn(this.indexActivityItemOne);
        ViewDataBinding.executeBindingsOn(this.indexActivityItemTwo);
    }
}
