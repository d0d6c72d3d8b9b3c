/*
 * Holds the views of one activities list item and fills them from an ActivitiesList model: a cover
 * image, a title, a start-date row and a city row. Setting the model through setActivitieslist or
 * setVariable sets bits in mDirtyFlags and asks for a rebind, and so does a full change reported
 * by the model or by its Location. executeBindings later takes and clears those bits and updates
 * only the views they cover. The constructor maps the inflated layout into ten view slots, and the
 * static inflate and bind methods build an instance from a layout or from an existing view.
 */
package com.normenex;

import android.databinding.ViewDataBinding;

public class ActivitiesMainItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 7 to 9 are reached by id only and get no bound values; slots 0 to 6 are the
     * views this class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ativities_state_item_iv, 7);
        sViewsWithIds.put(R.id.activity_main_item_enro_state, 8);
        sViewsWithIds.put(R.id.activity_main_item_zbdw_tv, 9);
    }

    public final android.widget.ImageView activityMainItemEnroState;
    public final android.widget.TextView activityMainItemZbdwTv;
    public final android.widget.LinearLayout activtiMainItemLl;
    public final android.widget.ImageView ativitiesStateItemIv;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private com.normenex.model.activities.ActivitiesList mActivitieslist;
    /**
     * 0x1 means the item model was set or reported a full change, 0x2 means its Location reported
     * a full change, and 0x4 means every view must be rebound; the starting -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivitiesMainItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 reserves two observer slots: slot 0 for the item model and slot 1 for the Location
        // read from it.
        super(bindingComponent, root, 2);
        // Walks the root view into a ten-entry array indexed by the slot numbers, so each cast
        // below must match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityMainItemEnroState = (android.widget.ImageView) bindings[8];
        this.activityMainItemZbdwTv = (android.widget.TextView) bindings[9];
        this.activtiMainItemLl = (android.widget.LinearLayout) bindings[0];
        // The tag on a bound view is cleared once the view has been mapped to its field.
        this.activtiMainItemLl.setTag(null);
        this.ativitiesStateItemIv = (android.widget.ImageView) bindings[7];
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starting from 0x4 makes the first executeBindings fill every view, even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Only variable id 11 is accepted; any other id returns false, telling the caller the
            // variable does not belong to this layout.
            case 11 :
                setActivitieslist((com.normenex.model.activities.ActivitiesList) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivitieslist(com.normenex.model.activities.ActivitiesList activitieslist) {
        // Puts the new model in observer slot 0, so its later change notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, activitieslist);
        this.mActivitieslist = activitieslist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 11 as changed to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.normenex.model.activities.ActivitiesList getActivitieslist() {
        return mActivitieslist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 0 for the item model, 1 for the
        // Location taken from it in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitieslist((com.normenex.model.activities.ActivitiesList) object, fieldId);
            case 1 :
                return onChangeActivitieslistLocation((com.normenex.model.common.Location) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitieslist(com.normenex.model.activities.ActivitiesList Activitieslist, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the model dirty; notices for single fields return
            // false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivitieslistLocation(com.normenex.model.common.Location activitieslistLocation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x2 reaches only the location row; the cover, title and date views keep
                    // their current values.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while binding set
            // fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int datesVisibility = 0;
        int locationVisibility = 0;
        java.lang.String startOfActivityText = null;
        java.lang.String startOfActivity = null;
        boolean startOfActivityNotNull = false;
        boolean locationNotNull = false;
        com.normenex.model.activities.ActivitiesList activitieslist = mActivitieslist;
        boolean endOfActivityNotNull = false;
        java.lang.String title = null;
        java.lang.String endOfActivity = null;
        boolean cityNotEmpty = false;
        java.lang.String city = null;
        com.normenex.model.common.Location location = null;
        java.lang.String cover = null;

        // 0x7 covers any dirty reason, while 0x5 (model set or full rebind) is needed for the
        // cover, title and date values, which a Location change alone leaves untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (activitieslist != null) {
                    startOfActivity = activitieslist.getStartOfActivity();
                    title = activitieslist.getTitle();
                    cover = activitieslist.getCover();
                }
                // This call is made even when startOfActivity is null, for example when no model
                // is set.
                startOfActivityText = com.normenex.utils.DateFormatUtil.DateFormatToStringActivity(startOfActivity);
                startOfActivityNotNull = startOfActivity != null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (startOfActivityNotNull) {
                        // Bits from 0x8 up live only in this local copy and record which way a
                        // condition went; 0x100 means a start date exists, so the end date is read
                        // below.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if (activitieslist != null) {
                location = activitieslist.getLocation();
            }
            // Slot 1 is registered again on every pass, so the observed Location follows whatever
            // the model returns now; with no model or no location, null is registered.
            updateRegistration(1, location);
            locationNotNull = location != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (locationNotNull) {
                    // 0x400 records that a Location exists, so the city check below runs; without
                    // it cityNotEmpty stays false.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (location != null) {
                city = location.getCity();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            cityNotEmpty = !android.text.TextUtils.isEmpty(city);
        }
        // The end date is read only when a start date exists; for example, a start date with a
        // null end gives endOfActivityNotNull false, so the date row is hidden.
        if ((dirtyFlags & 0x100L) != 0) {
            if (activitieslist != null) {
                endOfActivity = activitieslist.getEndOfActivity();
            }
            endOfActivityNotNull = endOfActivity != null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the date row needs both a start and an end
            boolean showDates = startOfActivityNotNull ? endOfActivityNotNull : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (showDates) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden date row takes no space in the item.
            datesVisibility = showDates ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the location row needs a location with a non-empty city
            boolean showLocation = locationNotNull ? cityNotEmpty : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (showLocation) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A Location whose city is null or "" gives GONE, the same result as having no
            // Location at all.
            locationVisibility = showLocation ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Cover, title, date-row visibility and start text are written only for 0x5; cover and
            // title are null when no model is set.
            com.normenex.sdk.model.activity.CaigenActivityParticipantBean.loadImage(this.mboundView1, cover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView3.setVisibility(datesVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, startOfActivityText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView5.setVisibility(locationVisibility);
            // The city text is written even when the row is hidden, so the TextView holds null
            // when there is no Location.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, city);
        }
    }

    public static ActivitiesMainItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesMainItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return android.databinding.DataBindingUtil.<ActivitiesMainItemBinding>inflate(inflater, R.layout.activities_main_item, root, attachToRoot, bindingComponent);
    }
    public static ActivitiesMainItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesMainItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root's tag is checked before
        // mapping.
        return bind(inflater.inflate(R.layout.activities_main_item, null, false), bindingComponent);
    }
    public static ActivitiesMainItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesMainItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view, or a view with no tag, throws
        // RuntimeException instead of being mapped with the wrong slots.
        if (!"layout/activities_main_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesMainItemBinding(bindingComponent, view);
    }
}
