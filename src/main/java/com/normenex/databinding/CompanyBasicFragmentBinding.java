/*
 * Holds typed references to the views of a company detail layout: a scroll view, several text
 * fields, a brief section, a web view with a "more" control and a horizontal photo list. The
 * layout declares no variables and no expressions. setVariable and onFieldChange therefore always
 * return false, and executeBindings only clears the dirty flags. Instances come from the static
 * inflate and bind methods, which check the root view's tag before construction.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.widget.XListview.HorizontalListView;

public class CompanyBasicFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * This maps the ids of all fifteen non-root views to binding slots 1 to 15. Slot 0 is the
     * untagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView companyBasicAdd;
    public final RelativeLayout companyBasicBriefRl;
    public final TextView companyBasicBriefTv;
    public final TextView companyBasicCldate;
    public final LinearLayout companyBasicContentMore;
    public final TextView companyBasicMail;
    public final TextView companyBasicPhone;
    public final HorizontalListView companyBasicPhotos;
    public final TextView companyBasicQygm;
    public final WebView companyBasiclWebview;
    public final LinearLayout companyBasiclWebviewLl;
    public final ScrollView companyDetailBasicSrco;
    public final ImageView companyDetailContentMoreIv;
    public final TextView companyDetailContentMoreTv;
    public final LinearLayout companyDetailQyfcLl;
    /**
     * This is set to 1 by invalidateAll. Because executeBindings binds nothing, the value only
     * decides what hasPendingBindings reports before the first pass.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.company_detail_basic_srco, 1);
        sViewsWithIds.put(R.id.company_basic_cldate, 2);
        sViewsWithIds.put(R.id.company_basic_qygm, 3);
        sViewsWithIds.put(R.id.company_basic_phone, 4);
        sViewsWithIds.put(R.id.company_basic_mail, 5);
        sViewsWithIds.put(R.id.company_basic_add, 6);
        sViewsWithIds.put(R.id.company_basic_brief_rl, 7);
        sViewsWithIds.put(R.id.company_basic_brief_tv, 8);
        sViewsWithIds.put(R.id.company_basicl_webview_ll, 9);
        sViewsWithIds.put(R.id.company_basicl_webview, 10);
        sViewsWithIds.put(R.id.company_basic_content_more, 11);
        sViewsWithIds.put(R.id.company_detail_content_more_tv, 12);
        sViewsWithIds.put(R.id.company_detail_content_more_iv, 13);
        sViewsWithIds.put(R.id.company_detail_qyfc_ll, 14);
        sViewsWithIds.put(R.id.company_basic_photos, 15);
    }

    public CompanyBasicFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means there are no observed fields, so no change notices ever arrive here.
        super(bindingComponent, root, 0);
        // The 16 is the slot count, one for the root plus the fifteen id-mapped views. Each cast
        // below relies on the view type the layout puts in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.companyBasicAdd = (TextView) bindings[6];
        this.companyBasicBriefRl = (RelativeLayout) bindings[7];
        this.companyBasicBriefTv = (TextView) bindings[8];
        this.companyBasicCldate = (TextView) bindings[2];
        this.companyBasicContentMore = (LinearLayout) bindings[11];
        this.companyBasicMail = (TextView) bindings[5];
        this.companyBasicPhone = (TextView) bindings[4];
        this.companyBasicPhotos = (HorizontalListView) bindings[15];
        this.companyBasicQygm = (TextView) bindings[3];
        this.companyBasiclWebview = (WebView) bindings[10];
        this.companyBasiclWebviewLl = (LinearLayout) bindings[9];
        this.companyDetailBasicSrco = (ScrollView) bindings[1];
        this.companyDetailContentMoreIv = (ImageView) bindings[13];
        this.companyDetailContentMoreTv = (TextView) bindings[12];
        this.companyDetailQyfcLl = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The id-mapped children are found by id and keep their
        // tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call is declined.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flags are cleared under the lock so hasPendingBindings reports false after the first
        // pass. No view is touched.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CompanyBasicFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyBasicFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates the binding for
        // it.
        return (CompanyBasicFragmentBinding) DataBindingUtil.<CompanyBasicFragmentBinding>inflate(inflater, R.layout.company_basic_fragment, root, attachToRoot, bindingComponent);
    }

    public static CompanyBasicFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyBasicFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.company_basic_fragment, null, false), bindingComponent);
    }

    public static CompanyBasicFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyBasicFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's marker is rejected with a RuntimeException.
        if ("layout/company_basic_fragment_0".equals(view.getTag())) {
            return new CompanyBasicFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
