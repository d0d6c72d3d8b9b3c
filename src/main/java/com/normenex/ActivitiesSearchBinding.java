/*
 * Holds the views of a search screen: a title bar, a text field with a cancel view, a content row,
 * a type label, a recycler list and an included no-data layout. It takes no variables, so its only
 * binding work is passing rebinds on to the included binding. invalidateAll, hasPendingBindings
 * and executeBindings each reach the included binding as well as this one, and a full change
 * reported by the included binding marks this binding dirty.
 */
package com.normenex;

import android.databinding.ViewDataBinding;

public class ActivitiesSearchBinding extends ViewDataBinding {

    /**
     * Room for nine view slots, the same count passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // View slot 1 holds one included layout, whose binding is placed in slot 2 of the mapped
        // array.
        sIncludes.setIncludes(1, new String[]{"activity_no_data_net"}, new int[]{2}, new int[]{R.layout.activity_no_data_net});
        // Views at slots 3 to 8 are reached by id only; nothing is bound into them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activities_search_title, 3);
        sViewsWithIds.put(R.id.activities_search_content, 4);
        sViewsWithIds.put(R.id.activities_search_cancel, 5);
        sViewsWithIds.put(R.id.activities_search_content_ll, 6);
        sViewsWithIds.put(R.id.activities_search_type_tv, 7);
        sViewsWithIds.put(R.id.activities_search_reyclerview, 8);
    }

    public final android.widget.TextView activitiesSearchCancel;
    public final android.widget.EditText activitiesSearchContent;
    public final android.widget.LinearLayout activitiesSearchContentLl;
    public final com.normenex.databinding.ActivityNoDataNetBinding activitiesSearchNo;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView activitiesSearchReyclerview;
    public final com.normenex.widget.titleview.MainTitleView activitiesSearchTitle;
    public final android.widget.TextView activitiesSearchTypeTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * 0x1 marks a full change in the included binding and 0x2 marks a full rebind; the starting -1
     * sets every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivitiesSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observer slot, slot 0, used for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activitiesSearchCancel = (android.widget.TextView) bindings[5];
        this.activitiesSearchContent = (android.widget.EditText) bindings[4];
        this.activitiesSearchContentLl = (android.widget.LinearLayout) bindings[6];
        this.activitiesSearchNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.activitiesSearchNo);
        this.activitiesSearchReyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[8];
        this.activitiesSearchTitle = (com.normenex.widget.titleview.MainTitleView) bindings[3];
        this.activitiesSearchTypeTv = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too, so a full rebind also rebinds the no-data layout.
        activitiesSearchNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings is
        // what runs it.
        if (activitiesSearchNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No layout variables exist, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding; only a whole-object change from it sets 0x1.
                return onChangeActivitiesSearchNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesSearchNo(com.normenex.databinding.ActivityNoDataNetBinding ActivitiesSearchNo, int fieldId) {
        switch (fieldId) {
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
        // Runs the included binding's pending work; this layout has no bound values of its own.
        executeBindingsOn(activitiesSearchNo);
    }

    public static ActivitiesSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitiesSearchBinding>inflate(inflater, R.layout.actvitiy_activities_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitiesSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.actvitiy_activities_search, null, false), bindingComponent);
    }
    public static ActivitiesSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact tag throws RuntimeException rather than being mapped with the
        // wrong slots.
        if (!"layout/actvitiy_activities_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesSearchBinding(bindingComponent, view);
    }
}
