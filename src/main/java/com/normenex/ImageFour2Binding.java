/*
 * Binds one MomentList to a row layout and loads the list's first four thumbnail strings into four
 * SimpleDraweeView children. Setters and observed changes only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later snapshots and clears those bits, then reads the thumbnails and
 * style and applies them. The row is shown only when the style is "2" and there are exactly four
 * thumbnails. The static inflate and bind methods build instances, and bind rejects any view that
 * does not carry this layout's tag.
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

public class ImageFour2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView imgfour20;
    @NonNull
    public final SimpleDraweeView imgfour21;
    @NonNull
    public final SimpleDraweeView imgfour22;
    @NonNull
    public final SimpleDraweeView imgfour23;
    private MomentList mPostimgfour2;
    /**
     * Bit 1 marks a new or changed moment list and bit 2 marks invalidateAll; executeBindings acts
     * when either bit is set. The starting -1 is replaced by 2 as soon as the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageFour2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // mapBindings filled five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the
        // image views, which get thumbnails 0 to 3 in that order.
        this.imgfour20 = (SimpleDraweeView) bindings[1];
        this.imgfour20.setTag(null);
        this.imgfour21 = (SimpleDraweeView) bindings[2];
        this.imgfour21.setTag(null);
        this.imgfour22 = (SimpleDraweeView) bindings[3];
        this.imgfour22.setTag(null);
        this.imgfour23 = (SimpleDraweeView) bindings[4];
        this.imgfour23.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Forces a first pass before any setter runs, so the row starts hidden and every image is
        // given null.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them in, leaving only bit 2, which still passes the
     * mask of 3 and triggers a full rebind.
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
     * Only variable id 57 is accepted; any other id returns false, and a non-MomentList value for
     * 57 fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 57:
                this.setPostimgfour2((MomentList) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPostimgfour2(@Nullable MomentList postimgfour2) {
        // Observes the new list under local field 0, the slot that onFieldChange routes to
        // onChangePostimgfour2, so later property changes on it mark this binding dirty.
        this.updateRegistration(0, postimgfour2);
        this.mPostimgfour2 = postimgfour2;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public MomentList getPostimgfour2() {
        return this.mPostimgfour2;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0:
                variableSet = this.onChangePostimgfour2((MomentList) object, fieldId);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only field id 0 sets bit 1 and counts as handled; any other property id returns false and
     * requests no rebind.
     */
    private boolean onChangePostimgfour2(MomentList postimgfour2, int fieldId) {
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
        // Reading and clearing under the lock the setters use means a change that arrives after
        // this snapshot keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String thumb3 = null;
        int thumbSize = 0;
        String thumbStyle = null;
        List<String> thumbs = null;
        String thumb0 = null;
        int visibility = 0;
        String thumb2 = null;
        String thumb1 = null;
        MomentList postimgfour = this.mPostimgfour2;
        boolean showImages = false;
        if ((dirtyFlags & 3L) != 0L) {
            if (postimgfour != null) {
                thumbs = postimgfour.getThumb();
                thumbStyle = postimgfour.getThumbStyle();
            }

            // With a null moment or a null list, every thumbnail stays null and thumbSize stays 0,
            // so the row is hidden.
            if (thumbs != null) {
                // getFromList gives null for an index past the end, so a two-item list leaves
                // thumb2 and thumb3 null.
                thumb3 = getFromList(thumbs, 3);
                thumbSize = thumbs.size();
                thumb0 = getFromList(thumbs, 0);
                thumb2 = getFromList(thumbs, 2);
                thumb1 = getFromList(thumbs, 1);
            }

            if (thumbStyle != null) {
                showImages = thumbStyle.equals("2");
            }

            // visible only for exactly four thumbnails in style "2"
            showImages = showImages & thumbSize == 4;
            if ((dirtyFlags & 3L) != 0L) {
                if (showImages) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE: style "2" with four thumbnails gives 0,
            // while style "2" with three thumbnails, or style "1" with four, gives 8.
            if (showImages) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }

        // All four images are loaded on every dirty pass, even when the row is hidden, and a
        // missing thumbnail is passed as null.
        if ((dirtyFlags & 3L) != 0L) {
            CaigenActivityParticipantBean.loadImage(this.imgfour20, thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgfour21, thumb1);
            CaigenActivityParticipantBean.loadImage(this.imgfour22, thumb2);
            CaigenActivityParticipantBean.loadImage(this.imgfour23, thumb3);
            this.mboundView0.setVisibility(visibility);
        }

    }

    @NonNull
    public static ImageFour2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageFour2Binding) DataBindingUtil.inflate(inflater, R.layout.post_img_four_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageFour2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_four_2, null, false), bindingComponent);
    }

    @NonNull
    public static ImageFour2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageFour2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this root tag, so calling bind a second time on the same view
        // throws, as does a view from another layout.
        if (!"layout/post_img_four_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ImageFour2Binding(bindingComponent, view);
        }
    }
}
