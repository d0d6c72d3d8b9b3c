/*
 * Binds the views of the activity_join_detail layout to an ActivityEnrollment, an
 * ActivityDetailModel with its Location, and a List<String>, and exposes the layout's views as
 * public fields. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes only the views
 * whose inputs changed. The account, activity and location objects are observed through
 * registration slots 0–2, so their change notifications arrive in onFieldChange, while the list is
 * noticed only when its setter is called. The included no-data layout keeps its own binding, which
 * is invalidated, checked and executed alongside this one.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.activities.ActivityEnrollment;
import com.normenex.model.common.Location;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;
import com.normenex.utils.DateFormatUtil;
import com.normenex.widget.LoadingProgressBar;

import java.util.List;

public class JoinDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(29);
        // Marks the view at binding index 8 as holding an activity_no_data_net include, whose
        // binding is stored at index 9 of the 29-entry bindings array.
        sIncludes.setIncludes(8,
                new String[]{"activity_no_data_net"},
                new int[]{9},
                new int[]{R.layout.activity_no_data_net});
        // Views found by id, mapped to slots 10–28 of the bindings array; slots 0–8 are located by
        // layout tags instead, which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_detail_title_rl, 10);
        sViewsWithIds.put(R.id.join_detail_back, 11);
        sViewsWithIds.put(R.id.join_detail_scan, 12);
        sViewsWithIds.put(R.id.join_detail_content_ll, 13);
        sViewsWithIds.put(R.id.join_detail_zbdw_more, 14);
        sViewsWithIds.put(R.id.join_detail_account_name_ll, 15);
        sViewsWithIds.put(R.id.join_detail_account_name, 16);
        sViewsWithIds.put(R.id.join_detail_account_phone_ll, 17);
        sViewsWithIds.put(R.id.join_detail_account_phone, 18);
        sViewsWithIds.put(R.id.join_detail_account_company_ll, 19);
        sViewsWithIds.put(R.id.join_detail_account_company, 20);
        sViewsWithIds.put(R.id.join_detail_line_iv, 21);
        sViewsWithIds.put(R.id.join_detail_state_iv, 22);
        sViewsWithIds.put(R.id.join_detail_qr_code_img, 23);
        sViewsWithIds.put(R.id.join_detail_scroll_bottom_ll, 24);
        sViewsWithIds.put(R.id.join_detail_pro, 25);
        sViewsWithIds.put(R.id.join_detail_bottom_ll, 26);
        sViewsWithIds.put(R.id.join_detail_register_signed_iv, 27);
        sViewsWithIds.put(R.id.join_detail_register_tv, 28);
    }
    public final TextView joinDetailAccountCompany;
    public final LinearLayout joinDetailAccountCompanyLl;
    public final TextView joinDetailAccountName;
    public final LinearLayout joinDetailAccountNameLl;
    public final TextView joinDetailAccountPhone;
    public final LinearLayout joinDetailAccountPhoneLl;
    public final ImageView joinDetailBack;
    public final LinearLayout joinDetailBottomLl;
    public final ScrollView joinDetailContentLl;
    public final TextView joinDetailIdTv;
    public final View joinDetailLineIv;
    public final ActivityNoDataNetBinding joinDetailNo;
    public final RelativeLayout joinDetailNoLl;
    public final LoadingProgressBar joinDetailPro;
    public final ImageView joinDetailQrCodeImg;
    public final ImageView joinDetailRegisterSignedIv;
    public final TextView joinDetailRegisterTv;
    public final ImageView joinDetailScan;
    public final LinearLayout joinDetailScrollBottomLl;
    public final ImageView joinDetailStateIv;
    public final RelativeLayout joinDetailTitleRl;
    public final LinearLayout joinDetailZbdwMore;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final SimpleDraweeView mboundView6;
    private ActivityEnrollment mJoindetailaccount;
    private ActivityDetailModel mJoindetailactivity;
    private List<String> mJoindetailzbdw;
    /**
     * Bits of stale input: 0x1 account, 0x2 activity, 0x4 location, 0x8 included layout, 0x10
     * list, 0x20 full refresh. Starts at -1 (all bits) until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public JoinDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observed-object slots, matching localFieldId 0–3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns every view or included binding by index; each cast
        // below must match the index assigned in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.joinDetailAccountCompany = (TextView) bindings[20];
        this.joinDetailAccountCompanyLl = (LinearLayout) bindings[19];
        this.joinDetailAccountName = (TextView) bindings[16];
        this.joinDetailAccountNameLl = (LinearLayout) bindings[15];
        this.joinDetailAccountPhone = (TextView) bindings[18];
        this.joinDetailAccountPhoneLl = (LinearLayout) bindings[17];
        this.joinDetailBack = (ImageView) bindings[11];
        this.joinDetailBottomLl = (LinearLayout) bindings[26];
        this.joinDetailContentLl = (ScrollView) bindings[13];
        this.joinDetailIdTv = (TextView) bindings[7];
        // Clears the layout tag that mapBindings used to find this view; the same is done for each
        // tag-located view below.
        this.joinDetailIdTv.setTag(null);
        this.joinDetailLineIv = (View) bindings[21];
        this.joinDetailNo = (ActivityNoDataNetBinding) bindings[9];
        // Records this binding as the container of the included one.
        setContainedBinding(this.joinDetailNo);
        this.joinDetailNoLl = (RelativeLayout) bindings[8];
        this.joinDetailNoLl.setTag(null);
        this.joinDetailPro = (LoadingProgressBar) bindings[25];
        this.joinDetailQrCodeImg = (ImageView) bindings[23];
        this.joinDetailRegisterSignedIv = (ImageView) bindings[27];
        this.joinDetailRegisterTv = (TextView) bindings[28];
        this.joinDetailScan = (ImageView) bindings[12];
        this.joinDetailScrollBottomLl = (LinearLayout) bindings[24];
        this.joinDetailStateIv = (ImageView) bindings[22];
        this.joinDetailTitleRl = (RelativeLayout) bindings[10];
        this.joinDetailZbdwMore = (LinearLayout) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; bound views hold no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x26, 0x30), so
            // this one bit refreshes all bound views.
            mDirtyFlags = 0x20L;
        }
        // The included layout tracks its own flags, so it is invalidated separately.
        joinDetailNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // waits for both.
        if (joinDetailNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable ids 29–31 to the typed setters; any other id returns false, and a value of
        // the wrong type throws ClassCastException on the cast.
        switch (variableId) {
            case 29:
                setJoindetailaccount((ActivityEnrollment) variable);
                break;
            case 30:
                setJoindetailactivity((ActivityDetailModel) variable);
                break;
            case 31:
                setJoindetailzbdw((List<String>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setJoindetailaccount(ActivityEnrollment Joindetailaccount) {
        // Stops observing the previous account in slot 0 and observes the new one, so its later
        // changes reach onFieldChange case 0; the field is then replaced and bit 0x1 marked.
        updateRegistration(0, Joindetailaccount);
        this.mJoindetailaccount = Joindetailaccount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public ActivityEnrollment getJoindetailaccount() {
        return mJoindetailaccount;
    }

    public void setJoindetailactivity(ActivityDetailModel Joindetailactivity) {
        // Same pattern as the account setter with slot 1 and bit 0x2; the activity's Location is
        // registered later, inside executeBindings.
        updateRegistration(1, Joindetailactivity);
        this.mJoindetailactivity = Joindetailactivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public ActivityDetailModel getJoindetailactivity() {
        return mJoindetailactivity;
    }

    public void setJoindetailzbdw(List<String> Joindetailzbdw) {
        // There is no registration here, so changes made inside the list mark nothing; only
        // passing a list to this setter sets 0x10 and rebinds.
        this.mJoindetailzbdw = Joindetailzbdw;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public List<String> getJoindetailzbdw() {
        return mJoindetailzbdw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 account, 1 activity, 2 location, 3 included
        // layout; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeJoindetailaccount((ActivityEnrollment) object, fieldId);
            case 1:
                return onChangeJoindetailactivity((ActivityDetailModel) object, fieldId);
            case 2:
                return onChangeJoindetailactivityLocation((Location) object, fieldId);
            case 3:
                return onChangeJoinDetailNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeJoindetailaccount(ActivityEnrollment Joindetailaccount, int fieldId) {
        // Only fieldId 0 is acted on; a change reported for any other property id returns false
        // and triggers no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same rule as the account handler, marking 0x2.
     */
    private boolean onChangeJoindetailactivity(ActivityDetailModel Joindetailactivity, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeJoindetailactivityLocation(Location activityLocation, int fieldId) {
        // Marks 0x4, which executeBindings tests through mask 0x26 to rebuild the location text.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeJoinDetailNo(ActivityNoDataNetBinding JoinDetailNo, int fieldId) {
        // Marks 0x8 for the included no-data binding; its views are refreshed by executeBindingsOn
        // at the end of executeBindings.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change arriving while views are
        // updated sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once; every derived value starts as null, 0 or false, and
        // that is what a view receives when its source object is null.
        ActivityEnrollment joindetailaccount = mJoindetailaccount;
        String joindetailaccountId = null;
        ActivityDetailModel joindetailactivity = mJoindetailactivity;
        String joindetailactivityLocationCity = null;
        String joindetailactivityEndOfActivity = null;
        int joindetailzbdwCount = 0;
        List<String> joindetailzbdw = mJoindetailzbdw;
        String joindetailactivityTitle = null;
        String joindetailactivityLocationAreaActivityJavaLangStringCityMboundView5AndroidStringCity = null;
        String joindetailactivityLocationArea = null;
        String joindetailzbdwJavaLangStringZero = null;
        String joindetailactivityLocationCityActivityJavaLangStringCityMboundView5AndroidStringCity = null;
        String joindetailactivityCover = null;
        String joindetailactivityStartOfActivity = null;
        int joindetailzbdwOneInt0Int8Int0 = 0;
        String joindetailactivityFormatTimeCompareJoindetailactivityStartOfActivityJoindetailactivityEndOfActivityJavaLangString = null;
        Location joindetailactivityLocation = null;
        boolean joindetailactivityLocationBoolean = false;
        String joindetailactivityLocationText = null;

        // 0x21: the account changed or a full refresh was requested.
        if ((dirtyFlags & 0x21L) != 0) {




            if (joindetailaccount != null) {
                // read joindetailaccount.id
                joindetailaccountId = joindetailaccount.getId();
            }
        }
        // 0x26 covers activity, location and full refresh, since the location text depends on both
        // the activity and the Location inside it.
        if ((dirtyFlags & 0x26L) != 0) {


            // Title, dates and cover depend only on the activity object, so a change reported by
            // the Location alone (0x4) skips them.
            if ((dirtyFlags & 0x22L) != 0) {

                if (joindetailactivity != null) {
                    // read joindetailactivity.endOfActivity
                    joindetailactivityEndOfActivity = joindetailactivity.getEndOfActivity();
                    // read joindetailactivity.title
                    joindetailactivityTitle = joindetailactivity.getTitle();
                    // read joindetailactivity.cover
                    joindetailactivityCover = joindetailactivity.getCover();
                    // read joindetailactivity.startOfActivity
                    joindetailactivityStartOfActivity = joindetailactivity.getStartOfActivity();
                }


                // Called even when the activity is null, with both arguments then null.
                joindetailactivityFormatTimeCompareJoindetailactivityStartOfActivityJoindetailactivityEndOfActivityJavaLangString = DateFormatUtil.FormatTimeCompare(joindetailactivityStartOfActivity, joindetailactivityEndOfActivity);
            }
            if (joindetailactivity != null) {
                // read joindetailactivity.location
                joindetailactivityLocation = joindetailactivity.getLocation();
            }
            // Re-registers slot 2 on each pass through this block, so when the activity is
            // replaced the old Location stops being observed and the new one, or none if it is
            // null, is observed.
            updateRegistration(2, joindetailactivityLocation);


            if ((joindetailactivityLocation) != null) {
                // read joindetailactivity.location != null
                joindetailactivityLocationBoolean = (joindetailactivityLocation) != null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (joindetailactivityLocationBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((joindetailactivityLocationBoolean)) {

                if (joindetailactivityLocation != null) {
                    // read joindetailactivity.location.city
                    joindetailactivityLocationCity = joindetailactivityLocation.getCity();
                    // read joindetailactivity.location.area
                    joindetailactivityLocationArea = joindetailactivityLocation.getArea();
                }


                // Builds city + R.string.city + area; for example city "A", area "B" and resource
                // text S give "ASB".
                joindetailactivityLocationCityActivityJavaLangStringCityMboundView5AndroidStringCity = (joindetailactivityLocationCity) + (mboundView5.getResources().getString(R.string.city));

                joindetailactivityLocationAreaActivityJavaLangStringCityMboundView5AndroidStringCity = (joindetailactivityLocationCityActivityJavaLangStringCityMboundView5AndroidStringCity) + (joindetailactivityLocationArea);
            }
            // without a location the text is empty
            joindetailactivityLocationText = joindetailactivityLocationBoolean ? joindetailactivityLocationAreaActivityJavaLangStringCityMboundView5AndroidStringCity : "";
        }
        // 0x30: the list was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x30L) != 0) {


            // getFromList yields null for index 0 of an empty list, so the text is cleared instead
            // of an exception being thrown; the size drives the indicator below.
            if (joindetailzbdw != null) {
                // read joindetailzbdw[0]
                joindetailzbdwJavaLangStringZero = getFromList(joindetailzbdw, 0);
                // read joindetailzbdw.size()
                joindetailzbdwCount = joindetailzbdw.size();
            }


            // The indicator shows only with more than one entry: size 3 gives VISIBLE, while size
            // 1, an empty list or a null list (count 0) give GONE.
            joindetailzbdwOneInt0Int8Int0 = ((joindetailzbdwCount) > 1) ? View.VISIBLE : View.GONE;
        }
        // Views are written only after all values are computed, each guarded by the same mask as
        // its inputs.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.joinDetailIdTv, joindetailaccountId);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, joindetailactivityTitle);
            TextViewBindingAdapter.setText(this.mboundView2, joindetailactivityFormatTimeCompareJoindetailactivityStartOfActivityJoindetailactivityEndOfActivityJavaLangString);
            // The cover string goes to CaigenActivityParticipantBean.loadImage with the image
            // view; a null activity passes null.
            CaigenActivityParticipantBean.loadImage(this.mboundView6, joindetailactivityCover);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, joindetailzbdwJavaLangStringZero);
            this.mboundView4.setVisibility(joindetailzbdwOneInt0Int8Int0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, joindetailactivityLocationText);
        }
        // Lets the included no-data layout apply its own pending bindings after this binding's
        // views are set.
        executeBindingsOn(joinDetailNo);
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static JoinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JoinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation and binding go through DataBindingUtil, which attaches to root
        // when attachToRoot is true.
        return (JoinDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_join_detail, root, attachToRoot, bindingComponent);
    }

    public static JoinDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static JoinDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and bound directly through bind.
        return bind(inflater.inflate(R.layout.activity_join_detail, null, false), bindingComponent);
    }

    public static JoinDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JoinDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the activity_join_detail layout tag; any other view, including
        // an untagged one, throws RuntimeException before binding.
        if (!"layout/activity_join_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JoinDetailBinding(bindingComponent, view);
    }
}
