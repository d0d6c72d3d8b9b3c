/*
 * Wraps an inflated activity_welcome tree and exposes its welcome image, advert image, skip
 * container and countdown text as fields, keeping the root FrameLayout private. The static id
 * table tells mapBindings which slot each view goes into, and the constructor casts slots 0 to 4
 * into the fields. With no variables or observed objects, the rebind methods only keep one flag in
 * step. Callers use the inflate and bind factories; bind rejects a view whose root tag names
 * another layout.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;

/**
 * Binding for activity_welcome, shared by the welcome and advert screens: exposes the welcome
 * picture, the advert picture, the skip button and its countdown text by id. It has no variables
 * or expressions.
 */
public class ActivityWelcomeBinding extends ViewDataBinding {
    /**
     * Null: this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView advertIv;
    public final LinearLayout advertSkip;
    public final TextView advertSkipTime;
    private final FrameLayout mboundView0;
    public final ImageView welIv;
    /**
     * Every bit is set initially, which reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: wel_iv 1, advert_iv 2, advert_skip 3, advert_skip_time 4, with
        // the root at 0.
        sViewsWithIds.put(R.id.wel_iv, 1);
        sViewsWithIds.put(R.id.advert_iv, 2);
        sViewsWithIds.put(R.id.advert_skip, 3);
        sViewsWithIds.put(R.id.advert_skip_time, 4);
    }

    public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus the four views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are filled by slot number from the table, not in the order they appear in the
        // layout, so a new id needs both a table entry and a matching cast here.
        this.advertIv = ((SimpleDraweeView) bindings[2]);
        this.advertSkip = ((LinearLayout) bindings[3]);
        this.advertSkipTime = ((TextView) bindings[4]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Of these views, only the root has its tag cleared; setRootTag then stores the binding on
        // it.
        this.mboundView0.setTag(null);
        // A plain ImageView, unlike advertIv, which is a SimpleDraweeView.
        this.welIv = ((ImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the lone flag, standing for a full refresh.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is the whole pass, since no view takes a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWelcomeBinding)DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, com.normenex.R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the root's layout_ attributes; bind then checks the
        // tag.
        return bind(inflater.inflate(com.normenex.R.layout.activity_welcome, null, false), bindingComponent);
    }
    public static ActivityWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag differs, or is null, fails with a RuntimeException that shows the
        // tag it found.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
}
