/*
 * Binds one row of a praise list to an Account. The avatar and name come straight from the
 * account, and a job row with a position line and a company line is shown, hidden or filled from
 * the account's job info and company. A caller creates the binding through inflate or bind and
 * hands it the account with setMomentpraiselist or setVariable; the data binding framework later
 * runs executeBindings. Pending changes live in mDirtyFlags under a lock: bit 1 means the job info
 * reported a change, bit 2 the account, and bit 4 a full refresh. The account is observed as local
 * field 1 and its job info as local field 0, so a change on either goes through onFieldChange into
 * those bits and a rebind.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.mine.Account;
import com.normenex.model.mine.WorkInfo;

public class MomentPraiseListItemBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the two follow containers are found by id. The values 6 and 7 are their slots in the
     * bindings array the constructor reads, after the six tagged views at 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public for callers and never touched by executeBindings, so the visibility of both follow
     * containers is left to whoever holds the binding.
     */
    public final LinearLayout followItemOnLl;
    public final LinearLayout followItemUnLl;
    private Account mMomentpraiselist;
    /**
     * Pending-change bits, read and written only under synchronized(this). The many higher bits
     * that executeBindings sets stay in its local copy, so after construction this field only ever
     * holds bits 1, 2 and 4.
     */
    private long mDirtyFlags;
    /**
     * Views in bindings-array order: 0 root, 1 avatar, 2 name, 3 job row, 4 position, 5 company.
     */
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    static {
        sViewsWithIds.put(R.id.follow_item_un_ll, 6);
        sViewsWithIds.put(R.id.follow_item_on_ll, 7);
    }

    public static MomentPraiseListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates inflation and binding to DataBindingUtil, which attaches the row to root only when
     * attachToRoot is true.
     */
    public static MomentPraiseListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MomentPraiseListItemBinding) DataBindingUtil.inflate(inflater, R.layout.moments_praise_list_item, root, attachToRoot, bindingComponent);
    }

    public static MomentPraiseListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then binds the new view through the tag check in
     * bind.
     */
    public static MomentPraiseListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.moments_praise_list_item, null, false), bindingComponent);
    }

    public static MomentPraiseListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's binding tag. Any other tag, including null,
     * throws a RuntimeException that names the tag.
     */
    public static MomentPraiseListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/moments_praise_list_item_0".equals(view.getTag())) {
            return new MomentPraiseListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public MomentPraiseListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields: 0 for the job info and 1 for the
        // account.
        super(bindingComponent, root, 2);
        // Overwritten at once by invalidateAll, which sets it to 4.
        this.mDirtyFlags = -1;
        // Walks the view tree into an 8-slot array: tagged views land at 0 to 5 and the two
        // id-mapped containers at 6 and 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.followItemOnLl = (LinearLayout) bindings[7];
        this.followItemUnLl = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped; only the root keeps a tag, set by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before an
        // account is set. With no account the name and avatar are null, the job row is GONE and
        // the company line is GONE.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, which drops bits 1 and 2. Nothing is lost, because
            // every mask in executeBindings that tests 1 or 2 also tests 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is set, whichever it is.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 39 is taken, and it must hold an Account or null or the cast throws
        // ClassCastException. Any other id returns false, so the caller can tell the variable was
        // not used.
        switch (variableId) {
            case 39:
                setMomentpraiselist((Account) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMomentpraiselist(Account Momentpraiselist) {
        // Registering under local field 1 moves the change listener from any earlier account to
        // this one, so later changes on it reach onChangeMomentpraiselist.
        updateRegistration(1, Momentpraiselist);
        this.mMomentpraiselist = Momentpraiselist;
        synchronized (this) {
            // Bit 2 selects avatar and name as well as the job fields in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public Account getMomentpraiselist() {
        return this.mMomentpraiselist;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number passed to updateRegistration: 0 for the job info and 1 for
        // the account.
        switch (localFieldId) {
            case 0:
                return onChangeMomentpraiselistJobInfo((WorkInfo) object, fieldId);
            case 1:
                return onChangeMomentpraiselist((Account) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMomentpraiselistJobInfo(WorkInfo MomentpraiselistJobInfo, int fieldId) {
        // Only fieldId 0 sets bit 1. Any other property id returns false, and the views stay as
        // they are until another change arrives.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMomentpraiselist(Account Momentpraiselist, int fieldId) {
        // Same rule as the job info handler, but it sets bit 2, which also reloads avatar and
        // name.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    // The job row is hidden when neither the job info nor the account has any details;
    // the company line falls back to the job's company when the account's own is empty.
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives during binding then sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every derived value starts at its default, so a null account leaves name, avatar, job
        // info and company all null.
        String jobInfoPosition = null;
        boolean jobInfoNotNullAndJobCompanyEmpty = false;
        int positionVisibility = 0;
        boolean companyEmptyAndJobCompanyShown = false;
        String name = null;
        boolean companyEmptyAndJobInfoNotNull = false;
        WorkInfo momentpraiselistJobInfo = null;
        boolean jobInfoNull = false;
        boolean jobCompanyEmpty = false;
        boolean jobCompanyShown = false;
        boolean jobDetailsMissing = false;
        String companyText = null;
        boolean companyNotEmpty = false;
        int jobRowVisibility = 0;
        String momentpraiselistAvatar = null;
        boolean jobCompanyAndPositionEmpty = false;
        int companyVisibility = 0;
        Account momentpraiselist = this.mMomentpraiselist;
        boolean positionShown = false;
        String positionText = null;
        boolean jobInfoNotNull = false;
        boolean jobCompanyNotEmpty = false;
        String jobInfoCompany = null;
        String momentpraiselistCompany = null;
        boolean positionEmpty = false;
        boolean positionNotEmpty = false;
        boolean companyEmpty = false;
        // Mask 7 means a job-info change, an account change or a full refresh. Mask 6 leaves out a
        // job-info-only change, so avatar and name are reloaded only when the account itself
        // changed.
        if ((7 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0 && momentpraiselist != null) {
                name = momentpraiselist.getName();
                momentpraiselistAvatar = momentpraiselist.getAvatar();
            }
            if (momentpraiselist != null) {
                momentpraiselistJobInfo = momentpraiselist.getJobInfo();
                momentpraiselistCompany = momentpraiselist.getCompany();
            }
            // Registered again as local field 0 on every pass so the listener follows the
            // account's current job info.
            updateRegistration(0, momentpraiselistJobInfo);
            jobInfoNull = momentpraiselistJobInfo == null;
            jobInfoNotNull = momentpraiselistJobInfo != null;
            companyEmpty = TextUtils.isEmpty(momentpraiselistCompany);
            if ((7 & dirtyFlags) != 0) {
                // From here the high bits only record which branch each condition took, so later
                // blocks fetch just the values that branch needs.
                if (jobInfoNull) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            if ((131072 & dirtyFlags) != 0) {
                if (jobInfoNotNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (jobInfoNotNull) {
                    dirtyFlags = dirtyFlags | 16384 | 268435456;
                } else {
                    dirtyFlags = dirtyFlags | 8192 | 134217728;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (companyEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        // companyEmptyAndJobInfoNotNull is true when the account has no company but a job info
        // exists; it is the first half of the company fallback.
        if ((7 & dirtyFlags) != 0) {
            if (companyEmpty) {
                companyEmptyAndJobInfoNotNull = jobInfoNotNull;
            } else {
                companyEmptyAndJobInfoNotNull = false;
            }
            if ((7 & dirtyFlags) != 0) {
                if (companyEmptyAndJobInfoNotNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // 268451856 is 268435456 + 16384 + 16, bits set only for a non-null job info, so the
        // position and job company are read only then.
        if ((268451856 & dirtyFlags) != 0) {
            if (momentpraiselist != null) {
                momentpraiselistJobInfo = momentpraiselist.getJobInfo();
            }
            updateRegistration(0, momentpraiselistJobInfo);
            if ((268435456 & dirtyFlags) != 0) {
                if (momentpraiselistJobInfo != null) {
                    jobInfoPosition = momentpraiselistJobInfo.getPosition();
                }
                positionEmpty = TextUtils.isEmpty(jobInfoPosition);
                positionNotEmpty = !positionEmpty;
            }
            if ((16400 & dirtyFlags) != 0) {
                if (momentpraiselistJobInfo != null) {
                    jobInfoCompany = momentpraiselistJobInfo.getCompany();
                }
                // A null company, including one from a missing job info, counts as empty, since
                // TextUtils.isEmpty treats null and "" alike.
                jobCompanyEmpty = TextUtils.isEmpty(jobInfoCompany);
                if ((16384 & dirtyFlags) != 0) {
                    jobCompanyNotEmpty = !jobCompanyEmpty;
                }
            }
        }
        // Bit 131072 was set only for a non-null job info; this records whether that job info
        // lacks a company.
        if ((131072 & dirtyFlags) != 0) {
            if (jobInfoNotNull) {
                jobInfoNotNullAndJobCompanyEmpty = jobCompanyEmpty;
            } else {
                jobInfoNotNullAndJobCompanyEmpty = false;
            }
            if ((131072 & dirtyFlags) != 0) {
                if (jobInfoNotNullAndJobCompanyEmpty) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
        }
        // jobCompanyShown and positionShown each need a job info with a non-empty value; with a
        // null job info both stay false.
        if ((7 & dirtyFlags) != 0) {
            if (jobInfoNotNull) {
                jobCompanyShown = jobCompanyNotEmpty;
            } else {
                jobCompanyShown = false;
            }
            if (jobInfoNotNull) {
                positionShown = positionNotEmpty;
            } else {
                positionShown = false;
            }
            if ((7 & dirtyFlags) != 0) {
                if (jobCompanyShown) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (positionShown) {
                    dirtyFlags = dirtyFlags | 64 | 1073741824;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 536870912;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty position takes no space.
            if (positionShown) {
                positionVisibility = 0;
            } else {
                positionVisibility = 8;
            }
        }
        // The account company matters for the company line only when the job company is not shown,
        // which is the case bit 2048 marks.
        if ((2048 & dirtyFlags) != 0) {
            companyNotEmpty = !companyEmpty;
        }
        // 1090519296 is 1073741824 + 16777216 + 256. It re-reads the job info's position and
        // company for the branches chosen above.
        if ((1090519296 & dirtyFlags) != 0) {
            if (momentpraiselist != null) {
                momentpraiselistJobInfo = momentpraiselist.getJobInfo();
            }
            updateRegistration(0, momentpraiselistJobInfo);
            if ((1090519040 & dirtyFlags) != 0) {
                if (momentpraiselistJobInfo != null) {
                    jobInfoPosition = momentpraiselistJobInfo.getPosition();
                }
                if ((16777216 & dirtyFlags) != 0) {
                    positionEmpty = TextUtils.isEmpty(jobInfoPosition);
                }
            }
            if ((256 & dirtyFlags) != 0) {
                if (momentpraiselistJobInfo != null) {
                    jobInfoCompany = momentpraiselistJobInfo.getCompany();
                }
                jobCompanyNotEmpty = !TextUtils.isEmpty(jobInfoCompany);
            }
        }
        if ((7 & dirtyFlags) != 0) {
            if (companyEmptyAndJobInfoNotNull) {
                companyEmptyAndJobCompanyShown = jobCompanyNotEmpty;
            } else {
                companyEmptyAndJobCompanyShown = false;
            }
            // companyLineShown is true when the job company is shown or the account company is
            // non-empty.
            boolean companyLineShown;
            if (jobCompanyShown) {
                companyLineShown = true;
            } else {
                companyLineShown = companyNotEmpty;
            }
            // The position text is emptied whenever the position line is not shown.
            if (positionShown) {
                positionText = jobInfoPosition;
            } else {
                positionText = "";
            }
            if ((7 & dirtyFlags) != 0) {
                if (companyEmptyAndJobCompanyShown) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (companyLineShown) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
            if (companyLineShown) {
                companyVisibility = 0;
            } else {
                companyVisibility = 8;
            }
        }
        // jobCompanyAndPositionEmpty is true when a job info exists but both its company and its
        // position are empty.
        if ((131072 & dirtyFlags) != 0) {
            if (jobInfoNotNullAndJobCompanyEmpty) {
                jobCompanyAndPositionEmpty = positionEmpty;
            } else {
                jobCompanyAndPositionEmpty = false;
            }
        }
        // For example, a job info with company "" and position "" gives jobDetailsMissing true,
        // the same as a null job info.
        if ((7 & dirtyFlags) != 0) {
            if (jobInfoNull) {
                jobDetailsMissing = true;
            } else {
                jobDetailsMissing = jobCompanyAndPositionEmpty;
            }
            if ((7 & dirtyFlags) != 0) {
                if (jobDetailsMissing) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
        }
        // The job row is hidden only when job details are missing and the account company is empty
        // too. Account company "B" with no job info keeps the row visible, with "B" in the company
        // line and the position GONE.
        if ((7 & dirtyFlags) != 0) {
            boolean jobRowHidden;
            if (jobDetailsMissing) {
                jobRowHidden = companyEmpty;
            } else {
                jobRowHidden = false;
            }
            if ((7 & dirtyFlags) != 0) {
                if (jobRowHidden) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if (jobRowHidden) {
                jobRowVisibility = 8;
            } else {
                jobRowVisibility = 0;
            }
        }
        // The job company is fetched here only when the fallback will use it.
        if ((1048576 & dirtyFlags) != 0 && momentpraiselistJobInfo != null) {
            jobInfoCompany = momentpraiselistJobInfo.getCompany();
        }
        // Example: account company "" with job company "A" gives "A"; account company "B" gives
        // "B" whatever the job says. With neither, the text is the account's own empty or null
        // value and the line is GONE.
        if ((7 & dirtyFlags) != 0) {
            if (companyEmptyAndJobCompanyShown) {
                companyText = jobInfoCompany;
            } else {
                companyText = momentpraiselistCompany;
            }
        }
        // Avatar and name are rewritten only on an account change or a full refresh; a job-info
        // change alone leaves them.
        if ((6 & dirtyFlags) != 0) {
            BaseResponse.loadAvatar(this.mboundView1, momentpraiselistAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Job row, position and company are rewritten on every pass, since any bit in mask 7 can
        // change them.
        if ((7 & dirtyFlags) != 0) {
            this.mboundView3.setVisibility(jobRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, positionText);
            this.mboundView4.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, companyText);
            this.mboundView5.setVisibility(companyVisibility);
        }
    }
}
