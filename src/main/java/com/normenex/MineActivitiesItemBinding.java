/*
 * Holds the views of one mine_activities_item row and fills them from an ActivityDetailModel.
 * setMineactivities stores the model, starts observing it and sets dirty bit 0x2, and a change
 * reported by the model or its Location comes in through onFieldChange and sets bit 0x2 or 0x1.
 * executeBindings runs after requestRebind, takes and clears mDirtyFlags under the lock, then
 * rereads only what the set bits cover: bits 0x6 refresh cover, title and date, and bits 0x7
 * refresh the location row. Every static inflate and bind method ends in the constructor.
 */
package com.normenex;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MineActivitiesItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 7 to 9, after the tagged slots
     * 0 to 6, so the array passed to mapBindings needs 10 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineactivities_state_item_iv, 7);
        sViewsWithIds.put(R.id.mineactivities_item_enro_state, 8);
        sViewsWithIds.put(R.id.mine_activity_item_zbdw_tv, 9);
    }
    public final android.widget.TextView mineActivityItemZbdwTv;
    private final android.widget.LinearLayout locationLayout;
    private final android.widget.LinearLayout itemLayout;
    public final android.widget.ImageView mineactivitiesItemEnroState;
    private final android.widget.TextView dateText;
    private final android.widget.LinearLayout dateLayout;
    private final android.widget.TextView locationText;
    public final android.widget.ImageView mineactivitiesStateItemIv;
    private final com.facebook.drawee.view.SimpleDraweeView cover;
    private final android.widget.TextView title;
    private com.normenex.model.activities.ActivityDetailModel mMineactivities;

    public MineActivitiesItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves local field ids 0 (the Location) and 1 (the model), which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mineActivityItemZbdwTv = (android.widget.TextView) bindings[9];
        this.locationLayout = (android.widget.LinearLayout) bindings[5];
        // Views driven by expressions have their lookup tag cleared once mapped, and the three
        // id-only views in slots 7 to 9 are left as they are.
        this.locationLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mineactivitiesItemEnroState = (android.widget.ImageView) bindings[8];
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[3];
        this.dateLayout.setTag(null);
        this.locationText = (android.widget.TextView) bindings[6];
        this.locationText.setTag(null);
        this.mineactivitiesStateItemIv = (android.widget.ImageView) bindings[7];
        this.cover = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.cover.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 falls inside both the 0x6 and 0x7 masks tested in executeBindings, so a full
        // invalidation refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation or setter until executeBindings copies and zeroes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 32 is the same variable id that setMineactivities passes to notifyPropertyChanged,
            // and any other id is reported as not handled.
            case 32 :
                setMineactivities((com.normenex.model.activities.ActivityDetailModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMineactivities(com.normenex.model.activities.ActivityDetailModel Mineactivities) {
        // Slot 1 moves observation to the new model so its later changes reach
        // onChangeMineactivities; with a null model every read value stays null and both optional
        // rows end up GONE.
        updateRegistration(1, Mineactivities);
        this.mMineactivities = Mineactivities;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.normenex.model.activities.ActivityDetailModel getMineactivities() {
        return mMineactivities;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's Location, registered during executeBindings, and slot 1 is the
        // model itself; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMineactivitiesLocation((com.normenex.model.common.Location) object, fieldId);
            case 1 :
                return onChangeMineactivities((com.normenex.model.activities.ActivityDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineactivitiesLocation(com.normenex.model.common.Location MineactivitiesLocation, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts here, so any other property id returns
            // false and leaves the row clean.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMineactivities(com.normenex.model.activities.ActivityDetailModel Mineactivities, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineactivitiesStartOfActivity = null;
        int locationLayoutVisibility = 0;
        java.lang.String startOfActivityText = null;
        java.lang.String mineactivitiesTitle = null;
        com.normenex.model.activities.ActivityDetailModel mineactivities = mMineactivities;
        boolean mineactivitiesStartOfActivityNotNull = false;
        boolean mineactivitiesLocationNotNull = false;
        boolean mineactivitiesLocationCityNotEmpty = false;
        boolean locationShown = false;
        java.lang.String mineactivitiesLocationCity = null;
        int dateLayoutVisibility = 0;
        boolean mineactivitiesEndOfActivityNotNull = false;
        java.lang.String mineactivitiesEndOfActivity = null;
        com.normenex.model.common.Location mineactivitiesLocation = null;
        java.lang.String mineactivitiesCover = null;

        // 0x7 means any of the three change bits is set. Cover, title and start are reread only on
        // 0x6 (a model change or a full rebind), while the location is reread on any of the three.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (mineactivities != null) {
                    // read mineactivities.cover
                    mineactivitiesCover = mineactivities.getCover();
                    // read mineactivities.startOfActivity
                    mineactivitiesStartOfActivity = mineactivities.getStartOfActivity();
                    // read mineactivities.title
                    mineactivitiesTitle = mineactivities.getTitle();
                }

                // read mineactivities.startOfActivity != null
                mineactivitiesStartOfActivityNotNull = (mineactivitiesStartOfActivity) != (null);
                // The start value is formatted even when it is null, so dateText always gets
                // whatever the helper returns.
                startOfActivityText = com.normenex.utils.DateFormatUtil.DateFormatToStringActivity(mineactivitiesStartOfActivity);

                if((dirtyFlags & 0x6L) != 0) {
                    // 0x400 marks a non-null start, and only in that case is the end time read
                    // further down.
                    if(mineactivitiesStartOfActivityNotNull) {
                            dirtyFlags |= 0x400L;
                        }
                    else {
                            dirtyFlags |= 0x200L;
                        }
                }
            }
            if (mineactivities != null) {
                // read mineactivities.location
                mineactivitiesLocation = mineactivities.getLocation();
            }
            // Registering again on each pass moves slot 0 to whatever Location the model now
            // holds, so replacing the location redirects change events.
            updateRegistration(0, mineactivitiesLocation);

                // read mineactivities.location != null
                mineactivitiesLocationNotNull = (mineactivitiesLocation) != (null);

            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 marks a non-null location, and only in that case is the city checked for
                // emptiness below.
                if(mineactivitiesLocationNotNull) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }

                if (mineactivitiesLocation != null) {
                    // read mineactivities.location.city
                    mineactivitiesLocationCity = mineactivitiesLocation.getCity();
                }
        }
        if((dirtyFlags & 0x400L) != 0) {

                if (mineactivities != null) {
                    // read mineactivities.endOfActivity
                    mineactivitiesEndOfActivity = mineactivities.getEndOfActivity();
                }

                // read mineactivities.endOfActivity != null
                mineactivitiesEndOfActivityNotNull = (mineactivitiesEndOfActivity) != (null);
        }
        // TextUtils.isEmpty treats null and "" alike, so a location whose city is null or empty is
        // not shown.
        if((dirtyFlags & 0x10L) != 0) {

                // read !android.text.TextUtils.isEmpty(mineactivities.location.city)
                mineactivitiesLocationCityNotEmpty = !android.text.TextUtils.isEmpty(mineactivitiesLocationCity);
        }
        // Example: a location with city "Paris" makes the row VISIBLE, while a null location or an
        // empty city makes it GONE. locationText is still set to the city value either way.
        if((dirtyFlags & 0x7L) != 0) {

                // read mineactivities.location != null? !android.text.TextUtils.isEmpty(mineactivities.location.city) : false
                locationShown = ((mineactivitiesLocationNotNull)) ? (mineactivitiesLocationCityNotEmpty) : (false);
            if((dirtyFlags & 0x7L) != 0) {
                if(locationShown) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }

                locationLayoutVisibility = ((locationShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The start-not-null variable is reused to mean that both times are present. With start
        // set and end null, or with start null, the date row is GONE although dateText still gets
        // the formatted start.
        if((dirtyFlags & 0x6L) != 0) {

                // read mineactivities.startOfActivity != null? mineactivities.endOfActivity != null : false
                mineactivitiesStartOfActivityNotNull = ((mineactivitiesStartOfActivityNotNull)) ? (mineactivitiesEndOfActivityNotNull) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(mineactivitiesStartOfActivityNotNull) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }

                dateLayoutVisibility = ((mineactivitiesStartOfActivityNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Model fields are written only on bits 0x6, so a change to the Location alone (0x1)
        // leaves cover, title and date as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the cover view and the cover string, possibly null, to the static loadImage
            // helper.
            com.normenex.sdk.model.activity.CaigenActivityParticipantBean.loadImage(this.cover, mineactivitiesCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, startOfActivityText);
            this.dateLayout.setVisibility(dateLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, mineactivitiesTitle);
        }
        // Runs on any change bit, because both a model swap and a Location change can alter
        // visibility and city.
        if ((dirtyFlags & 0x7L) != 0) {
            this.locationLayout.setVisibility(locationLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, mineactivitiesLocationCity);
        }
    }

    public static MineActivitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (MineActivitiesItemBinding) DataBindingUtil.inflate(inflater, R.layout.mine_activities_item, root,
                attachToRoot, bindingComponent);
    }

    public static MineActivitiesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivitiesItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.mine_activities_item, null, false), bindingComponent);
    }

    public static MineActivitiesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivitiesItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout tag is accepted, and any other tag, including
        // null, throws.
        if (!"layout/mine_activities_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineActivitiesItemBinding(bindingComponent, view);
    }

    // 0x1: location changed, 0x2: mineactivities changed, 0x4: rebind all; higher bits select branches
    private long mDirtyFlags = 0xffffffffffffffffL;
}
