/*
 * Binds one MomentList to a RelativeLayout holding two image views, and shows it only when the
 * moment has exactly two thumbnails and thumb style "0". setPostimgtwo0, or setVariable with id
 * 64, stores the item, sets bit 1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the object lock, gets the first two thumbnail
 * strings and the style, passes the strings to CaigenActivityParticipantBean.loadImage and sets
 * the root's visibility. Change notices from the observed MomentList reach onFieldChange and set
 * bit 1 again.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.moments.MomentList;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;

import java.util.List;

public class ImageTwo0Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgtwo00;
    public final SimpleDraweeView imgtwo01;
    /**
     * All bits set at first; the constructor's invalidateAll then sets it to 2. Bit 1 marks a new
     * or changed MomentList, bit 2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    private MomentList mPostimgtwo0;
    private final RelativeLayout mboundView0;

    public ImageTwo0Binding(DataBindingComponent bindingComponent, View root) {
        // One observed slot is reserved, for the MomentList under local id 0.
        super(bindingComponent, root, 1);
        // Three slots: index 0 is the root RelativeLayout, 1 and 2 the two image views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgtwo00 = (SimpleDraweeView) bindings[1];
        this.imgtwo00.setTag(null);
        this.imgtwo01 = (SimpleDraweeView) bindings[2];
        this.imgtwo01.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ImageTwo0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout's marker is accepted; any other tag, null included,
     * throws.
     */
    public static ImageTwo0Binding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/post_img_two_0_0".equals(view.getTag()))
            return new ImageTwo0Binding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ImageTwo0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTwo0Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.post_img_two_0, null, false), bindingComponent);
    }

    public static ImageTwo0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTwo0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ImageTwo0Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_two_0, root, attachToRoot, bindingComponent);
    }

    public MomentList getPostimgtwo0() {
        return this.mPostimgtwo0;
    }

    /**
     * Stays true until executeBindings zeroes the flags.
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
            // Copying and zeroing under the lock lets updates made during the pass set new bits,
            // which schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MomentList postimgtwo0 = this.mPostimgtwo0;
        List<String> thumbs = null;
        String thumbStyle = null;
        String thumb0 = null;
        String thumb1 = null;
        int thumbSize = 0;
        boolean styleIsZero = false;
        int visibility = 0;
        if ((dirtyFlags & 0x3) != 0L) {
            if (postimgtwo0 != null) {
                thumbs = postimgtwo0.getThumb();
                thumbStyle = postimgtwo0.getThumbStyle();
            }
            if (thumbs != null) {
                thumbSize = thumbs.size();
                // getFromList yields null past the end of the list, so a one-item list leaves
                // thumb1 null.
                thumb0 = getFromList(thumbs, 0);
                thumb1 = getFromList(thumbs, 1);
            }
            if (thumbStyle != null)
                styleIsZero = thumbStyle.equals("0");
            // shown only for exactly two thumbnails with thumb style "0"
            boolean shown = (thumbSize == 2) & styleIsZero;
            if ((dirtyFlags & 0x3) != 0L) {
                if (shown)
                    dirtyFlags |= 8L;
                else
                    dirtyFlags |= 4L;
            }
            // Example: style "0" with two thumbnails gives VISIBLE; style "0" with three gives
            // GONE, though the first two strings are still handed to the views below.
            visibility = shown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3) != 0L) {
            // Images are passed on even when the layout is hidden, so the views keep matching the
            // current item.
            CaigenActivityParticipantBean.loadImage(this.imgtwo00, thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgtwo01, thumb1);
            this.mboundView0.setVisibility(visibility);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, discarding a pending bit 1; 2 still satisfies the 0x3
            // check, so the next pass rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangePostimgtwo0((MomentList) object, fieldId);
        }
    }

    /**
     * Only field id 0 marks the binding dirty; any other field id returns false, meaning the
     * change is not handled.
     */
    private boolean onChangePostimgtwo0(MomentList postimgtwo0, int fieldId) {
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

    public void setPostimgtwo0(MomentList postimgtwo0) {
        // Moves the local id 0 registration to the new item so its own change notices arrive here.
        updateRegistration(0, postimgtwo0);
        this.mPostimgtwo0 = postimgtwo0;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * True only for id 64, matching the id setPostimgtwo0 announces; other ids return false. A
     * value under 64 that is not a MomentList throws on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        switch (variableId) {
            default:
                bool = false;
                break;
            case 64:
                setPostimgtwo0((MomentList) variable);
        }
        return bool;
    }
}
