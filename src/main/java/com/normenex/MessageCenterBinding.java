/*
 * Binds the activity_message_center view tree and exposes the back ImageView and the XRecyclerView
 * as typed fields. Each factory reaches the constructor, either directly through bind after a tag
 * check or through DataBindingUtil.inflate. The constructor maps the views once and then calls
 * invalidateAll. Later calls only touch mDirtyFlags, under the instance lock: invalidateAll raises
 * it, hasPendingBindings tests it and executeBindings resets it.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for activity_message_center: exposes the back button and the recycler view by id. It has
 * no variables or expressions.
 */
public class MessageCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table for mapBindings: message_main_back goes to slot 1 and
     * message_center_recyclerview to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final XRecyclerView messageCenterRecyclerview;
    public final ImageView messageMainBack;
    /**
     * -1 keeps every bit set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_main_back, 1);
        sViewsWithIds.put(R.id.message_center_recyclerview, 2);
    }

    public MessageCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 for the root LinearLayout, then the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Drops the root's layout tag once mapping no longer needs it. setRootTag below ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.messageCenterRecyclerview = ((XRecyclerView) bindings[2]);
        this.messageMainBack = ((ImageView) bindings[1]);
        setRootTag(root);
        // Flags the binding dirty and requests a pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit, 0x1, under the lock the other two methods use.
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
        // With no declared variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock. There is nothing else to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and supplies the binding.
        return (MessageCenterBinding)DataBindingUtil.<MessageCenterBinding>inflate(inflater, com.normenex.R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }
    public static MessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached path inflates with a null parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.normenex.R.layout.activity_message_center, null, false), bindingComponent);
    }
    public static MessageCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity_message_center_0". Otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCenterBinding(bindingComponent, view);
    }
}
