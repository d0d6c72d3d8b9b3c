/*
 * Binds a LinearLayout holding four SimpleDraweeView images to one MomentList variable, showing
 * the images only when the moment has exactly four thumbnails and thumb style "0". Setting the
 * variable, or a change reported by the observed MomentList, sets bit 1 of a shared dirty mask;
 * invalidateAll sets bit 2, and each path requests a rebind. executeBindings later takes and
 * clears that mask under the object lock, reads the thumbnail list and style, loads the four
 * images and sets the container's visibility. The static inflate and bind factories build the
 * binding from layout post_img_four_0 or from an already inflated view whose tag names that
 * layout.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.moments.MomentList;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;

import java.util.List;

public class ImageFour0Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgfour00;
    public final SimpleDraweeView imgfour01;
    public final SimpleDraweeView imgfour02;
    public final SimpleDraweeView imgfour03;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MomentList mPostimgfour0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2; bit 1
     * means the MomentList changed and bit 2 means a full refresh, and every read or write happens
     * while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's five views into an array by index, 0 being the root
     * LinearLayout and 1 to 4 the image views in order; the super call passes 1 because one
     * observable, the MomentList in slot 0, is tracked.
     */
    public ImageFour0Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgfour00 = (SimpleDraweeView) bindings[1];
        this.imgfour00.setTag((Object) null);
        this.imgfour01 = (SimpleDraweeView) bindings[2];
        this.imgfour01.setTag((Object) null);
        this.imgfour02 = (SimpleDraweeView) bindings[3];
        this.imgfour02.setTag((Object) null);
        this.imgfour03 = (SimpleDraweeView) bindings[4];
        this.imgfour03.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first bind right away, so the views are filled even if no MomentList is
        // ever set; with no variable the thumbnail count stays 0 and the layout is hidden.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1, which does no harm because bit 2
            // alone makes executeBindings redo the whole pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 2 left by the constructor, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is handled; any other id returns false and the value is ignored,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                this.setPostimgfour0((MomentList) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPostimgfour0(@Nullable MomentList Postimgfour0) {
        // Registering the object in local slot 0 routes its later change callbacks to
        // onFieldChange with localFieldId 0, replacing whatever was registered there before.
        this.updateRegistration(0, Postimgfour0);
        this.mPostimgfour0 = Postimgfour0;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of id 55 and only schedules the rebind; the views change later in
        // executeBindings, not here.
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public MomentList getPostimgfour0() {
        return this.mPostimgfour0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangePostimgfour0((MomentList) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangePostimgfour0(MomentList Postimgfour0, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Only field id 0 reported by the MomentList dirties the layout; any other field id
            // returns false and leaves the views untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    result = true;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a change that arrives while
        // binding runs sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MomentList postimgfour0 = this.mPostimgfour0;
        String postimgfour0FourThumbImg1 = null;
        int postimgfour0ThumbSize = 0;
        String postimgfour0FourThumbImg2 = null;
        int postimgfour0FourLayoutVisibility = 0;
        List<String> postimgfour0Thumb = null;
        String postimgfour0ThumbStyle = null;
        String postimgfour0FourThumbImg0 = null;
        boolean postimgfour0FourThumStyle = false;
        String postimgfour0FourThumbImg3 = null;
        // Mask 3 covers bits 1 and 2, so either a new MomentList or invalidateAll triggers the
        // recompute.
        if ((3L & dirtyFlags) != 0L) {
            if (postimgfour0 != null) {
                postimgfour0Thumb = postimgfour0.getThumb();
                postimgfour0ThumbStyle = postimgfour0.getThumbStyle();
            }

            // getFromList returns null for an index past the end, so a list of two URLs yields
            // null for images 2 and 3 rather than throwing.
            if (postimgfour0Thumb != null) {
                postimgfour0FourThumbImg1 = getFromList(postimgfour0Thumb, 1);
                postimgfour0ThumbSize = postimgfour0Thumb.size();
                postimgfour0FourThumbImg2 = getFromList(postimgfour0Thumb, 2);
                postimgfour0FourThumbImg0 = getFromList(postimgfour0Thumb, 0);
                postimgfour0FourThumbImg3 = getFromList(postimgfour0Thumb, 3);
            }

            if (postimgfour0ThumbStyle != null) {
                // A null style leaves this flag false, which hides the layout.
                postimgfour0FourThumStyle = postimgfour0ThumbStyle.equals("0");
            }

            boolean postimgfour0ThumbSizeIsFour = postimgfour0ThumbSize == 4;
            // Example: four URLs with style "0" gives true and visibility 0 (View.VISIBLE); three
            // URLs, or style "1", gives false and visibility 8 (View.GONE).
            boolean postimgfour0FourCanShow = postimgfour0ThumbSizeIsFour & postimgfour0FourThumStyle;
            if ((3L & dirtyFlags) != 0L) {
                if (postimgfour0FourCanShow) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            postimgfour0FourLayoutVisibility = postimgfour0FourCanShow ? 0 : 8;
        }

        if ((3L & dirtyFlags) != 0L) {
            // All four images are loaded even when the layout is hidden; each call gets the URL at
            // its index or null.
            CaigenActivityParticipantBean.loadImage(this.imgfour00, postimgfour0FourThumbImg0);
            CaigenActivityParticipantBean.loadImage(this.imgfour01, postimgfour0FourThumbImg1);
            CaigenActivityParticipantBean.loadImage(this.imgfour02, postimgfour0FourThumbImg2);
            CaigenActivityParticipantBean.loadImage(this.imgfour03, postimgfour0FourThumbImg3);
            this.mboundView0.setVisibility(postimgfour0FourLayoutVisibility);
        }

    }

    @NonNull
    public static ImageFour0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageFour0Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_four_0, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageFour0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour0Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies; the
        // overload with a root lets DataBindingUtil create the binding instead.
        return bind(inflater.inflate(R.layout.post_img_four_0, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ImageFour0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour0Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout is rejected with a RuntimeException that includes
        // its actual tag.
        if (!"layout/post_img_four_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ImageFour0Binding(bindingComponent, view);
        }
    }
}
