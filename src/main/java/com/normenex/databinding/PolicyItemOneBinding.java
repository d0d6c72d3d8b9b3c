package com.normenex.databinding;

import android.view.View;

import com.normenex.R;

/**
 * Binds the policy_item_one layout to one PolicyModel variable and watches both the model and its
 * author for field changes.
 */
public class PolicyItemOneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policylist_item_one_info_rl, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.RelativeLayout policylistItemOneInfoRl;
    public final com.facebook.drawee.view.SimpleDraweeView policylistItemOneIv;
    public final android.widget.TextView policylistItemOneTitle;
    // variables
    private com.normenex.model.news.policy.PolicyModel mPolicylist;

    /**
     * Starts with every bit set so the first executeBindings after construction runs every branch.
     */
    private long mDirtyFlags = -1L;

    public PolicyItemOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 holds the current author, 1 holds the PolicyModel itself.
        super(bindingComponent, root, 2);
        // Seven view slots; index 6 comes from sViewsWithIds, indexes 0 to 5 are the views bound
        // by expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.policylistItemOneInfoRl = (android.widget.RelativeLayout) bindings[6];
        this.policylistItemOneIv = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.policylistItemOneIv.setTag(null);
        this.policylistItemOneTitle = (android.widget.TextView) bindings[1];
        this.policylistItemOneTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is inside both the 0x7 and 0x6 masks, so every
                // view is rewritten.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 47 is the generated id of the policylist variable
            if (47 == variableId) {
                setPolicylist((com.normenex.model.news.policy.PolicyModel) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPolicylist(com.normenex.model.news.policy.PolicyModel Policylist) {
        // Registers the new model in slot 1 before storing it, so later field changes on it reach
        // onFieldChange.
        updateRegistration(1, Policylist);
        this.mPolicylist = Policylist;
        synchronized(this) {
            // 0x2 marks the model changed, which refreshes the title, type, date, image and author
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.normenex.model.news.policy.PolicyModel getPolicylist() {
        return mPolicylist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the author registered during executeBindings, not the model.
                return onChangePolicylistAuthor((com.normenex.model.common.Author) object, fieldId);
            case 1 :
                return onChangePolicylist((com.normenex.model.news.policy.PolicyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePolicylistAuthor(com.normenex.model.common.Author PolicylistAuthor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 only re-reads the author name; the title, date and images under mask
                    // 0x6 are left alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePolicylist(com.normenex.model.news.policy.PolicyModel Policylist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change on the model itself is treated like a new model, so every
                    // model-derived view is refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a change arriving during binding
            // queues a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String policylistPublishTime = null;
        com.normenex.model.common.Author policylistAuthor = null;
        boolean policylistAuthorNotNull = false;
        java.lang.String policylistAuthorName = null;
        com.normenex.model.news.policy.PolicyModel policylist = mPolicylist;
        java.lang.String policylistTitle = null;
        java.lang.String policylistType = null;
        java.lang.String policylistAuthorNameJavaLangStringEmpty = null;
        java.lang.String policylistAppThumb = null;
        java.lang.String utilsDateFormatUtilDateFormatToStringNewsPolicylistPublishTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model the strings stay null, so the title, date and image are
                    // cleared rather than kept from an earlier item.
                    if (policylist != null) {
                        // read policylist.publishTime
                        policylistPublishTime = policylist.getPublishTime();
                        // read policylist.title
                        policylistTitle = policylist.getTitle();
                        // read policylist.type
                        policylistType = policylist.getType();
                        // read policylist.appThumb
                        policylistAppThumb = policylist.getAppThumb();
                    }
                    // read DateFormatUtil.DateFormatToStringNews(policylist.publishTime)
                    utilsDateFormatUtilDateFormatToStringNewsPolicylistPublishTime = com.normenex.utils.DateFormatUtil.DateFormatToStringNews(policylistPublishTime);
                }

                if (policylist != null) {
                    // read policylist.author
                    policylistAuthor = policylist.getAuthor();
                }
                // Re-registers slot 0 on every pass so only the current author is observed; a null
                // author leaves slot 0 watching nothing.
                updateRegistration(0, policylistAuthor);

                // read policylist.author != null
                policylistAuthorNotNull = (policylistAuthor) != (null);
                // Bits 0x10 and 0x8 are local to this pass and pick which side of the author-name
                // conditional is evaluated.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (policylistAuthorNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (policylistAuthor != null) {
                    // read policylist.author.name
                    policylistAuthorName = policylistAuthor.getName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // read (policylist.author != null) ? policylist.author.name : ""
                policylistAuthorNameJavaLangStringEmpty = (policylistAuthorNotNull) ? (policylistAuthorName) : ("");
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // These four views are driven only by model changes (0x2) or a full rebind (0x4),
                // never by an author-only change (0x1).
                com.normenex.model.news.policy.PolicyModel.loadImageType(this.mboundView2, policylistType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsDateFormatUtilDateFormatToStringNewsPolicylistPublishTime);
                com.normenex.sdk.model.activity.CaigenActivityParticipantBean.loadImage(this.policylistItemOneIv, policylistAppThumb);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.policylistItemOneTitle, policylistTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The author line runs on any of the three bits, since a new model or a changed
                // author can both change it.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, policylistAuthorNameJavaLangStringEmpty);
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
    public static com.normenex.databinding.PolicyItemOneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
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
    public static com.normenex.databinding.PolicyItemOneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normenex.databinding.PolicyItemOneBinding>inflate(inflater, com.normenex.R.layout.policy_item_one, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view and binds all variables in the listItem.
     * <p>
     * This uses the default {@link android.databinding.DataBindingComponent}.
     *
     * @param inflater Inflater to use to inflate the view.
     * @return Binding for the inflated view.
     */
    public static com.normenex.databinding.PolicyItemOneBinding inflate(android.view.LayoutInflater inflater) {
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
    public static com.normenex.databinding.PolicyItemOneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout params from a parent are not applied until it is
        // attached.
        View view = inflater.inflate(com.normenex.R.layout.policy_item_one, null, false);
        return com.normenex.databinding.PolicyItemOneBinding.bind(view, bindingComponent);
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
    public static com.normenex.databinding.PolicyItemOneBinding bind(View viewRoot) {
        return com.normenex.databinding.PolicyItemOneBinding.bind(viewRoot, android.databinding.DataBindingUtil.getDefaultComponent());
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
    public static com.normenex.databinding.PolicyItemOneBinding bind(View viewRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout for this Binding.
        if (!"layout/policy_item_one_0".equals(viewRoot.getTag())) {
            // Any root without the matching layout tag is refused here before any view is cast.
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new com.normenex.databinding.PolicyItemOneBinding(bindingComponent, viewRoot);
    }
}
