/*
 * Binds the account-info screen layout to four model objects (an AccountProfile, an EducationInfo,
 * a Location and a WorkInfo) and to one included no-data layout binding. The constructor resolves
 * the views once through mapBindings into final fields, then calls invalidateAll so that the first
 * pass binds every view. Each setter and each change callback ORs one bit into mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits under the object lock,
 * derives display strings and VISIBLE/GONE values, and writes only the groups of views whose
 * source bit, or the all bit 0x20, is set. For most fields a value view and a companion layout are
 * toggled oppositely, so only one of the pair is shown at a time.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Location;
import com.normenex.model.mine.AccountProfile;
import com.normenex.model.mine.EducationInfo;
import com.normenex.model.mine.WorkInfo;
import com.normenex.utils.DateFormatUtil;
import com.normenex.widget.LoadingProgressBar;

public class AccountInfoBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The included layout is declared here: the view in slot 1 hosts activity_no_data_net, and
		// its binding is placed in slot 32 of the 63-entry array that mapBindings fills.
		sIncludes = new IncludedLayouts(63);
		sIncludes.setIncludes(1, new String[] { "activity_no_data_net" },
				new int[] { 32 },
				new int[] { com.normenex.R.layout.activity_no_data_net });
		// These views are found by resource id rather than by a binding tag. They take slots 33 to
		// 62, after the tagged slots 0 to 31 and the include slot 32. They get fields, but
		// executeBindings never writes a value to any of them.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.normenex.R.id.account_info_main_no_back, 33);
		sViewsWithIds.put(com.normenex.R.id.actvity_account_info_pro, 34);
		sViewsWithIds.put(com.normenex.R.id.actvity_account_info_content_ll, 35);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_back, 36);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_park_flag_iv, 37);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_base, 38);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_base_flag, 39);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_job, 40);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_job_flag, 41);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_edu, 42);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_edu_flag, 43);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_base_view, 44);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_nickname_ll, 45);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_realname_ll, 46);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_realname_come, 47);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_birth_ll, 48);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_email_ll, 49);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_address_ll, 50);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_dec_ll, 51);
		sViewsWithIds.put(com.normenex.R.id.dec_line_iv, 52);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_job_view, 53);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_company_ll, 54);
		sViewsWithIds.put(com.normenex.R.id.company_come_iv, 55);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_department_ll, 56);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_title_ll, 57);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_edu_view, 58);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_degree_ll, 59);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_school_ll, 60);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_professional_ll, 61);
		sViewsWithIds.put(com.normenex.R.id.account_info_main_end_ll, 62);
	}

	// views
	public final TextView accountInfoMainAddTv;
	/**
	 * Fields cast from slots 33 to 62 are plain view handles for other code to use. The fields
	 * from slots 0 to 31 are the ones whose text or visibility executeBindings sets.
	 */
	public final LinearLayout accountInfoMainAddressLl;
	public final SimpleDraweeView accountInfoMainAvatar;
	public final ImageView accountInfoMainBack;
	public final RadioButton accountInfoMainBase;
	public final TextView accountInfoMainBaseFlag;
	public final LinearLayout accountInfoMainBaseView;
	public final LinearLayout accountInfoMainBirthLl;
	public final TextView accountInfoMainCompanyEd;
	public final LinearLayout accountInfoMainCompanyLl;
	public final LinearLayout accountInfoMainDecLl;
	public final TextView accountInfoMainDegreeEd;
	public final LinearLayout accountInfoMainDegreeLl;
	public final TextView accountInfoMainDepartmentEd;
	public final LinearLayout accountInfoMainDepartmentLl;
	public final RadioButton accountInfoMainEdu;
	public final TextView accountInfoMainEduFlag;
	public final LinearLayout accountInfoMainEduView;
	public final TextView accountInfoMainEmailEd;
	public final LinearLayout accountInfoMainEmailLl;
	public final TextView accountInfoMainEndEd;
	public final LinearLayout accountInfoMainEndLl;
	public final RadioButton accountInfoMainJob;
	public final TextView accountInfoMainJobFlag;
	public final LinearLayout accountInfoMainJobView;
	public final TextView accountInfoMainNicknameEd;
	public final LinearLayout accountInfoMainNicknameLl;
	public final ImageView accountInfoMainNoBack;
	public final ImageView accountInfoMainParkFlagIv;
	public final TextView accountInfoMainProfessionalEd;
	public final LinearLayout accountInfoMainProfessionalLl;
	public final ImageView accountInfoMainRealnameCome;
	public final TextView accountInfoMainRealnameEd;
	public final LinearLayout accountInfoMainRealnameLl;
	public final TextView accountInfoMainSchoolEd;
	public final LinearLayout accountInfoMainSchoolLl;
	public final TextView accountInfoMainTitleEd;
	public final LinearLayout accountInfoMainTitleLl;
	public final LinearLayout actvityAccountInfoContentLl;
	/**
	 * Binding of the included no-data layout from slot 32. It is invalidated with this binding,
	 * checked by hasPendingBindings and run at the end of every executeBindings pass.
	 */
	public final ActivityNoDataNetBinding actvityAccountInfoNo;
	public final RelativeLayout actvityAccountInfoNoLl;
	public final LoadingProgressBar actvityAccountInfoPro;
	public final ImageView companyComeIv;
	public final ImageView decLineIv;
	public final TextView homepageInfoDecEd;
	/**
	 * Root view from slot 0. Only its marker tag is cleared; no value is ever bound to it.
	 */
	private final RelativeLayout mboundView0;
	/**
	 * Most mboundView fields are layouts shown only when a matching value is empty and hidden when
	 * it is present. mboundView3, mboundView4 and mboundView13 instead receive nickname, username
	 * and phone text, and mboundView10 shows the formatted birth date.
	 */
	private final TextView mboundView10;
	private final LinearLayout mboundView11;
	private final TextView mboundView13;
	private final LinearLayout mboundView14;
	private final LinearLayout mboundView16;
	private final LinearLayout mboundView18;
	private final LinearLayout mboundView20;
	private final LinearLayout mboundView22;
	private final LinearLayout mboundView24;
	private final LinearLayout mboundView26;
	private final LinearLayout mboundView28;
	private final TextView mboundView3;
	private final LinearLayout mboundView30;
	private final TextView mboundView4;
	private final LinearLayout mboundView5;
	private final LinearLayout mboundView7;
	private final LinearLayout mboundView9;
	// variables
	private AccountProfile mAccountinfos;
	/**
	 * The education, location and work models, like the profile model, may each be null. A null
	 * model takes the same display path as one whose fields are all empty, so its companion
	 * layouts show instead of its value views.
	 */
	private EducationInfo mAccountinfoseduinfo;
	private Location mAccountinfoslocation;
	private WorkInfo mAccountinfosworkinfo;

	/**
	 * Passes five observed slots to the superclass. Slot 0 is the included binding and slots 1 to
	 * 4 are location, work, profile and education, the same numbers used by updateRegistration and
	 * onFieldChange.
	 */
	public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 5);
		// mapBindings walks the view tree under root once and returns 63 entries indexed by slot.
		// Each field below is a cast of one entry, so the view type at a slot must match the
		// declared field type or the cast throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 63,
				sIncludes, sViewsWithIds);
		this.accountInfoMainAddTv = (TextView) bindings[15];
		// Every view from slots 0 to 31 has its marker tag cleared after lookup. The id-only views
		// from slots 33 to 62 keep whatever tags they had.
		this.accountInfoMainAddTv.setTag(null);
		this.accountInfoMainAddressLl = (LinearLayout) bindings[50];
		this.accountInfoMainAvatar = (SimpleDraweeView) bindings[2];
		this.accountInfoMainAvatar.setTag(null);
		this.accountInfoMainBack = (ImageView) bindings[36];
		this.accountInfoMainBase = (RadioButton) bindings[38];
		this.accountInfoMainBaseFlag = (TextView) bindings[39];
		this.accountInfoMainBaseView = (LinearLayout) bindings[44];
		this.accountInfoMainBirthLl = (LinearLayout) bindings[48];
		this.accountInfoMainCompanyEd = (TextView) bindings[19];
		this.accountInfoMainCompanyEd.setTag(null);
		this.accountInfoMainCompanyLl = (LinearLayout) bindings[54];
		this.accountInfoMainDecLl = (LinearLayout) bindings[51];
		this.accountInfoMainDegreeEd = (TextView) bindings[25];
		this.accountInfoMainDegreeEd.setTag(null);
		this.accountInfoMainDegreeLl = (LinearLayout) bindings[59];
		this.accountInfoMainDepartmentEd = (TextView) bindings[21];
		this.accountInfoMainDepartmentEd.setTag(null);
		this.accountInfoMainDepartmentLl = (LinearLayout) bindings[56];
		this.accountInfoMainEdu = (RadioButton) bindings[42];
		this.accountInfoMainEduFlag = (TextView) bindings[43];
		this.accountInfoMainEduView = (LinearLayout) bindings[58];
		this.accountInfoMainEmailEd = (TextView) bindings[12];
		this.accountInfoMainEmailEd.setTag(null);
		this.accountInfoMainEmailLl = (LinearLayout) bindings[49];
		this.accountInfoMainEndEd = (TextView) bindings[31];
		this.accountInfoMainEndEd.setTag(null);
		this.accountInfoMainEndLl = (LinearLayout) bindings[62];
		this.accountInfoMainJob = (RadioButton) bindings[40];
		this.accountInfoMainJobFlag = (TextView) bindings[41];
		this.accountInfoMainJobView = (LinearLayout) bindings[53];
		this.accountInfoMainNicknameEd = (TextView) bindings[6];
		this.accountInfoMainNicknameEd.setTag(null);
		this.accountInfoMainNicknameLl = (LinearLayout) bindings[45];
		this.accountInfoMainNoBack = (ImageView) bindings[33];
		this.accountInfoMainParkFlagIv = (ImageView) bindings[37];
		this.accountInfoMainProfessionalEd = (TextView) bindings[29];
		this.accountInfoMainProfessionalEd.setTag(null);
		this.accountInfoMainProfessionalLl = (LinearLayout) bindings[61];
		this.accountInfoMainRealnameCome = (ImageView) bindings[47];
		this.accountInfoMainRealnameEd = (TextView) bindings[8];
		this.accountInfoMainRealnameEd.setTag(null);
		this.accountInfoMainRealnameLl = (LinearLayout) bindings[46];
		this.accountInfoMainSchoolEd = (TextView) bindings[27];
		this.accountInfoMainSchoolEd.setTag(null);
		this.accountInfoMainSchoolLl = (LinearLayout) bindings[60];
		this.accountInfoMainTitleEd = (TextView) bindings[23];
		this.accountInfoMainTitleEd.setTag(null);
		this.accountInfoMainTitleLl = (LinearLayout) bindings[57];
		this.actvityAccountInfoContentLl = (LinearLayout) bindings[35];
		this.actvityAccountInfoNo = (ActivityNoDataNetBinding) bindings[32];
		// Registers the included binding as a child of this one. This is why invalidateAll,
		// hasPendingBindings and executeBindings each forward to it.
		setContainedBinding(this.actvityAccountInfoNo);
		this.actvityAccountInfoNoLl = (RelativeLayout) bindings[1];
		this.actvityAccountInfoNoLl.setTag(null);
		this.actvityAccountInfoPro = (LoadingProgressBar) bindings[34];
		this.companyComeIv = (ImageView) bindings[55];
		this.decLineIv = (ImageView) bindings[52];
		this.homepageInfoDecEd = (TextView) bindings[17];
		this.homepageInfoDecEd.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView10 = (TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (LinearLayout) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView13 = (TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (LinearLayout) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView16 = (LinearLayout) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView18 = (LinearLayout) bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView20 = (LinearLayout) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView22 = (LinearLayout) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView24 = (LinearLayout) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView26 = (LinearLayout) bindings[26];
		this.mboundView26.setTag(null);
		this.mboundView28 = (LinearLayout) bindings[28];
		this.mboundView28.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView30 = (LinearLayout) bindings[30];
		this.mboundView30.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (LinearLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (LinearLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView9 = (LinearLayout) bindings[9];
		this.mboundView9.setTag(null);
		// Stores this binding on the root view so that it can be looked up from the view later.
		setRootTag(root);
		// Replaces the all-ones initial masks with just the all bit 0x20. That bit matches every
		// group mask tested in executeBindings (0x22, 0x24, 0x28 and 0x30), so the first pass
		// binds every view even while all four variables are still null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
			mDirtyFlags_1 = 0x0L;
		}
		actvityAccountInfoNo.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
				return true;
			}
		}
		if (actvityAccountInfoNo.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case 1:
			setAccountinfos((AccountProfile) variable);
			break;
		case 2:
			setAccountinfoseduinfo((EducationInfo) variable);
			break;
		case 3:
			setAccountinfoslocation((Location) variable);
			break;
		case 4:
			setAccountinfosworkinfo((WorkInfo) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	/**
	 * Points observation slot 1 at the new Location, then marks bit 0x2 and notifies property id
	 * 3, the same id that setVariable maps to location. Observation slot n always pairs with dirty
	 * bit 1 << n, here 1 << 1 = 0x2.
	 */
	public void setAccountinfoslocation(Location Accountinfoslocation) {
		updateRegistration(1, Accountinfoslocation);
		this.mAccountinfoslocation = Accountinfoslocation;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	public Location getAccountinfoslocation() {
		return mAccountinfoslocation;
	}

	/**
	 * Observation slot 2 and dirty bit 0x4 belong to work info, but the notified property id is 4.
	 * The slot number and the property id differ here and in the next two setters.
	 */
	public void setAccountinfosworkinfo(WorkInfo Accountinfosworkinfo) {
		updateRegistration(2, Accountinfosworkinfo);
		this.mAccountinfosworkinfo = Accountinfosworkinfo;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	public WorkInfo getAccountinfosworkinfo() {
		return mAccountinfosworkinfo;
	}

	/**
	 * Observation slot 3 sets bit 0x8 (1 << 3), while the property id notified for the profile is
	 * 1. A profile change therefore refreshes the whole 0x28 group, which covers avatar, nickname,
	 * real name, birth, email, phone, username and resume.
	 */
	public void setAccountinfos(AccountProfile Accountinfos) {
		updateRegistration(3, Accountinfos);
		this.mAccountinfos = Accountinfos;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public AccountProfile getAccountinfos() {
		return mAccountinfos;
	}

	/**
	 * Observation slot 4 sets bit 0x10, and the notified property id is 2. The 0x30 group test in
	 * executeBindings reacts to this bit or to the all bit.
	 */
	public void setAccountinfoseduinfo(EducationInfo Accountinfoseduinfo) {
		updateRegistration(4, Accountinfoseduinfo);
		this.mAccountinfoseduinfo = Accountinfoseduinfo;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	public EducationInfo getAccountinfoseduinfo() {
		return mAccountinfoseduinfo;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeActvityAccountInfoNo(
					(ActivityNoDataNetBinding) object, fieldId);
		case 1:
			return onChangeAccountinfoslocation((Location) object, fieldId);
		case 2:
			return onChangeAccountinfosworkinfo((WorkInfo) object, fieldId);
		case 3:
			return onChangeAccountinfos((AccountProfile) object, fieldId);
		case 4:
			return onChangeAccountinfoseduinfo((EducationInfo) object, fieldId);
		}
		return false;
	}

	/**
	 * Only field id 0, a whole-object change, is acted on. It sets bit 0x1, which no group test in
	 * executeBindings reads, so its effect is to make hasPendingBindings report work. The included
	 * binding itself is run at the end of every pass regardless.
	 */
	private boolean onChangeActvityAccountInfoNo(
			ActivityNoDataNetBinding ActvityAccountInfoNo, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Any field id other than 0, such as a single-property notification, returns false and leaves
	 * the mask unchanged. As a result, only whole-object notifications refresh the address views.
	 */
	private boolean onChangeAccountinfoslocation(Location Accountinfoslocation,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * As with location, only field id 0 marks bit 0x4. Other ids are ignored, so only whole-object
	 * notifications rebind the company, department and position views.
	 */
	private boolean onChangeAccountinfosworkinfo(WorkInfo Accountinfosworkinfo,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Field id 0 marks bit 0x8 for the profile group. Any other id returns false without marking
	 * anything.
	 */
	private boolean onChangeAccountinfos(AccountProfile Accountinfos,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		}
		return false;
	}

	/**
	 * Field id 0 marks bit 0x10 for the education group. Any other id returns false without
	 * marking anything.
	 */
	private boolean onChangeAccountinfoseduinfo(
			EducationInfo Accountinfoseduinfo, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		long dirtyFlags_1 = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
			dirtyFlags_1 = mDirtyFlags_1;
			mDirtyFlags_1 = 0;
		}
		// Defaults stand when a model is null or a group is skipped: strings stay null, booleans
		// false and visibilities 0. The visibility rules below turn a false "present" flag into
		// the companion layout being shown.
		boolean accountinfoseduinfoJavaLangObjectNull = false;
		String accountinfosPhone = null;
		boolean accountinfosworkinfoJavaLangObjectNull = false;
		boolean accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalse = false;
		boolean textUtilsIsEmptyAccountinfoseduinfoMajor = false;
		boolean accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalse = false;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalseViewVISIBLEViewGONE = 0;
		int textUtilsIsEmptyAccountinfosResumeViewVISIBLEViewGONE = 0;
		String accountinfoseduinfoDegree = null;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalseViewGONEViewVISIBLE = 0;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalseViewVISIBLEViewGONE = 0;
		int textUtilsIsEmptyAccountinfosBirthViewVISIBLEViewGONE = 0;
		int textUtilsIsEmptyAccountinfosNicknameViewGONEViewVISIBLE = 0;
		boolean TextUtilsIsEmptyAccountinfosBirth1 = false;
		String accountinfoseduinfoMajor = null;
		boolean textUtilsIsEmptyAccountinfoseduinfoDegree = false;
		String accountinfoslocationProvince = null;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalseViewVISIBLEViewGONE = 0;
		boolean TextUtilsIsEmptyAccountinfoslocationProvince1 = false;
		String textUtilsIsEmptyAccountinfosResumeAccountinfosResumeJavaLangString = null;
		int textUtilsIsEmptyAccountinfosEmailViewVISIBLEViewGONE = 0;
		boolean textUtilsIsEmptyAccountinfosworkinfoPosition = false;
		String accountinfosNickname = null;
		boolean textUtilsIsEmptyAccountinfosResume = false;
		int textUtilsIsEmptyAccountinfosBirthViewGONEViewVISIBLE = 0;
		int accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalseViewVISIBLEViewGONE = 0;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseViewGONEViewVISIBLE = 0;
		String accountinfosworkinfoDepartment = null;
		int accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalseViewGONEViewVISIBLE = 0;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalseViewGONEViewVISIBLE = 0;
		String dateFormatUtilDateToStringAccountinfosBirthJavaLangStringYyyyMMDd = null;
		// The four model fields are read once into locals. The whole pass then uses one consistent
		// set of references even if a setter replaces a model while the pass is running.
		Location accountinfoslocation = mAccountinfoslocation;
		String accountinfoseduinfoGraduateTime = null;
		String accountinfosResume = null;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseViewVISIBLEViewGONE = 0;
		boolean accountinfoslocationJavaLangObjectNull = false;
		String accountinfoslocationCity = null;
		String accountinfoslocationProvinceJavaLangStringAccountinfoslocationCity = null;
		String accountinfosworkinfoPosition = null;
		int accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalseViewVISIBLEViewGONE = 0;
		int textUtilsIsEmptyAccountinfosRealnameViewVISIBLEViewGONE = 0;
		boolean textUtilsIsEmptyAccountinfoslocationCity = false;
		boolean TextUtilsIsEmptyAccountinfoseduinfoGraduateTime1 = false;
		String accountinfoslocationProvinceEqualsAccountinfoslocationCityAccountinfoslocationCityAccountinfoslocationProvinceJavaLangStringAccountinfoslocationCity = null;
		String textUtilsIsEmptyAccountinfosBirthDateFormatUtilDateToStringAccountinfosBirthJavaLangStringYyyyMMDdJavaLangString = null;
		String accountinfosAvatar = null;
		int textUtilsIsEmptyAccountinfosNicknameViewVISIBLEViewGONE = 0;
		String accountinfosworkinfoCompany = null;
		boolean textUtilsIsEmptyAccountinfoseduinfoSchool = false;
		int textUtilsIsEmptyAccountinfosworkinfoCompanyViewGONEViewVISIBLE = 0;
		WorkInfo accountinfosworkinfo = mAccountinfosworkinfo;
		boolean textUtilsIsEmptyAccountinfosworkinfoDepartment = false;
		int textUtilsIsEmptyAccountinfosEmailViewGONEViewVISIBLE = 0;
		AccountProfile accountinfos = mAccountinfos;
		String accountinfoseduinfoSchool = null;
		int accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalseViewVISIBLEViewGONE = 0;
		int accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalseViewGONEViewVISIBLE = 0;
		int accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalseViewGONEViewVISIBLE = 0;
		int textUtilsIsEmptyAccountinfosworkinfoCompanyViewVISIBLEViewGONE = 0;
		EducationInfo accountinfoseduinfo = mAccountinfoseduinfo;
		String accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseDateFormatUtilDateToStringAccountinfoseduinfoGraduateTimeJavaLangStringYyyyMMDdJavaLangString = null;
		String accountinfosBirth = null;
		int accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalseViewGONEViewVISIBLE = 0;
		String accountinfosEmail = null;
		int TextUtilsIsEmptyAccountinfosResumeViewVISIBLEViewGONE1 = 0;
		String accountinfosRealname = null;
		int textUtilsIsEmptyAccountinfosRealnameViewGONEViewVISIBLE = 0;
		String accountinfosUsername = null;
		boolean accountinfoslocationProvinceEqualsAccountinfoslocationCity = false;
		String dateFormatUtilDateToStringAccountinfoseduinfoGraduateTimeJavaLangStringYyyyMMDd = null;

		// Runs when the location changed (0x2) or on a full invalidate (0x20). A null location
		// leaves province and city null and sets selector 0x400 instead of 0x800, which skips the
		// province emptiness test further down.
		if ((dirtyFlags & 0x22L) != 0) {
			if (accountinfoslocation != null) {
				accountinfoslocationProvince = accountinfoslocation.getProvince();
				accountinfoslocationCity = accountinfoslocation.getCity();
			}
			accountinfoslocationJavaLangObjectNull = accountinfoslocation != null;
			if ((dirtyFlags & 0x22L) != 0) {
				if (accountinfoslocationJavaLangObjectNull) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
			// equals is only tried when province is non-null. Province "X" with city "X" makes the
			// flag true and sets selector 0x20000000000000. Province "A" with city "B" sets
			// 0x10000000000000 instead, and that selector later enables building the joined text.
			if (accountinfoslocationProvince != null) {
				accountinfoslocationProvinceEqualsAccountinfoslocationCity = accountinfoslocationProvince
						.equals(accountinfoslocationCity);
			}
			if ((dirtyFlags & 0x22L) != 0) {
				if (accountinfoslocationProvinceEqualsAccountinfoslocationCity) {
					dirtyFlags |= 0x20000000000000L;
				} else {
					dirtyFlags |= 0x10000000000000L;
				}
			}
		}
		// A null WorkInfo leaves company, department and position null. The company pair needs no
		// null check on WorkInfo because a missing company is already empty to TextUtils.isEmpty.
		// Department and position, by contrast, first record whether WorkInfo exists through
		// selectors 0x80000000000 and 0x2 in the second mask.
		if ((dirtyFlags & 0x24L) != 0) {
			accountinfosworkinfoJavaLangObjectNull = accountinfosworkinfo != null;
			if ((dirtyFlags & 0x24L) != 0) {
				if (accountinfosworkinfoJavaLangObjectNull) {
					dirtyFlags |= 0x80000000000L;
					dirtyFlags_1 |= 0x2L;
				} else {
					dirtyFlags |= 0x40000000000L;
					dirtyFlags_1 |= 0x1L;
				}
			}
			if (accountinfosworkinfo != null) {
				accountinfosworkinfoDepartment = accountinfosworkinfo.getDepartment();
				accountinfosworkinfoPosition = accountinfosworkinfo.getPosition();
				accountinfosworkinfoCompany = accountinfosworkinfo.getCompany();
			}
			boolean TextUtilsIsEmptyAccountinfosworkinfoCompany1 = !TextUtils
					.isEmpty(accountinfosworkinfoCompany);
			if ((dirtyFlags & 0x24L) != 0) {
				if (TextUtilsIsEmptyAccountinfosworkinfoCompany1) {
					dirtyFlags |= 0x800000000000000L;
					dirtyFlags_1 |= 0x200L;
				} else {
					dirtyFlags |= 0x400000000000000L;
					dirtyFlags_1 |= 0x100L;
				}
			}
			// A non-empty company shows accountInfoMainCompanyEd and hides mboundView18. A null or
			// empty company does the reverse.
			textUtilsIsEmptyAccountinfosworkinfoCompanyViewGONEViewVISIBLE = TextUtilsIsEmptyAccountinfosworkinfoCompany1 ? View.GONE
					: View.VISIBLE;
			textUtilsIsEmptyAccountinfosworkinfoCompanyViewVISIBLEViewGONE = TextUtilsIsEmptyAccountinfosworkinfoCompany1 ? View.VISIBLE
					: View.GONE;
		}
		// Reads all eight profile strings together. TextUtils.isEmpty treats null and "" alike, so
		// a null profile hides every value view in this group and shows each companion layout
		// instead.
		if ((dirtyFlags & 0x28L) != 0) {
			if (accountinfos != null) {
				accountinfosPhone = accountinfos.getPhone();
				accountinfosNickname = accountinfos.getNickname();
				accountinfosResume = accountinfos.getResume();
				accountinfosAvatar = accountinfos.getAvatar();
				accountinfosBirth = accountinfos.getBirth();
				accountinfosEmail = accountinfos.getEmail();
				accountinfosRealname = accountinfos.getRealname();
				accountinfosUsername = accountinfos.getUsername();
			}
			// Each emptiness test feeds a pair of opposite visibilities. For example, an empty
			// nickname sets the nickname text view to GONE and its companion mboundView5 to
			// VISIBLE, and a nickname of "N" does the reverse.
			boolean textUtilsIsEmptyAccountinfosNickname = TextUtils.isEmpty(accountinfosNickname);
			boolean TextUtilsIsEmptyAccountinfosResume1 = TextUtils.isEmpty(accountinfosResume);
			boolean textUtilsIsEmptyAccountinfosBirth = TextUtils.isEmpty(accountinfosBirth);
			boolean textUtilsIsEmptyAccountinfosEmail = TextUtils.isEmpty(accountinfosEmail);
			boolean textUtilsIsEmptyAccountinfosRealname = TextUtils.isEmpty(accountinfosRealname);
			if ((dirtyFlags & 0x28L) != 0) {
				if (textUtilsIsEmptyAccountinfosNickname) {
					dirtyFlags |= 0x800000L;
					dirtyFlags |= 0x200000000000000L;
				} else {
					dirtyFlags |= 0x400000L;
					dirtyFlags |= 0x100000000000000L;
				}
			}
			if ((dirtyFlags & 0x28L) != 0) {
				if (TextUtilsIsEmptyAccountinfosResume1) {
					dirtyFlags_1 |= 0x8000L;
				} else {
					dirtyFlags_1 |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0x28L) != 0) {
				if (textUtilsIsEmptyAccountinfosBirth) {
					dirtyFlags |= 0x200000L;
					dirtyFlags |= 0x200000000L;
				} else {
					dirtyFlags |= 0x100000L;
					dirtyFlags |= 0x100000000L;
				}
			}
			if ((dirtyFlags & 0x28L) != 0) {
				if (textUtilsIsEmptyAccountinfosEmail) {
					dirtyFlags |= 0x20000000L;
					dirtyFlags |= 0x2000000000000000L;
				} else {
					dirtyFlags |= 0x10000000L;
					dirtyFlags |= 0x1000000000000000L;
				}
			}
			if ((dirtyFlags & 0x28L) != 0) {
				if (textUtilsIsEmptyAccountinfosRealname) {
					dirtyFlags |= 0x8000000000000L;
					dirtyFlags_1 |= 0x20000L;
				} else {
					dirtyFlags |= 0x4000000000000L;
					dirtyFlags_1 |= 0x10000L;
				}
			}
			textUtilsIsEmptyAccountinfosNicknameViewGONEViewVISIBLE = textUtilsIsEmptyAccountinfosNickname ? View.GONE
					: View.VISIBLE;
			textUtilsIsEmptyAccountinfosNicknameViewVISIBLEViewGONE = textUtilsIsEmptyAccountinfosNickname ? View.VISIBLE
					: View.GONE;
			// Resume is kept as a "present" flag so that its text can fall back to "" further
			// down. homepageInfoDecEd is shown only when the resume is present, and mboundView16
			// is shown otherwise.
			textUtilsIsEmptyAccountinfosResume = !TextUtilsIsEmptyAccountinfosResume1;
			TextUtilsIsEmptyAccountinfosResumeViewVISIBLEViewGONE1 = TextUtilsIsEmptyAccountinfosResume1 ? View.VISIBLE
					: View.GONE;
			textUtilsIsEmptyAccountinfosBirthViewVISIBLEViewGONE = textUtilsIsEmptyAccountinfosBirth ? View.VISIBLE
					: View.GONE;
			// A non-empty birth sets selector 0x80000000000000, which alone enables the date
			// formatting below. DateToString is therefore never called for an empty or null birth.
			TextUtilsIsEmptyAccountinfosBirth1 = !textUtilsIsEmptyAccountinfosBirth;
			textUtilsIsEmptyAccountinfosBirthViewGONEViewVISIBLE = textUtilsIsEmptyAccountinfosBirth ? View.GONE
					: View.VISIBLE;
			textUtilsIsEmptyAccountinfosEmailViewVISIBLEViewGONE = textUtilsIsEmptyAccountinfosEmail ? View.VISIBLE
					: View.GONE;
			textUtilsIsEmptyAccountinfosEmailViewGONEViewVISIBLE = textUtilsIsEmptyAccountinfosEmail ? View.GONE
					: View.VISIBLE;
			textUtilsIsEmptyAccountinfosRealnameViewVISIBLEViewGONE = textUtilsIsEmptyAccountinfosRealname ? View.VISIBLE
					: View.GONE;
			textUtilsIsEmptyAccountinfosRealnameViewGONEViewVISIBLE = textUtilsIsEmptyAccountinfosRealname ? View.GONE
					: View.VISIBLE;
			if ((dirtyFlags & 0x28L) != 0) {
				if (textUtilsIsEmptyAccountinfosResume) {
					dirtyFlags |= 0x8000L;
					dirtyFlags |= 0x8000000L;
				} else {
					dirtyFlags |= 0x4000L;
					dirtyFlags |= 0x4000000L;
				}
			}
			if ((dirtyFlags & 0x28L) != 0) {
				if (TextUtilsIsEmptyAccountinfosBirth1) {
					dirtyFlags |= 0x80000000000000L;
				} else {
					dirtyFlags |= 0x40000000000000L;
				}
			}
			textUtilsIsEmptyAccountinfosResumeViewVISIBLEViewGONE = textUtilsIsEmptyAccountinfosResume ? View.VISIBLE
					: View.GONE;
		}
		// A non-null EducationInfo sets selectors 0x200, 0x80000000, 0x200000000000 and
		// 0x8000000000000000. These enable the graduate-time, major, school and degree checks that
		// follow. A null one sets the opposite selectors, so those checks stay false.
		if ((dirtyFlags & 0x30L) != 0) {
			accountinfoseduinfoJavaLangObjectNull = accountinfoseduinfo != null;
			if ((dirtyFlags & 0x30L) != 0) {
				if (accountinfoseduinfoJavaLangObjectNull) {
					dirtyFlags |= 0x200L;
					dirtyFlags |= 0x80000000L;
					dirtyFlags |= 0x200000000000L;
					dirtyFlags |= 0x8000000000000000L;
				} else {
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x40000000L;
					dirtyFlags |= 0x100000000000L;
					dirtyFlags |= 0x4000000000000000L;
				}
			}
			if (accountinfoseduinfo != null) {
				accountinfoseduinfoDegree = accountinfoseduinfo.getDegree();
				accountinfoseduinfoMajor = accountinfoseduinfo.getMajor();
				accountinfoseduinfoSchool = accountinfoseduinfo.getSchool();
			}
		}

		// batch finished
		if ((dirtyFlags & 0x800L) != 0) {
			// Province emptiness is tested only when location was non-null (selector 0x800);
			// otherwise the flag stays false.
			TextUtilsIsEmptyAccountinfoslocationProvince1 = !TextUtils.isEmpty(accountinfoslocationProvince);
		}
		// An empty resume is replaced with "" rather than passed through as null.
		if ((dirtyFlags & 0x28L) != 0) {
			textUtilsIsEmptyAccountinfosResumeAccountinfosResumeJavaLangString = textUtilsIsEmptyAccountinfosResume ? accountinfosResume
					: "";
		}
		if ((dirtyFlags & 0x10000000000000L) != 0) {
			// province and city joined with a middle dot when they differ
			String accountinfoslocationProvinceJavaLangString = new StringBuilder()
					.append(accountinfoslocationProvince).append(" \u00b7 ").toString();
			// For province "A" and city "B" this builds "A · B", with one space on each side of
			// the dot. When the two are equal, the city alone is chosen further down instead.
			accountinfoslocationProvinceJavaLangStringAccountinfoslocationCity = new StringBuilder()
					.append(accountinfoslocationProvinceJavaLangString)
					.append(accountinfoslocationCity).toString();
		}
		if ((dirtyFlags & 0x8000000000000000L) != 0) {
			textUtilsIsEmptyAccountinfoseduinfoDegree = !TextUtils.isEmpty(accountinfoseduinfoDegree);
		}
		if ((dirtyFlags & 0x80000000L) != 0) {
			textUtilsIsEmptyAccountinfoseduinfoMajor = !TextUtils.isEmpty(accountinfoseduinfoMajor);
		}
		// Birth is formatted with the pattern yyyy-MM-dd only when it is non-empty. How the input
		// string is parsed is left to DateFormatUtil.
		if ((dirtyFlags & 0x80000000000000L) != 0) {
			dateFormatUtilDateToStringAccountinfosBirthJavaLangStringYyyyMMDd = DateFormatUtil
					.DateToString(accountinfosBirth, "yyyy-MM-dd");
		}
		// Graduate time is read only for a non-null EducationInfo and reduced here to a "present"
		// flag. The string is read again just before it is formatted.
		if ((dirtyFlags & 0x200L) != 0) {
			if (accountinfoseduinfo != null) {
				accountinfoseduinfoGraduateTime = accountinfoseduinfo.getGraduateTime();
			}
			TextUtilsIsEmptyAccountinfoseduinfoGraduateTime1 = !TextUtils.isEmpty(accountinfoseduinfoGraduateTime);
		}
		// Position emptiness is checked only when WorkInfo was non-null, as recorded by selector
		// 0x2 in the second mask.
		if ((dirtyFlags_1 & 0x2L) != 0) {
			textUtilsIsEmptyAccountinfosworkinfoPosition = !TextUtils.isEmpty(accountinfosworkinfoPosition);
		}
		// School emptiness is checked only for a non-null EducationInfo (selector 0x200000000000).
		// Degree and major use their own selectors in the same way, in the two blocks just above.
		if ((dirtyFlags & 0x200000000000L) != 0) {
			textUtilsIsEmptyAccountinfoseduinfoSchool = !TextUtils.isEmpty(accountinfoseduinfoSchool);
		}
		// Department emptiness is checked only for a non-null WorkInfo (selector 0x80000000000).
		if ((dirtyFlags & 0x80000000000L) != 0) {
			textUtilsIsEmptyAccountinfosworkinfoDepartment = !TextUtils.isEmpty(accountinfosworkinfoDepartment);
		}
		// Each education field is shown only when the object exists and the field is non-empty.
		// For a null object all four flags fall to false, so every education value view is GONE
		// and the four companion layouts, mboundView24 through mboundView30, are VISIBLE.
		if ((dirtyFlags & 0x30L) != 0) {
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalse = accountinfoseduinfoJavaLangObjectNull ? TextUtilsIsEmptyAccountinfoseduinfoGraduateTime1
					: false;
			boolean accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalse = accountinfoseduinfoJavaLangObjectNull ? textUtilsIsEmptyAccountinfoseduinfoMajor
					: false;
			boolean accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalse = accountinfoseduinfoJavaLangObjectNull ? textUtilsIsEmptyAccountinfoseduinfoSchool
					: false;
			boolean accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalse = accountinfoseduinfoJavaLangObjectNull ? textUtilsIsEmptyAccountinfoseduinfoDegree
					: false;
			// A graduate time that is present on a non-null object sets selector 0x800 in the
			// second mask, and that selector later enables the date formatting.
			if ((dirtyFlags & 0x30L) != 0) {
				if (accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalse) {
					dirtyFlags |= 0x2000000000L;
					dirtyFlags |= 0x800000000000L;
					dirtyFlags_1 |= 0x800L;
				} else {
					dirtyFlags |= 0x1000000000L;
					dirtyFlags |= 0x400000000000L;
					dirtyFlags_1 |= 0x400L;
				}
			}
			if ((dirtyFlags & 0x30L) != 0) {
				if (accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalse) {
					dirtyFlags |= 0x20000L;
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x10000L;
					dirtyFlags |= 0x40000L;
				}
			}
			if ((dirtyFlags & 0x30L) != 0) {
				if (accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalse) {
					dirtyFlags |= 0x2000000L;
					dirtyFlags |= 0x20000000000L;
				} else {
					dirtyFlags |= 0x1000000L;
					dirtyFlags |= 0x10000000000L;
				}
			}
			if ((dirtyFlags & 0x30L) != 0) {
				if (accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalse) {
					dirtyFlags |= 0x2000L;
					dirtyFlags_1 |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
					dirtyFlags_1 |= 0x1000L;
				}
			}
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseViewGONEViewVISIBLE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalse ? View.GONE
					: View.VISIBLE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseViewVISIBLEViewGONE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalseViewGONEViewVISIBLE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalse ? View.GONE
					: View.VISIBLE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalseViewVISIBLEViewGONE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalseViewVISIBLEViewGONE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalseViewGONEViewVISIBLE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalse ? View.GONE
					: View.VISIBLE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalseViewVISIBLEViewGONE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalseViewGONEViewVISIBLE = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalse ? View.GONE
					: View.VISIBLE;
		}
		// The address text is the city alone when province equals city, and the joined string
		// otherwise. Visibility needs a non-null location with a non-empty province; city
		// emptiness is checked only after that passes, through selector 0x80.
		if ((dirtyFlags & 0x22L) != 0) {
			accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalse = accountinfoslocationJavaLangObjectNull ? TextUtilsIsEmptyAccountinfoslocationProvince1
					: false;
			accountinfoslocationProvinceEqualsAccountinfoslocationCityAccountinfoslocationCityAccountinfoslocationProvinceJavaLangStringAccountinfoslocationCity = accountinfoslocationProvinceEqualsAccountinfoslocationCity ? accountinfoslocationCity
					: accountinfoslocationProvinceJavaLangStringAccountinfoslocationCity;
			if ((dirtyFlags & 0x22L) != 0) {
				if (accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalse) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		}
		// Department and position follow the same rule as the education fields: each is visible
		// only for a non-null WorkInfo with a non-empty value. mboundView20 and mboundView22 are
		// shown in the opposite case.
		if ((dirtyFlags & 0x24L) != 0) {
			boolean accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalse = accountinfosworkinfoJavaLangObjectNull ? textUtilsIsEmptyAccountinfosworkinfoDepartment
					: false;
			boolean accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalse = accountinfosworkinfoJavaLangObjectNull ? textUtilsIsEmptyAccountinfosworkinfoPosition
					: false;
			if ((dirtyFlags & 0x24L) != 0) {
				if (accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalse) {
					dirtyFlags |= 0x8000000000L;
					dirtyFlags |= 0x2000000000000L;
				} else {
					dirtyFlags |= 0x4000000000L;
					dirtyFlags |= 0x1000000000000L;
				}
			}
			if ((dirtyFlags & 0x24L) != 0) {
				if (accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalse) {
					dirtyFlags_1 |= 0x8L;
					dirtyFlags_1 |= 0x20L;
				} else {
					dirtyFlags_1 |= 0x4L;
					dirtyFlags_1 |= 0x10L;
				}
			}
			accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalseViewGONEViewVISIBLE = accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalse ? View.GONE
					: View.VISIBLE;
			accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalseViewVISIBLEViewGONE = accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalseViewVISIBLEViewGONE = accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalseViewGONEViewVISIBLE = accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalse ? View.GONE
					: View.VISIBLE;
		}
		if ((dirtyFlags & 0x28L) != 0) {
			// The birth text is the formatted date when birth is non-empty, and "" otherwise.
			textUtilsIsEmptyAccountinfosBirthDateFormatUtilDateToStringAccountinfosBirthJavaLangStringYyyyMMDdJavaLangString = TextUtilsIsEmptyAccountinfosBirth1 ? dateFormatUtilDateToStringAccountinfosBirthJavaLangStringYyyyMMDd
					: "";
		}
		// Graduate time is formatted with yyyy-MM-dd only when the object is non-null and the time
		// is non-empty, as recorded by selector 0x800 in the second mask.
		if ((dirtyFlags_1 & 0x800L) != 0) {
			if (accountinfoseduinfo != null) {
				accountinfoseduinfoGraduateTime = accountinfoseduinfo.getGraduateTime();
			}
			dateFormatUtilDateToStringAccountinfoseduinfoGraduateTimeJavaLangStringYyyyMMDd = DateFormatUtil
					.DateToString(accountinfoseduinfoGraduateTime, "yyyy-MM-dd");
		}
		// City emptiness is evaluated only after location and province have passed. The address
		// view therefore needs all three: a non-null location, a non-empty province and a
		// non-empty city.
		if ((dirtyFlags & 0x80L) != 0) {
			textUtilsIsEmptyAccountinfoslocationCity = !TextUtils.isEmpty(accountinfoslocationCity);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			// For example, province "A" with city "" gives false here, so accountInfoMainAddTv
			// becomes GONE and mboundView14 becomes VISIBLE.
			boolean accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalse = accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalse ? textUtilsIsEmptyAccountinfoslocationCity
					: false;
			if ((dirtyFlags & 0x22L) != 0) {
				if (accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalse) {
					dirtyFlags |= 0x800000000L;
					dirtyFlags_1 |= 0x80L;
				} else {
					dirtyFlags |= 0x400000000L;
					dirtyFlags_1 |= 0x40L;
				}
			}
			accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalseViewVISIBLEViewGONE = accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalse ? View.VISIBLE
					: View.GONE;
			accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalseViewGONEViewVISIBLE = accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalse ? View.GONE
					: View.VISIBLE;
		}
		// A missing or empty graduate time, or a null EducationInfo, shows "" in the end-date
		// view.
		if ((dirtyFlags & 0x30L) != 0) {
			accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseDateFormatUtilDateToStringAccountinfoseduinfoGraduateTimeJavaLangStringYyyyMMDdJavaLangString = accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalse ? dateFormatUtilDateToStringAccountinfoseduinfoGraduateTimeJavaLangStringYyyyMMDd
					: "";
		}
		// View writes come last, after every derived value is settled. Each group writes only when
		// its own variable bit or the all bit is set, so a location change alone touches only
		// accountInfoMainAddTv and mboundView14.
		if ((dirtyFlags & 0x22L) != 0) {
			TextViewBindingAdapter.setText(this.accountInfoMainAddTv,
					accountinfoslocationProvinceEqualsAccountinfoslocationCityAccountinfoslocationCityAccountinfoslocationProvinceJavaLangStringAccountinfoslocationCity);
			this.accountInfoMainAddTv.setVisibility(accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalseViewVISIBLEViewGONE);
			this.mboundView14.setVisibility(accountinfoslocationJavaLangObjectNullTextUtilsIsEmptyAccountinfoslocationProvinceBooleanFalseTextUtilsIsEmptyAccountinfoslocationCityBooleanFalseViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			// The avatar view and avatar string are handed to BaseResponse.loadAvatar. Phone,
			// username and the nickname copy in mboundView3 are written with no emptiness rule, so
			// null values reach TextViewBindingAdapter as they are.
			BaseResponse.loadAvatar(this.accountInfoMainAvatar, accountinfosAvatar);
			TextViewBindingAdapter.setText(this.accountInfoMainEmailEd, accountinfosEmail);
			this.accountInfoMainEmailEd.setVisibility(textUtilsIsEmptyAccountinfosEmailViewGONEViewVISIBLE);
			TextViewBindingAdapter.setText(this.accountInfoMainNicknameEd, accountinfosNickname);
			this.accountInfoMainNicknameEd.setVisibility(textUtilsIsEmptyAccountinfosNicknameViewGONEViewVISIBLE);
			TextViewBindingAdapter.setText(this.accountInfoMainRealnameEd, accountinfosRealname);
			this.accountInfoMainRealnameEd.setVisibility(textUtilsIsEmptyAccountinfosRealnameViewGONEViewVISIBLE);
			TextViewBindingAdapter.setText(this.homepageInfoDecEd,
					textUtilsIsEmptyAccountinfosResumeAccountinfosResumeJavaLangString);
			this.homepageInfoDecEd.setVisibility(textUtilsIsEmptyAccountinfosResumeViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.mboundView10,
					textUtilsIsEmptyAccountinfosBirthDateFormatUtilDateToStringAccountinfosBirthJavaLangStringYyyyMMDdJavaLangString);
			this.mboundView10.setVisibility(textUtilsIsEmptyAccountinfosBirthViewGONEViewVISIBLE);
			this.mboundView11.setVisibility(textUtilsIsEmptyAccountinfosEmailViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.mboundView13, accountinfosPhone);
			this.mboundView16.setVisibility(TextUtilsIsEmptyAccountinfosResumeViewVISIBLEViewGONE1);
			TextViewBindingAdapter.setText(this.mboundView3, accountinfosNickname);
			TextViewBindingAdapter.setText(this.mboundView4, accountinfosUsername);
			this.mboundView5.setVisibility(textUtilsIsEmptyAccountinfosNicknameViewVISIBLEViewGONE);
			this.mboundView7.setVisibility(textUtilsIsEmptyAccountinfosRealnameViewVISIBLEViewGONE);
			this.mboundView9.setVisibility(textUtilsIsEmptyAccountinfosBirthViewVISIBLEViewGONE);
		}
		// Work views are written as one group on bit 0x4 or 0x20. The three value views and their
		// companions always receive opposite visibilities.
		if ((dirtyFlags & 0x24L) != 0) {
			TextViewBindingAdapter.setText(this.accountInfoMainCompanyEd, accountinfosworkinfoCompany);
			this.accountInfoMainCompanyEd.setVisibility(textUtilsIsEmptyAccountinfosworkinfoCompanyViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.accountInfoMainDepartmentEd, accountinfosworkinfoDepartment);
			this.accountInfoMainDepartmentEd.setVisibility(accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalseViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.accountInfoMainTitleEd, accountinfosworkinfoPosition);
			this.accountInfoMainTitleEd.setVisibility(accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalseViewVISIBLEViewGONE);
			this.mboundView18.setVisibility(textUtilsIsEmptyAccountinfosworkinfoCompanyViewGONEViewVISIBLE);
			this.mboundView20.setVisibility(accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoDepartmentBooleanFalseViewGONEViewVISIBLE);
			this.mboundView22.setVisibility(accountinfosworkinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfosworkinfoPositionBooleanFalseViewGONEViewVISIBLE);
		}
		// Education views are written as one group on bit 0x10 or 0x20. The end-date view shows
		// the formatted graduate time, not the raw string.
		if ((dirtyFlags & 0x30L) != 0) {
			TextViewBindingAdapter.setText(this.accountInfoMainDegreeEd, accountinfoseduinfoDegree);
			this.accountInfoMainDegreeEd.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalseViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.accountInfoMainEndEd,
					accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseDateFormatUtilDateToStringAccountinfoseduinfoGraduateTimeJavaLangStringYyyyMMDdJavaLangString);
			this.accountInfoMainEndEd.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.accountInfoMainProfessionalEd, accountinfoseduinfoMajor);
			this.accountInfoMainProfessionalEd.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalseViewVISIBLEViewGONE);
			TextViewBindingAdapter.setText(this.accountInfoMainSchoolEd, accountinfoseduinfoSchool);
			this.accountInfoMainSchoolEd.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalseViewVISIBLEViewGONE);
			this.mboundView24.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoDegreeBooleanFalseViewGONEViewVISIBLE);
			this.mboundView26.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoSchoolBooleanFalseViewGONEViewVISIBLE);
			this.mboundView28.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoMajorBooleanFalseViewGONEViewVISIBLE);
			this.mboundView30.setVisibility(accountinfoseduinfoJavaLangObjectNullTextUtilsIsEmptyAccountinfoseduinfoGraduateTimeBooleanFalseViewGONEViewVISIBLE);
		}
		// The included binding is run at the end of every pass, whatever bits were set.
		executeBindingsOn(this.actvityAccountInfoNo);
	}

	/**
	 * Inflates activity_account_info under root with the default binding component.
	 */
	public static AccountInfoBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates through DataBindingUtil and casts the result. The cast relies on
	 * activity_account_info producing this binding class.
	 */
	public static AccountInfoBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (AccountInfoBinding) DataBindingUtil.inflate(inflater,
				com.normenex.R.layout.activity_account_info, root, attachToRoot,
				bindingComponent);
	}

	public static AccountInfoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and attachToRoot false, then checks and wraps the new root through
	 * bind.
	 */
	public static AccountInfoBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.normenex.R.layout.activity_account_info,
				null, false), bindingComponent);
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 */
	public static AccountInfoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Accepts only a view whose tag equals layout/activity_account_info_0. Any other tag,
	 * including null, throws RuntimeException with the tag that was found.
	 */
	public static AccountInfoBinding bind(View view,
			DataBindingComponent bindingComponent) {
		if (!"layout/activity_account_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new AccountInfoBinding(bindingComponent, view);
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * Both masks start with every bit set, but the constructor's invalidateAll replaces them with
	 * 0x20 and 0 before any pass runs. Afterwards mDirtyFlags only ever gains bits 0x1 to 0x10
	 * from setters and callbacks, plus 0x20. The higher bits, and every bit of mDirtyFlags_1, are
	 * set only as selectors in the local copies inside executeBindings.
	 */
	private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
