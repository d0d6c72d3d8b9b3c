package com.normenex.databinding;

import android.view.View;

import com.normenex.R;

/**
 * Binds the system_message_list_item layout to one SystemMessage, showing its title and formatted
 * time.
 */
public class SystemMessageListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_message_list_isdel_check, 3);
        sViewsWithIds.put(R.id.system_message_list_isread_iv, 4);
        sViewsWithIds.put(R.id.system_message_list_item_come_rl, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.CheckBox systemMessageListIsdelCheck;
    public final android.widget.ImageView systemMessageListIsreadIv;
    public final android.widget.RelativeLayout systemMessageListItemComeRl;
    // variables
    private com.normenex.model.message.SystemMessage mSystemmessagelist;

    /**
     * All bits set so the first pass binds both views.
     */
    private long mDirtyFlags = -1L;

    public SystemMessageListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A single observable slot, 0, holds the SystemMessage.
        super(bindingComponent, root, 1);
        // Six view slots; indexes 3 to 5 have ids only and are not written by any expression.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.systemMessageListIsdelCheck = (android.widget.CheckBox) bindings[3];
        this.systemMessageListIsreadIv = (android.widget.ImageView) bindings[4];
        this.systemMessageListItemComeRl = (android.widget.RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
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
        boolean variableSet = true;
            // 75 is the generated id of the systemmessagelist variable
            if (75 == variableId) {
                setSystemmessagelist((com.normenex.model.message.SystemMessage) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setSystemmessagelist(com.normenex.model.message.SystemMessage Systemmessagelist) {
        // Registering slot 0 moves observation to the new message; passing null stops observing
        // the old one.
        updateRegistration(0, Systemmessagelist);
        this.mSystemmessagelist = Systemmessagelist;
        synchronized(this) {
            // Bit 0x1 marks the message changed; any set bit rewrites both views because there is
            // only one mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public com.normenex.model.message.SystemMessage getSystemmessagelist() {
        return mSystemmessagelist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSystemmessagelist((com.normenex.model.message.SystemMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemmessagelist(com.normenex.model.message.SystemMessage Systemmessagelist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change to field 0 of the message is treated as a full message change and
                    // rewrites title and time.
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
            // Flags are swapped out under the lock so a change arriving during binding triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String systemmessagelistTitle = null;
        java.lang.String utilsDateFormatUtilFormatMessageTimeSystemmessagelistTime = null;
        com.normenex.model.message.SystemMessage systemmessagelist = mSystemmessagelist;
        java.lang.String systemmessagelistTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message both strings stay null, so the title is cleared and the
                // formatter receives null.
                if (systemmessagelist != null) {
                    // read systemmessagelist.title
                    systemmessagelistTitle = systemmessagelist.getTitle();
                    // read systemmessagelist.time
                    systemmessagelistTime = systemmessagelist.getTime();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // read DateFormatUtil.FormatMessageTime(systemmessagelist.time)
                    utilsDateFormatUtilFormatMessageTimeSystemmessagelistTime = com.normenex.utils.DateFormatUtil.FormatMessageTime(systemmessagelistTime);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, systemmessagelistTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilsDateFormatUtilFormatMessageTimeSystemmessagelistTime);
        }
    }

    /**
     * Inflates the layout in {@code root} and binds all variables in the layout.
     * <p>
     * This uses the default {@link android.databinding.DataBindingComponent}.
     *
     * @param inflater Inflater to use to inflate the layout.
     * @param root ViewGroup where the layout will be added.
     * @param attachToRoot True if the ViewGroup should already hold the inflated view.
     * @return Binding for the root inflated.
     */
    public static com.normenex.databinding.SystemMessageListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout in {@code root} and binds all variables in the layout.
     * <p>
     * This uses the {@link android.databinding.DataBindingComponent} argument.
     *
     * @param inflater Inflater to use to inflate the layout.
     * @param root ViewGroup where the layout will be added.
     * @param attachToRoot True if the ViewGroup should already hold the inflated view.
     * @param bindingComponent The DataBindingComponent to use.
     * @return Binding for the given root view.
     */
    public static com.normenex.databinding.SystemMessageListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normenex.databinding.SystemMessageListItemBinding>inflate(inflater, com.normenex.R.layout.system_message_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view and binds all variables in the listItem.
     * <p>
     * This uses the default {@link android.databinding.DataBindingComponent}.
     *
     * @param inflater Inflater to use to inflate the view.
     * @return Binding for the inflated view.
     */
    public static com.normenex.databinding.SystemMessageListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view and binds all variables in the listItem.
     * <p>
     * This uses the {@link android.databinding.DataBindingComponent} argument.
     *
     * @param inflater Inflater to use to inflate the view.
     * @param bindingComponent The DataBindingComponent to use.
     * @return Binding for the inflated view.
     */
    public static com.normenex.databinding.SystemMessageListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent; bind then checks the layout tag before building the binding.
        View view = inflater.inflate(com.normenex.R.layout.system_message_list_item, null, false);
        return com.normenex.databinding.SystemMessageListItemBinding.bind(view, bindingComponent);
    }
    /**
     * Binds variables in the given {@code viewRoot}.
     * <p>
     * This uses the default {@link android.databinding.DataBindingComponent}.
     *
     * @param viewRoot Root view for data binding.
     * @return Binding for the given {@code viewRoot}.
     * @throws RuntimeException if the view uses a different layout.
     */
    public static com.normenex.databinding.SystemMessageListItemBinding bind(View viewRoot) {
        return com.normenex.databinding.SystemMessageListItemBinding.bind(viewRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds variables in the given {@code viewRoot}.
     * <p>
     * This uses the {@link android.databinding.DataBindingComponent} argument.
     *
     * @param viewRoot Root view for data binding.
     * @param bindingComponent The DataBindingComponent to use.
     * @return Binding for the given view.
     * @throws RuntimeException if the view uses a different layout.
     */
    public static com.normenex.databinding.SystemMessageListItemBinding bind(View viewRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout for this Binding.
        if (!"layout/system_message_list_item_0".equals(viewRoot.getTag())) {
            // Roots from any other layout are refused here before any view is cast.
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new com.normenex.databinding.SystemMessageListItemBinding(bindingComponent, viewRoot);
    }
}
