/*
 * Binds the six views of the activity_enter_park_check layout, under a RelativeLayout root, to
 * public final fields and declares no variables. The static inflate and bind methods create or
 * accept the tree, check the root tag and call the constructor. The constructor maps the views
 * into a seven-slot array and casts each one. invalidateAll, hasPendingBindings and
 * executeBindings share a dirty-flag word under the instance lock, but no pass writes to a view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;

public class ActivityEnterParkCheckBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the six ids slots 1 to 6, leaving slot 0 for the root, which is why mapBindings is asked
   * for 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.enter_park_check_title, 1);
    sViewsWithIds.put(R.id.enter_park_check_title_back, 2);
    sViewsWithIds.put(R.id.enter_park_check_title_phone, 3);
    sViewsWithIds.put(R.id.enter_park_check_title_code, 4);
    sViewsWithIds.put(R.id.enter_park_check_title_send_code, 5);
    sViewsWithIds.put(R.id.enter_park_check_next, 6);
  }
  // views
  public final android.widget.TextView enterParkCheckNext;
  public final android.widget.RelativeLayout enterParkCheckTitle;
  public final android.widget.ImageView enterParkCheckTitleBack;
  public final android.widget.EditText enterParkCheckTitleCode;
  public final android.widget.TextView enterParkCheckTitlePhone;
  public final android.widget.TextView enterParkCheckTitleSendCode;
  private final android.widget.RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityEnterParkCheckBinding(DataBindingComponent bindingComponent, View root) {
    // 0 observed fields, so onFieldChange has nothing to react to and always returns false.
    super(bindingComponent, root, 0);
    // Index order here follows sViewsWithIds, not field order; the casts below must use the same
    // indexes.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.enterParkCheckNext = (android.widget.TextView) bindings[6];
    this.enterParkCheckTitle = (android.widget.RelativeLayout) bindings[1];
    this.enterParkCheckTitleBack = (android.widget.ImageView) bindings[2];
    this.enterParkCheckTitleCode = (android.widget.EditText) bindings[4];
    this.enterParkCheckTitlePhone = (android.widget.TextView) bindings[3];
    this.enterParkCheckTitleSendCode = (android.widget.TextView) bindings[5];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the layout tag from the root once mapping is done; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises the single flag bit, and requestRebind schedules executeBindings to clear it.
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, Object variable) {
    // No variables exist for this layout, so every id is refused with false.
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
    // Zeroes the flags under the lock, so hasPendingBindings returns false after a pass; nothing
    // else is done.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActivityEnterParkCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEnterParkCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityEnterParkCheckBinding>inflate(inflater, com.normenex.R.layout.activity_enter_park_check, root, attachToRoot, bindingComponent);
  }
  public static ActivityEnterParkCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEnterParkCheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and routes through bind, so the tag check runs and the root comes
    // back detached.
    return bind(inflater.inflate(com.normenex.R.layout.activity_enter_park_check, null, false), bindingComponent);
  }
  public static ActivityEnterParkCheckBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEnterParkCheckBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A root with a different tag, or none, throws a RuntimeException that shows the tag it found
    // instead of returning a binding.
    if (!"layout/activity_enter_park_check_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityEnterParkCheckBinding(bindingComponent, view);
  }
}
