/*
 * Inflates or attaches to the news_detail_web layout and hands out its web view as a typed field,
 * with no data to push into it. Every static inflate and bind path ends in the constructor, which
 * finds the views by id, tags the root and schedules one binding pass; the dirty-flag methods only
 * record whether that pass has run yet.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Binding for news_detail_web, the header of the news detail list: exposes the web view by id. It
 * has no variables or expressions.
 */
public class NewsDetailWebHeaderBinding extends ViewDataBinding {
    /**
     * Null because the layout embeds no other binding layouts, so mapBindings has nothing of that
     * kind to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings returns: R.id.news_detail_webview goes
     * to slot 1, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final WebView newsDetailWebview;
    /**
     * Starts at -1, all bits set, so the binding counts as dirty until the first executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_detail_webview, 1);
    }

    public NewsDetailWebHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Size 2 covers the root plus the one view listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag that bind checked, so a later call to the static bind on this same
        // view fails that check and throws.
        this.mboundView0.setTag(null);
        this.newsDetailWebview = ((WebView) bindings[1]);
        // Stores this binding on the root view so DataBindingUtil can later look it up from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Always false, since the layout declares no variables to accept.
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
            // Clearing the flags under the same lock as invalidateAll is the whole pass; no view
            // is changed because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    public static NewsDetailWebHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailWebHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewsDetailWebHeaderBinding)DataBindingUtil.<NewsDetailWebHeaderBinding>inflate(inflater, com.normenex.R.layout.news_detail_web, root, attachToRoot, bindingComponent);
    }
    public static NewsDetailWebHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailWebHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from the XML root are not applied, and then
        // goes through the tag check in bind.
        return bind(inflater.inflate(com.normenex.R.layout.news_detail_web, null, false), bindingComponent);
    }
    public static NewsDetailWebHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailWebHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root only carries this exact tag when it came from this layout and has not been
        // bound yet; any other view throws here.
        if (!"layout/news_detail_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsDetailWebHeaderBinding(bindingComponent, view);
    }
}
