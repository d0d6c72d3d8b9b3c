/*
 * Binds one ActivitiesList to an item layout by copying its title into the row's only bound
 * TextView. setSearchactivities stores the model, marks dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, then pushes the
 * title to the view. The constructor locates the three view slots and calls invalidateAll, so the
 * first pass always runs. The static inflate and bind methods create instances and reject views
 * whose tag does not belong to this layout.
 */
package com.normenex;

import android.view.View;

import com.normenex.model.activities.ActivitiesList;

public class ActivitiesSearchItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped from resource id to their slot in
     * the bindings array; slots 0 and 1 are found through layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activities_search_item_topline, 2);
    }
    // views
    public final android.widget.LinearLayout activitiesSearchItemTopline;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private ActivitiesList mSearchactivities;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitiesSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which setSearchactivities fills as slot 0.
        super(bindingComponent, root, 1);
        // Walks the view tree and fills a 3-element array by tag or id, so indexes used below must
        // stay in step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activitiesSearchItemTopline = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view, so it is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing; 0x2 alone still passes the 0x3
                // mask in executeBindings, so the title is re-read.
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
            case 73 :
                setSearchactivities((ActivitiesList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSearchactivities(ActivitiesList Searchactivities) {
        // Moves the change listener for slot 0 onto the new object, so changes to an observable
        // model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Searchactivities);
        this.mSearchactivities = Searchactivities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on it hear that this variable was
        // replaced.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public ActivitiesList getSearchactivities() {
        return mSearchactivities;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchactivities((ActivitiesList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchactivities(ActivitiesList Searchactivities, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false and schedules no rebind.
        switch (fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchactivitiesTitle = null;
        ActivitiesList searchactivities = mSearchactivities;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // title is bound; a later setSearchactivities gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title stays null and is passed to the view as null.
            if (searchactivities != null) {
                // read searchactivities.title
                searchactivitiesTitle = searchactivities.getTitle();
            }


            if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchactivitiesTitle);
            }
        }
    }

    public static ActivitiesSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitiesSearchItemBinding)android.databinding.DataBindingUtil.<ActivitiesSearchItemBinding>inflate(inflater, R.layout.activities_search_item, root, attachToRoot, bindingComponent);
    }
    public static ActivitiesSearchItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesSearchItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activities_search_item, null, false), bindingComponent);
    }
    public static ActivitiesSearchItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesSearchItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view, or one with no tag, fails here before
        // construction.
        if (!"layout/activities_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesSearchItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchactivities
        flag 1 (0x2L): null
    flag mapping end*/
}
