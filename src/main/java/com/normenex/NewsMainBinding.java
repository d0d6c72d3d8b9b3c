/*
 * Maps the fragment_news_main layout to a binding that holds no variables. It finds the root plus
 * eight views listed by id and exposes the eight as public final fields for the caller to set up.
 * With nothing bound, setVariable and onFieldChange always return false, and executeBindings only
 * clears the dirty mask. The static inflate and bind methods create instances; bind first checks
 * the root view's tag.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.normenex.widget.newstopmenuview.SlideTopMenuView;
import com.normenex.widget.titleview.MainTitleView;

public class NewsMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0, the root, is found by
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.news_mian_title, 1);
        sViewsWithIds.put(R.id.news_mian_top_tab, 2);
        sViewsWithIds.put(R.id.news_slide_left_iv, 3);
        sViewsWithIds.put(R.id.news_main_slideview, 4);
        sViewsWithIds.put(R.id.news_rg_tab, 5);
        sViewsWithIds.put(R.id.news_main_slidepop_fl, 6);
        sViewsWithIds.put(R.id.news_main_slidepop, 7);
        sViewsWithIds.put(R.id.news_main_viewpager, 8);
    }
    // views
    public final ImageView newsMainSlidepop;
    public final FrameLayout newsMainSlidepopFl;
    public final SlideTopMenuView newsMainSlideview;
    public final ViewPager newsMainViewpager;
    public final MainTitleView newsMianTitle;
    public final RelativeLayout newsMianTopTab;
    public final RadioGroup newsRgTab;
    public final ImageView newsSlideLeftIv;
    private final LinearLayout mboundView0;

    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewsMainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since the layout binds no variables.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.mboundView0.setTag(null);
        this.newsMainSlidepop = (ImageView) bindings[7];
        this.newsMainSlidepopFl = (FrameLayout) bindings[6];
        this.newsMainSlideview = (SlideTopMenuView) bindings[4];
        this.newsMainViewpager = (ViewPager) bindings[8];
        this.newsMianTitle = (MainTitleView) bindings[1];
        this.newsMianTopTab = (RelativeLayout) bindings[2];
        this.newsRgTab = (RadioGroup) bindings[5];
        this.newsSlideLeftIv = (ImageView) bindings[3];
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the pass that follows only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change event can request a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the mask under the lock; there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static NewsMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_news_main under the given parent using the supplied component.
        return (NewsMainBinding)DataBindingUtil.<NewsMainBinding>inflate(inflater, com.normenex.R.layout.fragment_news_main, root, attachToRoot, bindingComponent);
    }
    public static NewsMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(com.normenex.R.layout.fragment_news_main, null, false), bindingComponent);
    }
    public static NewsMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_news_main_0"; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/fragment_news_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsMainBinding(bindingComponent, view);
    }
}
