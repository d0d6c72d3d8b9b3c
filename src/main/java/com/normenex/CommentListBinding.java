/*
 * Turns an inflated comment-list view tree into typed view fields and rebinds its included no-data
 * layout along with it. bind and the inflate overloads check the root's layout tag, then the
 * constructor maps the tree into nine slots, casts each slot into a field and marks everything
 * dirty. invalidateAll, or a whole-object change reported by the included binding, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then clears the flags and runs the included
 * binding's pending work. After construction, mDirtyFlags is read and written only inside blocks
 * synchronized on this binding.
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
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.LoadingProgressBar;

/**
 * Binding for activity_comment_list: the included no-data layout, the list content with its back
 * button, comment entry and recycler view, the empty-state row with its own back button, and the
 * loading bar. It has no variables; its only observed item is the included no-data binding.
 */
public class CommentListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView commentListBack;
    public final TextView commentListCommentsTv;
    public final LinearLayout commentListContent;
    public final ActivityNoDataNetBinding commentListNo;
    public final ImageView commentListNoBack;
    public final LinearLayout commentListNoLl;
    public final LoadingProgressBar commentListPro;
    public final XRecyclerView commentListRecyclerview;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change reported by the included binding and 0x2 a full rebind. Starting at
     * -1 sets every bit, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine slots: 0 is the root LinearLayout, 1 the included no-data binding, and 2 to 8 the
        // views found by id below. The include entry places the no-data layout directly under slot
        // 0, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{1}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_list_back, 2);
        sViewsWithIds.put(R.id.comment_list_content, 3);
        sViewsWithIds.put(R.id.comment_list_recyclerview, 4);
        sViewsWithIds.put(R.id.comment_list_comments_tv, 5);
        sViewsWithIds.put(R.id.comment_list_no_ll, 6);
        sViewsWithIds.put(R.id.comment_list_no_back, 7);
        sViewsWithIds.put(R.id.comment_list_pro, 8);
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentListBack = ((ImageView) bindings[2]);
        this.commentListCommentsTv = ((TextView) bindings[5]);
        this.commentListContent = ((LinearLayout) bindings[3]);
        this.commentListNo = ((ActivityNoDataNetBinding) bindings[1]);
        setContainedBinding(this.commentListNo);
        this.commentListNoBack = ((ImageView) bindings[7]);
        this.commentListNoLl = ((LinearLayout) bindings[6]);
        this.commentListPro = ((LoadingProgressBar) bindings[8]);
        this.commentListRecyclerview = ((XRecyclerView) bindings[4]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root is slot 0, so this clears the "layout/activity_comment_list_0" tag that bind
        // has already checked. A second bind on the same root therefore fails that check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, because a full rebind already covers a pending 0x1.
     * The included binding is invalidated as well, so both rebind in the pass that requestRebind
     * schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        commentListNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentListNo.hasPendingBindings()) {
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
                return onChangeCommentListNo((ActivityNoDataNetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true. Notifications for single
     * properties of the included binding return false. Example: flags 0x2 after construction
     * become 0x3 here and drop to 0 in executeBindings.
     */
    private boolean onChangeCommentListNo(ActivityNoDataNetBinding CommentListNo, int fieldId) {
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
        executeBindingsOn(commentListNo);
    }

    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentListBinding)DataBindingUtil.<CommentListBinding>inflate(inflater, com.normenex.R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    public static CommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_comment_list, null, false), bindingComponent);
    }
    public static CommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged exactly "layout/activity_comment_list_0". A view from another
     * layout, an untagged view or an already bound root throws a RuntimeException that shows the
     * tag it found.
     */
    public static CommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentListBinding(bindingComponent, view);
    }
}
