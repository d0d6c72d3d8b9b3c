/*
 * Keeps a list item's title and time text in step with an ActivityMessage, and also exposes its
 * checkbox, image view and inner RelativeLayout as fields. setActivitymessagelist stores the
 * message, registers it as observed field 0 and sets dirty bit 0x1; when the message reports a
 * change for field id 0, onFieldChange sets the same bit. That bit, or bit 0x2 from invalidateAll,
 * makes executeBindings read the title and time, format the time with
 * DateFormatUtil.FormatMessageTime, and write both strings into the two text views that have no
 * ids.
 */
package com.normenex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normenex.R;
import com.normenex.utils.DateFormatUtil;

public class ActivityMessageListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only three views have ids, at slots 3 to 5; slots 1 and 2 are the text views, which
	 * mapBindings finds by their binding tags instead, and slot 0 is the root.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.activity_message_list_isdel_check, 3);
		sViewsWithIds.put(R.id.activity_message_list_isread_iv, 4);
		sViewsWithIds.put(R.id.activity_message_list_item_come_rl, 5);
	}
    public final android.widget.CheckBox activityMessageListIsdelCheck;
    public final android.widget.ImageView activityMessageListIsreadIv;
    public final android.widget.RelativeLayout activityMessageListItemComeRl;
    /**
     * Current message; may be null, and then the title view gets null and the time view gets
     * whatever the formatter returns for null.
     */
    private com.normenex.model.message.ActivityMessage mActivitymessagelist;


    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    // bit 0x1: activitymessagelist changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public ActivityMessageListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 reserves one observable field slot, which the setter fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Six slots: the root, two tagged text views and three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityMessageListIsdelCheck = (android.widget.CheckBox) bindings[3];
        this.activityMessageListIsreadIv = (android.widget.ImageView) bindings[4];
        this.activityMessageListItemComeRl = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were found by their binding tags, so the tags are cleared once the views are
        // captured.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; executeBindings tests it together with 0x1 through the
                // mask 0x3.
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
    /**
     * 12 is the only id accepted, the same one the setter passes to notifyPropertyChanged; any
     * other id returns false so the caller can tell it was not bound.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 12 :
                setActivitymessagelist((com.normenex.model.message.ActivityMessage) variable);
                return true;
        }
        return false;
    }

    public void setActivitymessagelist(com.normenex.model.message.ActivityMessage Activitymessagelist) {
        // Registration comes first, so the previous message stops reporting to this binding and
        // the new one, if not null, reports as local field 0.
        updateRegistration(0, Activitymessagelist);
        this.mActivitymessagelist = Activitymessagelist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself that property 12 changed, separate from the
        // view rebind queued next.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.normenex.model.message.ActivityMessage getActivitymessagelist() {
        return mActivitymessagelist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, filled by the setter's updateRegistration call.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitymessagelist((com.normenex.model.message.ActivityMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitymessagelist(com.normenex.model.message.ActivityMessage Activitymessagelist, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the message marks the binding dirty; other ids return false and
            // cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this whole pass uses one message; a setter call during the
        // pass sets its dirty bit again for the next pass.
        com.normenex.model.message.ActivityMessage activitymessagelist = mActivitymessagelist;
        java.lang.String activitymessagelistTimeGetTime = null;
        java.lang.String dateFormatUtilGetMessageTime = null;
        java.lang.String activitymessagelistTitle = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read; after the setter they are 0x1, which is also nonzero. Zero flags skip both blocks
        // and leave the text views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message, title and time stay null, and FormatMessageTime is still
                // called with null.
                if (activitymessagelist != null) {
                    // read activitymessagelist.title
                    activitymessagelistTitle = activitymessagelist.getTitle();
                    // read activitymessagelist.time
                    activitymessagelistTimeGetTime = activitymessagelist.getTime();
                }


            // read DateFormatUtil.FormatMessageTime(activitymessagelist.time)
            dateFormatUtilGetMessageTime = DateFormatUtil.FormatMessageTime(activitymessagelistTimeGetTime);
        }
        // Same mask as above, so the strings are written exactly when they have just been
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activitymessagelistTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateFormatUtilGetMessageTime);
        }
    }


    public static ActivityMessageListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_message_list_item, null, false), bindingComponent);
    }
    public static ActivityMessageListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageListItemBinding>inflate(inflater, R.layout.activity_message_list_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails the check and throws before any field is
        // cast.
        if (!"layout/activity_message_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageListItemBinding(bindingComponent, view);
    }
}
