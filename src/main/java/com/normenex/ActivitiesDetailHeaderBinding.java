/*
 * Binds the header view of an activity detail screen to an ActivityDetailModel and two string
 * lists named xbdw and zbdw. The constructor finds 40 views in the inflated layout. Setters store
 * a value, set a dirty bit and request a rebind. onFieldChange turns change events from the model
 * or its Location into dirty bits in the same way. executeBindings later reads and clears those
 * bits under the object lock, works out texts and visibilities only for the groups whose bits are
 * set, and writes them to the views. Instances are created through the static inflate and bind
 * factories.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.activities.ActivityDetailModel;
import com.normenex.model.activities.ActivityGuest;
import com.normenex.model.activities.ActivityProcess;
import com.normenex.model.common.Location;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;
import com.normenex.utils.DateFormatUtil;
import com.normenex.widget.MyProgessLine;
import com.normenex.widget.RaiseNumberAnimTextView;
import com.normenex.widget.XListview.HorizontalListView;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 means the model changed, 0x2 its Location changed, 0x4 xbdw was set,
 * 0x8 zbdw was set and 0x10 is a full refresh. Higher bits are only set on the local copy inside
 * executeBindings, to record which branch of a condition was taken so later steps know which
 * values to build.
 */
public class ActivitiesDetailHeaderBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 20 to 39 of the array that
     * mapBindings fills. Slots 0 to 19 hold the views that carry binding expressions, which are
     * found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set through setXbdw under variable id 80. Its first item, its size and a count text feed the
     * xbdw views.
     */
    private List<String> mXbdw;

    static {
        sViewsWithIds.put(R.id.activity_detail_cover_iv, 20);
        sViewsWithIds.put(R.id.ativities_state_item_iv, 21);
        sViewsWithIds.put(R.id.activities_header_enro_progessline, 22);
        sViewsWithIds.put(R.id.activities_header_enro_num, 23);
        sViewsWithIds.put(R.id.activities_header_xb_ll, 24);
        sViewsWithIds.put(R.id.activities_header_location_ll, 25);
        sViewsWithIds.put(R.id.activities_detail_zbdw_tv1, 26);
        sViewsWithIds.put(R.id.activities_detail_content_ll, 27);
        sViewsWithIds.put(R.id.activities_detail_webview, 28);
        sViewsWithIds.put(R.id.activities_detail_header_more, 29);
        sViewsWithIds.put(R.id.activities_detail_content_more_tv, 30);
        sViewsWithIds.put(R.id.activities_detail_content_more_iv, 31);
        sViewsWithIds.put(R.id.activities_detail_header_enro_ll, 32);
        sViewsWithIds.put(R.id.activities_enro_grid, 33);
        sViewsWithIds.put(R.id.activities_enro_more, 34);
        sViewsWithIds.put(R.id.activities_detail_header_guest, 35);
        sViewsWithIds.put(R.id.activities_flow_content_ll, 36);
        sViewsWithIds.put(R.id.activities_comment_header_rg, 37);
        sViewsWithIds.put(R.id.activities_comment_header_news, 38);
        sViewsWithIds.put(R.id.activities_comment_header_hot, 39);
    }
    /**
     * Set under variable id 10 and observed as local field 0, so changes it announces reach
     * onFieldChange.
     */
    private ActivityDetailModel mActivitiesdetailheader;
    public final RadioButton activitiesCommentHeaderHot;
    public final RadioButton activitiesCommentHeaderNews;
    public final RadioGroup activitiesCommentHeaderRg;
    public final LinearLayout activitiesDetailContentLl;
    public final ImageView activitiesDetailContentMoreIv;
    public final TextView activitiesDetailContentMoreTv;
    public final TextView activitiesDetailContentTv;
    @NonNull
    private final LinearLayout rootLl;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout activitiesDetailHeaderEnroLl;
    public final HorizontalListView activitiesDetailHeaderGuest;
    public final LinearLayout activitiesDetailHeaderGuestLl;
    public final LinearLayout activitiesDetailHeaderMore;
    public final WebView activitiesDetailWebview;
    public final TextView activitiesDetailXbdwTv1;
    public final TextView activitiesDetailZbdwTv1;
    public final GridView activitiesEnroGrid;
    public final ImageView activitiesEnroMore;
    public final LinearLayout activitiesFlowContentLl;
    public final RaiseNumberAnimTextView activitiesHeaderEnroNum;
    public final MyProgessLine activitiesHeaderEnroProgessline;
    public final LinearLayout activitiesHeaderLocationLl;
    public final LinearLayout activitiesHeaderXbLl;
    public final LinearLayout activitiesHeaderZbLl;
    public final RelativeLayout activityDetailCoverIv;
    /**
     * Set under variable id 81. Only its size is used, for two visibilities and a count text.
     */
    private List<String> mZbdw;

    @NonNull
    private final SimpleDraweeView coverIv;
    @NonNull
    private final LinearLayout xbdwLl;
    @NonNull
    private final TextView xbdwCountTv;
    @NonNull
    private final TextView locationTv;
    @NonNull
    private final LinearLayout locationCityLl;
    @NonNull
    private final LinearLayout zbdwLl;
    @NonNull
    private final LinearLayout processLl;
    @NonNull
    private final TextView titleTv;
    @NonNull
    private final TextView enroNumTv;
    @NonNull
    private final TextView keyword0Tv;
    @NonNull
    private final TextView keyword1Tv;
    @NonNull
    private final TextView keyword2Tv;
    @NonNull
    private final TextView enroTimeTv;
    @NonNull
    private final TextView activityTimeTv;
    public final ImageView ativitiesStateItemIv;
    @NonNull
    public final TextView textView;

    /**
     * The 2 passed to super reserves two observable slots: slot 0 for the model and slot 1 for its
     * Location. Each view is cast from its fixed slot in the array, so the slot numbers must match
     * the layout and sViewsWithIds.
     */
    public ActivitiesDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.activitiesCommentHeaderHot = (RadioButton) bindings[39];
        this.activitiesCommentHeaderNews = (RadioButton) bindings[38];
        this.activitiesCommentHeaderRg = (RadioGroup) bindings[37];
        this.activitiesDetailContentLl = (LinearLayout) bindings[27];
        this.activitiesDetailContentMoreIv = (ImageView) bindings[31];
        this.activitiesDetailContentMoreTv = (TextView) bindings[30];
        this.activitiesDetailContentTv = (TextView) bindings[17];
        // Clears the binding tag that mapBindings used to find this view. The same is done for
        // every view taken from slots 0 to 19.
        this.activitiesDetailContentTv.setTag(null);
        this.activitiesDetailHeaderEnroLl = (LinearLayout) bindings[32];
        this.activitiesDetailHeaderGuest = (HorizontalListView) bindings[35];
        this.activitiesDetailHeaderGuestLl = (LinearLayout) bindings[18];
        this.activitiesDetailHeaderGuestLl.setTag(null);
        this.activitiesDetailHeaderMore = (LinearLayout) bindings[29];
        this.activitiesDetailWebview = (WebView) bindings[28];
        this.activitiesDetailXbdwTv1 = (TextView) bindings[9];
        this.activitiesDetailXbdwTv1.setTag(null);
        this.activitiesDetailZbdwTv1 = (TextView) bindings[26];
        this.activitiesEnroGrid = (GridView) bindings[33];
        this.activitiesEnroMore = (ImageView) bindings[34];
        this.activitiesFlowContentLl = (LinearLayout) bindings[36];
        this.activitiesHeaderEnroNum = (RaiseNumberAnimTextView) bindings[23];
        this.activitiesHeaderEnroProgessline = (MyProgessLine) bindings[22];
        this.activitiesHeaderLocationLl = (LinearLayout) bindings[25];
        this.activitiesHeaderXbLl = (LinearLayout) bindings[24];
        this.activitiesHeaderZbLl = (LinearLayout) bindings[14];
        this.activitiesHeaderZbLl.setTag(null);
        this.activityDetailCoverIv = (RelativeLayout) bindings[20];
        this.ativitiesStateItemIv = (ImageView) bindings[21];
        // Slot 0 is the layout root, which carries the layout tag checked in bind.
        this.rootLl = (LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.coverIv = (SimpleDraweeView) bindings[1];
        this.coverIv.setTag(null);
        this.xbdwLl = (LinearLayout) bindings[10];
        this.xbdwLl.setTag(null);
        this.xbdwCountTv = (TextView) bindings[11];
        this.xbdwCountTv.setTag(null);
        this.locationTv = (TextView) bindings[12];
        this.locationTv.setTag(null);
        this.locationCityLl = (LinearLayout) bindings[13];
        this.locationCityLl.setTag(null);
        this.zbdwLl = (LinearLayout) bindings[15];
        this.zbdwLl.setTag(null);
        this.processLl = (LinearLayout) bindings[19];
        this.processLl.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.enroNumTv = (TextView) bindings[3];
        this.enroNumTv.setTag(null);
        this.keyword0Tv = (TextView) bindings[4];
        this.keyword0Tv.setTag(null);
        this.keyword1Tv = (TextView) bindings[5];
        this.keyword1Tv.setTag(null);
        this.keyword2Tv = (TextView) bindings[6];
        this.keyword2Tv.setTag(null);
        this.enroTimeTv = (TextView) bindings[7];
        this.enroTimeTv.setTag(null);
        this.activityTimeTv = (TextView) bindings[8];
        this.activityTimeTv.setTag(null);
        this.textView = (TextView) bindings[16];
        this.textView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x10. Every
                // group mask in executeBindings includes 0x10, so all groups rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches variable ids 10, 80 and 81. A value that is not of the cast type throws
        // ClassCastException. Any other id returns false, which tells the caller this layout has
        // no such variable.
        if (10 == variableId) {
            setActivitiesdetailheader((ActivityDetailModel) variable);
        }
        else if (80 == variableId) {
            setXbdw((List<String>) variable);
        }
        else if (81 == variableId) {
            setZbdw((List<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivitiesdetailheader(@Nullable ActivityDetailModel activitiesdetailheader) {
        // Moves the slot 0 listener from the old model to the new one, or drops it on null, so
        // later property changes of the new model raise bit 0x1 through onChangeDetail.
        updateRegistration(0, activitiesdetailheader);
        this.mActivitiesdetailheader = activitiesdetailheader;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every model-derived group, including the
            // location group.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding itself, which is an observable, that
        // variable 10 changed.
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row lead to a single pass.
        super.requestRebind();
    }
    @Nullable
    public ActivityDetailModel getActivitiesdetailheader() {
        return mActivitiesdetailheader;
    }

    public void setXbdw(List<String> xbdw) {
        this.mXbdw = xbdw;
        synchronized(this) {
            // Bit 0x4 lies only in the 0x14 mask, so only the xbdw views are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public List<String> getXbdw() {
        return mXbdw;
    }

    public void setZbdw(List<String> zbdw) {
        this.mZbdw = zbdw;
        synchronized(this) {
            // Bit 0x8 lies only in the 0x18 mask, so only the zbdw views are rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public List<String> getZbdw() {
        return mZbdw;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for the
        // Location. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((ActivityDetailModel) object, fieldId);
            case 1 :
                return onChangeDetailLocation((Location) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(ActivityDetailModel Detail, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the catch-all id for a change of the whole object, is handled. A
            // notification for a single property with any other id returns false and does not
            // redraw.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailLocation(Location Location, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 lies only in the 0x13 mask, so a Location change rewrites only the location
            // text and the visibility tied to it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits in mDirtyFlags and gets its own pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model all of these keep their defaults: sizes 0 and strings null. Every
        // model group then hides its optional views.
        boolean detailNumberOfExpectedNotNegative1 = false;
        String detailLocationCity = null;
        int detailKeywordsSizeGt1VisibleGone = 0;
        String detailKeywords2 = null;
        int detailGuestsSize = 0;
        int detailKeywordsSize = 0;
        String xbdw0 = null;
        String detailLocationCityArea = null;
        int detailNumberOfExpected = 0;
        int detailProcessSize = 0;
        int detailProcessSizeGt0VisibleGone = 0;
        String keyword1Text = null;
        boolean detailKeywordsSizeGt1 = false;
        String detailKeywords1 = null;
        String detailLocationArea = null;
        List<String> detailKeywords = null;
        int detailGuestsSizeGt0VisibleGone = 0;
        int detailKeywordsSizeGt0VisibleGone = 0;
        boolean detailKeywordsSizeGt0 = false;
        ActivityDetailModel detail = mActivitiesdetailheader;
        int xbdwSize = 0;
        String activityTimeText = null;
        int zbdwSize = 0;
        String detailKeywords0 = null;
        String enroNumText = null;
        String detailEndOfEnrollment = null;
        boolean detailLocationNotNull = false;
        String detailStartOfActivity = null;
        String detailEndOfActivity = null;
        String locationText = null;
        String detailTitle = null;
        int zbdwSizeGt0VisibleGone = 0;
        Location detailLocation = null;
        List<ActivityGuest> detailGuests = null;
        String zbdwCountText = null;
        String detailStartOfEnrollment = null;
        String keyword0Text = null;
        int locationCityAreaLength = 0;
        List<String> xbdw = mXbdw;
        int xbdwSizeGt1VisibleGone = 0;
        List<String> zbdw = mZbdw;
        int detailKeywordsSizeGt2VisibleGone = 0;
        String detailCover = null;
        String expectedCountText = null;
        int locationCityAreaLengthGt15VisibleGone = 0;
        String xbdwCountText = null;
        List<ActivityProcess> detailProcess = null;
        String enroTimeText = null;
        int zbdwSizeGt1VisibleGone = 0;
        boolean detailKeywordsSizeGt2 = false;
        String detailBrief = null;
        String keyword2Text = null;

        if ((dirtyFlags & 0x13L) != 0) {
            // The model fields are read only for 0x1 or 0x10. A change of the Location alone (0x2)
            // skips this block, and the writes under the same mask are skipped too.
            if ((dirtyFlags & 0x11L) != 0) {
                if (detail != null) {
                    detailNumberOfExpected = detail.getNumberOfExpected();
                    detailKeywords = detail.getKeywords();
                    detailEndOfEnrollment = detail.getEndOfEnrollment();
                    detailStartOfActivity = detail.getStartOfActivity();
                    detailEndOfActivity = detail.getEndOfActivity();
                    detailTitle = detail.getTitle();
                    detailGuests = detail.getGuests();
                    detailStartOfEnrollment = detail.getStartOfEnrollment();
                    detailCover = detail.getCover();
                    detailProcess = detail.getProcess();
                    detailBrief = detail.getBrief();
                }
                // -1 means no expected number was given
                detailNumberOfExpectedNotNegative1 = detailNumberOfExpected != -1;
                // The start and end strings are handed to DateFormatUtil as pairs. Both are null
                // when the model is null.
                activityTimeText = DateFormatUtil.FormatTimeCompare(detailStartOfActivity, detailEndOfActivity);
                enroTimeText = DateFormatUtil.FormatTimeCompare(detailStartOfEnrollment, detailEndOfEnrollment);
                if ((dirtyFlags & 0x11L) != 0) {
                    // Records which branch applies so the expected-count string is built only when
                    // it will be shown. For example, 50 sets 0x10000 and later gives tv1 text +
                    // "50" + tv2 text, while -1 sets 0x8000 and the tv0 string is used.
                    if (detailNumberOfExpectedNotNegative1) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (detailKeywords != null) {
                    detailKeywordsSize = detailKeywords.size();
                }
                if (detailGuests != null) {
                    detailGuestsSize = detailGuests.size();
                }
                if (detailProcess != null) {
                    detailProcessSize = detailProcess.size();
                }
                // Keyword slot n is shown only when the size is greater than n. For example, two
                // keywords make slots 0 and 1 VISIBLE with their texts, while slot 2 becomes GONE
                // with text "".
                detailKeywordsSizeGt1 = detailKeywordsSize > 1;
                detailKeywordsSizeGt0 = detailKeywordsSize > 0;
                detailKeywordsSizeGt2 = detailKeywordsSize > 2;
                boolean detailGuestsSizeGt0 = detailGuestsSize > 0;
                boolean detailProcessSizeGt0 = detailProcessSize > 0;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (detailKeywordsSizeGt1) {
                        // 0x400 marks that keyword 1 will be read later, and 0x40 or 0x200 record
                        // the other branch. The pairs set below follow the same pattern for
                        // keywords 0 and 2.
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (detailKeywordsSizeGt0) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (detailKeywordsSizeGt2) {
                        // 0x100000000 lies past bit 31, which is why the flags are kept in a long.
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (detailGuestsSizeGt0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (detailProcessSizeGt0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                detailKeywordsSizeGt1VisibleGone = detailKeywordsSizeGt1 ? View.VISIBLE : View.GONE;
                detailKeywordsSizeGt0VisibleGone = detailKeywordsSizeGt0 ? View.VISIBLE : View.GONE;
                detailKeywordsSizeGt2VisibleGone = detailKeywordsSizeGt2 ? View.VISIBLE : View.GONE;
                detailGuestsSizeGt0VisibleGone = detailGuestsSizeGt0 ? View.VISIBLE : View.GONE;
                detailProcessSizeGt0VisibleGone = detailProcessSizeGt0 ? View.VISIBLE : View.GONE;
            }
            // The Location is read outside the model-only block, so a change of the Location alone
            // (0x2) still picks up the current object.
            if (detail != null) {
                detailLocation = detail.getLocation();
            }
            // Registering slot 1 on every pass makes the listener follow whatever Location the
            // model holds now. A null Location removes the listener.
            updateRegistration(1, detailLocation);
            if (detailLocation != null) {
                detailLocationCity = detailLocation.getCity();
                detailLocationArea = detailLocation.getArea();
            }
            detailLocationNotNull = detailLocation != null;
            if ((dirtyFlags & 0x13L) != 0) {
                if (detailLocationNotNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // By Java string rules a null city or area is appended as the text "null", so the sum
            // is never null. If the combined string has 16 characters, 16 > 15 and locationCityLl
            // becomes VISIBLE; with 15 characters it becomes GONE.
            String detailLocationCityWithSuffix = detailLocationCity + locationCityLl.getResources().getString(R.string.city);
            String detailLocationCityWithArea = detailLocationCityWithSuffix + detailLocationArea;
            if (detailLocationCityWithArea != null) {
                locationCityAreaLength = detailLocationCityWithArea.length();
            }
            boolean locationCityAreaLengthGt15 = locationCityAreaLength > 15;
            if ((dirtyFlags & 0x13L) != 0) {
                if (locationCityAreaLengthGt15) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            locationCityAreaLengthGt15VisibleGone = locationCityAreaLengthGt15 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (xbdw != null) {
                // ViewDataBinding.getFromList returns null for an index outside the list, so an
                // empty list gives a null first item instead of an exception.
                xbdw0 = getFromList(xbdw, 0);
                xbdwSize = xbdw.size();
            }
            // For example, three items give "3" followed by the tv4 string, and xbdwLl becomes
            // VISIBLE because 3 > 1. A null or empty list gives "0" plus the string, a null first
            // item and a GONE xbdwLl.
            xbdwCountText = xbdwSize + xbdwCountTv.getResources().getString(R.string.activities_detail_header_tv4);
            boolean xbdwSizeGt1 = xbdwSize > 1;
            if ((dirtyFlags & 0x14L) != 0) {
                if (xbdwSizeGt1) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            xbdwSizeGt1VisibleGone = xbdwSizeGt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (zbdw != null) {
                zbdwSize = zbdw.size();
            }
            // For example, size 0 hides both zbdw layouts. Size 1 shows activitiesHeaderZbLl but
            // keeps zbdwLl GONE. Size 2 or more shows both.
            boolean zbdwSizeGt0 = zbdwSize > 0;
            zbdwCountText = zbdwSize + textView.getResources().getString(R.string.activities_detail_header_tv4);
            boolean zbdwSizeGt1 = zbdwSize > 1;
            if ((dirtyFlags & 0x18L) != 0) {
                if (zbdwSizeGt0) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (zbdwSizeGt1) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            zbdwSizeGt0VisibleGone = zbdwSizeGt0 ? View.VISIBLE : View.GONE;
            zbdwSizeGt1VisibleGone = zbdwSizeGt1 ? View.VISIBLE : View.GONE;
        }
        // Only the model branch sets this bit, and only when the expected number is not -1. The
        // resource strings are joined around the number.
        if ((dirtyFlags & 0x10000L) != 0) {
            String detailNumberOfExpectedString = String.valueOf(detailNumberOfExpected);
            String expectedCountPrefix = enroNumTv.getResources().getString(R.string.activities_detail_header_tv1) + detailNumberOfExpectedString;
            expectedCountText = expectedCountPrefix + enroNumTv.getResources().getString(R.string.activities_detail_header_tv2);
        }
        // Each keyword read needs both the derived bit for size > index and a non-null list. For
        // example, with two keywords only 0x400 and 0x400000 are set, so index 2 is never read.
        if ((dirtyFlags & 0x100000000L) != 0 && detailKeywords != null) {
            detailKeywords2 = getFromList(detailKeywords, 2);
        }
        if ((dirtyFlags & 0x400L) != 0 && detailKeywords != null) {
            detailKeywords1 = getFromList(detailKeywords, 1);
        }
        if ((dirtyFlags & 0x400000L) != 0 && detailKeywords != null) {
            detailKeywords0 = getFromList(detailKeywords, 0);
        }
        // Rebuilt from locationTv resources only when the Location is non-null (bit 0x40000). This
        // copy is the displayed text, while the earlier copy was used only to measure length.
        if ((dirtyFlags & 0x40000L) != 0) {
            String locationCityWithSuffix = detailLocationCity + locationTv.getResources().getString(R.string.city);
            detailLocationCityArea = locationCityWithSuffix + detailLocationArea;
        }
        // Each keyword text falls back to "" when its slot is hidden, so a TextView that becomes
        // GONE does not keep an old keyword.
        if ((dirtyFlags & 0x11L) != 0) {
            keyword1Text = detailKeywordsSizeGt1 ? detailKeywords1 : "";
            // Shows the expected count text when a number was given, otherwise the tv0 string.
            enroNumText = detailNumberOfExpectedNotNegative1 ? expectedCountText : enroNumTv.getResources().getString(R.string.activities_detail_header_tv0);
            keyword0Text = detailKeywordsSizeGt0 ? detailKeywords0 : "";
            keyword2Text = detailKeywordsSizeGt2 ? detailKeywords2 : "";
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null Location shows an empty string rather than the concatenated null text.
            locationText = detailLocationNotNull ? detailLocationCityArea : "";
        }

        // Writes are grouped by the same masks as the computations, so a change to one variable
        // leaves the views of the other groups untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.activitiesDetailContentTv, detailBrief);
            this.activitiesDetailHeaderGuestLl.setVisibility(detailGuestsSizeGt0VisibleGone);
            // The cover string and the image view are passed to loadImage on every model pass,
            // even when the cover is null.
            CaigenActivityParticipantBean.loadImage(this.coverIv, detailCover);
            this.processLl.setVisibility(detailProcessSizeGt0VisibleGone);
            TextViewBindingAdapter.setText(this.titleTv, detailTitle);
            TextViewBindingAdapter.setText(this.enroNumTv, enroNumText);
            TextViewBindingAdapter.setText(this.keyword0Tv, keyword0Text);
            this.keyword0Tv.setVisibility(detailKeywordsSizeGt0VisibleGone);
            TextViewBindingAdapter.setText(this.keyword1Tv, keyword1Text);
            this.keyword1Tv.setVisibility(detailKeywordsSizeGt1VisibleGone);
            TextViewBindingAdapter.setText(this.keyword2Tv, keyword2Text);
            this.keyword2Tv.setVisibility(detailKeywordsSizeGt2VisibleGone);
            TextViewBindingAdapter.setText(this.enroTimeTv, enroTimeText);
            TextViewBindingAdapter.setText(this.activityTimeTv, activityTimeText);
        }
        // The text of the first item and the count text are written even when xbdwLl is GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.activitiesDetailXbdwTv1, xbdw0);
            this.xbdwLl.setVisibility(xbdwSizeGt1VisibleGone);
            TextViewBindingAdapter.setText(this.xbdwCountTv, xbdwCountText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.activitiesHeaderZbLl.setVisibility(zbdwSizeGt0VisibleGone);
            this.zbdwLl.setVisibility(zbdwSizeGt1VisibleGone);
            TextViewBindingAdapter.setText(this.textView, zbdwCountText);
        }
        // This group runs for 0x1, 0x2 or 0x10, matching the mask under which the location values
        // were computed.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.locationTv, locationText);
            this.locationCityLl.setVisibility(locationCityAreaLengthGt15VisibleGone);
        }
    }
    @NonNull
    public static ActivitiesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitiesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding
        // created for its root.
        return (ActivitiesDetailHeaderBinding)DataBindingUtil.<ActivitiesDetailHeaderBinding>inflate(inflater, R.layout.activity_activities_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitiesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitiesDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.activity_activities_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitiesDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitiesDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written for this layout identifies it. Any other view, including a child of
        // this layout, throws RuntimeException here.
        if (!"layout/activity_activities_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creating the binding maps the views, tags the root and schedules the first full binding
        // pass.
        return new ActivitiesDetailHeaderBinding(bindingComponent, view);
    }
}
