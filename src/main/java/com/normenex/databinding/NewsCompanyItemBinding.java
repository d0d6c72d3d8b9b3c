/*
 * Binds one company-profile row: a CompanyProfile set through setCompanys is copied into a logo
 * image and five text views of the news_company_item layout. Setting the profile, or a
 * whole-object change notice from it, raises bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2;
 * each then asks for a rebind. executeBindings later takes and clears those bits under the object
 * lock and pushes fresh values to the views. An empty or missing name, date, size or address is
 * replaced by the company_info_no string. The static inflate and bind methods create the binding
 * for this layout.
 */
package com.normenex.databinding;

import com.normenex.R;

public class NewsCompanyItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so the mapping step receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: the row container goes to slot 7 and the star bar to slot 8,
     * after the seven tagged views in slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_item_ll, 7);
        sViewsWithIds.put(R.id.company_item_startbar, 8);
    }
    // views
    public final android.widget.TextView companyItemFields;
    public final android.widget.LinearLayout companyItemLl;
    public final com.normenex.widget.StarBar companyItemStartbar;
    private final android.widget.RelativeLayout root;
    private final com.facebook.drawee.view.SimpleDraweeView logo;
    private final android.widget.TextView fullNameView;
    private final android.widget.TextView dateView;
    private final android.widget.TextView authInfoSizeView;
    private final android.widget.TextView addressView;
    // variables
    private com.normenex.model.mine.company.CompanyProfile mCompanys;

    public NewsCompanyItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Finds the nine views of the layout: slots 0 to 6 by their binding tags, and slots 7 and
        // 8 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.companyItemFields = (android.widget.TextView) bindings[3];
        // Clearing the tag removes the binding marker once the view has been found; the row
        // container and star bar are located by id and are left untouched.
        this.companyItemFields.setTag(null);
        this.companyItemLl = (android.widget.LinearLayout) bindings[7];
        this.companyItemStartbar = (com.normenex.widget.StarBar) bindings[8];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.logo = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.logo.setTag(null);
        this.fullNameView = (android.widget.TextView) bindings[2];
        this.fullNameView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        this.authInfoSizeView = (android.widget.TextView) bindings[5];
        this.authInfoSizeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[6];
        this.addressView.setTag(null);
        // Stores this binding on the root view so the view can be matched back to its binding
        // later.
        setRootTag(root);
        // Marks everything due for binding, so the views are filled on the first pass even before
        // a profile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the 0x2 bit; because executeBindings tests
            // 0x3, this alone refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted, and its value must be a CompanyProfile or null or the cast
     * throws ClassCastException; any other id returns false to tell the caller nothing was
     * applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setCompanys((com.normenex.model.mine.company.CompanyProfile) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCompanys(com.normenex.model.mine.company.CompanyProfile Companys) {
        // Registers the new profile under local field id 0, so its change notices come back
        // through onFieldChange with that id; whatever was registered in that slot before is
        // replaced.
        updateRegistration(0, Companys);
        this.mCompanys = Companys;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 18 changed, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public com.normenex.model.mine.company.CompanyProfile getCompanys() {
        return mCompanys;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompanys((com.normenex.model.mine.company.CompanyProfile) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a notice that the whole object changed, marks the row dirty; a notice for
     * any single property returns false and leaves the views as they are.
     */
    private boolean onChangeCompanys(com.normenex.model.mine.company.CompanyProfile Companys, int fieldId) {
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
        // The pending bits are read and cleared in one locked step, so a change that arrives while
        // the views are being set raises new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.normenex.model.mine.company.CompanyProfile companys = mCompanys;
        java.lang.String dateText = null;
        java.lang.String authInfoSizeText = null;
        java.lang.String companysLogo = null;
        boolean hasFullName = false;
        boolean hasAddress = false;
        java.lang.String addressText = null;
        java.lang.String companysAuthInfoSize = null;
        java.lang.String companysAddress = null;
        java.lang.String dateDisplayText = null;
        java.lang.String companysAuthInfoDateStart = null;
        java.lang.String fullNameText = null;
        java.lang.String fieldsCompanyProfileField2 = null;
        java.lang.String companysFullName = null;
        boolean hasAuthInfoSize = false;
        boolean hasDateText = false;

        // 0x3 covers both causes of a refresh: a new or changed profile (0x1) and invalidateAll
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null profile every read value stays null, TextUtils.isEmpty treats null
                // as empty, and so the four checked text fields below show the placeholder.
                if (companys != null) {
                    // read companys.logo
                    companysLogo = companys.getLogo();
                    // read companys.authInfo_size
                    companysAuthInfoSize = companys.getAuthInfo_size();
                    // read companys.address
                    companysAddress = companys.getAddress();
                    // read companys.authInfo_date_start
                    companysAuthInfoDateStart = companys.getAuthInfo_date_start();
                    // read companys.field_2
                    fieldsCompanyProfileField2 = companys.getField_2();
                    // read companys.fullName
                    companysFullName = companys.getFullName();
                }

                boolean companysAuthInfoSizeEmpty = android.text.TextUtils.isEmpty(companysAuthInfoSize);
                boolean companysAddressEmpty = android.text.TextUtils.isEmpty(companysAddress);
                // read com.normenex.utils.DateFormatUtil.DateToString(companys.authInfo_date_start, "YM")
                dateText = com.normenex.utils.DateFormatUtil.DateToString(companysAuthInfoDateStart, "YM");
                boolean companysFullNameEmpty = android.text.TextUtils.isEmpty(companysFullName);
                hasAuthInfoSize = !companysAuthInfoSizeEmpty;
                hasAddress = !companysAddressEmpty;
                boolean dateTextEmpty = android.text.TextUtils.isEmpty(dateText);
                hasFullName = !companysFullNameEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAuthInfoSize) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFullName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                hasDateText = !dateTextEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDateText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Each of the four fields picks its own value or the company_info_no string; for example,
        // a profile with address "" and authInfo_size "50" shows "50" in the size view and the
        // placeholder in the address view.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(companys.authInfo_size) ? @string/company_info_no : companys.authInfo_size
                authInfoSizeText = ((hasAuthInfoSize) ? (companysAuthInfoSize) : (authInfoSizeView.getResources().getString(R.string.company_info_no)));
                // read TextUtils.isEmpty(companys.address) ? @string/company_info_no : companys.address
                addressText = ((hasAddress) ? (companysAddress) : (addressView.getResources().getString(R.string.company_info_no)));
                // read TextUtils.isEmpty(dateText) ? @string/company_info_no : dateText
                dateDisplayText = ((hasDateText) ? (dateText) : (dateView.getResources().getString(R.string.company_info_no)));
                // read TextUtils.isEmpty(companys.fullName) ? @string/company_info_no : companys.fullName
                fullNameText = ((hasFullName) ? (companysFullName) : (fullNameView.getResources().getString(R.string.company_info_no)));
        }

        // field_2 and the logo get no placeholder, so a null profile sets that text to null and
        // passes a null logo value to loadLogo.
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.companyItemFields, fieldsCompanyProfileField2);
                com.normenex.model.base.BaseResponse.loadLogo(this.logo, companysLogo);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, fullNameText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateDisplayText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.authInfoSizeView, authInfoSizeText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companys
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(companys.authInfo_size)
        flag 3 (0x8L): !TextUtils.isEmpty(companys.authInfo_size)
        flag 4 (0x10L): TextUtils.isEmpty(companys.address)
        flag 5 (0x20L): !TextUtils.isEmpty(companys.address)
        flag 6 (0x40L): TextUtils.isEmpty(dateText)
        flag 7 (0x80L): !TextUtils.isEmpty(dateText)
        flag 8 (0x100L): TextUtils.isEmpty(companys.fullName)
        flag 9 (0x200L): !TextUtils.isEmpty(companys.fullName)
    flag mapping end*/

    public static NewsCompanyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates news_company_item into the given parent, attaching it only when attachToRoot is
        // true.
        return (NewsCompanyItemBinding)android.databinding.DataBindingUtil.<NewsCompanyItemBinding>inflate(inflater, com.normenex.R.layout.news_company_item, root, attachToRoot, bindingComponent);
    }
    public static NewsCompanyItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(com.normenex.R.layout.news_company_item, null, false), bindingComponent);
    }
    public static NewsCompanyItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsCompanyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of news_company_item carries this tag; any other view, including one with
        // no tag, throws, for example with a message ending in "view:null".
        if (!"layout/news_company_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsCompanyItemBinding(bindingComponent, view);
    }
}
