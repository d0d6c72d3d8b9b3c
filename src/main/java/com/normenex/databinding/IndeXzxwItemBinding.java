/*
 * Holds typed references to the image and text views of the inde_xzxw_item layout and keeps one
 * NewsList variable that callers set through setVariable or setIndexnews. Instances come from the
 * static inflate and bind methods, and the constructor maps three view slots and then calls
 * invalidateAll. mDirtyFlags, guarded by synchronized(this), uses bit 1 for a change reported on
 * the NewsList and bit 2 for a full invalidation. executeBindings clears the mask without writing
 * to any view.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.news.NewsList;

public class IndeXzxwItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView indeXzxwItemIv;
    public final TextView indeXzxwItemTv;
    /**
     * Null until a value is set; getIndexnews returns whatever was stored last.
     */
    private NewsList mIndexnews;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // This layout has no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inde_xzxw_item_iv, 1);
        sViewsWithIds.put(R.id.inde_xzxw_item_tv, 2);
    }

    public static IndeXzxwItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return IndeXzxwItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IndeXzxwItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IndeXzxwItemBinding) DataBindingUtil.inflate(inflater, R.layout.inde_xzxw_item, root, attachToRoot, bindingComponent);
    }

    public static IndeXzxwItemBinding inflate(LayoutInflater inflater) {
        return IndeXzxwItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndeXzxwItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return IndeXzxwItemBinding.bind(inflater.inflate(R.layout.inde_xzxw_item, null, false), bindingComponent);
    }

    public static IndeXzxwItemBinding bind(View view) {
        return IndeXzxwItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndeXzxwItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/inde_xzxw_item_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new IndeXzxwItemBinding(bindingComponent, view);
    }

    public IndeXzxwItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field slot, handled as localFieldId 0 (the NewsList) in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // -1 marks everything pending until invalidateAll sets the mask to 2.
        this.mDirtyFlags = -1;
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the image and text views listed
        // in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indeXzxwItemIv = (SimpleDraweeView) bindings[1];
        this.indeXzxwItemTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root view during mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 27 and returns true for it; every other id returns false and leaves
     * mIndexnews unchanged. A non-null value that is not a NewsList fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 27: {
                setIndexnews((NewsList) variable);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Stores the reference and nothing else; the mask is not touched here.
     */
    public void setIndexnews(NewsList Indexnews) {
        this.mIndexnews = Indexnews;
    }

    public NewsList getIndexnews() {
        return mIndexnews;
    }

    /**
     * localFieldId 0 is the NewsList. Its fieldId 0 sets bit 1 and returns true, and every other
     * id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeIndexnews((NewsList) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIndexnews(NewsList Indexnews, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and resets the mask inside one lock; no view is updated from mIndexnews here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
