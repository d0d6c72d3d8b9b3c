/*
 * Binds one CompanyProfile to a row showing a logo image and a name text. Assigning the profile
 * through setVistorcompanys, or through setVariable with id 79, registers it in observable slot 0,
 * sets dirty bit 1 and requests a rebind. A field change with id 0 on that profile sets the same
 * bit through onFieldChange. executeBindings takes and clears the dirty bits under the object
 * lock, then writes the logo and the name to the views, or a string resource when the name is
 * empty.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.mine.company.CompanyProfile;

public class VistorCompanyItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; company_item_ll gets index 3 because the
     * constructor reads the root, logo and name views from indices 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout companyItemLl;
    private final RelativeLayout rootLayout;
    private final SimpleDraweeView logoView;
    private final TextView nameView;
    private CompanyProfile mVistorcompanys;
    /**
     * Bit 1 marks a new or changed profile and bit 2 a full invalidation; starting at -1 sets
     * every bit, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.company_item_ll, 3);
    }

    public VistorCompanyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which index 0 uses for the profile.
        super(bindingComponent, root, 1);
        // Walks the layout into a four-entry array: tagged views land at their tag index, and
        // company_item_ll lands at the index from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.companyItemLl = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (SimpleDraweeView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even before any profile is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests the mask 3, which covers both
            // bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean true_ = true;
        switch (variableId) {
            // Only this id is handled; any other id leaves the binding unchanged and returns
            // false.
            case 79:
                setVistorcompanys((CompanyProfile) variable);
                break;
            default:
                true_ = false;
                break;
        }
        return true_;
    }

    public void setVistorcompanys(CompanyProfile Vistorcompanys) {
        // Registers the new profile as slot 0 so its property changes reach onFieldChange; with
        // null, executeBindings later shows the fallback name and passes a null logo.
        updateRegistration(0, Vistorcompanys);
        this.mVistorcompanys = Vistorcompanys;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public CompanyProfile getVistorcompanys() {
        return this.mVistorcompanys;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVistorcompanys((CompanyProfile) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVistorcompanys(CompanyProfile VistorcompanysObj, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the row; other field ids return false and request no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String FullName = null;
        String Logo = null;
        String nameViewMNameGetResourcesGetStringCompanyInfoNoNameView = null;
        long dirtyFlags = 0;
        boolean mName = false;
        // The flags are read and cleared in one locked step, so changes arriving during this pass
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyProfile VistorcompanysObj = this.mVistorcompanys;
        // Example: after invalidateAll the bits are 2, so with a profile whose full name is empty,
        // mName is false and the name view gets company_info_no, while the logo view still
        // receives the profile's logo.
        if ((dirtyFlags & 3) != 0) {
            if (VistorcompanysObj != null) {
                Logo = VistorcompanysObj.getLogo();
                FullName = VistorcompanysObj.getFullName();
            }
            mName = !TextUtils.isEmpty(FullName);
            if ((dirtyFlags & 3) != 0) {
                if (mName) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        if ((dirtyFlags & 3) != 0) {
            if (mName) {
                nameViewMNameGetResourcesGetStringCompanyInfoNoNameView = FullName;
            } else {
                nameViewMNameGetResourcesGetStringCompanyInfoNoNameView = this.nameView.getResources().getString(R.string.company_info_no);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views are written whenever either bit is set, even if only one of the two
            // values changed.
            BaseResponse.loadLogo(this.logoView, Logo);
            TextViewBindingAdapter.setText(this.nameView, nameViewMNameGetResourcesGetStringCompanyInfoNoNameView);
        }
    }

    public static VistorCompanyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VistorCompanyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VistorCompanyItemBinding) DataBindingUtil.inflate(inflater, R.layout.vistor_company_item, root, attachToRoot, bindingComponent);
    }

    public static VistorCompanyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VistorCompanyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // resulting view.
        return bind(inflater.inflate(R.layout.vistor_company_item, null, false), bindingComponent);
    }

    public static VistorCompanyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VistorCompanyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag ties the view to this layout; a view from any other layout fails here with
        // a RuntimeException that names its tag.
        if ("layout/vistor_company_item_0".equals(view.getTag())) {
            return new VistorCompanyItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
