/*
 * Binds the post_img_one_2 layout (a LinearLayout root and one SimpleDraweeView) to a MomentList.
 * The row is shown only when the post's thumb list has exactly one entry and its thumbStyle is
 * "2". The first thumb is always handed to CaigenActivityParticipantBean.loadImage. Setting the
 * variable, or a whole-object change reported by the MomentList, sets bit 0x1 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * flags under the lock and pushes the derived values to the views.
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

public class ImageOne2Binding extends ViewDataBinding {
    /**
     * Both stay null, so mapBindings is given no included layouts and no views to collect by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SimpleDraweeView imgone20;
    /**
     * Root of the layout; its visibility is the only value executeBindings sets on it.
     */
    private final LinearLayout mboundView0;
    // variables
    private MomentList mPostimgone2;

    public ImageOne2Binding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The 1 reserves a single observed-field slot, which setPostimgone2 fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects 2 tagged views, the root at index 0 and the image at index 1; each tag is reset
        // to null once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgone20 = (SimpleDraweeView) bindings[1];
        this.imgone20.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the value 2 replaces the all-ones start value
        // and the first pass binds even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it lies inside the 0x3 mask that
                // executeBindings tests, so every view is refreshed.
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
            // 60 is the only id accepted here; any other id returns false so the caller knows
            // nothing was set, and a value that is not a MomentList fails the cast.
            case 60 :
                setPostimgone2((MomentList) variable);
                return true;
        }
        return variableSet;
    }

    public void setPostimgone2(MomentList Postimgone2) {
        // Makes the new object observed field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Postimgone2);
        this.mPostimgone2 = Postimgone2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public MomentList getPostimgone2() {
        return mPostimgone2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostimgone2((MomentList) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostimgone2(MomentList Postimgone2, int fieldId) {
        // Only a field id of 0 marks the binding dirty; a change reported with any other field id
        // returns false and triggers nothing.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postimgone2Thumb0 = null;
        int postimgone2ThumbSize = 0;
        com.normenex.model.moments.MomentList postimgone2 = mPostimgone2;
        int postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = 0;
        boolean postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2 = false;
        boolean postimgone2ThumbSizeInt1 = false;
        boolean postimgone2ThumbStyleEqualsJavaLangString2 = false;
        java.util.List<java.lang.String> postimgone2Thumb = null;
        java.lang.String postimgone2ThumbStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no post, style and thumb stay null, the size stays 0 and the row ends up
                // GONE, while loadImage still receives null.
                if (postimgone2 != null) {
                    // read postimgone2.thumbStyle
                    postimgone2ThumbStyle = postimgone2.getThumbStyle();
                    // read postimgone2.thumb
                    postimgone2Thumb = postimgone2.getThumb();
                }


                if (postimgone2ThumbStyle != null) {
                    // read postimgone2.thumbStyle.equals(2)
                    postimgone2ThumbStyleEqualsJavaLangString2 = postimgone2ThumbStyle.equals("2");
                }


                // getFromList is the ViewDataBinding helper that yields null for an index outside
                // the list; the first entry is read before the size is checked, so an image load
                // is requested even when the row is hidden.
                if (postimgone2Thumb != null) {
                    // read postimgone2.thumb[0]
                    postimgone2Thumb0 = getFromList(postimgone2Thumb, 0);
                    // read postimgone2.thumb.size()
                    postimgone2ThumbSize = postimgone2Thumb.size();
                }


                // read postimgone2.thumb.size() == 1
                postimgone2ThumbSizeInt1 = (postimgone2ThumbSize) == (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read postimgone2.thumb.size() == 1 && postimgone2.thumbStyle.equals(2)
                postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2 = (postimgone2ThumbSizeInt1) && (postimgone2ThumbStyleEqualsJavaLangString2);
            if((dirtyFlags & 0x3L) != 0) {
                if(postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read postimgone2.thumb.size() == 1 && postimgone2.thumbStyle.equals(2) ? View.VISIBLE : View.GONE
                postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = ((postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CaigenActivityParticipantBean.loadImage(this.imgone20, postimgone2Thumb0);
            this.mboundView0.setVisibility(postimgone2ThumbSizeInt1Postimgone2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ImageOne2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageOne2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout id; the cast relies on
        // that binding being this class.
        return (ImageOne2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normenex.R.layout.post_img_one_2, root, attachToRoot, bindingComponent);
    }
    public static ImageOne2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageOne2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and bind then checks the
        // root's tag.
        return bind(inflater.inflate(com.normenex.R.layout.post_img_one_2, null, false), bindingComponent);
    }
    public static ImageOne2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImageOne2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag comes from the layout's root view; any other view, including an untagged one,
        // throws before a binding is built.
        if (!"layout/post_img_one_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageOne2Binding(bindingComponent, view);
    }
}
