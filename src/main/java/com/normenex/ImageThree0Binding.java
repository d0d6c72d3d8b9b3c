/*
 * Binds the post_img_three_0 layout (a LinearLayout root holding three SimpleDraweeViews) to a
 * MomentList. The row shows only when the post has exactly three thumbs and thumbStyle "0". Thumbs
 * 0, 1 and 2 go to the three images in order through CaigenActivityParticipantBean.loadImage.
 * setPostimgthree0 and whole-object change events from the MomentList set bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2. Each of these requests a rebind, and executeBindings then
 * snapshots and clears the flags before computing the thumbs and the visibility. The static
 * inflate and bind methods create instances, and bind rejects a view whose tag does not match the
 * layout.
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

public class ImageThree0Binding extends ViewDataBinding {
    /**
     * Null, so mapBindings collects neither included layouts nor views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SimpleDraweeView imgthree00;
    public final SimpleDraweeView imgthree01;
    public final SimpleDraweeView imgthree02;
    /**
     * Root LinearLayout whose visibility hides or shows all three images together.
     */
    private final LinearLayout mboundView0;
    // variables
    private MomentList mPostimgthree0;

    public ImageThree0Binding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // One observed-field slot, filled by updateRegistration(0, ...) in the setter.
        super(bindingComponent, root, 1);
        // Four tagged views are gathered: the root at index 0 and the images at indices 1 to 3,
        // which match thumbs 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgthree00 = (SimpleDraweeView) bindings[1];
        this.imgthree00.setTag(null);
        this.imgthree01 = (SimpleDraweeView) bindings[2];
        this.imgthree01.setTag(null);
        this.imgthree02 = (SimpleDraweeView) bindings[3];
        this.imgthree02.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // with 2 and schedules an initial pass with no variable set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and passes the 0x3 test in executeBindings, forcing
                // all views to refresh.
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
            // 61 is the only accepted id; other ids return false, and a non-MomentList value
            // throws on the cast.
            case 61 :
                setPostimgthree0((MomentList) variable);
                return true;
        }
        return variableSet;
    }

    public void setPostimgthree0(MomentList Postimgthree0) {
        // Registers the object as observed field 0, which is the localFieldId that onFieldChange
        // then receives for it.
        updateRegistration(0, Postimgthree0);
        this.mPostimgthree0 = Postimgthree0;
        synchronized(this) {
            // Bit 0x1 marks the variable itself as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public MomentList getPostimgthree0() {
        return mPostimgthree0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostimgthree0((MomentList) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostimgthree0(MomentList Postimgthree0, int fieldId) {
        // Only field id 0 dirties the binding; changes under other field ids return false and
        // start no rebind.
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
        // Copy-and-clear under the lock lets changes arriving mid-pass set fresh bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normenex.model.moments.MomentList postimgthree0 = mPostimgthree0;
        java.lang.String postimgthree0Thumb2 = null;
        boolean postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0 = false;
        java.util.List<java.lang.String> postimgthree0Thumb = null;
        java.lang.String postimgthree0Thumb0 = null;
        java.lang.String postimgthree0ThumbStyle = null;
        boolean postimgthree0ThumbSizeInt3 = false;
        boolean postimgthree0ThumbStyleEqualsJavaLangString0 = false;
        int postimgthree0ThumbSize = 0;
        java.lang.String postimgthree0Thumb1 = null;
        int postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves thumbs and style null, giving size 0, three null image URLs
                // and a GONE row.
                if (postimgthree0 != null) {
                    // read postimgthree0.thumbStyle
                    postimgthree0ThumbStyle = postimgthree0.getThumbStyle();
                    // read postimgthree0.thumb
                    postimgthree0Thumb = postimgthree0.getThumb();
                }


                // Comparing the string "0" means a null style or any other text leaves this flag
                // false.
                if (postimgthree0ThumbStyle != null) {
                    // read postimgthree0.thumbStyle.equals(0)
                    postimgthree0ThumbStyleEqualsJavaLangString0 = postimgthree0ThumbStyle.equals("0");
                }


                // All three entries are read before the size is known; getFromList returns null
                // for an index past the end, so a one-thumb list loads one image and passes null
                // for the other two.
                if (postimgthree0Thumb != null) {
                    // read postimgthree0.thumb[2]
                    postimgthree0Thumb2 = getFromList(postimgthree0Thumb, 2);
                    // read postimgthree0.thumb[1]
                    postimgthree0Thumb1 = getFromList(postimgthree0Thumb, 1);
                    // read postimgthree0.thumb.size()
                    postimgthree0ThumbSize = postimgthree0Thumb.size();
                    // read postimgthree0.thumb[0]
                    postimgthree0Thumb0 = getFromList(postimgthree0Thumb, 0);
                }


                // read postimgthree0.thumb.size() == 3
                postimgthree0ThumbSizeInt3 = (postimgthree0ThumbSize) == (3);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read postimgthree0.thumb.size() == 3 && postimgthree0.thumbStyle.equals(0)
                postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0 = (postimgthree0ThumbSizeInt3) && (postimgthree0ThumbStyleEqualsJavaLangString0);
            if((dirtyFlags & 0x3L) != 0) {
                if(postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read postimgthree0.thumb.size() == 3 && postimgthree0.thumbStyle.equals(0) ? View.VISIBLE : View.GONE
                postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0ViewVISIBLEViewGONE = ((postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loads run whenever the flags are dirty, whether or not the row is visible.
            CaigenActivityParticipantBean.loadImage(this.imgthree00, postimgthree0Thumb0);
            CaigenActivityParticipantBean.loadImage(this.imgthree01, postimgthree0Thumb1);
            CaigenActivityParticipantBean.loadImage(this.imgthree02, postimgthree0Thumb2);
            this.mboundView0.setVisibility(postimgthree0ThumbSizeInt3Postimgthree0ThumbStyleEqualsJavaLangString0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ImageThree0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageThree0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding mapped to this layout id; the cast assumes that
        // mapping is this class.
        return (ImageThree0Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normenex.R.layout.post_img_three_0, root, attachToRoot, bindingComponent);
    }
    public static ImageThree0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageThree0Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent or layout params, then passed to bind for the
        // tag check.
        return bind(inflater.inflate(com.normenex.R.layout.post_img_three_0, null, false), bindingComponent);
    }
    public static ImageThree0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImageThree0Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else, including a null tag,
        // throws.
        if (!"layout/post_img_three_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageThree0Binding(bindingComponent, view);
    }
}
