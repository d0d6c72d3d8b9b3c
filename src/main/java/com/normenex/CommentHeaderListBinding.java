/*
 * Collects the two sort buttons of the comment_list_header layout into fields during construction.
 * Both factory paths end in a tag check on the root, through DataBindingUtil or through bind,
 * before the binding is built. No value is bound, so invalidating and rebinding only flip a single
 * dirty bit.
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
 * Binding for comment_list_header: exposes the "newest" and "hottest" sort buttons of the full
 * comment list by id. It has no variables or expressions.
 */
public class CommentHeaderListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is the newest button and slot 2 the hottest button, following the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton commentHeaderListHot;
    public final RadioButton commentListHeaderNews;
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones; invalidateAll in the constructor brings it down to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_list_header_news, 1);
        sViewsWithIds.put(R.id.comment_header_list_hot, 2);
    }

    public CommentHeaderListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, since there is no variable to watch.
        super(bindingComponent, root, 0);
        // The root plus the two buttons gives three slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentHeaderListHot = ((RadioButton) bindings[2]);
        this.commentListHeaderNews = ((RadioButton) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // After this clear, the root fails the tag check if bind is called on it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings clears the flags.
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
        // Reads and zeroes the flags in one locked step so a concurrent invalidate is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommentHeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentHeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentHeaderListBinding)DataBindingUtil.<CommentHeaderListBinding>inflate(inflater, com.normenex.R.layout.comment_list_header, root, attachToRoot, bindingComponent);
    }
    public static CommentHeaderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentHeaderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes the parentless inflated view to bind, so the tag check runs here too.
        return bind(inflater.inflate(com.normenex.R.layout.comment_list_header, null, false), bindingComponent);
    }
    public static CommentHeaderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentHeaderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for comment_list_header is accepted; any other tag throws.
        if (!"layout/comment_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentHeaderListBinding(bindingComponent, view);
    }
}
