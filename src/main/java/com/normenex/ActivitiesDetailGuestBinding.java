/*
 * Binds one guest record to an item layout: the guest's name and job go into two text views, and
 * its picture string goes with an image view to BaseResponse.loadguestAvatar. The constructor
 * picks the views out of the inflated tree by slot index and calls invalidateAll, which marks
 * everything dirty and schedules the first bind. setActivitiesdetailguest and change events from
 * the guest both set dirty bit 0x1. executeBindings takes and clears the dirty bits under the
 * object lock and then refreshes all three views. The static inflate and bind overloads either
 * inflate the layout or check a given root's tag before wrapping it.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitiesDetailGuestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the content layout's id to slot 4; it is the one view with an id but no bound
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_item_content_ll, 4);
    }

    public final android.widget.LinearLayout guestItemContentLl;
    public final android.widget.TextView guestItemName;
    public final android.widget.TextView guestItemTitle;
    private final android.widget.LinearLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    /**
     * The guest last set. When it is null, executeBindings writes null into every view.
     */
    private com.normenex.model.activities.ActivityGuest mActivitiesdetailguest;

    public ActivitiesDetailGuestBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields: just the guest, at local field 0.
        super(bindingComponent, root, 1);
        // Five slots: 0 root, 1 image view, 2 name, 3 job title, 4 content layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guestItemContentLl = (android.widget.LinearLayout) bindings[4];
        this.guestItemName = (android.widget.TextView) bindings[2];
        // Tags are cleared only on views that have bound expressions. guestItemContentLl has none
        // and keeps its tag.
        this.guestItemName.setTag(null);
        this.guestItemTitle = (android.widget.TextView) bindings[3];
        this.guestItemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame is drawn from the current guest, even if none
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit. executeBindings tests 0x3, so this alone
                // redraws every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any variable id other than 9 returns false, telling the caller that this layout has
            // no such variable.
            case 9 :
                setActivitiesdetailguest((com.normenex.model.activities.ActivityGuest) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivitiesdetailguest(com.normenex.model.activities.ActivityGuest Activitiesdetailguest) {
        // Moves the listener in local slot 0 to the new guest, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Activitiesdetailguest);
        this.mActivitiesdetailguest = Activitiesdetailguest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 9 changed before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.normenex.model.activities.ActivityGuest getActivitiesdetailguest() {
        return mActivitiesdetailguest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiesdetailguest((com.normenex.model.activities.ActivityGuest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesdetailguest(com.normenex.model.activities.ActivityGuest Activitiesdetailguest, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Any other field id returns false and
            // triggers no rebind.
            case 0: {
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
            // Copying and zeroing the bits inside the lock means a change that arrives mid-bind
            // sets fresh bits for another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activitiesdetailguestJob = null;
        com.normenex.model.activities.ActivityGuest activitiesdetailguest = mActivitiesdetailguest;
        java.lang.String activitiesdetailguestPic = null;
        java.lang.String activitiesdetailguestName = null;

        // Example: right after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views
        // refresh even when the guest is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activitiesdetailguest != null) {
                    // read activitiesdetailguest.job
                    activitiesdetailguestJob = activitiesdetailguest.getJob();
                    // read activitiesdetailguest.pic
                    activitiesdetailguestPic = activitiesdetailguest.getPic();
                    // read activitiesdetailguest.name
                    activitiesdetailguestName = activitiesdetailguest.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.guestItemName, activitiesdetailguestName);
            TextViewBindingAdapter.setText(this.guestItemTitle, activitiesdetailguestJob);
            // The picture string may be null when no guest is set.
            com.normenex.model.base.BaseResponse.loadguestAvatar(this.mboundView1, activitiesdetailguestPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activitiesdetailguest
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivitiesDetailGuestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesDetailGuestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitiesDetailGuestBinding)DataBindingUtil.<ActivitiesDetailGuestBinding>inflate(inflater, com.normenex.R.layout.activity_detail_guest_item, root, attachToRoot, bindingComponent);
    }
    public static ActivitiesDetailGuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesDetailGuestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.normenex.R.layout.activity_detail_guest_item, null, false), bindingComponent);
    }
    public static ActivitiesDetailGuestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesDetailGuestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including a root from another layout,
        // gets a RuntimeException that names the tag it found.
        if (!"layout/activity_detail_guest_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesDetailGuestBinding(bindingComponent, view);
    }
}
