/*
 * Binds the views of the activity_dreamcard_order_item layout to typed fields and holds one
 * DreamCardOrder variable. The static inflate and bind methods either inflate the layout or take a
 * view that is already inflated, check its root tag, and call the constructor. The constructor
 * maps the views into an eight-slot array and casts each slot to its field. A dirty-flag word,
 * guarded by the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings, but executeBindings never writes to a view.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.mine.DreamCardOrderModel;

public class ActivityDreamcardOrderItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
   * the ids take 1 through 7 and the constructor asks for 8 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_order_item_month_ll, 1);
    sViewsWithIds.put(R.id.card_order_item_month_tv, 2);
    sViewsWithIds.put(R.id.card_order_item_day_tv, 3);
    sViewsWithIds.put(R.id.card_order_item_time_tv, 4);
    sViewsWithIds.put(R.id.card_order_item_money_tv, 5);
    sViewsWithIds.put(R.id.card_order_item_address_tv, 6);
    sViewsWithIds.put(R.id.card_order_item_month_line, 7);
  }
  // views
  public final android.widget.TextView cardOrderItemAddressTv;
  public final android.widget.TextView cardOrderItemDayTv;
  public final android.widget.TextView cardOrderItemMoneyTv;
  public final android.view.View cardOrderItemMonthLine;
  public final android.widget.LinearLayout cardOrderItemMonthLl;
  public final android.widget.TextView cardOrderItemMonthTv;
  public final android.widget.TextView cardOrderItemTimeTv;
  private final android.widget.LinearLayout mboundView0;
  // variables
  private DreamCardOrderModel.DreamCardOrder mDreamcardorder;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityDreamcardOrderItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 tells the base class that no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    // Walks the tree under root and puts each view listed in sViewsWithIds at its mapped index,
    // with the root at index 0; adding an id means adding an entry and raising this size together.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.cardOrderItemAddressTv = (android.widget.TextView) bindings[6];
    this.cardOrderItemDayTv = (android.widget.TextView) bindings[3];
    this.cardOrderItemMoneyTv = (android.widget.TextView) bindings[5];
    this.cardOrderItemMonthLine = (android.view.View) bindings[7];
    this.cardOrderItemMonthLl = (android.widget.LinearLayout) bindings[1];
    this.cardOrderItemMonthTv = (android.widget.TextView) bindings[2];
    this.cardOrderItemTimeTv = (android.widget.TextView) bindings[4];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping is done; setRootTag then stores this binding on
    // the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class raises; requestRebind schedules executeBindings, which
        // zeroes it again.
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      switch(variableId) {
        // dreamcardorder variable id
        case 20 :
          // The cast throws ClassCastException if a non-null object of another type arrives under
          // id 20; any other id leaves variableSet false so the caller knows it was not taken.
          setDreamcardorder((DreamCardOrderModel.DreamCardOrder) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setDreamcardorder(DreamCardOrderModel.DreamCardOrder Dreamcardorder) {
    // Only stores the reference; no dirty bit is set and requestRebind is not called, so this call
    // schedules no binding pass.
    this.mDreamcardorder = Dreamcardorder;
  }

  public DreamCardOrderModel.DreamCardOrder getDreamcardorder() {
    return mDreamcardorder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so hasPendingBindings reports false afterwards;
    // the stored order is not read here.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  public static ActivityDreamcardOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDreamcardOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityDreamcardOrderItemBinding>inflate(inflater, com.normenex.R.layout.activity_dreamcard_order_item, root, attachToRoot, bindingComponent);
  }
  public static ActivityDreamcardOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDreamcardOrderItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, then goes through the tag check in bind, so
    // the returned root is detached.
    return bind(inflater.inflate(com.normenex.R.layout.activity_dreamcard_order_item, null, false), bindingComponent);
  }
  public static ActivityDreamcardOrderItemBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDreamcardOrderItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A view with any other tag, or with no tag, throws here before a binding is built; the
    // message shows the tag it found, or null.
    if (!"layout/activity_dreamcard_order_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDreamcardOrderItemBinding(bindingComponent, view);
  }
}
