/*
 * Binds the search screen layout: the constructor collects its views and the nested no-data
 * binding into nine public fields and two private containers, and every static inflate and bind
 * path ends in that constructor. Changes and pending work of the nested binding flow through this
 * one. A single dirty-flag word, guarded by synchronizing on this, is set by invalidateAll and by
 * change events from the nested binding. It is cleared by executeBindings, which then runs the
 * nested binding's own pending work.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.widget.titleview.MainTitleView;

public class NewsSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so the binding reads as pending even before the constructor's
     * invalidateAll; bit value 2 means a full rebind and bit value 1 a change reported by
     * newsSearchNo.
     */
    private long mDirtyFlags = -1L;
    public final MainTitleView newsMianSearchTitle;
    public final TextView newsSearchCancel;
    public final EditText newsSearchContent;
    public final LinearLayout newsSearchContentLl;
    public final ActivityNoDataNetBinding newsSearchNo;
    public final XRecyclerView newsSearchReyclerview;
    public final TextView newsSearchTypeTv;
    public final LinearLayout selectNewsTypePop;
    public final TextView selectNewsTypeTv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Slot 1, the inner LinearLayout, hosts one include, activity_no_data_net, whose binding
        // lands in slot 2; the size 11 covers slots 0 through 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"activity_no_data_net"}, new int[]{2}, new int[]{R.layout.activity_no_data_net});
        // Views with IDs take slots 3 to 10; slots 0 and 1 have no ID and are found by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_mian_search_title, 3);
        sViewsWithIds.put(R.id.select_news_type_pop, 4);
        sViewsWithIds.put(R.id.select_news_type_tv, 5);
        sViewsWithIds.put(R.id.news_search_content, 6);
        sViewsWithIds.put(R.id.news_search_cancel, 7);
        sViewsWithIds.put(R.id.news_search_content_ll, 8);
        sViewsWithIds.put(R.id.news_search_type_tv, 9);
        sViewsWithIds.put(R.id.news_search_reyclerview, 10);
    }

    public NewsSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to newsSearchNo.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both untagged containers have their layout tag cleared once mapping has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newsMianSearchTitle = (MainTitleView) bindings[3];
        this.newsSearchCancel = (TextView) bindings[7];
        this.newsSearchContent = (EditText) bindings[6];
        this.newsSearchContentLl = (LinearLayout) bindings[8];
        this.newsSearchNo = (ActivityNoDataNetBinding) bindings[2];
        // Makes this binding the parent of the nested one, so the nested binding's rebind requests
        // go through this binding.
        setContainedBinding(this.newsSearchNo);
        this.newsSearchReyclerview = (XRecyclerView) bindings[10];
        this.newsSearchTypeTv = (TextView) bindings[9];
        this.selectNewsTypePop = (LinearLayout) bindings[4];
        this.selectNewsTypeTv = (TextView) bindings[5];
        // Stores this binding on the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit value 1 is folded into the full rebind;
            // the nested binding is invalidated as well so both redraw together.
            this.mDirtyFlags = 2;
        }
        this.newsSearchNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only come from the nested binding.
        return this.newsSearchNo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewsSearchNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNewsSearchNo(ActivityNoDataNetBinding NewsSearchNo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit value 1 and returns true, which makes the base class
            // schedule a rebind; other ids change nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during the rebind
            // sets a fresh bit for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The nested binding runs its own pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.newsSearchNo);
    }

    public static NewsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (NewsSearchBinding) DataBindingUtil.<NewsSearchBinding>inflate(inflater, R.layout.actvitiy_news_search, root, attachToRoot, bindingComponent);
    }

    public static NewsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewsSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.actvitiy_news_search, null, false), bindingComponent);
    }

    public static NewsSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a null or other tag reaches the
        // exception, so an untagged view gives a message ending in "view:null".
        if ("layout/actvitiy_news_search_0".equals(view.getTag())) {
            return new NewsSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
