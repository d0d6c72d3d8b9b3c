/*
 * Maps the comment_header layout's views into fields once at construction. Factories inflate
 * through DataBindingUtil or call bind, which checks the root tag and constructs the binding. With
 * no bound values, the flag cycle sets and clears one bit only.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Binding for comment_header: exposes the "newest" and "hottest" sort buttons by id. It has no
 * variables or expressions.
 */
public class CommentHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is the newest button and slot 2 the hottest button; slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton commentHeaderHot;
    public final RadioButton commentHeaderNews;
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_header_news, 1);
        sViewsWithIds.put(R.id.comment_header_hot, 2);
    }

    public CommentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // No observed objects, because no variables are declared.
        super(bindingComponent, root, 0);
        // Three slots: the root and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentHeaderHot = ((RadioButton) bindings[2]);
        this.commentHeaderNews = ((RadioButton) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's layout tag is removed here, so a repeat bind on the same view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One locked step reads and zeroes the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentHeaderBinding)DataBindingUtil.<CommentHeaderBinding>inflate(inflater, com.normenex.R.layout.comment_header, root, attachToRoot, bindingComponent);
    }
    public static CommentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind so the root's tag is still checked.
        return bind(inflater.inflate(com.normenex.R.layout.comment_header, null, false), bindingComponent);
    }
    public static CommentHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout fails here with an exception that shows the tag
        // found.
        if (!"layout/comment_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentHeaderBinding(bindingComponent, view);
    }
}
