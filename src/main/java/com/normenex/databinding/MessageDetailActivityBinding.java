/*
 * Holds typed references to the title bar, back image, content container and text views of the
 * message_detail_activity layout. The static inflate and bind methods create an instance, and the
 * constructor maps seven view slots through the sViewsWithIds table, clears the root's tag and
 * calls invalidateAll. The binding takes no variables and observes no fields. After construction,
 * mDirtyFlags only moves between 1, set by invalidateAll, and 0, set by executeBindings.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;

public class MessageDetailActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView messageDetailBackIv;
    public final LinearLayout messageDetailContentLl;
    public final TextView messageDetailContentTv;
    public final TextView messageDetailDateTv;
    public final RelativeLayout messageDetailTitle;
    public final TextView messageDetailTitleTv;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // This layout has no included layouts, so the include table is null.
        sIncludes = null;
        // These ids fill slots 1 to 6; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_detail_title, 1);
        sViewsWithIds.put(R.id.message_detail_content_ll, 2);
        sViewsWithIds.put(R.id.message_detail_title_tv, 3);
        sViewsWithIds.put(R.id.message_detail_date_tv, 4);
        sViewsWithIds.put(R.id.message_detail_content_tv, 5);
        sViewsWithIds.put(R.id.message_detail_back_iv, 6);
    }

    public static MessageDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return MessageDetailActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into root, attaching only when attachToRoot is true,
        // and returns the binding it created.
        return (MessageDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.message_detail_activity, root, attachToRoot, bindingComponent);
    }

    public static MessageDetailActivityBinding inflate(LayoutInflater inflater) {
        return MessageDetailActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with no attach means the inflater ignores layout parameters declared on
        // the root view; bind then checks the tag.
        return MessageDetailActivityBinding.bind(inflater.inflate(R.layout.message_detail_activity, null, false), bindingComponent);
    }

    public static MessageDetailActivityBinding bind(View view) {
        return MessageDetailActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root, including one with a null tag.
        if (!"layout/message_detail_activity_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new MessageDetailActivityBinding(bindingComponent, view);
    }

    public MessageDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, so there is nothing for onFieldChange to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        this.messageDetailBackIv = (ImageView) bindings[6];
        this.messageDetailContentLl = (LinearLayout) bindings[2];
        this.messageDetailContentTv = (TextView) bindings[5];
        this.messageDetailDateTv = (TextView) bindings[4];
        this.messageDetailTitle = (RelativeLayout) bindings[1];
        this.messageDetailTitleTv = (TextView) bindings[3];
        // Records this binding on the root view so the library can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 1 is the only flag this class sets; requestRebind then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings resets the mask.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects every variable id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask inside the lock. No view is written, so every view keeps what the layout or
     * the callers gave it.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
