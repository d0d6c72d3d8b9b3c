/*
 * Connects the profile-page layout to three models (an account profile, a location and a work
 * record) and keeps its text views and placeholder rows in step with them. Each setter stores a
 * model, registers for its change events and sets a bit in a shared dirty mask. Change callbacks
 * set the same bits. executeBindings then takes and clears the mask and updates only the views
 * whose inputs changed. Empty values fall back to a shared string resource, or hide the text and
 * show a placeholder row instead. The static inflate and bind helpers create an instance, and its
 * constructor ends by scheduling a first full bind.
 */
package com.normenex;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.normenex.model.common.Location;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.SetleInfo;
import com.normenex.model.mine.WorkInfo;

public class HomePageInfoBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 21 of the array returned by mapBindings, where the constructor
     * reads them back; the root and the views written by executeBindings occupy slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homepage_info_scrollview, 12);
        sViewsWithIds.put(R.id.homepage_info_ll, 13);
        sViewsWithIds.put(R.id.homepage_info_nickname_ll, 14);
        sViewsWithIds.put(R.id.homepage_info_realname_ll, 15);
        sViewsWithIds.put(R.id.homepage_info_address_ll, 16);
        sViewsWithIds.put(R.id.homepage_info_park_ll, 17);
        sViewsWithIds.put(R.id.homepage_info_company_ll, 18);
        sViewsWithIds.put(R.id.homepage_info_department_ll, 19);
        sViewsWithIds.put(R.id.homepage_info_title_ll, 20);
        sViewsWithIds.put(R.id.homepage_info_dec_ll, 21);
    }

    /**
     * Views exposed to callers. executeBindings writes only to the text views and the three
     * placeholders; the Ll rows and the scroll view are exposed but never changed here.
     */
    public final ScrollView homepageInfoScrollview;
    public final LinearLayout homepageInfoNicknameLl;
    public final LinearLayout homepageInfoRealnameLl;
    public final LinearLayout homepageInfoAddressLl;
    public final LinearLayout homepageInfoParkLl;
    public final TextView homepageInfoParkTv;
    public final LinearLayout homepageInfoCompanyLl;
    public final LinearLayout homepageInfoDepartmentLl;
    public final LinearLayout homepageInfoTitleLl;
    public final LinearLayout homepageInfoDecLl;
    public final TextView homepageInfoNicknameEd;
    public final TextView homepageInfoRealnameEd;
    public final TextView homepageInfoAddTv;
    public final TextView homepageInfoCompanyEd;
    public final TextView homepageInfoDepartmentEd;
    public final TextView homepageInfoTitleEd;
    public final TextView homepageInfoDecEd;
    public final LinearLayout homepageInfoLl;
    /**
     * Current models, read once at the start of each executeBindings pass; a null model makes its
     * dependent views show the fallback string or their placeholder.
     */
    private AccountProfile mHomepageinfos;
    private Location mHomepageinfoslocation;
    private WorkInfo mHomepageinfosworkinfo;
    /**
     * Root view from slot 0 of the mapped array.
     */
    private final LinearLayout rootLayout;
    // Shown in place of the address / park / company text when that value is missing
    private final LinearLayout addressPlaceholder;
    private final LinearLayout parkPlaceholder;
    private final LinearLayout companyPlaceholder;
    /**
     * Dirty bits are 0x1 for the profile, 0x2 for the location, 0x4 for the profile's settle info,
     * 0x8 for the work info and 0x10 for a full invalidation; every update branch in
     * executeBindings also tests 0x10. The field starts with all bits set, and the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super is the number of observed local fields, matching local ids 0 to 3 used
     * by updateRegistration and onFieldChange. mapBindings walks the 22-view tree once, and each
     * field is cast from its slot.
     */
    public HomePageInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.homepageInfoAddTv = (android.widget.TextView) bindings[4];
        // Clearing the tag on each written view removes the layout tag that mapBindings used to
        // locate it; only the root keeps a tag, set by setRootTag below.
        this.homepageInfoAddTv.setTag(null);
        this.homepageInfoAddressLl = (android.widget.LinearLayout) bindings[16];
        this.homepageInfoCompanyEd = (android.widget.TextView) bindings[8];
        this.homepageInfoCompanyEd.setTag(null);
        this.homepageInfoCompanyLl = (android.widget.LinearLayout) bindings[18];
        this.homepageInfoDecEd = (android.widget.TextView) bindings[11];
        this.homepageInfoDecEd.setTag(null);
        this.homepageInfoDecLl = (android.widget.LinearLayout) bindings[21];
        this.homepageInfoDepartmentEd = (android.widget.TextView) bindings[9];
        this.homepageInfoDepartmentEd.setTag(null);
        this.homepageInfoDepartmentLl = (android.widget.LinearLayout) bindings[19];
        this.homepageInfoLl = (android.widget.LinearLayout) bindings[13];
        this.homepageInfoNicknameEd = (android.widget.TextView) bindings[1];
        this.homepageInfoNicknameEd.setTag(null);
        this.homepageInfoNicknameLl = (android.widget.LinearLayout) bindings[14];
        this.homepageInfoParkLl = (android.widget.LinearLayout) bindings[17];
        this.homepageInfoParkTv = (android.widget.TextView) bindings[6];
        this.homepageInfoParkTv.setTag(null);
        this.homepageInfoRealnameEd = (android.widget.TextView) bindings[2];
        this.homepageInfoRealnameEd.setTag(null);
        this.homepageInfoRealnameLl = (android.widget.LinearLayout) bindings[15];
        this.homepageInfoScrollview = (android.widget.ScrollView) bindings[12];
        this.homepageInfoTitleEd = (android.widget.TextView) bindings[10];
        this.homepageInfoTitleEd.setTag(null);
        this.homepageInfoTitleLl = (android.widget.LinearLayout) bindings[20];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressPlaceholder = (android.widget.LinearLayout) bindings[3];
        this.addressPlaceholder.setTag(null);
        this.parkPlaceholder = (android.widget.LinearLayout) bindings[5];
        this.parkPlaceholder.setTag(null);
        this.companyPlaceholder = (android.widget.LinearLayout) bindings[7];
        this.companyPlaceholder.setTag(null);
        setRootTag(root);
        // invalidateAll has to come after every view field is assigned, because the bind it
        // schedules writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (23 == variableId) {
            setHomepageinfos((AccountProfile) variable);
        }
        else if (24 == variableId) {
            setHomepageinfoslocation((Location) variable);
        }
        else if (25 == variableId) {
            setHomepageinfosworkinfo((WorkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomepageinfos(AccountProfile Homepageinfos) {
        // Local id 0 must match case 0 in onFieldChange so change events from this profile land in
        // onChangeHomepageinfos.
        updateRegistration(0, Homepageinfos);
        this.mHomepageinfos = Homepageinfos;
        synchronized(this) {
            // The model is stored before the bit is set, so the rebind requested below reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 23 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public AccountProfile getHomepageinfos() {
        return mHomepageinfos;
    }
    public void setHomepageinfoslocation(Location Homepageinfoslocation) {
        // Local id 1 and bit 0x2 tie this location to onChangeHomepageinfoslocation and to the
        // address row.
        updateRegistration(1, Homepageinfoslocation);
        this.mHomepageinfoslocation = Homepageinfoslocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public Location getHomepageinfoslocation() {
        return mHomepageinfoslocation;
    }
    public void setHomepageinfosworkinfo(WorkInfo Homepageinfosworkinfo) {
        // Uses local id 3 and bit 0x8. Id 2 and bit 0x4 belong to the settle info, which
        // executeBindings registers itself.
        updateRegistration(3, Homepageinfosworkinfo);
        this.mHomepageinfosworkinfo = Homepageinfosworkinfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public WorkInfo getHomepageinfosworkinfo() {
        return mHomepageinfosworkinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomepageinfos((AccountProfile) object, fieldId);
            case 1 :
                return onChangeHomepageinfoslocation((Location) object, fieldId);
            case 2 :
                return onChangeHomepageinfosSettleInfo((SetleInfo) object, fieldId);
            case 3 :
                return onChangeHomepageinfosworkinfo((WorkInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomepageinfos(AccountProfile Homepageinfos, int fieldId) {
        // Only field id 0 marks the profile dirty. A change reported under any other field id
        // returns false and leaves the views as they are.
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
    private boolean onChangeHomepageinfoslocation(Location Homepageinfoslocation, int fieldId) {
        // Same rule as the profile handler: only field id 0 sets bit 0x2, which feeds only the
        // address row (mask 0x12).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomepageinfosSettleInfo(SetleInfo HomepageinfosSettleInfo, int fieldId) {
        // Bit 0x4 feeds only the park row, since 0x4 appears in masks 0x1d and 0x15 but not in
        // 0x19 or 0x11.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomepageinfosworkinfo(WorkInfo Homepageinfosworkinfo, int fieldId) {
        // Bit 0x8 feeds the title, department and company rows through masks 0x18 and 0x19.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to empty values, so a branch skipped by its mask never writes; the write
        // stage at the end uses the same masks.
        int addressPlaceholderVisibility = 0;
        boolean homepageinfosworkinfoCompanyNotEmpty = false;
        String homepageinfoslocationProvince = null;
        boolean homepageinfosResumeNotEmpty = false;
        boolean homepageinfosNicknameNotEmpty = false;
        boolean homepageinfoslocationProvinceNotEmpty = false;
        int parkPlaceholderVisibility = 0;
        boolean homepageinfosCompanyNotEmpty = false;
        String homepageinfosSettleInfoSettlePark = null;
        String homepageinfosCompany = null;
        String parkText = null;
        String addressText = null;
        boolean homepageinfosworkinfoPositionNotEmpty = false;
        int companyPlaceholderVisibility = 0;
        String homepageinfosworkinfoCompany = null;
        AccountProfile homepageinfos = mHomepageinfos;
        boolean provinceEqualsCity = false;
        String provinceAndCity = null;
        String homepageinfosNickname = null;
        boolean hasProvince = false;
        String homepageinfosworkinfoPosition = null;
        String titleText = null;
        Location homepageinfoslocation = mHomepageinfoslocation;
        boolean homepageinfoslocationCityNotEmpty = false;
        SetleInfo homepageinfosSettleInfo = null;
        String departmentText = null;
        int parkVisibility = 0;
        boolean homepageinfosRealnameNotEmpty = false;
        String companyText = null;
        int addressVisibility = 0;
        String homepageinfosRealname = null;
        String resumeText = null;
        boolean homepageinfoslocationNotNull = false;
        String realnameText = null;
        boolean homepageinfosSettleInfoNotNull = false;
        WorkInfo homepageinfosworkinfo = mHomepageinfosworkinfo;
        boolean settleParkNotEmpty = false;
        String homepageinfosResume = null;
        boolean homepageinfosworkinfoDepartmentNotEmpty = false;
        String nicknameText = null;
        int companyVisibility = 0;
        String homepageinfosworkinfoDepartment = null;
        String homepageinfoslocationCity = null;

        // 0x1d is the profile, settle info, work info or full bit: everything that reads the
        // profile object.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x19 includes the work-info bit because the work-info company is the fallback
                // when the profile company is empty.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (homepageinfos != null) {
                            // read homepageinfos.company
                            homepageinfosCompany = homepageinfos.getCompany();
                        }

                        // read !TextUtils.isEmpty(homepageinfos.company)
                        homepageinfosCompanyNotEmpty = !TextUtils.isEmpty(homepageinfosCompany);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(homepageinfosCompanyNotEmpty) {
                                // Extra bits such as these live only in the local copy and steer
                                // later branches in this pass. The empty case sets 0x8000000 and
                                // 0x800000000, which trigger the work-info company read further
                                // down.
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x1000000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                }
                // Nickname, real name and resume depend only on the profile, so mask 0x11 is used.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (homepageinfos != null) {
                            // read homepageinfos.nickname
                            homepageinfosNickname = homepageinfos.getNickname();
                            // read homepageinfos.realname
                            homepageinfosRealname = homepageinfos.getRealname();
                            // read homepageinfos.resume
                            homepageinfosResume = homepageinfos.getResume();
                        }

                        // read !TextUtils.isEmpty(homepageinfos.nickname)
                        homepageinfosNicknameNotEmpty = !TextUtils.isEmpty(homepageinfosNickname);
                        // read !TextUtils.isEmpty(homepageinfos.realname)
                        homepageinfosRealnameNotEmpty = !TextUtils.isEmpty(homepageinfosRealname);
                        // read !TextUtils.isEmpty(homepageinfos.resume)
                        homepageinfosResumeNotEmpty = !TextUtils.isEmpty(homepageinfosResume);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(homepageinfosNicknameNotEmpty) {
                                dirtyFlags |= 0x4000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(homepageinfosRealnameNotEmpty) {
                                dirtyFlags |= 0x400000000L;
                        } else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(homepageinfosResumeNotEmpty) {
                                dirtyFlags |= 0x100000000L;
                        } else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                // 0x15 covers a new profile, a change inside its settle info, or a full bind.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (homepageinfos != null) {
                            // read homepageinfos.settleInfo
                            homepageinfosSettleInfo = homepageinfos.getSettleInfo();
                        }
                        // Re-registers the nested settle info under local id 2 whenever the
                        // profile or settle info changes, so edits made directly on the settle
                        // object raise bit 0x4.
                        updateRegistration(2, homepageinfosSettleInfo);

                        // read homepageinfos.settleInfo != null
                        homepageinfosSettleInfoNotNull = homepageinfosSettleInfo != null;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(homepageinfosSettleInfoNotNull) {
                                // 0x400 and 0x4000 are set only for a non-null settle info; they
                                // gate the settlePark read and its emptiness check below.
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        } else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
        // Location data is read only under 0x12 (location or full bit).
        if ((dirtyFlags & 0x12L) != 0) {
                        if (homepageinfoslocation != null) {
                            // read homepageinfoslocation.province
                            homepageinfoslocationProvince = homepageinfoslocation.getProvince();
                            // read homepageinfoslocation.city
                            homepageinfoslocationCity = homepageinfoslocation.getCity();
                        }

                        // read homepageinfoslocation != null
                        homepageinfoslocationNotNull = homepageinfoslocation != null;
                    if((dirtyFlags & 0x12L) != 0) {
                        if(homepageinfoslocationNotNull) {
                                // 0x100000 marks a non-null location and gates the province
                                // emptiness check further down.
                                dirtyFlags |= 0x100000L;
                        } else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        // provinceEqualsCity stays false when the province is null, so that case
                        // takes the composed province-plus-city path.
                        if (homepageinfoslocationProvince != null) {
                            // read homepageinfoslocation.province.equals(homepageinfoslocation.city)
                            provinceEqualsCity = homepageinfoslocationProvince.equals(homepageinfoslocationCity);
                        }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(provinceEqualsCity) {
                                // 0x1000 means city-only text; 0x800 requests the composed text
                                // built below.
                                dirtyFlags |= 0x1000L;
                        } else {
                                dirtyFlags |= 0x800L;
                        }
                    }
        }
        // Position and department both fall back when the work info is null, since their reads are
        // skipped and the values stay null.
        if ((dirtyFlags & 0x18L) != 0) {
                        if (homepageinfosworkinfo != null) {
                            // read homepageinfosworkinfo.position
                            homepageinfosworkinfoPosition = homepageinfosworkinfo.getPosition();
                            // read homepageinfosworkinfo.department
                            homepageinfosworkinfoDepartment = homepageinfosworkinfo.getDepartment();
                        }

                        // read !TextUtils.isEmpty(homepageinfosworkinfo.position)
                        homepageinfosworkinfoPositionNotEmpty = !TextUtils.isEmpty(homepageinfosworkinfoPosition);
                        // read !TextUtils.isEmpty(homepageinfosworkinfo.department)
                        homepageinfosworkinfoDepartmentNotEmpty = !TextUtils.isEmpty(homepageinfosworkinfoDepartment);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(homepageinfosworkinfoPositionNotEmpty) {
                                dirtyFlags |= 0x400000L;
                        } else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(homepageinfosworkinfoDepartmentNotEmpty) {
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
        }
        // The park value is read only when settle info exists (0x400 or 0x4000 set above).
        if ((dirtyFlags & 0x4400L) != 0) {
                        if (homepageinfosSettleInfo != null) {
                            // read homepageinfos.settleInfo.settlePark
                            homepageinfosSettleInfoSettlePark = homepageinfosSettleInfo.getSettlePark();
                        }

                if ((dirtyFlags & 0x4000L) != 0) {
                        // read !TextUtils.isEmpty(homepageinfos.settleInfo.settlePark)
                        settleParkNotEmpty = !TextUtils.isEmpty(homepageinfosSettleInfoSettlePark);
                }
        }
        // The province check runs only for a non-null location; otherwise hasProvince below is
        // false without it.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read !TextUtils.isEmpty(homepageinfoslocation.province)
                homepageinfoslocationProvinceNotEmpty = !TextUtils.isEmpty(homepageinfoslocationProvince);
        }
        // Title and department show the shared fallback string when empty, taking the resources
        // from their own views.
        if ((dirtyFlags & 0x18L) != 0) {
            if (homepageinfosworkinfoPositionNotEmpty) {
                titleText = homepageinfosworkinfoPosition;
            }
            else {
                titleText = homepageInfoTitleEd.getResources().getString(R.string.account_info_null_tv);
            }

            if (homepageinfosworkinfoDepartmentNotEmpty) {
                departmentText = homepageinfosworkinfoDepartment;
            }
            else {
                departmentText = homepageInfoDepartmentEd.getResources().getString(R.string.account_info_null_tv);
            }
        }
        // Resume, real name and nickname each fall back independently. For example, an empty
        // nickname with a real name "R" gives the fallback string and "R".
        if ((dirtyFlags & 0x11L) != 0) {
            if(homepageinfosResumeNotEmpty) {
                resumeText = homepageinfosResume;
            }
            else {
                resumeText = homepageInfoDecEd.getResources().getString(R.string.account_info_null_tv);
            }

            if(homepageinfosRealnameNotEmpty) {
                realnameText = homepageinfosRealname;
            }
            else {
                realnameText = homepageInfoRealnameEd.getResources().getString(R.string.account_info_null_tv);
            }

            if(homepageinfosNicknameNotEmpty) {
                nicknameText = homepageinfosNickname;
            }
            else {
                nicknameText = homepageInfoNicknameEd.getResources().getString(R.string.account_info_null_tv);
            }
        }
        // The work-info company is read only when the profile company was empty, through either
        // bit that branch set.
        if ((dirtyFlags & 0x808000000L) != 0) {
                if (homepageinfosworkinfo != null) {
                    // read homepageinfosworkinfo.company
                    homepageinfosworkinfoCompany = homepageinfosworkinfo.getCompany();
                }

            if ((dirtyFlags & 0x800000000L) != 0) {
                // read !TextUtils.isEmpty(homepageinfosworkinfo.company)
                homepageinfosworkinfoCompanyNotEmpty = !TextUtils.isEmpty(homepageinfosworkinfoCompany);
            }
        }
        // 0x800 means province and city differ. For example, province "A" and city "B" give "A ·
        // B".
        if ((dirtyFlags & 0x800L) != 0) {
                // read homepageinfoslocation.province + " · "
                String provinceWithSeparator = ((homepageinfoslocationProvince) + (" · "));

                // read homepageinfoslocation.province + " · " + homepageinfoslocation.city
                provinceAndCity = ((provinceWithSeparator) + (homepageinfoslocationCity));
        }
        // Park example: settle info present with park "P" gives text "P", the park view visible
        // and its placeholder gone. A null settle info gives text "", the park view gone and the
        // placeholder visible.
        if ((dirtyFlags & 0x15L) != 0) {
            if (homepageinfosSettleInfoNotNull) {
                parkText = homepageinfosSettleInfoSettlePark;
            }
            else {
                parkText = "";
            }

            boolean parkShown;
            if (homepageinfosSettleInfoNotNull) {
                parkShown = settleParkNotEmpty;
            }
            else {
                parkShown = false;
            }

            if((dirtyFlags & 0x15L) != 0) {
                if(parkShown) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
            }

            if (parkShown) {
                parkPlaceholderVisibility = android.view.View.GONE;
            }
            else {
                parkPlaceholderVisibility = android.view.View.VISIBLE;
            }

            if (parkShown) {
                parkVisibility = android.view.View.VISIBLE;
            }
            else {
                parkVisibility = android.view.View.GONE;
            }
        }
        // Address text is the city alone when it equals the province, otherwise the composed
        // "province · city" string.
        if ((dirtyFlags & 0x12L) != 0) {
            if(provinceEqualsCity) {
                // read homepageinfoslocation.city
                addressText = homepageinfoslocationCity;
            }
            else {
                // read homepageinfoslocation.province + " · " + homepageinfoslocation.city
                addressText = provinceAndCity;
            }

            // hasProvince requires a non-null location and a non-empty province; it gates the city
            // check and the final visibility.
            if(homepageinfoslocationNotNull) {
                hasProvince = homepageinfoslocationProvinceNotEmpty;
            }
            else {
                hasProvince = false;
            }

            if((dirtyFlags & 0x12L) != 0) {
                if(hasProvince) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The profile company wins when non-empty. For example, an empty profile company with a
        // work company "W" shows "W". When both are empty, the text is hidden and the company
        // placeholder is shown.
        if ((dirtyFlags & 0x19L) != 0) {
            if(homepageinfosCompanyNotEmpty) {
                // read homepageinfos.company
                companyText = homepageinfosCompany;
            }
            else {
                // read homepageinfosworkinfo.company
                companyText = homepageinfosworkinfoCompany;
            }

            boolean companyShown;
            if(homepageinfosCompanyNotEmpty) {
                companyShown = true;
            }
            else {
                companyShown = homepageinfosworkinfoCompanyNotEmpty;
            }

            if((dirtyFlags & 0x19L) != 0) {
                if(companyShown) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }

            if (companyShown) {
                companyPlaceholderVisibility = android.view.View.GONE;
            }
            else {
                companyPlaceholderVisibility = android.view.View.VISIBLE;
            }

            if (companyShown) {
                companyVisibility = android.view.View.VISIBLE;
            }
            else {
                companyVisibility = android.view.View.GONE;
            }
        }
        // 0x10000 is set only when hasProvince is true, so the city check is skipped otherwise.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !TextUtils.isEmpty(homepageinfoslocation.city)
                homepageinfoslocationCityNotEmpty = !TextUtils.isEmpty(homepageinfoslocationCity);
        }
        // The address row shows only with a non-null location, a non-empty province and a
        // non-empty city. For province "A" and an empty city, addressText is "A · " but the view
        // is gone and the placeholder is visible.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean addressShown;
            if(hasProvince) {
                addressShown = homepageinfoslocationCityNotEmpty;
            }
            else {
                addressShown = false;
            }

            if((dirtyFlags & 0x12L) != 0) {
                if(addressShown) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000000L;
                }
            }

            if(addressShown) {
                addressPlaceholderVisibility = android.view.View.GONE;
            }
            else {
                addressPlaceholderVisibility = android.view.View.VISIBLE;
            }

            if(addressShown) {
                addressVisibility = android.view.View.VISIBLE;
            }
            else {
                addressVisibility = android.view.View.GONE;
            }
        }
        // Writes use the same masks as the computations, so a view is touched only when one of its
        // inputs changed or a full bind was requested. Text and placeholder visibilities are
        // always set as opposite pairs.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.homepageInfoAddTv, addressText);
            this.homepageInfoAddTv.setVisibility(addressVisibility);
            this.addressPlaceholder.setVisibility(addressPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.homepageInfoCompanyEd, companyText);
            this.homepageInfoCompanyEd.setVisibility(companyVisibility);
            this.companyPlaceholder.setVisibility(companyPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.homepageInfoDecEd, resumeText);
            TextViewBindingAdapter.setText(this.homepageInfoNicknameEd, nicknameText);
            TextViewBindingAdapter.setText(this.homepageInfoRealnameEd, realnameText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.homepageInfoDepartmentEd, departmentText);
            TextViewBindingAdapter.setText(this.homepageInfoTitleEd, titleText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.homepageInfoParkTv, parkText);
            this.homepageInfoParkTv.setVisibility(parkVisibility);
            this.parkPlaceholder.setVisibility(parkPlaceholderVisibility);
        }
    }

    /**
     * These overloads default to the library's global binding component.
     */
    public static HomePageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates with the parent through DataBindingUtil, which creates the binding for this
        // layout and casts it to this class.
        return (HomePageInfoBinding) DataBindingUtil.inflate(inflater, R.layout.homepage_info_fragment, root,
                attachToRoot, bindingComponent);
    }
    public static HomePageInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.homepage_info_fragment, null, false), bindingComponent);
    }
    public static HomePageInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one without a tag,
        // throws a RuntimeException before any mapping runs.
        if (!"layout/homepage_info_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageInfoBinding(bindingComponent, view);
    }
}
