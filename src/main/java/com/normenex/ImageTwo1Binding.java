/*
 * Binds one MomentList to a LinearLayout holding two image views, and shows it only for exactly
 * two thumbnails with thumb style "1". setPostimgtwo1, or setVariable with id 65, stores the item,
 * sets bit 1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 2. On the next
 * pass executeBindings reads and clears the bits under the object lock, pulls the first two
 * thumbnail strings and the style, passes the strings to CaigenActivityParticipantBean.loadImage
 * and sets the root's visibility. Change notices from the registered MomentList arrive through
 * onFieldChange and set bit 1.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.moments.MomentList;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;

import java.util.List;

public class ImageTwo1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgtwo10;
    public final SimpleDraweeView imgtwo11;
    /**
     * Every bit set at first, then narrowed to 2 by the constructor's invalidateAll; bit 1 is a
     * changed MomentList, bit 2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    private MomentList mPostimgtwo1;
    private final LinearLayout mboundView0;

    public ImageTwo1Binding(DataBindingComponent bindingComponent, View root) {
        // A single observed slot, filled by the MomentList under local id 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root LinearLayout, 1 and 2 the image views, matching the casts that
        // follow.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgtwo10 = (SimpleDraweeView) bindings[1];
        this.imgtwo10.setTag(null);
        this.imgtwo11 = (SimpleDraweeView) bindings[2];
        this.imgtwo11.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ImageTwo1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTwo1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if ("layout/post_img_two_1_0".equals(view.getTag()))
            return new ImageTwo1Binding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ImageTwo1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTwo1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_two_1, null, false), bindingComponent);
    }

    public static ImageTwo1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTwo1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil, which returns the binding for this layout; the cast
        // assumes it is this class.
        return (ImageTwo1Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_two_1, root, attachToRoot, bindingComponent);
    }

    public MomentList getPostimgtwo1() {
        return this.mPostimgtwo1;
    }

    /**
     * True while any bit is set; cleared only by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean bool;
            if (this.mDirtyFlags != 0L)
                bool = true;
            else
                bool = false;
            return bool;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a change made during the pass sets
            // fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MomentList postimgtwo1 = this.mPostimgtwo1;
        List<String> thumbs = null;
        String thumbStyle = null;
        String thumb0 = null;
        String thumb1 = null;
        int thumbSize = 0;
        boolean styleIsOne = false;
        int visibility = 0;
        if ((dirtyFlags & 0x3) != 0L) {
            if (postimgtwo1 != null) {
                thumbStyle = postimgtwo1.getThumbStyle();
                thumbs = postimgtwo1.getThumb();
            }
            if (thumbStyle != null)
                styleIsOne = thumbStyle.equals("1");
            if (thumbs != null) {
                // getFromList returns null past the list end, so a single thumbnail leaves thumb1
                // null for the second view.
                thumb0 = getFromList(thumbs, 0);
                thumb1 = getFromList(thumbs, 1);
                thumbSize = thumbs.size();
            }
            // shown only for exactly two thumbnails with thumb style "1"
            boolean shown = (thumbSize == 2) & styleIsOne;
            if ((dirtyFlags & 0x3) != 0L) {
                if (shown)
                    dirtyFlags |= 8L;
                else
                    dirtyFlags |= 4L;
            }
            // Example: style "1" with two thumbnails gives VISIBLE; style "0" with two gives GONE
            // here, so a two-thumbnail moment is visible in at most one of the two-image layouts.
            visibility = shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3) != 0L) {
            // Strings are passed even when the layout is hidden, keeping the views in step with
            // the item.
            CaigenActivityParticipantBean.loadImage(this.imgtwo10, thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgtwo11, thumb1);
            this.mboundView0.setVisibility(visibility);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping any pending bit 1; 2 still passes the 0x3
            // test, so everything is rebound.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the only registered object; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangePostimgtwo1((MomentList) object, fieldId);
        }
    }

    private boolean onChangePostimgtwo1(MomentList postimgtwo1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public void setPostimgtwo1(MomentList postimgtwo1) {
        // Points the local id 0 registration at the new item so its change notices reach
        // onFieldChange.
        updateRegistration(0, postimgtwo1);
        this.mPostimgtwo1 = postimgtwo1;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Announces id 65, the same id setVariable accepts for this item.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Only id 65 is handled and returns true; other ids return false, and a non-MomentList value
     * under 65 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        switch (variableId) {
            default:
                bool = false;
                break;
            case 65:
                setPostimgtwo1((MomentList) variable);
        }
        return bool;
    }
}
