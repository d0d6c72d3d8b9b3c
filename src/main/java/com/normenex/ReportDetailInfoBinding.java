/*
 * Binds the fragment_report_detail layout to three inputs: an ActivityDetailModel and two string
 * lists, Reportxbdw and Reportzbdw. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. Changes reported by the model or its Location arrive through onFieldChange
 * and set bits the same way. executeBindings later takes and clears those bits, derives display
 * strings and visibilities only for the groups whose bits are set, and writes them to the views.
 * The static inflate and bind methods create the instance, and the constructor locates the views
 * once and triggers a full first pass.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ReportDetailInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13–18 of the bindings array for views that have an id but no bound
     * expression, so mapBindings can place them without binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_detail_title_ll, 13);
        sViewsWithIds.put(R.id.title_come_iv, 14);
        sViewsWithIds.put(R.id.report_detail_code_ll, 15);
        sViewsWithIds.put(R.id.report_detail_zbdw_ll, 16);
        sViewsWithIds.put(R.id.report_detail_add_ll, 17);
        sViewsWithIds.put(R.id.title_add_iv, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private views are reached only through executeBindings; the public fields below are the
     * views callers may touch directly.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.LinearLayout reportDetailAddLl;
    public final android.widget.LinearLayout reportDetailCodeLl;
    public final android.widget.LinearLayout reportDetailTitleLl;
    public final android.widget.TextView reportDetailTitleTv;
    public final android.widget.LinearLayout reportDetailXbdwLl;
    public final android.widget.LinearLayout reportDetailZbdwLl;
    public final android.widget.ImageView titleAddIv;
    public final android.widget.ImageView titleComeIv;
    // variables
    private com.normenex.model.activities.ActivityDetailModel mReportactivityinfo;
    /**
     * The two lists are not observed, so changing a list in place does not rebind; only calling
     * its setter again marks it dirty.
     */
    private java.util.List<java.lang.String> mReportxbdw;
    private java.util.List<java.lang.String> mReportzbdw;

    public ReportDetailInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: slot 0 for the activity model and slot 1 for its
        // Location, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills 19 slots, 0–18: slots 0–12 are views the layout marks
        // for binding and slots 13–18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // after lookup.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reportDetailAddLl = (android.widget.LinearLayout) bindings[17];
        this.reportDetailCodeLl = (android.widget.LinearLayout) bindings[15];
        this.reportDetailTitleLl = (android.widget.LinearLayout) bindings[13];
        // Although its field is public, this title view has a bound expression, so it sits in a
        // low slot and gets its tag cleared like the private views.
        this.reportDetailTitleTv = (android.widget.TextView) bindings[1];
        this.reportDetailTitleTv.setTag(null);
        this.reportDetailXbdwLl = (android.widget.LinearLayout) bindings[4];
        this.reportDetailXbdwLl.setTag(null);
        this.reportDetailZbdwLl = (android.widget.LinearLayout) bindings[16];
        this.titleAddIv = (android.widget.ImageView) bindings[18];
        this.titleComeIv = (android.widget.ImageView) bindings[14];
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass; without it no view would get text until some setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x10, which every group mask (0x11,
                // 0x13, 0x14, 0x18) contains; for example 0x10 & 0x14 is nonzero, so the next
                // executeBindings recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or field change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (69 == variableId) {
                setReportactivityinfo((com.normenex.model.activities.ActivityDetailModel) variable);
            }
            else if (70 == variableId) {
                setReportxbdw((java.util.List<java.lang.String>) variable);
            }
            else if (71 == variableId) {
                setReportzbdw((java.util.List<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setReportxbdw(java.util.List<java.lang.String> Reportxbdw) {
        this.mReportxbdw = Reportxbdw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public java.util.List<java.lang.String> getReportxbdw() {
        return mReportxbdw;
    }
    public void setReportactivityinfo(com.normenex.model.activities.ActivityDetailModel Reportactivityinfo) {
        // Moves observer slot 0 from the previous model to this one, so property changes on the
        // new object reach onFieldChange with localFieldId 0; null just drops the old
        // registration.
        updateRegistration(0, Reportactivityinfo);
        this.mReportactivityinfo = Reportactivityinfo;
        synchronized(this) {
            // Bit 0x1 feeds masks 0x11 and 0x13, so both the text fields and the location line are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public com.normenex.model.activities.ActivityDetailModel getReportactivityinfo() {
        return mReportactivityinfo;
    }
    public void setReportzbdw(java.util.List<java.lang.String> Reportzbdw) {
        this.mReportzbdw = Reportzbdw;
        synchronized(this) {
            // Bit 0x8 feeds only mask 0x18, so a new zbdw list updates just mboundView2 and
            // mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public java.util.List<java.lang.String> getReportzbdw() {
        return mReportzbdw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration: slot 0 holds the model
        // and slot 1 holds its Location. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeReportactivityinfo((com.normenex.model.activities.ActivityDetailModel) object, fieldId);
            case 1 :
                return onChangeReportactivityinfoLocation((com.normenex.model.common.Location) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportactivityinfo(com.normenex.model.activities.ActivityDetailModel ReportactivityinfoObj, int fieldId) {
        // Only field id 0 marks the model dirty; a notification for any other field id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeReportactivityinfoLocation(com.normenex.model.common.Location ReportactivityinfoLocation, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Bit 0x2 is in mask 0x13 but not 0x11, so a Location change redoes
                            // only the location line and leaves the model's text fields alone.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportzbdwSizeVisibility = 0;
        int reportzbdwSize = 0;
        java.lang.String privacyReportactivityinfoPrivacy = null;
        java.lang.String reportxbdw0 = null;
        java.lang.String reportactivityinfoStartOfActivity = null;
        int reportxbdwSize = 0;
        boolean privacyEqualsPub = false;
        boolean numberOfExpectedKnown = false;
        java.lang.String expectedText = null;
        java.lang.String reportactivityinfoEndOfEnrollment = null;
        java.lang.String reportactivityinfoEndOfActivity = null;
        int reportactivityinfoNumberOfExpected = 0;
        java.lang.String activityTimeText = null;
        java.lang.String cityAreaText = null;
        java.lang.String reportactivityinfoSubject = null;
        java.lang.String reportactivityinfoTitle = null;
        java.lang.String reportzbdw0 = null;
        java.lang.String expectedCountText = null;
        java.lang.String locationText = null;
        java.lang.String privacyText = null;
        java.lang.String enrollmentTimeText = null;
        java.lang.String reportactivityinfoLocationCity = null;
        java.lang.String reportactivityinfoLocationArea = null;
        // The fields are read once into locals so one pass works on a consistent set of inputs
        // even if a setter replaces them meanwhile.
        java.util.List<java.lang.String> reportxbdw = mReportxbdw;
        com.normenex.model.activities.ActivityDetailModel reportactivityinfo = mReportactivityinfo;
        com.normenex.model.common.Location reportactivityinfoLocation = null;
        int reportxbdwSizeVisibility = 0;
        boolean hasLocation = false;
        int reportxbdwLlVisibility = 0;
        java.lang.String reportactivityinfoStartOfEnrollment = null;
        java.util.List<java.lang.String> reportzbdw = mReportzbdw;

        // Runs for a new xbdw list or a full invalidate. A null list leaves size 0; getFromList
        // returns null when index 0 is out of range, so an empty list gives a null first entry.
        if ((dirtyFlags & 0x14L) != 0) {

            if (reportxbdw != null) {
                // read reportxbdw.get(0)
                reportxbdw0 = getFromList(reportxbdw, 0);
                // read reportxbdw.size()
                reportxbdwSize = reportxbdw.size();
            }
            // read reportxbdw.size() > 1
            boolean reportxbdwSizeGreaterOne = (reportxbdwSize) > (1);
            // read reportxbdw.size() > 0
            boolean reportxbdwSizeGreaterZero = (reportxbdwSize) > (0);

            // These bits only record which branch was taken; the visibilities below are computed
            // straight from the booleans.
            if((dirtyFlags & 0x14L) != 0) {
                if(reportxbdwSizeGreaterOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(reportxbdwSizeGreaterZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read reportxbdw.size() > 1 ? VISIBLE : INVISIBLE
            reportxbdwSizeVisibility = ((reportxbdwSizeGreaterOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read reportxbdw.size() > 0 ? VISIBLE : GONE
            reportxbdwLlVisibility = ((reportxbdwSizeGreaterZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x13 covers a new model, a Location change and a full invalidate. The inner 0x11
        // test skips re-reading model fields when only the Location changed.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model every read stays at its default: strings are null and the
                // expected count is 0.
                if (reportactivityinfo != null) {
                    privacyReportactivityinfoPrivacy = reportactivityinfo.getPrivacy();
                    // read activityInfo.startOfActivity
                    reportactivityinfoStartOfActivity = reportactivityinfo.getStartOfActivity();
                    // read activityInfo.endOfEnrollment
                    reportactivityinfoEndOfEnrollment = reportactivityinfo.getEndOfEnrollment();
                    // read activityInfo.endOfActivity
                    reportactivityinfoEndOfActivity = reportactivityinfo.getEndOfActivity();
                    // read activityInfo.numberOfExpected
                    reportactivityinfoNumberOfExpected = reportactivityinfo.getNumberOfExpected();
                    reportactivityinfoSubject = reportactivityinfo.getSubject();
                    reportactivityinfoTitle = reportactivityinfo.getTitle();
                    // read activityInfo.startOfEnrollment
                    reportactivityinfoStartOfEnrollment = reportactivityinfo.getStartOfEnrollment();
                }

                // TextUtils.equals accepts null, so a missing model or privacy value counts as not
                // equal and picks the report_detail_info_type_pri string below.
                privacyEqualsPub = android.text.TextUtils.equals(privacyReportactivityinfoPrivacy, "0");

                if((dirtyFlags & 0x11L) != 0) {
                    if(privacyEqualsPub) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read DateFormatUtil.FormatTimeCompare(activityInfo.startOfActivity, activityInfo.endOfActivity)
                activityTimeText = com.normenex.utils.DateFormatUtil.FormatTimeCompare(reportactivityinfoStartOfActivity, reportactivityinfoEndOfActivity);
                // read activityInfo.numberOfExpected != -1
                numberOfExpectedKnown = (reportactivityinfoNumberOfExpected) != (-1);
                // read DateFormatUtil.FormatTimeCompare(activityInfo.startOfEnrollment, activityInfo.endOfEnrollment)
                enrollmentTimeText = com.normenex.utils.DateFormatUtil.FormatTimeCompare(reportactivityinfoStartOfEnrollment, reportactivityinfoEndOfEnrollment);

                if((dirtyFlags & 0x11L) != 0) {
                    if(numberOfExpectedKnown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if(privacyEqualsPub) {
                        privacyText = mboundView12.getResources().getString(R.string.report_detail_info_type_pub);
                } else {
                        privacyText = mboundView12.getResources().getString(R.string.report_detail_info_type_pri);
                }
            }
            // Reads the Location on every 0x13 pass, including Location-only changes, because the
            // new object has to be registered next.
            if (reportactivityinfo != null) {
                // read activityInfo.location
                reportactivityinfoLocation = reportactivityinfo.getLocation();
            }
            // Moves observer slot 1 to the current Location, or drops it when the Location is
            // null, so edits to a replaced Location no longer trigger rebinds.
            updateRegistration(1, reportactivityinfoLocation);

            // read activityInfo.location != null
            hasLocation = (reportactivityinfoLocation) != (null);

            if((dirtyFlags & 0x13L) != 0) {
                if(hasLocation) {
                    // Bit 0x400 is the only way into the city/area block below, so without a
                    // Location that string is never built.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs for a new zbdw list or a full invalidate, in the same way as the xbdw block but
        // with no container visibility: one or zero entries make mboundView3 INVISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                if (reportzbdw != null) {
                    // read reportzbdw.size()
                    reportzbdwSize = reportzbdw.size();
                    // read reportzbdw.get(0)
                    reportzbdw0 = getFromList(reportzbdw, 0);
                }
                // read reportzbdw.size() > 1
                boolean reportzbdwSizeGreaterOne = (reportzbdwSize) > (1);

                if((dirtyFlags & 0x18L) != 0) {
                    if(reportzbdwSizeGreaterOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read reportzbdw.size() > 1 ? VISIBLE : INVISIBLE
                reportzbdwSizeVisibility = ((reportzbdwSizeGreaterOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Bit 0x100 is set in this pass only when numberOfExpected is not -1. Example: 20 becomes
        // "20" followed by the activities_detail_header_tv2 string.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (activityInfo.numberOfExpected) + ("")
                java.lang.String numberOfExpectedString = (reportactivityinfoNumberOfExpected) + ("");
                // read (activityInfo.numberOfExpected) + ("") + (mboundView10.getResources().getString(R.string.activities_detail_header_tv2))
                expectedCountText = ((numberOfExpectedString) + (mboundView10.getResources().getString(R.string.activities_detail_header_tv2)));
        }
        // Joins the city, the R.string.city text and the area with no separators, e.g. city + that
        // suffix + area.
        if ((dirtyFlags & 0x400L) != 0) {

                if (reportactivityinfoLocation != null) {
                    // read activityInfo.location.city
                    reportactivityinfoLocationCity = reportactivityinfoLocation.getCity();
                    // read activityInfo.location.area
                    reportactivityinfoLocationArea = reportactivityinfoLocation.getArea();
                }
                // read (activityInfo.location.city) + (mboundView7.getResources().getString(R.string.city))
                java.lang.String cityText = (reportactivityinfoLocationCity) + (mboundView7.getResources().getString(R.string.city));
                // read ((activityInfo.location.city) + (mboundView7.getResources().getString(R.string.city))) + (activityInfo.location.area)
                cityAreaText = (cityText) + (reportactivityinfoLocationArea);
        }

        // Picks the numeric text built above, or the activities_detail_header_tv0 string when the
        // count is -1.
        if ((dirtyFlags & 0x11L) != 0) {
            if(numberOfExpectedKnown) {
                    expectedText = expectedCountText;
            } else {
                    expectedText = mboundView10.getResources().getString(R.string.activities_detail_header_tv0);
            }
        }

        // An absent Location shows an empty string instead of leaving the previous location text
        // in place.
        if((dirtyFlags & 0x13L) != 0) {

                    // read location != null ? location.city + city + location.area : ""
                    locationText = ((hasLocation) ? (cityAreaText) : (""));
        }
        // The writes below are grouped by the same masks as the reads, so each view is written
        // only when one of its inputs is dirty.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, expectedText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, reportactivityinfoSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, privacyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, enrollmentTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportDetailTitleTv, reportactivityinfoTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reportzbdw0);
            this.mboundView3.setVisibility(reportzbdwSizeVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reportxbdw0);
            this.mboundView6.setVisibility(reportxbdwSizeVisibility);
            this.reportDetailXbdwLl.setVisibility(reportxbdwLlVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, locationText);
        }
    }

    public static ReportDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReportDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the
        // fragment_report_detail layout and attaches it to root only when attachToRoot is true.
        return (ReportDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ReportDetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReportDetailInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new view directly.
        return bind(inflater.inflate(R.layout.fragment_report_detail, null, false), bindingComponent);
    }

    public static ReportDetailInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReportDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view inflated from fragment_report_detail carries this tag, so binding any
        // other view throws instead of casting unrelated views into the fields.
        if (!"layout/fragment_report_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReportDetailInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportactivityinfo
        flag 1 (0x2L): reportactivityinfo.location
        flag 2 (0x4L): reportxbdw
        flag 3 (0x8L): reportzbdw
        flag 4 (0x10L): null
        flag 5 (0x20L): reportzbdw.size() > 1 false
        flag 6 (0x40L): reportzbdw.size() > 1 true
        flag 7 (0x80L): activityInfo.numberOfExpected != -1 false
        flag 8 (0x100L): activityInfo.numberOfExpected != -1 true
        flag 9 (0x200L): location != null false
        flag 10 (0x400L): location != null true
        flag 11 (0x800L): privacy equals "0" false
        flag 12 (0x1000L): privacy equals "0" true
        flag 13 (0x2000L): reportxbdw.size() > 1 false
        flag 14 (0x4000L): reportxbdw.size() > 1 true
        flag 15 (0x8000L): reportxbdw.size() > 0 false
        flag 16 (0x10000L): reportxbdw.size() > 0 true
    flag mapping end*/
}
