/*
 * Binds one MomentList to a layout of five image views, a count label and the label's container,
 * and shows the layout only for posts with at least five thumbnails in style "1". setPostimgfive1
 * or setVariable stores the model, sets bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those flags under the
 * object's lock, reads the thumbnail list and style, and pushes images, visibility and the count
 * text to the views. The static inflate and bind methods create instances, and bind rejects a view
 * whose tag does not match this layout.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.moments.MomentList;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;

import java.util.List;

/**
 * The five image views are public fields. The root, the count container and the label stay private
 * and are updated from executeBindings.
 */
public class ImageFive1Binding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds the views only through their tags and not through ids or
     * included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgfive10;
    public final SimpleDraweeView imgfive11;
    public final SimpleDraweeView imgfive12;
    public final SimpleDraweeView imgfive13;
    public final SimpleDraweeView imgfive14;
    private MomentList mPostimgfive1;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    /**
     * Bit 0x1 means the model was replaced or reported a change, and bit 0x2 means a full refresh.
     * executeBindings acts when either bit is set. The start value -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ImageFive1Binding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        // Collects the eight tagged views into an array: the root at index 0, the five images at 1
        // to 5, the container at 6 and the label at 7. The casts below depend on that order, and
        // each tag is cleared once its view is taken.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgfive10 = (SimpleDraweeView)bindings[1];
        this.imgfive10.setTag((Object)null);
        this.imgfive11 = (SimpleDraweeView)bindings[2];
        this.imgfive11.setTag((Object)null);
        this.imgfive12 = (SimpleDraweeView)bindings[3];
        this.imgfive12.setTag((Object)null);
        this.imgfive13 = (SimpleDraweeView)bindings[4];
        this.imgfive13.setTag((Object)null);
        this.imgfive14 = (SimpleDraweeView)bindings[5];
        this.imgfive14.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView6 = (LinearLayout)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        // Stores this binding on the root view so the library can find it from the view later.
        this.setRootTag(root);
        // Forces a first binding pass even if no model is ever set. With a null model that pass
        // hides the root.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 53: {
                this.setPostimgfive1((MomentList)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setPostimgfive1(final MomentList Postimgfive1) {
        // Moves the change listener from the previous model to the new one as local field 0, so
        // later change notices reach onFieldChange. Passing null just drops the old listener.
        this.updateRegistration(0, Postimgfive1);
        this.mPostimgfive1 = Postimgfive1;
        // Sets the flag under the same lock that executeBindings uses to take and clear the flags,
        // so a change made during a binding pass survives into the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }
    
    public MomentList getPostimgfive1() {
        return this.mPostimgfive1;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0: {
                localFieldChanged = this.onChangePostimgfive1((MomentList)object, fieldId);
                break;
            }
        }
        return localFieldChanged;
    }
    
    private boolean onChangePostimgfive1(final MomentList Postimgfive1, final int fieldId) {
        boolean refreshed = false;
        switch (fieldId) {
            // Field id 0 is the library's signal that the whole object changed. A notice for a
            // single property id falls through, leaves the flags alone and returns false, so no
            // rebind follows.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                refreshed = true;
                break;
            }
        }
        return refreshed;
    }
    
    @Override
    protected void executeBindings() {
        String postimgfive1Thumb1 = null;
        String postimgfive1Thumb0 = null;
        boolean postimgfive1ThumbStyleEqualsJavaLangString1 = false;
        String postimgfive1Thumb3 = null;
        String postimgfive1Thumb2 = null;
        int postimgfive1ThumbSizeInt5ViewVISIBLEViewGONE = 0;
        String stringValueOfPostimgfive1ThumbSize = null;
        String postimgfive1Thumb4 = null;
        int postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE = 0;
        long dirtyFlags = 0L;
        int postimgfive1ThumbSize = 0;
        List<String> postimgfive1Thumb = null;
        // Snapshots and clears the flags in one locked step. A setter that runs after this point
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MomentList Postimgfive1 = this.mPostimgfive1;
        String postimgfive1ThumbStyle = null;
        if ((dirtyFlags & 0x3L) != 0x0L && Postimgfive1 != null) {
            postimgfive1Thumb = Postimgfive1.getThumb();
            postimgfive1ThumbStyle = Postimgfive1.getThumbStyle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (postimgfive1Thumb != null) {
                // getFromList returns null for an index past the end, so a list of three
                // thumbnails gives null for slots 3 and 4 instead of throwing.
                postimgfive1Thumb1 = this.getFromList(postimgfive1Thumb, 1);
                postimgfive1Thumb0 = this.getFromList(postimgfive1Thumb, 0);
                postimgfive1Thumb3 = this.getFromList(postimgfive1Thumb, 3);
                postimgfive1Thumb2 = this.getFromList(postimgfive1Thumb, 2);
                postimgfive1ThumbSize = postimgfive1Thumb.size();
                postimgfive1Thumb4 = this.getFromList(postimgfive1Thumb, 4);
            }
        }
        // A null style counts as not "1", which hides the whole layout.
        if ((dirtyFlags & 0x3L) != 0x0L && postimgfive1ThumbStyle != null) {
            postimgfive1ThumbStyleEqualsJavaLangString1 = postimgfive1ThumbStyle.equals("1");
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // There are two thresholds: more than five shows the count container, and five or more
            // together with style "1" shows the root. For 7 thumbnails in style "1", both are
            // visible and the label reads "7". For exactly 5, the root is visible but the
            // container is hidden.
            final boolean postimgfive1ThumbSizeInt5 = postimgfive1ThumbSize > 5;
            stringValueOfPostimgfive1ThumbSize = String.valueOf(postimgfive1ThumbSize);
            final boolean postimgfive1ThumbSizeAtLeast5 = postimgfive1ThumbSize >= 5;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (postimgfive1ThumbSizeInt5) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (postimgfive1ThumbSizeInt5) {
                postimgfive1ThumbSizeInt5ViewVISIBLEViewGONE = 0;
            }
            else {
                postimgfive1ThumbSizeInt5ViewVISIBLEViewGONE = 8;
            }
            // The non-short-circuit & always evaluates both booleans, which for plain booleans
            // gives the same result as &&.
            final boolean postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1 = postimgfive1ThumbSizeAtLeast5 & postimgfive1ThumbStyleEqualsJavaLangString1;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1) {
                postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE = 0;
            }
            else {
                postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE = 8;
            }
        }
        // Applies every computed value in one step, where 0 is View.VISIBLE and 8 is View.GONE.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            CaigenActivityParticipantBean.loadImage(this.imgfive10, postimgfive1Thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgfive11, postimgfive1Thumb1);
            CaigenActivityParticipantBean.loadImage(this.imgfive12, postimgfive1Thumb2);
            CaigenActivityParticipantBean.loadImage(this.imgfive13, postimgfive1Thumb3);
            CaigenActivityParticipantBean.loadImage(this.imgfive14, postimgfive1Thumb4);
            this.mboundView0.setVisibility(postimgfive1ThumbSizeInt5Postimgfive1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(postimgfive1ThumbSizeInt5ViewVISIBLEViewGONE);
            // The label shows the full list size, not the number of images drawn, which is at most
            // five.
            TextViewBindingAdapter.setText((TextView)this.mboundView7, stringValueOfPostimgfive1ThumbSize);
        }
    }
    
    /**
     * Overloads without a component use the library default. This one lets DataBindingUtil inflate
     * the layout and create the binding.
     */
    public static ImageFive1Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ImageFive1Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ImageFive1Binding)DataBindingUtil.inflate(inflater, R.layout.post_img_five_1, root, attachToRoot, bindingComponent);
    }
    
    public static ImageFive1Binding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates without a parent and binds directly, so the returned root is not attached to any
     * view group.
     */
    public static ImageFive1Binding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_five_1, (ViewGroup)null, false), bindingComponent);
    }
    
    public static ImageFive1Binding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ImageFive1Binding bind(final View view, final DataBindingComponent bindingComponent) {
        // The tag check rejects a view from another layout before the constructor casts its
        // children. A view with no tag also fails here.
        if (!"layout/post_img_five_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageFive1Binding(bindingComponent, view);
    }
}
