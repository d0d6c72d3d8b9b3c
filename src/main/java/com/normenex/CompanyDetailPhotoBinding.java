/*
 * Binds one photo URL string to the photo view of a company-photo item and reloads the image when
 * the URL is set. setCompanydetailphoto, or setVariable with id 17, stores the URL, sets bit 0x1
 * and requests a rebind. executeBindings clears the flags and hands the view and URL to
 * BaseResponse.loadImage whenever either dirty bit is set. Nothing is observed, so onFieldChange
 * never asks for work.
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

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one company photo URL to the photo view of the company photo strip. The URL is a plain
 * String, so nothing is observed.
 */
public class CompanyDetailPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView companyDetailPhotoIv;
    private final LinearLayout mboundView0;
    private java.lang.String mCompanydetailphoto;
    /**
     * Bit 0x1 marks a new URL and 0x2 a full rebind. The initial -1 sets every bit until
     * invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // There are no includes and no id-only views; the two slots are the root and the photo
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompanyDetailPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.companyDetailPhotoIv = ((SimpleDraweeView) bindings[1]);
        // Clears the photo view's tag after mapping, as well as the root's, so bind no longer
        // recognises this root.
        this.companyDetailPhotoIv.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            // 17 is the BR id of the companydetailphoto variable.
            case 17 :
                setCompanydetailphoto((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is written before the lock is taken, then bit 0x1 is set.
     * notifyPropertyChanged(17) tells listeners on this binding, and requestRebind schedules the
     * pass that loads the image.
     */
    public void setCompanydetailphoto(java.lang.String companydetailphoto) {
        this.mCompanydetailphoto = companydetailphoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public java.lang.String getCompanydetailphoto() {
        return mCompanydetailphoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL is read after the flags are cleared. A setter call that lands later sets 0x1
        // again, so its value is picked up in a further pass.
        java.lang.String companydetailphoto = mCompanydetailphoto;

        // An empty URL hides the photo view (see BaseResponse.loadImage).
        if ((dirtyFlags & 0x3L) != 0) {
            com.normenex.model.base.BaseResponse.loadImage(this.companyDetailPhotoIv, companydetailphoto);
        }
    }


    public static CompanyDetailPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyDetailPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CompanyDetailPhotoBinding)DataBindingUtil.<CompanyDetailPhotoBinding>inflate(inflater, com.normenex.R.layout.activity_company_detail_photos_item, root, attachToRoot, bindingComponent);
    }
    public static CompanyDetailPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyDetailPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.normenex.R.layout.activity_company_detail_photos_item, null, false), bindingComponent);
    }
    public static CompanyDetailPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged exactly "layout/activity_company_detail_photos_item_0" is accepted;
     * anything else throws a RuntimeException.
     */
    public static CompanyDetailPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_company_detail_photos_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyDetailPhotoBinding(bindingComponent, view);
    }
}
