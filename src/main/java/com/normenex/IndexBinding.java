/*
 * Holds the views of a news index screen: a root RelativeLayout, a recycler view, a loading
 * progress bar and an included no-data layout that has its own binding. The screen takes no
 * variables, so this binding only passes work on to the included binding. invalidateAll,
 * hasPendingBindings and executeBindings each reach the included binding as well, so a rebind of
 * this screen also runs the child's bindings.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IndexBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots are mapped: the root at 0, the include at 1, the recycler view at 2 and the
    // progress bar at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the root view at slot 0 and fills slot 1 with a binding for
    // activity_no_data_net.
    sIncludes.setIncludes(0,
        new String[] {"activity_no_data_net"},
        new int[] {1},
        new int[] {com.normenex.R.layout.activity_no_data_net});
    // Views with ids are found by id and put in the slots given here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.news_index_recyclerview, 2);
    sViewsWithIds.put(R.id.news_index_pro, 3);
  }

  // views
  public final com.normenex.widget.LoadingProgressBar newsIndexPro;
  public final com.jcodecraeer.xrecyclerview.XRecyclerView newsIndexRecyclerview;
  public final com.normenex.databinding.ActivityNoDataNetBinding newsNo;
  private final android.widget.RelativeLayout mboundView0;

  public IndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newsIndexPro = (com.normenex.widget.LoadingProgressBar) bindings[3];
    this.newsIndexRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
    this.newsNo = (com.normenex.databinding.ActivityNoDataNetBinding) bindings[1];
    // Marks the included binding as a child of this binding so it can be run from here.
    setContainedBinding(this.newsNo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child too means its own views are bound again on the next pass, not just
    // this binding's flags.
    newsNo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work counts here if either binding has it, so a caller checking this binding also
    // sees work left on the child.
    if (newsNo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every id is refused.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNewsNo((com.normenex.databinding.ActivityNoDataNetBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1; any other field id returns false.
   */
  private boolean onChangeNewsNo(com.normenex.databinding.ActivityNoDataNetBinding NewsNo, int fieldId) {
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
    // Taking and clearing the flags under the lock keeps changes made during the pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child's bindings run from within this binding's pass.
    executeBindingsOn(newsNo);
  }

  public static IndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (IndexBinding) DataBindingUtil.inflate(inflater, com.normenex.R.layout.fragment_news_index, root,
        attachToRoot, bindingComponent);
  }

  public static IndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.normenex.R.layout.fragment_news_index, null, false), bindingComponent);
  }

  public static IndexBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view not inflated from fragment_news_index lacks this root tag and is refused with an
    // exception.
    if (!"layout/fragment_news_index_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new IndexBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
