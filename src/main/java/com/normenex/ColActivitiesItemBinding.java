/*
 * Shows one collected activity as a list row: the cover goes to an image helper, the title
 * straight to a text view, and the start date through a formatter. setColactivities, called
 * directly or through setVariable, registers the item for change events, marks bit 0x1 and
 * schedules a rebind. A full change event from the item marks the same bit. executeBindings then
 * reads the item's getters under one check of bits 0x1 and 0x2 and writes all three views
 * together, so any change refreshes all of them.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one ActivitiesList to a collected-activity row: cover image, title and start date text.
 * The state badge, the enroll picture and the sponsor text are set by the adapters through the
 * views exposed by id.
 */
public class ColActivitiesItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView colactivitiesItemEnroState;
    public final TextView colactivitiesItemZbdwTv;
    public final ImageView colactivitiesStateItemIv;
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * The current item; until a caller sets one it is null, and the views then receive null
     * values.
     */
    private com.normenex.model.activities.ActivitiesList mColactivities;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colactivities_state_item_iv, 4);
        sViewsWithIds.put(R.id.colactivities_item_enro_state, 5);
        sViewsWithIds.put(R.id.colactivities_item_zbdw_tv, 6);
    }

    public ColActivitiesItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which holds the current item.
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0, the three views bound by expression at 1 to 3, and the three
        // id-mapped views at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.colactivitiesItemEnroState = ((ImageView) bindings[5]);
        this.colactivitiesItemZbdwTv = ((TextView) bindings[6]);
        this.colactivitiesStateItemIv = ((ImageView) bindings[4]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Each view found by its binding tag has that tag cleared, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((SimpleDraweeView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the item's 0x1, and executeBindings masks both, so a full
            // refresh is handled like an item change.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 13 is the BR id of the colactivities variable.
            case 13 :
                setColactivities((com.normenex.model.activities.ActivitiesList) variable);
                return true;
        }
        return false;
    }

    public void setColactivities(com.normenex.model.activities.ActivitiesList colactivities) {
        // Slot 0 observes the new item and stops observing the old one.
        updateRegistration(0, colactivities);
        this.mColactivities = colactivities;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so both bits can be set at once,
            // giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its item property changed.
        notifyPropertyChanged(13);
        // The view writes wait for the next scheduled pass, so several sets in a row lead to one
        // executeBindings.
        super.requestRebind();
    }
    public com.normenex.model.activities.ActivitiesList getColactivities() {
        return mColactivities;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, matching the count passed to the constructor.
            case 0 :
                return onChangeColactivities((com.normenex.model.activities.ActivitiesList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColactivities(com.normenex.model.activities.ActivitiesList colactivities, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification is handled. A notification for a single field
            // id returns false and leaves the views as they are, while returning true lets the
            // base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so that all the getter calls below read the same item.
        com.normenex.model.activities.ActivitiesList colactivities = mColactivities;
        java.lang.String cover = null;
        java.lang.String title = null;
        java.lang.String startOfActivity = null;
        java.lang.String startOfActivityText = null;

        // 0x1 is the item, 0x2 the full refresh set by invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, cover, title and start date stay null and are passed on as null.
            if (colactivities != null) {
                cover = colactivities.getCover();
                title = colactivities.getTitle();
                startOfActivity = colactivities.getStartOfActivity();
            }
            // Runs even when the item is null, so the formatter gets a null start date then.
            startOfActivityText = com.normenex.utils.DateFormatUtil.DateFormatToStringActivity(startOfActivity);
        }
        // Uses the same mask as the block above, so values computed there are always written here.
        // For example, after only setColactivities the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the image view and the cover url to this static helper, which does the
            // loading.
            com.normenex.sdk.model.activity.CaigenActivityParticipantBean.loadImage(this.mboundView1, cover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, startOfActivityText);
        }
    }


    public static ColActivitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ColActivitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ColActivitiesItemBinding)DataBindingUtil.<ColActivitiesItemBinding>inflate(inflater, com.normenex.R.layout.col_activities_item, root, attachToRoot, bindingComponent);
    }
    public static ColActivitiesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ColActivitiesItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.col_activities_item, null, false), bindingComponent);
    }
    public static ColActivitiesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ColActivitiesItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or a root already bound here whose tag was
        // cleared, fails this check and throws.
        if (!"layout/col_activities_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColActivitiesItemBinding(bindingComponent, view);
    }
}
