package com.normenex.databinding;

import android.view.View;

import com.normenex.R;

/**
 * Binds the rank_list_group_item layout to one RankModel and observes both the model and its
 * nested RankId.
 */
public class RankListGroupItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_list_group_top, 3);
        sViewsWithIds.put(R.id.rank_list_group_item_pos_tv, 4);
        sViewsWithIds.put(R.id.rank_list_group_item_pos_iv, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.ImageView rankListGroupItemPosIv;
    public final android.widget.TextView rankListGroupItemPosTv;
    public final android.widget.LinearLayout rankListGroupTop;
    // variables
    private com.normenex.model.mine.meet.RankModel mRanklistgroup;

    /**
     * All bits set so the first pass after construction refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public RankListGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 holds the nested RankId, 1 holds the RankModel.
        super(bindingComponent, root, 2);
        // Six view slots; indexes 3 to 5 come from sViewsWithIds and get no expression, so their
        // tags are left unchanged.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankListGroupItemPosIv = (android.widget.ImageView) bindings[5];
        this.rankListGroupItemPosTv = (android.widget.TextView) bindings[4];
        this.rankListGroupTop = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, covered by both the 0x7 and 0x6 masks below.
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
            // 68 is the generated id of the ranklistgroup variable
            if (68 == variableId) {
                setRanklistgroup((com.normenex.model.mine.meet.RankModel) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setRanklistgroup(com.normenex.model.mine.meet.RankModel Ranklistgroup) {
        // Registering slot 1 first means field changes on this model mark it dirty through
        // onChangeRanklistgroup.
        updateRegistration(1, Ranklistgroup);
        this.mRanklistgroup = Ranklistgroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public com.normenex.model.mine.meet.RankModel getRanklistgroup() {
        return mRanklistgroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is whatever RankId the last executeBindings registered.
                return onChangeRanklistgroupId((com.normenex.model.mine.meet.RankModel.RankId) object, fieldId);
            case 1 :
                return onChangeRanklistgroup((com.normenex.model.mine.meet.RankModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRanklistgroupId(com.normenex.model.mine.meet.RankModel.RankId RanklistgroupId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 means only the RankId changed, so only the name view is rewritten; the
                    // count view needs 0x2 or 0x4.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRanklistgroup(com.normenex.model.mine.meet.RankModel Ranklistgroup, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a change made mid-bind queued for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.normenex.model.mine.meet.RankModel.RankId ranklistgroupId = null;
        java.lang.String ranklistgroupIdJavaLangStringName = null;
        int ranklistgroupCount = 0;
        com.normenex.model.mine.meet.RankModel ranklistgroup = mRanklistgroup;
        java.lang.String ranklistgroupCountJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (ranklistgroup != null) {
                    // read ranklistgroup._id
                    ranklistgroupId = ranklistgroup.get_id();
                }
                // Re-registering each pass moves observation to the current RankId; null stops
                // observing the old one.
                updateRegistration(0, ranklistgroupId);
                if (ranklistgroupId != null) {
                    // read ranklistgroup._id.name
                    ranklistgroupIdJavaLangStringName = ranklistgroupId.getName();
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        // A null model leaves the count at 0, so the view shows "0 " rather than
                        // being cleared.
                        if (ranklistgroup != null) {
                            // read ranklistgroup.count
                            ranklistgroupCount = ranklistgroup.getCount();
                        }
                    if((dirtyFlags & 0x6L) != 0) {
                            // read (String.valueOf(ranklistgroup.count))
                            ranklistgroupCountJavaLangString = (java.lang.String.valueOf(ranklistgroupCount));
                    }


                    if((dirtyFlags & 0x6L) != 0) {
                            // read ((String.valueOf(ranklistgroup.count))) + (" ")
                            ranklistgroupCountJavaLangString = ((ranklistgroupCountJavaLangString) + (" "));
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null RankId sets the name view to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ranklistgroupIdJavaLangStringName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ranklistgroupCountJavaLangString);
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
    public static com.normenex.databinding.RankListGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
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
    public static com.normenex.databinding.RankListGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.normenex.databinding.RankListGroupItemBinding>inflate(inflater, com.normenex.R.layout.rank_list_group_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view and binds all variables in the listItem.
     * <p>
     * This uses the default {@link android.databinding.DataBindingComponent}.
     *
     * @param inflater Inflater to use to inflate the view.
     * @return Binding for the inflated view.
     */
    public static com.normenex.databinding.RankListGroupItemBinding inflate(android.view.LayoutInflater inflater) {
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
    public static com.normenex.databinding.RankListGroupItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        View view = inflater.inflate(com.normenex.R.layout.rank_list_group_item, null, false);
        return com.normenex.databinding.RankListGroupItemBinding.bind(view, bindingComponent);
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
    public static com.normenex.databinding.RankListGroupItemBinding bind(View viewRoot) {
        return com.normenex.databinding.RankListGroupItemBinding.bind(viewRoot, android.databinding.DataBindingUtil.getDefaultComponent());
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
    public static com.normenex.databinding.RankListGroupItemBinding bind(View viewRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout for this Binding.
        if (!"layout/rank_list_group_item_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new com.normenex.databinding.RankListGroupItemBinding(bindingComponent, viewRoot);
    }
}
