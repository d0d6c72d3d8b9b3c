/*
 * Binds the post_img_three_1 layout, a LinearLayout root with three SimpleDraweeViews, to a
 * MomentList. The row is visible only when the post holds exactly three thumbs and its thumbStyle
 * is "1". Thumbs 0, 1 and 2 feed the three images through CaigenActivityParticipantBean.loadImage.
 * The setter and whole-object changes from the observed MomentList set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2. Either path requests a rebind, and executeBindings later reads and
 * clears the flags under the lock, derives the thumbs and visibility, and writes them to the
 * views. bind refuses a view lacking this layout's tag.
 */
package com.normenex;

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

public class ImageThree1Binding extends ViewDataBinding {
    /**
     * Left null: mapBindings gets no included layouts and no id-only views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SimpleDraweeView imgthree10;
    public final SimpleDraweeView imgthree11;
    public final SimpleDraweeView imgthree12;
    /**
     * Root container; setting its visibility shows or hides all three images at once.
     */
    private final LinearLayout mboundView0;
    // variables
    private MomentList mPostimgthree1;

    public ImageThree1Binding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Reserves one observed-field slot, the one setPostimgthree1 registers as index 0.
        super(bindingComponent, root, 1);
        // Gathers four tagged views, with the root at 0 and the images at 1, 2 and 3 for thumbs 0,
        // 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgthree10 = (SimpleDraweeView) bindings[1];
        this.imgthree10.setTag(null);
        this.imgthree11 = (SimpleDraweeView) bindings[2];
        this.imgthree11.setTag(null);
        this.imgthree12 = (SimpleDraweeView) bindings[3];
        this.imgthree12.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the initializer has set all bits; this call narrows them to 2 and requests
        // the first pass before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation and is caught by the 0x3 mask, so all views
                // rebind.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            // 62 is the only id handled; other ids return false, and a value that is not a
            // MomentList fails the cast.
            case 62 :
                setPostimgthree1((MomentList) variable);
                return true;
        }
        return variableSet;
    }

    public void setPostimgthree1(MomentList Postimgthree1) {
        // The object becomes observed field 0, so its notifications arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Postimgthree1);
        this.mPostimgthree1 = Postimgthree1;
        synchronized(this) {
            // Bit 0x1 records that the variable itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, under id 62, that the variable changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public MomentList getPostimgthree1() {
        return mPostimgthree1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostimgthree1((MomentList) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostimgthree1(MomentList Postimgthree1, int fieldId) {
        // Only field id 0 sets a dirty bit; events with other field ids return false and leave the
        // views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock guards the copy and reset, so a change raised during the pass sets bits for the
        // next pass rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean postimgthree1ThumbStyleEqualsJavaLangString1 = false;
        int postimgthree1ThumbSize = 0;
        java.lang.String postimgthree1Thumb1 = null;
        boolean postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1 = false;
        java.lang.String postimgthree1Thumb0 = null;
        java.lang.String postimgthree1ThumbStyle = null;
        java.util.List<java.lang.String> postimgthree1Thumb = null;
        java.lang.String postimgthree1Thumb2 = null;
        boolean postimgthree1ThumbSizeInt3 = false;
        com.normenex.model.moments.MomentList postimgthree1 = mPostimgthree1;
        int postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post every derived value keeps its default: null style, null thumbs,
                // size 0, and a GONE row.
                if (postimgthree1 != null) {
                    // read postimgthree1.thumbStyle
                    postimgthree1ThumbStyle = postimgthree1.getThumbStyle();
                    // read postimgthree1.thumb
                    postimgthree1Thumb = postimgthree1.getThumb();
                }


                // equals("1") is only reached with a non-null style; a null style keeps the flag
                // false.
                if (postimgthree1ThumbStyle != null) {
                    // read postimgthree1.thumbStyle.equals(1)
                    postimgthree1ThumbStyleEqualsJavaLangString1 = postimgthree1ThumbStyle.equals("1");
                }


                // Indices 0 to 2 are read regardless of the list size; getFromList returns null
                // past the end, so for a two-thumb list the third image gets null.
                if (postimgthree1Thumb != null) {
                    // read postimgthree1.thumb[1]
                    postimgthree1Thumb1 = getFromList(postimgthree1Thumb, 1);
                    // read postimgthree1.thumb[2]
                    postimgthree1Thumb2 = getFromList(postimgthree1Thumb, 2);
                    // read postimgthree1.thumb[0]
                    postimgthree1Thumb0 = getFromList(postimgthree1Thumb, 0);
                    // read postimgthree1.thumb.size()
                    postimgthree1ThumbSize = postimgthree1Thumb.size();
                }


                // read postimgthree1.thumb.size() == 3
                postimgthree1ThumbSizeInt3 = (postimgthree1ThumbSize) == (3);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read postimgthree1.thumb.size() == 3 && postimgthree1.thumbStyle.equals(1)
                postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1 = (postimgthree1ThumbSizeInt3) && (postimgthree1ThumbStyleEqualsJavaLangString1);
            if((dirtyFlags & 0x3L) != 0) {
                if(postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read postimgthree1.thumb.size() == 3 && postimgthree1.thumbStyle.equals(1) ? View.VISIBLE : View.GONE
                postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE = ((postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These loads run on every dirty pass, even when the row is being set to GONE.
            CaigenActivityParticipantBean.loadImage(this.imgthree10, postimgthree1Thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgthree11, postimgthree1Thumb1);
            CaigenActivityParticipantBean.loadImage(this.imgthree12, postimgthree1Thumb2);
            this.mboundView0.setVisibility(postimgthree1ThumbSizeInt3Postimgthree1ThumbStyleEqualsJavaLangString1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ImageThree1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageThree1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for this layout id; the cast depends on
        // that being this class.
        return (ImageThree1Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normenex.R.layout.post_img_three_1, root, attachToRoot, bindingComponent);
    }
    public static ImageThree1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageThree1Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the result
        // through bind.
        return bind(inflater.inflate(com.normenex.R.layout.post_img_three_1, null, false), bindingComponent);
    }
    public static ImageThree1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImageThree1Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or is null, throws instead of being
        // bound.
        if (!"layout/post_img_three_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageThree1Binding(bindingComponent, view);
    }
}
