/*
 * Binds an enrollment record to a list item. It sets name, phone and company text, shows or hides
 * the phone, the company and a row that holds both, and shows the avatar of the enrollment's
 * nested account. Two objects are observed: the enrollment as local field 0 (bit 0x1) and its
 * account as local field 1 (bit 0x2). invalidateAll sets bit 0x4. executeBindings re-reads the
 * enrollment's text fields only when 0x1 or 0x4 is set. On any bit it re-reads the account,
 * re-registers it and refreshes the avatar, so a change to the account alone touches only the
 * avatar. The static inflate and bind overloads inflate the layout or check a given root's tag
 * before wrapping it.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitiesEnroListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two follow layouts have ids but no expressions, so they get fixed slots 6 and 7.
        sViewsWithIds.put(R.id.follow_item_un_ll, 6);
        sViewsWithIds.put(R.id.follow_item_on_ll, 7);
    }

    public final com.facebook.drawee.view.SimpleDraweeView enroListAvatar;
    public final android.widget.TextView enroListItemPhoneTv;
    public final android.widget.LinearLayout followItemOnLl;
    public final android.widget.LinearLayout followItemUnLl;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView5;
    /**
     * The current enrollment. When it is null, every text is null and the phone, company and
     * combined row are all GONE, because both strings count as empty.
     */
    private com.normenex.model.activities.ActivityEnrollment mEnrolist;

    public ActivitiesEnroListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields are observed: the enrollment (0) and its account (1).
        super(bindingComponent, root, 2);
        // Eight slots: 0 root, 1 avatar, 2 name, 3 row holding phone and company, 4 phone, 5
        // company, 6 and 7 the follow layouts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.enroListAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.enroListAvatar.setTag(null);
        this.enroListItemPhoneTv = (android.widget.TextView) bindings[4];
        this.enroListItemPhoneTv.setTag(null);
        // The follow layouts keep their tags, since nothing is bound to them.
        this.followItemOnLl = (android.widget.LinearLayout) bindings[7];
        this.followItemUnLl = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2. Both the 0x5 and 0x7 masks include it, so this forces every view to
                // refresh.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 21 is the only variable id this layout accepts. Any other id returns false.
            case 21 :
                setEnrolist((com.normenex.model.activities.ActivityEnrollment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEnrolist(com.normenex.model.activities.ActivityEnrollment Enrolist) {
        // Swaps the slot-0 listener to the new enrollment. The account listener in slot 1 is moved
        // later, during executeBindings.
        updateRegistration(0, Enrolist);
        this.mEnrolist = Enrolist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.normenex.model.activities.ActivityEnrollment getEnrolist() {
        return mEnrolist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnrolist((com.normenex.model.activities.ActivityEnrollment) object, fieldId);
            case 1 :
                // Local field 1 is the account that executeBindings registers on each pass.
                return onChangeEnrolistAccount((com.normenex.model.mine.Account) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnrolist(com.normenex.model.activities.ActivityEnrollment Enrolist, int fieldId) {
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
    private boolean onChangeEnrolistAccount(com.normenex.model.mine.Account EnrolistAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets only bit 0x2, so the next pass refreshes just the avatar.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enrolistPhone = null;
        java.lang.String enrolistAccountAvatar = null;
        com.normenex.model.activities.ActivityEnrollment enrolist = mEnrolist;
        com.normenex.model.mine.Account enrolistAccount = null;
        java.lang.String enrolistCompany = null;
        boolean enrolistPhoneEmpty = false;
        boolean enrolistCompanyEmpty = false;
        boolean enrolistCompanyAndPhoneEmpty = false;
        int enrolistCompanyViewVISIBLEViewGONE = 0;
        int enrolistPhoneViewVISIBLEViewGONE = 0;
        java.lang.String enrolistName = null;
        int enrolistCompanyAndPhoneEmptyViewGONEViewVISIBLE = 0;

        // True for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the enrollment changed or everything was invalidated. A change to the
            // account alone skips this block, and the text views are not touched in that case.
            if ((dirtyFlags & 0x5L) != 0) {

                if (enrolist != null) {
                    // read Enrolist.phone
                    enrolistPhone = enrolist.getPhone();
                    // read Enrolist.company
                    enrolistCompany = enrolist.getCompany();
                    // read Enrolist.name
                    enrolistName = enrolist.getName();
                }

                // read TextUtils.isEmpty(Enrolist.phone)
                enrolistPhoneEmpty = android.text.TextUtils.isEmpty(enrolistPhone);
                // read TextUtils.isEmpty(Enrolist.company)
                enrolistCompanyEmpty = android.text.TextUtils.isEmpty(enrolistCompany);
                if (enrolistCompanyEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if (!enrolistPhoneEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (!enrolistCompanyEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                    // read !TextUtils.isEmpty(Enrolist.phone) ? View.VISIBLE : View.GONE
                    enrolistPhoneViewVISIBLEViewGONE = ((!enrolistPhoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !TextUtils.isEmpty(Enrolist.company) ? View.VISIBLE : View.GONE
                    enrolistCompanyViewVISIBLEViewGONE = ((!enrolistCompanyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The account is read outside the 0x5 block, so a change to the account alone
                // still picks up the account that the enrollment currently holds.
                if (enrolist != null) {
                    // read Enrolist.account
                    enrolistAccount = enrolist.getAccount();
                }
                // Re-registering on every pass moves the slot-1 listener to whichever account the
                // enrollment now returns, so a replaced account is still observed.
                updateRegistration(1, enrolistAccount);

                    // read Enrolist.account.avatar
                    enrolistAccountAvatar = ((enrolistAccount) == null) ? null : enrolistAccount.getAvatar();
        }
        // The combined flag is true only when both strings are empty. Example: company empty and
        // phone "5551234" gives false, so the row is VISIBLE, the company is GONE and the phone is
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read TextUtils.isEmpty(Enrolist.company) && TextUtils.isEmpty(Enrolist.phone)
                    enrolistCompanyAndPhoneEmpty = ((enrolistCompanyEmpty) ? (enrolistPhoneEmpty) : (false));
                if (enrolistCompanyAndPhoneEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // read TextUtils.isEmpty(Enrolist.company) && TextUtils.isEmpty(Enrolist.phone) ? View.GONE : View.VISIBLE
                    enrolistCompanyAndPhoneEmptyViewGONEViewVISIBLE = ((enrolistCompanyAndPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar string is null when there is no account. It is passed with the image view
            // to BaseResponse.loadAvatar on any dirty bit.
            com.normenex.model.base.BaseResponse.loadAvatar(this.enroListAvatar, enrolistAccountAvatar);
        }
        // Text and visibility change only on bits 0x1 or 0x4, because an account change leaves
        // these locals unread.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.enroListItemPhoneTv, enrolistPhone);
            this.enroListItemPhoneTv.setVisibility(enrolistPhoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, enrolistName);
            // The row disappears only when both company and phone are empty, so a single filled
            // value keeps it visible.
            this.mboundView3.setVisibility(enrolistCompanyAndPhoneEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, enrolistCompany);
            this.mboundView5.setVisibility(enrolistCompanyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Enrolist
        flag 1 (0x2L): Enrolist.account
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivitiesEnroListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesEnroListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout root.
        return (ActivitiesEnroListItemBinding)DataBindingUtil.<ActivitiesEnroListItemBinding>inflate(inflater, com.normenex.R.layout.activities_enro_list_item, root, attachToRoot, bindingComponent);
    }
    public static ActivitiesEnroListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesEnroListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.normenex.R.layout.activities_enro_list_item, null, false), bindingComponent);
    }
    public static ActivitiesEnroListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitiesEnroListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker gets a RuntimeException that shows the tag
        // it found.
        if (!"layout/activities_enro_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesEnroListItemBinding(bindingComponent, view);
    }
}
