/*
 * Binds the activity_report_activity layout to its views. It has no includes and no variables.
 * mapBindings puts the root in slot 0 and 24 id-matched views in slots 1 to 24, and the
 * constructor casts each slot into a public final field. The dirty flag only tracks whether the
 * single pass has run, because executeBindings sets no view content. Callers read and write the
 * views through these fields. Instances come from the inflate overloads or bind, and bind rejects
 * views that do not carry the layout's tag.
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

public class ActivityReportActivityBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the 24 ids maps to its own slot from 1 to 24; slot 0 is left for the root, which is
     * found without an id.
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
        sViewsWithIds.put(R.id.activity_report_activitytitle_tv, 12);
        sViewsWithIds.put(R.id.activitiew_reprot_zbdw_ll, 13);
        sViewsWithIds.put(R.id.activities_report_zbdw_tv1, 14);
        sViewsWithIds.put(R.id.activities_report_zbdw_tv2, 15);
        sViewsWithIds.put(R.id.activity_report_date_tv, 16);
        sViewsWithIds.put(R.id.activities_report_address_ll, 17);
        sViewsWithIds.put(R.id.activity_report_address_tv, 18);
        sViewsWithIds.put(R.id.activity_report_username_ed, 19);
        sViewsWithIds.put(R.id.activity_report_name_ed, 20);
        sViewsWithIds.put(R.id.activity_report_email_ed, 21);
        sViewsWithIds.put(R.id.activity_report_phone_ed, 22);
        sViewsWithIds.put(R.id.activity_report_reason_ed, 23);
        sViewsWithIds.put(R.id.activity_report_submit, 24);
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
    public final TextView activitiesReportZbdwTv1;
    public final TextView activitiesReportZbdwTv2;
    public final LinearLayout activitiewReprotZbdwLl;
    public final TextView activityReportActivitytitleTv;
    public final TextView activityReportAddressTv;
    public final ImageView activityReportBack;
    public final TextView activityReportDateTv;
    public final EditText activityReportEmailEd;
    public final EditText activityReportNameEd;
    public final EditText activityReportPhoneEd;
    public final EditText activityReportReasonEd;
    /**
     * The scroll view in slot 3 wraps the form content.
     */
    public final ScrollView activityReportScrolliview;
    public final TextView activityReportSubmit;
    /**
     * Slot 19 is typed TextView, not EditText, so EditText-only methods on it need a cast.
     */
    public final TextView activityReportUsernameEd;
    public final RelativeLayout reportActivityTitle;
    /**
     * Root view in slot 0, kept only so its layout tag can be cleared.
     */
    private final RelativeLayout mboundView0;
    /**
     * Only bit value 1 is used; -1 lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityReportActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields: nothing in this layout reports changes back, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 25 slots: the root plus the 24 views in sViewsWithIds. The size must grow with any new
        // slot, or placing that view will fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.activitiesReportAddressLl = (LinearLayout) bindings[17];
        this.activitiesReportContentMore1 = (LinearLayout) bindings[5];
        this.activitiesReportContentMore1Iv = (ImageView) bindings[7];
        this.activitiesReportContentMore1Tv = (TextView) bindings[6];
        this.activitiesReportContentMore2 = (LinearLayout) bindings[9];
        this.activitiesReportContentMore2Iv = (ImageView) bindings[11];
        this.activitiesReportContentMore2Tv = (TextView) bindings[10];
        this.activitiesReportHintContentLl1 = (LinearLayout) bindings[4];
        this.activitiesReportHintContentLl2 = (LinearLayout) bindings[8];
        this.activitiesReportZbdwTv1 = (TextView) bindings[14];
        this.activitiesReportZbdwTv2 = (TextView) bindings[15];
        this.activitiewReprotZbdwLl = (LinearLayout) bindings[13];
        this.activityReportActivitytitleTv = (TextView) bindings[12];
        this.activityReportAddressTv = (TextView) bindings[18];
        this.activityReportBack = (ImageView) bindings[2];
        this.activityReportDateTv = (TextView) bindings[16];
        this.activityReportEmailEd = (EditText) bindings[21];
        this.activityReportNameEd = (EditText) bindings[20];
        this.activityReportPhoneEd = (EditText) bindings[22];
        this.activityReportReasonEd = (EditText) bindings[23];
        this.activityReportScrolliview = (ScrollView) bindings[3];
        this.activityReportSubmit = (TextView) bindings[24];
        this.activityReportUsernameEd = (TextView) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.reportActivityTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Sets the flag and schedules a pass; that pass only clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, since 1 is the only bit this binding
            // has.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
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
     * No variables are declared, so every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock; no view is updated, so any view content comes from code
     * using the public fields.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityReportActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_report_activity into the optional parent and
        // returns its binding, cast to this type.
        return (ActivityReportActivityBinding) DataBindingUtil.<ActivityReportActivityBinding>inflate(inflater, R.layout.activity_report_activity, root, attachToRoot, bindingComponent);
    }

    public static ActivityReportActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, then passes it through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_report_activity, null, false), bindingComponent);
    }

    public static ActivityReportActivityBinding bind(View view) {
        // Uses the process-wide default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a root freshly inflated from activity_report_activity has tag
        // layout/activity_report_activity_0 and gets a new binding; a view with a null or other
        // tag falls through to the exception.
        if ("layout/activity_report_activity_0".equals(view.getTag())) {
            return new ActivityReportActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
