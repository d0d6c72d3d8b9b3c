/*
 * Binds the news_search_item layout to one SearchModel variable, copying its title into a private
 * TextView and exposing a LinearLayout found by id. The model arrives through setSearchnews,
 * called directly or through setVariable with id 74. That call registers the model as observed
 * field 0, sets bit 0x1 and requests a rebind. Change notifications from the model come back
 * through onFieldChange and set the same bit, and executeBindings takes and clears the flags under
 * the lock and writes the title whenever bit 0x1 or 0x2 is set.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.model.news.SearchModel;

public class SearchItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    public final LinearLayout newsSearchItemTopline;
    /**
     * May be null; the title read in executeBindings is then null.
     */
    private SearchModel mSearchnews;
    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation. The initial -1 is
     * replaced by 0x2 from invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the topline is looked up by id. The title view reaches slot 1 through its layout
        // tag, which the constructor clears.
        sViewsWithIds.put(R.id.news_search_item_topline, 2);
    }

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which holds the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.newsSearchItemTopline = ((LinearLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets 0x2, which falls inside the 0x3 mask, so the next pass
                // rewrites the title.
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
        switch (variableId) {
            // Only id 74 is accepted. Any other id returns false and leaves the binding unchanged.
            case 74 :
                setSearchnews((SearchModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSearchnews(SearchModel Searchnews) {
        // Moves observation from the previous model to this one, so changes on the old object stop
        // reaching onFieldChange.
        updateRegistration(0, Searchnews);
        this.mSearchnews = Searchnews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 74 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public SearchModel getSearchnews() {
        return mSearchnews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchnews((SearchModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchnews(SearchModel Searchnews, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the title dirty. A single-property
            // notification returns false and schedules nothing.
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
        java.lang.String searchnewsTitle = null;
        com.normenex.model.news.SearchModel searchnews = mSearchnews;
        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, so 0x2 & 0x3
        // = 0x2 and the title is written even before a model is set, with setText receiving null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchnews != null) {
                searchnewsTitle = searchnews.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, searchnewsTitle);
        }
    }
    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SearchItemBinding)DataBindingUtil.<SearchItemBinding>inflate(inflater, com.normenex.R.layout.news_search_item, root, attachToRoot, bindingComponent);
    }
    public static SearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the result through the tag check below.
        return bind(inflater.inflate(com.normenex.R.layout.news_search_item, null, false), bindingComponent);
    }
    public static SearchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also throws.
        if (!"layout/news_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchItemBinding(bindingComponent, view);
    }
}
