/*
 * Turns an inflated common-web view tree into typed fields for the back button, title, loading bar
 * and web view, and carries the included no-data binding along. The constructor maps six slots,
 * then invalidateAll marks both this binding and the included one dirty. A rebind only clears this
 * binding's flags before running the included binding's pending bindings. After construction,
 * mDirtyFlags is touched only inside blocks synchronized on this binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.LoadingProgressBar;

/**
 * Binding for activity_common_web: the included no-data layout, the back button, the title, the
 * loading bar and the web view. It has no variables; its only observed item is the included no-
 * data binding.
 */
public class CommonWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView commonWebBack;
    public final ActivityNoDataNetBinding commonWebNo;
    public final LoadingProgressBar commonWebPro;
    public final TextView commonWebTitleTv;
    public final WebView commonWebView;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the included binding reported a change and 0x2 means a full rebind. The
     * initial -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots: root at 0, the included no-data binding at 1, and the four id views at 2 to
        // 5. The indexes read in the constructor must match these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_web_back, 2);
        sViewsWithIds.put(R.id.common_web_title_tv, 3);
        sViewsWithIds.put(R.id.common_web_pro, 4);
        sViewsWithIds.put(R.id.common_web_view, 5);
    }

    public CommonWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commonWebBack = ((ImageView) bindings[2]);
        this.commonWebNo = ((ActivityNoDataNetBinding) bindings[1]);
        setContainedBinding(this.commonWebNo);
        this.commonWebPro = ((LoadingProgressBar) bindings[4]);
        this.commonWebTitleTv = ((TextView) bindings[3]);
        this.commonWebView = ((WebView) bindings[5]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag once bind has checked it, so binding the same root again
        // fails in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in, since a full rebind covers a pending
     * 0x1. Invalidating the included binding too keeps it from being skipped on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        commonWebNo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding's flags or the included binding's pending state
     * remain. A cleared parent can still report work left in the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonWebNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonWebNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change, sets bit 0x1 and returns true. Other field ids leave
     * the flags alone and return false.
     */
    private boolean onChangeCommonWebNo(ActivityNoDataNetBinding CommonWebNo, int fieldId) {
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
        // The flags are cleared with no views of its own updated; the included layout runs its
        // own pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonWebNo);
    }

    public static CommonWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonWebBinding)DataBindingUtil.<CommonWebBinding>inflate(inflater, com.normenex.R.layout.activity_common_web, root, attachToRoot, bindingComponent);
    }
    public static CommonWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_common_web, null, false), bindingComponent);
    }
    public static CommonWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root whose tag is not exactly "layout/activity_common_web_0", including a root
     * that has already been bound, with a RuntimeException.
     */
    public static CommonWebBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_common_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonWebBinding(bindingComponent, view);
    }
}
