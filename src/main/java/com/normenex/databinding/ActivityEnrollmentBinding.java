/*
 * Binds the ten views of the activity_enrollment layout to public final fields and declares no
 * variables. There are four EditText and cancel ImageView pairs, a back ImageView and a submit
 * TextView, all under a LinearLayout root. The static inflate and bind methods create or accept
 * the view tree, check the root tag and run the constructor. The constructor maps the views into
 * an eleven-slot array. A dirty-flag word, read and written under the instance lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings, but no binding pass touches the views.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.R;

public class ActivityEnrollmentBinding extends ViewDataBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a slot from 1 to 10; slot 0 is kept for the root, so the constructor asks
   * for 11 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activity_enrollment_back, 1);
    sViewsWithIds.put(R.id.activity_enrollment_name_ed, 2);
    sViewsWithIds.put(R.id.activity_enrollment_name_cancel_iv, 3);
    sViewsWithIds.put(R.id.activity_enrollment_company_ed, 4);
    sViewsWithIds.put(R.id.activity_enrollment_company_cancel_iv, 5);
    sViewsWithIds.put(R.id.activity_enrollment_job_ed, 6);
    sViewsWithIds.put(R.id.activity_enrollment_job_cancel_iv, 7);
    sViewsWithIds.put(R.id.activity_enrollment_phone_ed, 8);
    sViewsWithIds.put(R.id.activity_enrollment_phone_cancel_iv, 9);
    sViewsWithIds.put(R.id.activity_enrollment_submit_tv, 10);
  }
  // views
  public final android.widget.ImageView activityEnrollmentBack;
  public final android.widget.ImageView activityEnrollmentCompanyCancelIv;
  public final android.widget.EditText activityEnrollmentCompanyEd;
  public final android.widget.ImageView activityEnrollmentJobCancelIv;
  public final android.widget.EditText activityEnrollmentJobEd;
  public final android.widget.ImageView activityEnrollmentNameCancelIv;
  public final android.widget.EditText activityEnrollmentNameEd;
  public final android.widget.ImageView activityEnrollmentPhoneCancelIv;
  public final android.widget.EditText activityEnrollmentPhoneEd;
  public final android.widget.TextView activityEnrollmentSubmitTv;
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityEnrollmentBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 means no observable fields are registered, matching onFieldChange, which always
    // returns false.
    super(bindingComponent, root, 0);
    // Each cast below relies on the view at that index having the listed type; changing a view's
    // type in the layout without changing its field fails here with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.activityEnrollmentBack = (android.widget.ImageView) bindings[1];
    this.activityEnrollmentCompanyCancelIv = (android.widget.ImageView) bindings[5];
    this.activityEnrollmentCompanyEd = (android.widget.EditText) bindings[4];
    this.activityEnrollmentJobCancelIv = (android.widget.ImageView) bindings[7];
    this.activityEnrollmentJobEd = (android.widget.EditText) bindings[6];
    this.activityEnrollmentNameCancelIv = (android.widget.ImageView) bindings[3];
    this.activityEnrollmentNameEd = (android.widget.EditText) bindings[2];
    this.activityEnrollmentPhoneCancelIv = (android.widget.ImageView) bindings[9];
    this.activityEnrollmentPhoneEd = (android.widget.EditText) bindings[8];
    this.activityEnrollmentSubmitTv = (android.widget.TextView) bindings[10];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root after mapping, and setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit used; requestRebind schedules executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction, or from a later invalidateAll, until executeBindings has
      // run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected and false is returned without
    // touching the argument.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags under the lock so hasPendingBindings turns false; there is no
    // variable or expression to apply.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActivityEnrollmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEnrollmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate under the given parent, so attachToRoot decides whether the
    // root is added to it.
    return android.databinding.DataBindingUtil.<ActivityEnrollmentBinding>inflate(inflater, com.normenex.R.layout.activity_enrollment, root, attachToRoot, bindingComponent);
  }
  public static ActivityEnrollmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEnrollmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Uses a null parent and false, so the root is returned detached after passing the tag check
    // in bind.
    return bind(inflater.inflate(com.normenex.R.layout.activity_enrollment, null, false), bindingComponent);
  }
  public static ActivityEnrollmentBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEnrollmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root carrying this exact tag is accepted; a missing or different tag throws a
    // RuntimeException that shows the tag it found.
    if (!"layout/activity_enrollment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityEnrollmentBinding(bindingComponent, view);
  }
}
