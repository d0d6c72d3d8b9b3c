/*
 * Binds the news_company_type_list screen, which declares no variables of its own. It finds the
 * title bar, back button, title text, XRecyclerView and LoadingProgressBar by id, and holds an
 * included activity_no_data_net binding. Invalidation, pending-binding checks and binding runs are
 * all forwarded to that included binding, so the child is refreshed whenever the parent binds. A
 * whole-object change notice from the child sets bit 0x1 and schedules a rebind of the parent.
 */
package com.normenex.databinding;

public class NewsCompanyTypeListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root in 0, the included layout placed inside the root as slot 1, and
        // the five id-mapped views in slots 2 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"activity_no_data_net"},
                new int[] {1},
                new int[] {com.normenex.R.layout.activity_no_data_net});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normenex.R.id.news_company_type_title, 2);
        sViewsWithIds.put(com.normenex.R.id.news_company_type_list_back, 3);
        sViewsWithIds.put(com.normenex.R.id.news_company_type_list_title, 4);
        sViewsWithIds.put(com.normenex.R.id.news_company_type_list_recyclerview, 5);
        sViewsWithIds.put(com.normenex.R.id.news_company_type_list_pro, 6);
    }
    // views
    private final android.widget.RelativeLayout root;
    public final android.widget.ImageView newsCompanyTypeListBack;
    public final ActivityNoDataNetBinding newsCompanyTypeListNo;
    public final com.normenex.widget.LoadingProgressBar newsCompanyTypeListPro;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView newsCompanyTypeListRecyclerview;
    public final android.widget.TextView newsCompanyTypeListTitle;
    public final android.widget.RelativeLayout newsCompanyTypeTitle;

    public NewsCompanyTypeListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, used for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.newsCompanyTypeListBack = (android.widget.ImageView) bindings[3];
        this.newsCompanyTypeListNo = (ActivityNoDataNetBinding) bindings[1];
        // Registers the included binding as a child, so it is rebound along with this one and its
        // changes reach onFieldChange under local field id 0.
        setContainedBinding(this.newsCompanyTypeListNo);
        this.newsCompanyTypeListPro = (com.normenex.widget.LoadingProgressBar) bindings[6];
        this.newsCompanyTypeListRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5];
        this.newsCompanyTypeListTitle = (android.widget.TextView) bindings[4];
        this.newsCompanyTypeTitle = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the included binding fully dirty, so both layers refresh on the next pass.
        newsCompanyTypeListNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this binding
        // has no bits set.
        if (newsCompanyTypeListNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared for this layout, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsCompanyTypeListNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id returns false and changes nothing.
     */
    private boolean onChangeNewsCompanyTypeListNo(ActivityNoDataNetBinding NewsCompanyTypeListNo, int fieldId) {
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
        // Clears the pending bits, then runs the included binding, which is the only part of this
        // layout with bound values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(newsCompanyTypeListNo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsCompanyTypeListNo
        flag 1 (0x2L): null
    flag mapping end*/

    public static NewsCompanyTypeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyTypeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (NewsCompanyTypeListBinding)android.databinding.DataBindingUtil.<NewsCompanyTypeListBinding>inflate(inflater, com.normenex.R.layout.news_company_type_list, root, attachToRoot, bindingComponent);
    }
    public static NewsCompanyTypeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyTypeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(com.normenex.R.layout.news_company_type_list, null, false), bindingComponent);
    }
    public static NewsCompanyTypeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyTypeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from news_company_type_list carries this tag; any other view throws
        // a RuntimeException naming the tag it had.
        if (!"layout/news_company_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsCompanyTypeListBinding(bindingComponent, view);
    }
}
