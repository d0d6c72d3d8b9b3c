/*
 * Binds the fragment_news_main_slide_rb layout, whose root view is itself the SlideRadioButton
 * exposed as newsMainSlideRb. There are no includes, ids or variables, so the mapping yields one
 * slot, and the binding's work comes down to a dirty flag that invalidateAll sets and
 * executeBindings clears. The inflate overloads and bind(View) all reach the constructor, and bind
 * rejects a view whose tag is not this layout's.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlideRadioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final com.normenex.widget.newstopmenuview.SlideRadioButton newsMainSlideRb;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Both are null because the root is the only mapped view, found by its tag rather than by
        // an id.
        sViewsWithIds = null;
    }

    public SlideRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, so bindings[0] is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.newsMainSlideRb = ((com.normenex.widget.newstopmenuview.SlideRadioButton) bindings[0]);
        // The root's mapping tag is cleared once the reference is stored.
        this.newsMainSlideRb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track apart from a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until a pass has cleared the flag.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    public static SlideRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SlideRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SlideRadioBinding)DataBindingUtil.<SlideRadioBinding>inflate(inflater, com.normenex.R.layout.fragment_news_main_slide_rb, root, attachToRoot, bindingComponent);
    }
    public static SlideRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SlideRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent so the button is returned detached, then binds it.
        return bind(inflater.inflate(com.normenex.R.layout.fragment_news_main_slide_rb, null, false), bindingComponent);
    }
    public static SlideRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SlideRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or one with no tag; the message shows the actual
        // tag.
        if (!"layout/fragment_news_main_slide_rb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SlideRadioBinding(bindingComponent, view);
    }
}
