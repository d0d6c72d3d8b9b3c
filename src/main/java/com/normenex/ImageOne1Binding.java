/*
 * Binds one MomentList to a layout holding a single SimpleDraweeView in a LinearLayout, and
 * displays the first thumbnail. The row is visible only when the style string is "1" and the list
 * holds exactly one thumbnail. Setting or changing the list marks dirty bits and requests a
 * rebind. executeBindings takes the bits under a lock and then updates the image and the
 * visibility. Static inflate and bind factories create instances, and bind rejects any view whose
 * tag does not match this layout.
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

public class ImageOne1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView imgone10;
    private MomentList mPostimgone1;
    /**
     * Bit 1 is set by the setter and by observed changes, and bit 2 by invalidateAll; the
     * constructor soon replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageOne1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 holds the root LinearLayout and slot 1 the image view; the casts that follow
        // assume this order.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgone10 = (SimpleDraweeView) bindings[1];
        this.imgone10.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Makes sure one pass runs before any list is set, so the row begins hidden and the image
        // receives null.
        this.invalidateAll();
    }

    /**
     * Overwriting with 2 drops any earlier bits, but bit 2 alone still passes the mask of 3 and
     * causes a full recompute.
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
     * Only id 59 sets the list; other ids return false, and a value that is not a MomentList fails
     * in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 59:
                this.setPostimgone1((MomentList) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPostimgone1(@Nullable MomentList postimgone1) {
        // Observing the list in local slot 0 ties it to the case 0 branch of onFieldChange.
        this.updateRegistration(0, postimgone1);
        this.mPostimgone1 = postimgone1;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public MomentList getPostimgone1() {
        return this.mPostimgone1;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0:
                variableSet = this.onChangePostimgone1((MomentList) object, fieldId);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only property id 0 dirties the binding and returns true; other ids are ignored.
     */
    private boolean onChangePostimgone1(MomentList postimgone1, int fieldId) {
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
        // Taking and clearing the flags in one synchronized block keeps a concurrent setter's bit
        // for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List<String> postThumbs = null;
        String postThumb0 = null;
        String thumbStyle = null;
        int visibility = 0;
        int postThumblistSize = 0;
        boolean styleMatches = false;
        MomentList postimgone = this.mPostimgone1;
        if ((dirtyFlags & 3L) != 0L) {
            if (postimgone != null) {
                postThumbs = postimgone.getThumb();
                thumbStyle = postimgone.getThumbStyle();
            }

            // A null moment or list leaves postThumb0 null and the size 0; getFromList also
            // returns null for an empty list.
            if (postThumbs != null) {
                postThumb0 = getFromList(postThumbs, 0);
                postThumblistSize = postThumbs.size();
            }

            if (thumbStyle != null) {
                styleMatches = thumbStyle.equals("1");
            }

            // visible only for a single thumbnail in style "1"
            boolean singleThumb = postThumblistSize == 1;
            // Example: style "1" with one thumbnail shows the row; style "1" with zero thumbnails,
            // or style "0" with one, hides it.
            boolean showImage = singleThumb & styleMatches;
            if ((dirtyFlags & 3L) != 0L) {
                if (showImage) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE.
            if (showImage) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The image is still loaded when the row is hidden, so a null thumbnail reaches
            // loadImage as null.
            CaigenActivityParticipantBean.loadImage(this.imgone10, postThumb0);
            this.mboundView0.setVisibility(visibility);
        }

    }

    @NonNull
    public static ImageOne1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOne1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageOne1Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_one_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageOne1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOne1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_one_1, null, false), bindingComponent);
    }

    @NonNull
    public static ImageOne1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageOne1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Because the constructor cleared this tag, a second bind on the same view throws, as does
        // any view from another layout.
        if (!"layout/post_img_one_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ImageOne1Binding(bindingComponent, view);
        }
    }
}
