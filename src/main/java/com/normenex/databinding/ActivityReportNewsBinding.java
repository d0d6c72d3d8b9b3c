/*
 * Binds the activity_report_news layout to its views. It has no includes and no variables. The
 * constructor casts 24 binding slots, the root plus 23 id-matched views, into public final fields.
 * Many of those views share ids with the activity report layout, though several slots hold
 * different views here, such as the author, type and publish-date views. executeBindings only
 * clears the dirty flag, so all view content is set by callers through the fields. Construction
 * goes through inflate or bind, and bind checks the root's layout tag.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.normenex.R;

public class ActivityReportNewsBinding extends ViewDataBinding {
    /**
     * Null because no other layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * 23 ids map to slots 1 to 23. The same id can sit in a different slot than in the activity
     * report binding: activities_report_address_ll is slot 16 here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.report_activity_title, 1);
        sViewsWithIds.put(R.id.activity_report_back, 2);
        sViewsWithIds.put(R.id.activity_report_scrolliview, 3);
        sViewsWithIds.put(R.id.activities_report_hint_content_ll1, 4);
        sViewsWithIds.put(R.id.activities_report_content_more1, 5);
        sViewsWithIds.put(R.id.activities_report_content_more1_tv, 6);
        sViewsWithIds.put(R.id.activities_report_content_more1_iv, 7);
        sViewsWithIds.put(R.id.activities_report_hint_content_ll2, 8);
        sViewsWithIds.put(R.id.activities_report_content_more2, 9);
        sViewsWithIds.put(R.id.activities_report_content_more2_tv, 10);
        sViewsWithIds.put(R.id.activities_report_content_more2_iv, 11);
        sViewsWithIds.put(R.id.activity_report_newstitle_tv, 12);
        sViewsWithIds.put(R.id.activitiew_reprot_zbdw_ll, 13);
        sViewsWithIds.put(R.id.activity_report_author_tv, 14);
        sViewsWithIds.put(R.id.activity_report_type_tv, 15);
        sViewsWithIds.put(R.id.activities_report_address_ll, 16);
        sViewsWithIds.put(R.id.activity_report_publishdate_tv, 17);
        sViewsWithIds.put(R.id.activity_report_username_ed, 18);
        sViewsWithIds.put(R.id.activity_report_name_ed, 19);
        sViewsWithIds.put(R.id.activity_report_email_ed, 20);
        sViewsWithIds.put(R.id.activity_report_phone_ed, 21);
        sViewsWithIds.put(R.id.activity_report_reason_ed, 22);
        sViewsWithIds.put(R.id.activity_report_submit, 23);
    }

    public final LinearLayout activitiesReportAddressLl;
    public final LinearLayout activitiesReportContentMore1;
    public final ImageView activitiesReportContentMore1Iv;
    public final TextView activitiesReportContentMore1Tv;
    public final LinearLayout activitiesReportContentMore2;
    public final ImageView activitiesReportContentMore2Iv;
    public final TextView activitiesReportContentMore2Tv;
    public final LinearLayout activitiesReportHintContentLl1;
    public final LinearLayout activitiesReportHintContentLl2;
    public final LinearLayout activitiewReprotZbdwLl;
    public final TextView activityReportAuthorTv;
    public final ImageView activityReportBack;
    public final EditText activityReportEmailEd;
    public final EditText activityReportNameEd;
    public final TextView activityReportNewstitleTv;
    public final EditText activityReportPhoneEd;
    /**
     * Slot 17 is typed TextView.
     */
    public final TextView activityReportPublishdateTv;
    public final EditText activityReportReasonEd;
    public final ScrollView activityReportScrolliview;
    public final TextView activityReportSubmit;
    public final TextView activityReportTypeTv;
    /**
     * Slot 18 is typed TextView, not EditText, so EditText-only methods on it need a cast.
     */
    public final TextView activityReportUsernameEd;
    public final RelativeLayout reportActivityTitle;
    private final RelativeLayout mboundView0;
    /**
     * A single bit, value 1, is used; -1 holds only until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityReportNewsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, which matches onFieldChange never acting on a change.
        super(bindingComponent, root, 0);
        // 24 slots: the root in slot 0 plus the 23 entries of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.activitiesReportAddressLl = (LinearLayout) bindings[16];
        this.activitiesReportContentMore1 = (LinearLayout) bindings[5];
        this.activitiesReportContentMore1Iv = (ImageView) bindings[7];
        this.activitiesReportContentMore1Tv = (TextView) bindings[6];
        this.activitiesReportContentMore2 = (LinearLayout) bindings[9];
        this.activitiesReportContentMore2Iv = (ImageView) bindings[11];
        this.activitiesReportContentMore2Tv = (TextView) bindings[10];
        this.activitiesReportHintContentLl1 = (LinearLayout) bindings[4];
        this.activitiesReportHintContentLl2 = (LinearLayout) bindings[8];
        this.activitiewReprotZbdwLl = (LinearLayout) bindings[13];
        this.activityReportAuthorTv = (TextView) bindings[14];
        this.activityReportBack = (ImageView) bindings[2];
        this.activityReportEmailEd = (EditText) bindings[20];
        this.activityReportNameEd = (EditText) bindings[19];
        this.activityReportNewstitleTv = (TextView) bindings[12];
        this.activityReportPhoneEd = (EditText) bindings[21];
        this.activityReportPublishdateTv = (TextView) bindings[17];
        this.activityReportReasonEd = (EditText) bindings[22];
        this.activityReportScrolliview = (ScrollView) bindings[3];
        this.activityReportSubmit = (TextView) bindings[23];
        this.activityReportTypeTv = (TextView) bindings[15];
        this.activityReportUsernameEd = (TextView) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on this root fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.reportActivityTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the pass that clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true only between an invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every id is rejected, since the layout has no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no change can ask for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and touches no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityReportNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The optional parent comes from root, and attachToRoot decides whether the inflated view
        // is added to it.
        return (ActivityReportNewsBinding) DataBindingUtil.<ActivityReportNewsBinding>inflate(inflater, R.layout.activity_report_news, root, attachToRoot, bindingComponent);
    }

    public static ActivityReportNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_report_news, null, false), bindingComponent);
    }

    public static ActivityReportNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_report_news carries tag
        // layout/activity_report_news_0; a view with a null or other tag throws a RuntimeException
        // that names it.
        if ("layout/activity_report_news_0".equals(view.getTag())) {
            return new ActivityReportNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
