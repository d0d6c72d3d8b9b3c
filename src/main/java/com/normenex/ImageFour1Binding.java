/*
 * One MomentList is held; its setter and its change callbacks set bit 1 of a lock-guarded dirty
 * mask, while invalidateAll sets bit 2, and both then request a rebind. executeBindings takes and
 * clears the mask, and only when bit 1 or 2 was set does it read the thumbnail list and style,
 * load up to four image URLs into the views and show or hide the LinearLayout root. The factories
 * either inflate post_img_four_1 or bind an existing view after checking that its tag names that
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

/**
 * Binds layout post_img_four_1 the same way as ImageFour0Binding, with its own variable id 56, and
 * shows the four image views only for exactly four thumbnails with thumb style "1".
 */
public class ImageFour1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgfour10;
    public final SimpleDraweeView imgfour11;
    public final SimpleDraweeView imgfour12;
    public final SimpleDraweeView imgfour13;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MomentList mPostimgfour1;
    /**
     * Begins with every bit set until the constructor's invalidateAll overwrites it with 2;
     * guarded by the object lock because setters and change callbacks may run apart from the bind
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ImageFour1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 of the mapped array is the root LinearLayout and indexes 1 to 4 are the image
        // views; the super argument 1 is the number of observed objects, here only the MomentList.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgfour10 = (SimpleDraweeView) bindings[1];
        this.imgfour10.setTag((Object) null);
        this.imgfour11 = (SimpleDraweeView) bindings[2];
        this.imgfour11.setTag((Object) null);
        this.imgfour12 = (SimpleDraweeView) bindings[3];
        this.imgfour12.setTag((Object) null);
        this.imgfour13 = (SimpleDraweeView) bindings[4];
        this.imgfour13.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Queues an initial bind so the layout starts in a known state, hidden unless a qualifying
        // MomentList has been set by then.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the mask is enough, because bit 2 forces the same full pass that bit 1
            // would.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit remains, as right after construction.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 56 is the only variable this layout accepts; for any other id nothing is stored and
        // false is returned.
        switch (variableId) {
            case 56:
                this.setPostimgfour1((MomentList) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPostimgfour1(@Nullable MomentList Postimgfour1) {
        // Puts the new object in observer slot 0, so its later change notices reach onFieldChange
        // with localFieldId 0 and an earlier object in that slot stops being tracked.
        this.updateRegistration(0, Postimgfour1);
        this.mPostimgfour1 = Postimgfour1;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Fires the change for id 56 and schedules the rebind; no view is touched until
        // executeBindings runs.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public MomentList getPostimgfour1() {
        return this.mPostimgfour1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangePostimgfour1((MomentList) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangePostimgfour1(MomentList Postimgfour1, int fieldId) {
        boolean result;
        switch (fieldId) {
            // A change with field id 0 marks the variable dirty and returns true; other field ids
            // are ignored and return false.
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
        // The mask is copied and cleared atomically, so a change made during this pass sets a new
        // bit and leads to another bind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean postimgfour1FourThumStyle = false;
        List<String> postimgfour1Thumb = null;
        MomentList postimgfour1 = this.mPostimgfour1;
        String postimgfour1FourThumbImg2 = null;
        int postimgfour1ThumbSize = 0;
        String postimgfour1FourThumbImg1 = null;
        int postimgfour1FourLayoutVisibility = 0;
        boolean postimgfour1ThumbSizeIsFour = false;
        String postimgfour1FourThumbImg0 = null;
        String postimgfour1ThumbStyle = null;
        String postimgfour1FourThumbImg3 = null;
        // Bits 1 and 2 together form mask 3, so this block runs after a new variable or after
        // invalidateAll.
        if ((3L & dirtyFlags) != 0L) {
            if (postimgfour1 != null) {
                postimgfour1ThumbStyle = postimgfour1.getThumbStyle();
                postimgfour1Thumb = postimgfour1.getThumb();
            }

            if (postimgfour1ThumbStyle != null) {
                // A null style skips the comparison and keeps the flag false.
                postimgfour1FourThumStyle = postimgfour1ThumbStyle.equals("1");
            }

            if (postimgfour1Thumb != null) {
                // getFromList yields null for any index the list does not reach, so a short list
                // leaves the later image URLs null.
                postimgfour1FourThumbImg2 = getFromList(postimgfour1Thumb, 2);
                postimgfour1ThumbSize = postimgfour1Thumb.size();
                postimgfour1FourThumbImg1 = getFromList(postimgfour1Thumb, 1);
                postimgfour1FourThumbImg0 = getFromList(postimgfour1Thumb, 0);
                postimgfour1FourThumbImg3 = getFromList(postimgfour1Thumb, 3);
            }

            postimgfour1ThumbSizeIsFour = postimgfour1ThumbSize == 4;
            // Example: a list of four URLs with style "1" shows the layout; five URLs, or style
            // null, hides it with GONE.
            boolean postimgfour1FourCanShow = postimgfour1ThumbSizeIsFour & postimgfour1FourThumStyle;
            if ((3L & dirtyFlags) != 0L) {
                if (postimgfour1FourCanShow) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden layout takes no space in its
            // parent.
            postimgfour1FourLayoutVisibility = postimgfour1FourCanShow ? 0 : 8;
        }

        if ((3L & dirtyFlags) != 0L) {
            // Each view receives the URL fetched for its index, or null, whether or not the layout
            // ends up visible.
            CaigenActivityParticipantBean.loadImage(this.imgfour10, postimgfour1FourThumbImg0);
            CaigenActivityParticipantBean.loadImage(this.imgfour11, postimgfour1FourThumbImg1);
            CaigenActivityParticipantBean.loadImage(this.imgfour12, postimgfour1FourThumbImg2);
            CaigenActivityParticipantBean.loadImage(this.imgfour13, postimgfour1FourThumbImg3);
            this.mboundView0.setVisibility(postimgfour1FourLayoutVisibility);
        }

    }

    @NonNull
    public static ImageFour1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageFour1Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_four_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageFour1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Going through bind means the view's tag is checked before the binding is created.
        return bind(inflater.inflate(R.layout.post_img_four_1, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ImageFour1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name post_img_four_1; anything else, including a null tag, raises a
        // RuntimeException showing the tag found.
        if (!"layout/post_img_four_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ImageFour1Binding(bindingComponent, view);
        }
    }
}
