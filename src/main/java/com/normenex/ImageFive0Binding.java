/*
 * Binds the post_img_five_0 layout to one MomentList. On each pass it reads the item's thumb list
 * and thumbStyle, loads the first five thumbnail URLs into five SimpleDraweeViews and writes the
 * list size into a text view. The root is visible only when the list has at least five entries and
 * thumbStyle is "0", and the overlay holding the count is visible only when there are more than
 * five. setPostimgfive0, or a change reported by the observed item, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock and applies every
 * value together.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;

public class ImageFive0Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // postimgfive0Ll has an id but no binding expressions, so it takes the last slot, 8.
        sViewsWithIds.put(R.id.postimgfive0_ll, 8);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView imgfive00;
    public final com.facebook.drawee.view.SimpleDraweeView imgfive01;
    public final com.facebook.drawee.view.SimpleDraweeView imgfive02;
    public final com.facebook.drawee.view.SimpleDraweeView imgfive03;
    public final com.facebook.drawee.view.SimpleDraweeView imgfive04;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    public final LinearLayout postimgfive0Ll;
    // variables
    private com.normenex.model.moments.MomentList mPostimgfive0;

    public ImageFive0Binding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: mPostimgfive0 is local field 0, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Nine slots: root 0, the five images 1 to 5, the overlay layout 6, the count text 7 and
        // the id-only layout 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgfive00 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imgfive00.setTag(null);
        this.imgfive01 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.imgfive01.setTag(null);
        this.imgfive02 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.imgfive02.setTag(null);
        this.imgfive03 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.imgfive03.setTag(null);
        this.imgfive04 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.imgfive04.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.postimgfive0Ll = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass the 0x3 mask in executeBindings, so every view
                // is recomputed on the next pass.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 52 is the only variable id this binding takes; any other id leaves state unchanged
            // and returns false.
            case 52 :
                setPostimgfive0((com.normenex.model.moments.MomentList) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPostimgfive0(com.normenex.model.moments.MomentList Postimgfive0) {
        // Observes the new item as local field 0, so its later change notifications reach
        // onFieldChange and the previously observed object stops being tracked.
        updateRegistration(0, Postimgfive0);
        this.mPostimgfive0 = Postimgfive0;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 52 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.normenex.model.moments.MomentList getPostimgfive0() {
        return mPostimgfive0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostimgfive0((com.normenex.model.moments.MomentList) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostimgfive0(com.normenex.model.moments.MomentList Postimgfive0, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the observed item marks the binding dirty; other field ids
            // return false and cause no rebind.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item or its fields are null: size 0, no style, null URLs,
        // both visibilities GONE and the count text "0".
        int postimgfive0ThumbSize = 0;
        boolean postimgfive0ThumbStyleEquals0 = false;
        java.lang.String postimgfive0ThumbStyle = null;
        java.lang.String postimgfive0ThumbSizeJavaLangString = null;
        int postimgfive0ThumbSizeGt5ViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> postimgfive0Thumb = null;
        java.lang.String postimgfive03 = null;
        com.normenex.model.moments.MomentList postimgfive0 = mPostimgfive0;
        java.lang.String postimgfive02 = null;
        java.lang.String postimgfive01 = null;
        java.lang.String postimgfive00 = null;
        java.lang.String postimgfive04 = null;
        boolean postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0 = false;
        int postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0ViewVISIBLEViewGONE = 0;
        boolean postimgfive0ThumbSizeGt5 = false;

        // The 0x3 mask covers an item change (0x1) and a full invalidate (0x2); the starting
        // all-ones value of mDirtyFlags also passes it.
        if ((dirtyFlags & 0x3L) != 0) {


                if (postimgfive0 != null) {
                    // read postimgfive0.thumbStyle
                    postimgfive0ThumbStyle = postimgfive0.getThumbStyle();
                    // read postimgfive0.thumb
                    postimgfive0Thumb = postimgfive0.getThumb();
                }


                // A null thumbStyle counts as not "0", so the root stays GONE.
                if (postimgfive0ThumbStyle != null) {
                    // read postimgfive0.thumbStyle.equals("0")
                    postimgfive0ThumbStyleEquals0 = postimgfive0ThumbStyle.equals("0");
                }
                // getFromList gives null for an index past the end instead of throwing; with three
                // URLs, indices 3 and 4 are null and the size is 3.
                if (postimgfive0Thumb != null) {
                    // read postimgfive0.thumb.get(0)
                    postimgfive00 = getFromList(postimgfive0Thumb, 0);
                    // read postimgfive0.thumb.size()
                    postimgfive0ThumbSize = postimgfive0Thumb.size();
                    // read postimgfive0.thumb.get(3)
                    postimgfive03 = getFromList(postimgfive0Thumb, 3);
                    // read postimgfive0.thumb.get(4)
                    postimgfive04 = getFromList(postimgfive0Thumb, 4);
                    // read postimgfive0.thumb.get(1)
                    postimgfive01 = getFromList(postimgfive0Thumb, 1);
                    // read postimgfive0.thumb.get(2)
                    postimgfive02 = getFromList(postimgfive0Thumb, 2);
                }


                // read postimgfive0.thumb.size() > 5
                postimgfive0ThumbSizeGt5 = (postimgfive0ThumbSize) > (5);
                // read String.valueOf(postimgfive0.thumb.size())
                postimgfive0ThumbSizeJavaLangString = java.lang.String.valueOf(postimgfive0ThumbSize);
                // read postimgfive0.thumb.size() >= 5
                postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0 = (postimgfive0ThumbSize) >= (5);
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record the branch taken in the local copy only: a size of 7 sets
                // 0x20, and a size of 5 sets 0x10.
                if(postimgfive0ThumbSizeGt5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read postimgfive0.thumb.size() > 5 ? View.VISIBLE : View.GONE
                postimgfive0ThumbSizeGt5ViewVISIBLEViewGONE = ((postimgfive0ThumbSizeGt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read postimgfive0.thumb.size() >= 5&&postimgfive0.thumbStyle.equals("0")
                postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0 = ((postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0) & (postimgfive0ThumbStyleEquals0));
            // The combined variable now holds size >= 5 AND thumbStyle equals "0". For example,
            // size 5 with style "0" sets 0x8 and the root is VISIBLE, while size 6 with style "1"
            // sets 0x4 and the root is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read postimgfive0.thumb.size() >= 5&&postimgfive0.thumbStyle.equals("0") ? View.VISIBLE : View.GONE
                postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0ViewVISIBLEViewGONE = ((postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when this pass saw a change or an invalidate, so a pass with no
        // dirty bits leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the URL at its own index, which may be null when the list is shorter
            // or absent.
            CaigenActivityParticipantBean.loadImage(this.imgfive00, postimgfive00);
            CaigenActivityParticipantBean.loadImage(this.imgfive01, postimgfive01);
            CaigenActivityParticipantBean.loadImage(this.imgfive02, postimgfive02);
            CaigenActivityParticipantBean.loadImage(this.imgfive03, postimgfive03);
            CaigenActivityParticipantBean.loadImage(this.imgfive04, postimgfive04);
            // Hiding the root hides the whole five-image layout, images included.
            this.mboundView0.setVisibility(postimgfive0ThumbSizeGe5Postimgfive0ThumbStyleEquals0ViewVISIBLEViewGONE);
            // The overlay shows only past five images; with exactly five it is GONE, although the
            // root can still be visible.
            this.mboundView6.setVisibility(postimgfive0ThumbSizeGt5ViewVISIBLEViewGONE);
            // The count text is set even when the overlay is hidden; for a list of 7 it reads "7".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, postimgfive0ThumbSizeJavaLangString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ImageFive0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageFive0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates post_img_five_0 through DataBindingUtil, which attaches to the given parent
        // when attachToRoot is true.
        return (ImageFive0Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normenex.R.layout.post_img_five_0, root, attachToRoot, bindingComponent);
    }
    public static ImageFive0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageFive0Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view's tag through bind.
        return bind(inflater.inflate(com.normenex.R.layout.post_img_five_0, null, false), bindingComponent);
    }
    public static ImageFive0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImageFive0Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and is rejected before any field is
        // cast.
        if (!"layout/post_img_five_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageFive0Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): postimgfive0
        flag 1 (0x2L): null
    flag mapping end*/
}
