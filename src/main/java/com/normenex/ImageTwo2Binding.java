/*
 * Binds a MomentList to a row holding two SimpleDraweeViews and keeps the images and the row's
 * visibility in step with it. Setting the moment, or a whole-object change on it, sets dirty bit
 * 0x1; invalidateAll sets bit 0x2, and both ask the framework to rebind. executeBindings takes and
 * clears the dirty bits, reads the thumb style and thumb list, and loads thumbs 0 and 1 into the
 * two images. The row is shown only when the list has exactly two entries and the style is "2".
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ImageTwo2Binding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  public final com.facebook.drawee.view.SimpleDraweeView imgtwo20;
  public final com.facebook.drawee.view.SimpleDraweeView imgtwo21;
  private final android.widget.LinearLayout mboundView0;
  // variables
  private com.normenex.model.moments.MomentList mPostimgtwo2;

  public ImageTwo2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Three slots: the root at 0 and the two images at 1 and 2, which are reached by position
    // since there are no ids or includes.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.imgtwo20 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    // Clearing the layout tags stops these views from being taken for unbound views later.
    this.imgtwo20.setTag(null);
    this.imgtwo21 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
    this.imgtwo21.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
    // 0x2 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing rather than OR-ing the flags is fine because 0x2 already forces every binding
        // in executeBindings.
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
  public boolean setVariable(int variableId, Object variable)  {
      // Only variable id 66 belongs to this layout; returning false tells the caller the variable
      // was not taken.
      switch (variableId) {
        case 66 :
          setPostimgtwo2((com.normenex.model.moments.MomentList) variable);
          return true;
      }
    return false;
  }

  public void setPostimgtwo2(com.normenex.model.moments.MomentList Postimgtwo2) {
    // Registering as local field 0 routes the moment's change callbacks to onFieldChange and drops
    // the watch on any earlier moment.
    updateRegistration(0, Postimgtwo2);
    this.mPostimgtwo2 = Postimgtwo2;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  public com.normenex.model.moments.MomentList getPostimgtwo2() {
    return mPostimgtwo2;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePostimgtwo2((com.normenex.model.moments.MomentList) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty; a change reported for any other single property
   * returns false and causes no rebind.
   */
  private boolean onChangePostimgtwo2(com.normenex.model.moments.MomentList Postimgtwo2, int fieldId) {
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
    // The flags are swapped out under the lock, so a change made while binding runs sets new bits
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String postimgtwo2ThumbStyle = null;
    java.util.List<java.lang.String> postimgtwo2Thumb = null;
    java.lang.String postimgtwo2Thumb02 = null;
    java.lang.String postimgtwo2Thumb1 = null;
    boolean postimgtwo2ThumbStyleEqualsJavaLangString2 = false;
    boolean postimgtwo2ThumbStyleEqualsJavaLangString2BooleanTrueViewVISIBLEViewGONE = false;
    int postimgtwo2ThumbSize = 0;
    boolean postimgtwo2ThumbSizeInt2 = false;
    int postimgtwo2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = 0;
    com.normenex.model.moments.MomentList postimgtwo2 = mPostimgtwo2;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null moment, style and list stay null, the size stays 0 and the row ends up GONE.
        if (postimgtwo2 != null) {
          // read postimgtwo2.thumbStyle
          postimgtwo2ThumbStyle = postimgtwo2.getThumbStyle();
          // read postimgtwo2.thumb
          postimgtwo2Thumb = postimgtwo2.getThumb();
        }


        // read postimgtwo2.thumbStyle.equals("2")
        if(postimgtwo2ThumbStyle != null) {
          postimgtwo2ThumbStyleEqualsJavaLangString2 = postimgtwo2ThumbStyle.equals("2");
        }
        // read postimgtwo2.thumb.size() == 2
        if(postimgtwo2Thumb != null) {
          // getFromList gives null for an index past the end, so a one-thumb list loads null into
          // the second image.
          postimgtwo2Thumb1 = getFromList(postimgtwo2Thumb, 1);
          postimgtwo2ThumbSize = postimgtwo2Thumb.size();
          postimgtwo2Thumb02 = getFromList(postimgtwo2Thumb, 0);
        }
        // Example: three thumbs with style "2" give false here, so the row is hidden although
        // thumbs 0 and 1 are still loaded.
        postimgtwo2ThumbSizeInt2 = postimgtwo2ThumbSize == 2;


        // read (postimgtwo2.thumb.size() == 2) & (postimgtwo2.thumbStyle.equals("2"))
        postimgtwo2ThumbStyleEqualsJavaLangString2BooleanTrueViewVISIBLEViewGONE = ((postimgtwo2ThumbSizeInt2) & (postimgtwo2ThumbStyleEqualsJavaLangString2));
        // Bits 0x8 and 0x4 only record which branch was taken in this local copy; nothing later in
        // this method reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(postimgtwo2ThumbStyleEqualsJavaLangString2BooleanTrueViewVISIBLEViewGONE) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read ((postimgtwo2.thumb.size() == 2) & (postimgtwo2.thumbStyle.equals("2")) ? View.VISIBLE : View.GONE)
        postimgtwo2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE = ((postimgtwo2ThumbStyleEqualsJavaLangString2BooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both images are reloaded on every pass, including a pass where the row is GONE.
        com.normenex.sdk.model.activity.CaigenActivityParticipantBean.loadImage(this.imgtwo20, postimgtwo2Thumb02);
        com.normenex.sdk.model.activity.CaigenActivityParticipantBean.loadImage(this.imgtwo21, postimgtwo2Thumb1);
        this.mboundView0.setVisibility(postimgtwo2ThumbStyleEqualsJavaLangString2ViewVISIBLEViewGONE);
    }
  }

  public static ImageTwo2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageTwo2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ImageTwo2Binding) DataBindingUtil.inflate(inflater, com.normenex.R.layout.post_img_two_2, root,
        attachToRoot, bindingComponent);
  }

  public static ImageTwo2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageTwo2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.normenex.R.layout.post_img_two_2, null, false), bindingComponent);
  }

  public static ImageTwo2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImageTwo2Binding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag, so a view inflated from a different layout is
    // rejected before any cast.
    if (!"layout/post_img_two_2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ImageTwo2Binding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
