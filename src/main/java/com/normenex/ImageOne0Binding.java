/*
 * Binds one MomentList to a layout with a single SimpleDraweeView inside a LinearLayout. The first
 * thumbnail is loaded into the image view, and the row is shown only for style "0" with exactly
 * one thumbnail. Changes to the list, through the setter or an observed property, set dirty bits
 * and request a rebind. executeBindings consumes those bits under a lock and pushes the image and
 * the visibility to the views. The static inflate and bind methods create instances, and bind
 * checks the root view's tag first.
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

public class ImageOne0Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView imgone00;
    private MomentList mPostimgone0;
    /**
     * Bit 1 records a change to the moment list and bit 2 records invalidateAll; -1 lasts only
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageOne0Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots come back: index 0 is the root LinearLayout and index 1 is the image view,
        // which the casts below rely on.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgone00 = (SimpleDraweeView) bindings[1];
        this.imgone00.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Runs a first pass with no list, which hides the row and gives the image null.
        this.invalidateAll();
    }

    /**
     * Assigns 2 rather than ORing, but bit 2 alone still satisfies the mask of 3 in
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    /**
     * Variable id 58 is routed to the setter; every other id is declined by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                this.setPostimgone0((MomentList) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPostimgone0(@Nullable MomentList postimgone0) {
        // Local field 0 is where onFieldChange expects this list, so its property changes reach
        // onChangePostimgone0.
        this.updateRegistration(0, postimgone0);
        this.mPostimgone0 = postimgone0;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public MomentList getPostimgone0() {
        return this.mPostimgone0;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0:
                variableSet = this.onChangePostimgone0((MomentList) object, fieldId);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Field id 0 marks bit 1 and reports true; other property ids return false without touching
     * the flags.
     */
    private boolean onChangePostimgone0(MomentList postimgone0, int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset happen together under the lock, so a setter that runs afterwards
        // leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean styleMatches = false;
        int visibility = 0;
        String postThumb0 = null;
        int postThumblistSize = 0;
        String thumbStyle = null;
        List<String> postThumbs = null;
        MomentList postimgone = this.mPostimgone0;
        // When neither bit 1 nor bit 2 is set, nothing is recomputed and the views keep their last
        // values.
        if ((dirtyFlags & 3L) != 0L) {
            if (postimgone != null) {
                thumbStyle = postimgone.getThumbStyle();
                postThumbs = postimgone.getThumb();
            }

            if (thumbStyle != null) {
                styleMatches = thumbStyle.equals("0");
            }

            if (postThumbs != null) {
                // getFromList gives null for an empty list, so postThumb0 is null when there are
                // no thumbnails.
                postThumb0 = getFromList(postThumbs, 0);
                postThumblistSize = postThumbs.size();
            }

            // visible only for a single thumbnail in style "0"
            boolean singleThumb = postThumblistSize == 1;
            // Example: style "0" with one thumbnail gives true; style "0" with two thumbnails, or
            // style "1" with one, gives false. A null moment gives size 0 and false.
            boolean showImage = singleThumb & styleMatches;
            if ((dirtyFlags & 3L) != 0L) {
                if (showImage) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE.
            if (showImage) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The image is loaded whenever the pass is dirty, even if the row is about to be
            // hidden.
            CaigenActivityParticipantBean.loadImage(this.imgone00, postThumb0);
            this.mboundView0.setVisibility(visibility);
        }

    }

    @NonNull
    public static ImageOne0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOne0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageOne0Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_one_0, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageOne0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOne0Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_one_0, null, false), bindingComponent);
    }

    @NonNull
    public static ImageOne0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOne0Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor nulls this tag on the root, so binding the same view twice throws, as
        // does binding a view from another layout.
        if (!"layout/post_img_one_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ImageOne0Binding(bindingComponent, view);
        }
    }
}
