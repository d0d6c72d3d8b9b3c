/*
 * Binds one MomentList to a layout of five image views, a count label and the label's container,
 * and shows the layout only for posts with at least five thumbnails in style "2". setPostimgfive2
 * or setVariable stores the model, sets bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object's
 * lock, reads the thumbnail list and style, and updates the images, the visibility and the count
 * text. The static inflate and bind methods build instances, and bind refuses a view whose tag
 * belongs to another layout.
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
 * and change only through the binding pass.
 */
public class ImageFive2Binding extends ViewDataBinding {
    /**
     * Both are null, so views are located by their tags alone and no ids or included layouts are
     * involved.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView imgfive20;
    public final SimpleDraweeView imgfive21;
    public final SimpleDraweeView imgfive22;
    public final SimpleDraweeView imgfive23;
    public final SimpleDraweeView imgfive24;
    private MomentList mPostimgfive2;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    /**
     * Bit 0x1 marks a replaced or changed model, and bit 0x2 marks a full refresh. Either bit
     * triggers the work in executeBindings. The start value -1 has every bit set, so
     * hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1;

    public ImageFive2Binding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        // Gathers the eight tagged views in a fixed order: root 0, images 1 to 5, container 6 and
        // label 7. The casts below rely on that order, and each tag is reset to null after use.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgfive20 = (SimpleDraweeView)bindings[1];
        this.imgfive20.setTag((Object)null);
        this.imgfive21 = (SimpleDraweeView)bindings[2];
        this.imgfive21.setTag((Object)null);
        this.imgfive22 = (SimpleDraweeView)bindings[3];
        this.imgfive22.setTag((Object)null);
        this.imgfive23 = (SimpleDraweeView)bindings[4];
        this.imgfive23.setTag((Object)null);
        this.imgfive24 = (SimpleDraweeView)bindings[5];
        this.imgfive24.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView6 = (LinearLayout)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        // Attaches this binding to the root so the library can look it up from the view.
        this.setRootTag(root);
        // Guarantees one binding pass even without a model. A null model leaves the root hidden.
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
            case 54: {
                this.setPostimgfive2((MomentList)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setPostimgfive2(final MomentList Postimgfive2) {
        // Re-registers the change listener as local field 0 on the new model and detaches it from
        // the old one. A null model only detaches.
        this.updateRegistration(0, Postimgfive2);
        this.mPostimgfive2 = Postimgfive2;
        // Sets the bit under the lock shared with executeBindings, so a change racing a binding
        // pass is not lost.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }
    
    public MomentList getPostimgfive2() {
        return this.mPostimgfive2;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0: {
                localFieldChanged = this.onChangePostimgfive2((MomentList)object, fieldId);
                break;
            }
        }
        return localFieldChanged;
    }
    
    private boolean onChangePostimgfive2(final MomentList Postimgfive2, final int fieldId) {
        boolean refreshed = false;
        switch (fieldId) {
            // Field id 0 means the whole object changed in the library's scheme. A notice for one
            // property id returns false without touching the flags.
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
        String postimgfive2Thumb0 = null;
        String postimgfive2Thumb2 = null;
        boolean postimgfive2ThumbStyleEqualsJavaLangString2 = false;
        String postimgfive2Thumb1 = null;
        String postimgfive2Thumb3 = null;
        int postimgfive2ThumbSizeInt5ViewVISIBLEViewGONE = 0;
        String postimgfive2Thumb4 = null;
        String stringValueOfPostimgfive2ThumbSize = null;
        int postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = 0;
        long dirtyFlags = 0L;
        int postimgfive2ThumbSize = 0;
        List<String> postimgfive2Thumb = null;
        // Takes and clears the flags atomically, so a setter called afterwards schedules a
        // separate pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MomentList Postimgfive2 = this.mPostimgfive2;
        String postimgfive2ThumbStyle = null;
        if ((dirtyFlags & 0x3L) != 0x0L && Postimgfive2 != null) {
            postimgfive2Thumb = Postimgfive2.getThumb();
            postimgfive2ThumbStyle = Postimgfive2.getThumbStyle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (postimgfive2Thumb != null) {
                // getFromList yields null for indexes beyond the list, so four thumbnails fill
                // slots 0 to 3 and slot 4 gets null.
                postimgfive2Thumb2 = this.getFromList(postimgfive2Thumb, 2);
                postimgfive2Thumb0 = this.getFromList(postimgfive2Thumb, 0);
                postimgfive2Thumb3 = this.getFromList(postimgfive2Thumb, 3);
                postimgfive2Thumb1 = this.getFromList(postimgfive2Thumb, 1);
                postimgfive2Thumb4 = this.getFromList(postimgfive2Thumb, 4);
                postimgfive2ThumbSize = postimgfive2Thumb.size();
            }
        }
        // A null style fails the "2" test and hides the layout.
        if ((dirtyFlags & 0x3L) != 0x0L && postimgfive2ThumbStyle != null) {
            postimgfive2ThumbStyleEqualsJavaLangString2 = postimgfive2ThumbStyle.equals("2");
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The container needs more than five thumbnails, while the root needs at least five
            // plus style "2". With 6 thumbnails in style "2", both are shown and the label reads
            // "6". With 5, only the root shows.
            final boolean postimgfive2ThumbSizeInt5 = postimgfive2ThumbSize > 5;
            stringValueOfPostimgfive2ThumbSize = String.valueOf(postimgfive2ThumbSize);
            final boolean postimgfive2ThumbSizeAtLeast5 = postimgfive2ThumbSize >= 5;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (postimgfive2ThumbSizeInt5) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (postimgfive2ThumbSizeInt5) {
                postimgfive2ThumbSizeInt5ViewVISIBLEViewGONE = 0;
            }
            else {
                postimgfive2ThumbSizeInt5ViewVISIBLEViewGONE = 8;
            }
            // The & evaluates both operands, with the same result as && for these booleans.
            final boolean postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2 = postimgfive2ThumbSizeAtLeast5 & postimgfive2ThumbStyleEqualsJavaLangString2;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2) {
                postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = 0;
            }
            else {
                postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = 8;
            }
        }
        // Writes all values at once, where 0 is View.VISIBLE and 8 is View.GONE.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            CaigenActivityParticipantBean.loadImage(this.imgfive20, postimgfive2Thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgfive21, postimgfive2Thumb1);
            CaigenActivityParticipantBean.loadImage(this.imgfive22, postimgfive2Thumb2);
            CaigenActivityParticipantBean.loadImage(this.imgfive23, postimgfive2Thumb3);
            CaigenActivityParticipantBean.loadImage(this.imgfive24, postimgfive2Thumb4);
            this.mboundView0.setVisibility(postimgfive2ThumbSizeInt5Postimgfive2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(postimgfive2ThumbSizeInt5ViewVISIBLEViewGONE);
            // The label carries the full thumbnail count even though only the first five images
            // are bound.
            TextViewBindingAdapter.setText((TextView)this.mboundView7, stringValueOfPostimgfive2ThumbSize);
        }
    }
    
    /**
     * The component-less overloads fall back to the library default component. This one delegates
     * inflation and binding creation to DataBindingUtil.
     */
    public static ImageFive2Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ImageFive2Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (ImageFive2Binding)DataBindingUtil.inflate(inflater, R.layout.post_img_five_2, root, attachToRoot, bindingComponent);
    }
    
    public static ImageFive2Binding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates without a parent and binds the result directly, so the root is left detached.
     */
    public static ImageFive2Binding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.post_img_five_2, (ViewGroup)null, false), bindingComponent);
    }
    
    public static ImageFive2Binding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ImageFive2Binding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects a view carrying another layout's tag, or no tag, before any child casts run.
        if (!"layout/post_img_five_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageFive2Binding(bindingComponent, view);
    }
}
