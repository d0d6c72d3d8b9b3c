/*
 * Binds one follow list item view to a FollowList: it shows the account avatar and name, toggles
 * two follow-state layouts from the follow's state string, and fills a job-info block with
 * position and company text. Setting the item through setFollowme or setVariable records a dirty
 * bit and requests a rebind. executeBindings later reads and clears those bits under the object's
 * lock and writes only the views whose inputs changed. Each nested observable (follow, account,
 * job info) is registered under its own local id, so a change notification reaches onFieldChange,
 * sets that object's bit and triggers another pass. Instances come from the static inflate and
 * bind factories, which require the layout's root tag.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.normenex.model.mine.follow.Follow;
import com.normenex.model.mine.follow.FollowList;

public class FollowMeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView followmeAccountAvatar;
    @NonNull
    public final LinearLayout followmeItemOffLl;
    @NonNull
    public final LinearLayout followmeItemOnLl;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountNameView;
    @NonNull
    private final LinearLayout jobInfoLayout;
    @NonNull
    private final TextView positionView;
    @NonNull
    private final TextView companyView;
    /**
     * Current item, read by executeBindings on each pass. It may be null, in which case the name
     * and avatar get null, the position text is blank, and both state layouts, the position, the
     * company and the job info block are all gone.
     */
    private FollowList followme;
    /**
     * Bit set of pending changes: 1 job info, 2 follow, 4 account, 8 item, 16 full invalidation.
     * It starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FollowMeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local observable ids this binding uses, 0 to 3, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the layout's 8 views into an array indexed by binding order; no included
        // layouts or id-only views are passed.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.followmeAccountAvatar = (SimpleDraweeView) bindings[1];
        // Clears the binding tag each view carries from inflation once the view has been captured.
        this.followmeAccountAvatar.setTag(null);
        this.followmeItemOffLl = (LinearLayout) bindings[6];
        this.followmeItemOffLl.setTag(null);
        this.followmeItemOnLl = (LinearLayout) bindings[7];
        this.followmeItemOnLl.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNameView = (TextView) bindings[2];
        this.accountNameView.setTag(null);
        this.jobInfoLayout = (LinearLayout) bindings[3];
        this.jobInfoLayout.setTag(null);
        this.positionView = (TextView) bindings[4];
        this.positionView.setTag(null);
        this.companyView = (TextView) bindings[5];
        this.companyView.setTag(null);
        // Marks the root as owned by this binding, then schedules a first full pass so the views
        // are filled even before any item is set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because every view mask in executeBindings (31, 29, 28, 26)
            // includes it, so all views are rewritten.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the followme variable id is accepted; any other id returns false so the caller
            // knows the variable does not belong to this layout.
            case 22:
                setFollowme((FollowList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFollowme(FollowList followme) {
        // Moves the change listener onto the new item under local id 3 before storing it, so
        // notifications from the old item stop reaching this binding.
        updateRegistration(3, followme);
        this.followme = followme;
        synchronized (this) {
            // Bit 8 is in masks 29, 28 and 26, so a new item refreshes the state layouts, the job
            // info block, the name and the avatar.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public FollowList getFollowme() {
        return this.followme;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean onChangeFollowme = false;
        // localFieldId is the index given to updateRegistration: 0 job info, 1 follow, 2 account,
        // 3 item. The result tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                onChangeFollowme = onChangeFollowmeAccountJobInfo((WorkInfo) object, fieldId);
                break;
            case 1:
                onChangeFollowme = onChangeFollowmeFollow((Follow) object, fieldId);
                break;
            case 2:
                onChangeFollowme = onChangeFollowmeAccount((Account) object, fieldId);
                break;
            case 3:
                onChangeFollowme = onChangeFollowme((FollowList) object, fieldId);
                break;
        }
        return onChangeFollowme;
    }

    private boolean onChangeFollowmeAccountJobInfo(WorkInfo followmeAccountJobInfo, int fieldId) {
        // Only field id 0, a whole-object change, marks the job info dirty; any other field id
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFollowmeFollow(Follow followmeFollow, int fieldId) {
        // Same rule as above; bit 2 feeds only mask 26, so a follow change redraws just the two
        // state layouts.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFollowmeAccount(Account followmeAccount, int fieldId) {
        // Bit 4 feeds masks 29 and 28: the job info block, name and avatar.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFollowme(FollowList followme, int fieldId) {
        // Bit 8 feeds every view mask, like a new item.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String jobInfoCompany = null;
        boolean stateIsThree = false;
        WorkInfo jobInfo = null;
        String positionText = null;
        boolean stateIsOne = false;
        int jobInfoLayoutVisibility = 0;
        String accountName = null;
        boolean jobInfoNullOrEmpty = false;
        Follow follow = null;
        boolean hasJobInfoCompany = false;
        int offVisibility = 0;
        boolean positionNotEmpty = false;
        boolean hasJobInfo = false;
        String state = null;
        boolean useJobInfoCompany = false;
        String jobInfoPosition = null;
        int companyVisibility = 0;
        boolean jobInfoCompanyEmpty = false;
        int positionVisibility = 0;
        boolean jobInfoPositionEmpty = false;
        String companyText = null;
        String avatarUrl = null;
        boolean jobInfoNull = false;
        Account account = null;
        boolean jobInfoCompanyNotEmpty = false;
        boolean hasJobInfoAndCompanyEmpty = false;
        int onVisibility = 0;
        boolean jobInfoFieldsEmpty = false;
        String accountCompany = null;
        boolean accountCompanyNotEmpty = false;
        boolean stateIsTwo = false;
        FollowList followme = this.followme;
        boolean accountCompanyEmpty = false;
        // 31 covers all five input bits. Below it, 26 (follow, item, invalidate) drives the state
        // layouts and 29 (job info, account, item, invalidate) drives the job info block.
        if ((31 & dirtyFlags) != 0) {
            if ((26 & dirtyFlags) != 0) {
                // Re-reads the follow and moves listener id 1 onto it, so a replaced follow object
                // is the one observed.
                follow = followme != null ? followme.getFollow() : null;
                updateRegistration(1, follow);
                state = follow != null ? follow.getState() : null;
                // A null state leaves both flags false, so both state layouts end up gone.
                if (state != null) {
                    stateIsOne = state.equals("1");
                    stateIsTwo = state.equals("2");
                }
                if ((26 & dirtyFlags) != 0) {
                    if (stateIsOne) {
                        // Bits set from here on exist only in the local copy and only gate later
                        // blocks of this same pass. For example, 134217728 asks for the "3" test
                        // when the state is not "1".
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                if ((26 & dirtyFlags) != 0) {
                    if (stateIsTwo) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the off layout shows only for state "2".
                offVisibility = stateIsTwo ? 0 : 8;
            }
            if ((29 & dirtyFlags) != 0) {
                account = followme != null ? followme.getAccount() : null;
                updateRegistration(2, account);
                if (account != null) {
                    // A null account leaves job info and company null, which counts as no job info
                    // and an empty company.
                    jobInfo = account.getJobInfo();
                    accountCompany = account.getCompany();
                }
                // Registers whatever job info is found now, possibly null, which drops any
                // listener on the previous job info.
                updateRegistration(0, jobInfo);
                hasJobInfo = jobInfo != null;
                jobInfoNull = jobInfo == null;
                accountCompanyEmpty = TextUtils.isEmpty(accountCompany);
                if ((29 & dirtyFlags) != 0) {
                    if (hasJobInfo) {
                        // With job info, bits 64 and 1048576 make the later block read the
                        // position. Without it, 32 and 524288 are set instead, so the position
                        // stays null.
                        dirtyFlags = (dirtyFlags | 64L) | 1048576L;
                    } else {
                        dirtyFlags = (dirtyFlags | 32L) | 524288L;
                    }
                }
                // Mask 262173 is 29 plus 262144. With 29 already matched here it always passes,
                // and it decides whether the job info company is read (bit 16384).
                if ((262173 & dirtyFlags) != 0) {
                    if (hasJobInfo) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                if ((512 & dirtyFlags) != 0) {
                    if (hasJobInfo) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                if ((29 & dirtyFlags) != 0) {
                    // Bit 512 marks a present job info, which later enables the check that both
                    // its company and position are empty.
                    if (jobInfoNull) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                if ((29 & dirtyFlags) != 0) {
                    if (accountCompanyEmpty) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                // Name and avatar need only bits 4, 8 or 16; a job info change alone (bit 1)
                // leaves them untouched.
                if ((28 & dirtyFlags) != 0 && account != null) {
                    accountName = account.getName();
                    avatarUrl = account.getAvatar();
                }
            }
        }
        // Only tested when the state was not "1", since "1" already shows the on layout.
        if ((134217728L & dirtyFlags) != 0 && state != null) {
            stateIsThree = state.equals("3");
        }
        // 4296032320 is the sum of bits 64, 16384, 1048576 and 4294967296. Any of them means a job
        // info field is needed, so the account and job info are fetched again and re-registered.
        if ((4296032320L & dirtyFlags) != 0) {
            account = followme != null ? followme.getAccount() : null;
            updateRegistration(2, account);
            jobInfo = account != null ? account.getJobInfo() : null;
            updateRegistration(0, jobInfo);
            // 4294983680 is 16384 plus 4294967296: the company is read when it may decide company
            // visibility or emptiness.
            if ((4294983680L & dirtyFlags) != 0) {
                jobInfoCompany = jobInfo != null ? jobInfo.getCompany() : null;
                jobInfoCompanyEmpty = TextUtils.isEmpty(jobInfoCompany);
                if ((16384L & dirtyFlags) != 0) {
                    jobInfoCompanyNotEmpty = !jobInfoCompanyEmpty;
                }
            }
            // 1048640 is 64 plus 1048576, both set only when job info exists.
            if ((1048640L & dirtyFlags) != 0) {
                jobInfoPosition = jobInfo != null ? jobInfo.getPosition() : null;
                if ((1048576L & dirtyFlags) != 0) {
                    jobInfoPositionEmpty = TextUtils.isEmpty(jobInfoPosition);
                    positionNotEmpty = !jobInfoPositionEmpty;
                }
            }
        }
        if ((29 & dirtyFlags) != 0) {
            if (hasJobInfo) {
                // Without job info the position text is blank and the view is gone. With job info,
                // the view shows only when the position is non-empty; for example, position ""
                // gives text "" and visibility 8.
                positionText = jobInfoPosition;
            } else {
                positionText = "";
            }
            boolean positionShown;
            if (hasJobInfo) {
                positionShown = positionNotEmpty;
            } else {
                positionShown = false;
            }
            if ((29 & dirtyFlags) != 0) {
                if (positionShown) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            positionVisibility = positionShown ? 0 : 8;
        }
        if ((262173 & dirtyFlags) != 0) {
            // A company from job info counts only if job info exists and its company is non-empty.
            if (hasJobInfo) {
                hasJobInfoCompany = jobInfoCompanyNotEmpty;
            } else {
                hasJobInfoCompany = false;
            }
            if ((29 & dirtyFlags) != 0) {
                if (hasJobInfoCompany) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((29 & dirtyFlags) != 0) {
                // The job info company is used only when the account has no company of its own
                if (accountCompanyEmpty) {
                    useJobInfoCompany = hasJobInfoCompany;
                } else {
                    useJobInfoCompany = false;
                }
                if ((29 & dirtyFlags) != 0) {
                    if (useJobInfoCompany) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
            }
        }
        if ((26 & dirtyFlags) != 0) {
            boolean onShown;
            if (stateIsOne) {
                onShown = true;
            } else {
                // The on layout shows for state "1" or "3", so the on and off layouts are never
                // visible together; any other state hides both.
                onShown = stateIsThree;
            }
            if ((26 & dirtyFlags) != 0) {
                if (onShown) {
                    dirtyFlags |= 17179869184L;
                } else {
                    dirtyFlags |= 8589934592L;
                }
            }
            onVisibility = onShown ? 0 : 8;
        }
        if ((512 & dirtyFlags) != 0) {
            // Reached only with job info present. It is true when the job info company is empty,
            // which lets the position decide emptiness below.
            if (hasJobInfo) {
                hasJobInfoAndCompanyEmpty = jobInfoCompanyEmpty;
            } else {
                hasJobInfoAndCompanyEmpty = false;
            }
            if ((512 & dirtyFlags) != 0) {
                if (hasJobInfoAndCompanyEmpty) {
                    dirtyFlags |= 68719476736L;
                } else {
                    dirtyFlags |= 34359738368L;
                }
            }
        }
        if ((2048 & dirtyFlags) != 0) {
            // Needed only when job info supplies no company, since the account company alone then
            // decides visibility.
            accountCompanyNotEmpty = !accountCompanyEmpty;
        }
        // 68786585600 is 67108864 plus 68719476736: the job info is fetched again when its company
        // will be displayed or its position tested.
        if ((68786585600L & dirtyFlags) != 0) {
            account = followme != null ? followme.getAccount() : null;
            updateRegistration(2, account);
            jobInfo = account != null ? account.getJobInfo() : null;
            updateRegistration(0, jobInfo);
            if ((67108864L & dirtyFlags) != 0 && jobInfo != null) {
                jobInfoCompany = jobInfo.getCompany();
            }
            if ((68719476736L & dirtyFlags) != 0) {
                jobInfoPosition = jobInfo != null ? jobInfo.getPosition() : null;
                jobInfoPositionEmpty = TextUtils.isEmpty(jobInfoPosition);
            }
        }
        if ((29 & dirtyFlags) != 0) {
            boolean companyShown;
            // Example: account company "" and job info company "X" give hasJobInfoCompany and
            // useJobInfoCompany true, so "X" is shown. With account company "Y", the account value
            // is shown instead and the view stays visible.
            if (hasJobInfoCompany) {
                companyShown = true;
            } else {
                companyShown = accountCompanyNotEmpty;
            }
            if (useJobInfoCompany) {
                companyText = jobInfoCompany;
            } else {
                companyText = accountCompany;
            }
            if ((29 & dirtyFlags) != 0) {
                if (companyShown) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
            companyVisibility = companyShown ? 0 : 8;
        }
        // True only when job info exists and both its company and position are empty.
        if ((512 & dirtyFlags) != 0) {
            if (hasJobInfoAndCompanyEmpty) {
                jobInfoFieldsEmpty = jobInfoPositionEmpty;
            } else {
                jobInfoFieldsEmpty = false;
            }
        }
        if ((29 & dirtyFlags) != 0) {
            // Null job info, or job info with neither company nor position, counts as nothing to
            // show.
            if (jobInfoNull) {
                jobInfoNullOrEmpty = true;
            } else {
                jobInfoNullOrEmpty = jobInfoFieldsEmpty;
            }
            if ((29 & dirtyFlags) != 0) {
                if (jobInfoNullOrEmpty) {
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 536870912L;
                }
            }
        }
        if ((29 & dirtyFlags) != 0) {
            // Hidden when there is no job info to show and the account has no company either
            boolean jobInfoLayoutHidden;
            if (jobInfoNullOrEmpty) {
                jobInfoLayoutHidden = accountCompanyEmpty;
            } else {
                jobInfoLayoutHidden = false;
            }
            if ((29 & dirtyFlags) != 0) {
                if (jobInfoLayoutHidden) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // Unlike the other visibilities, the flag here means hidden, so true maps to 8.
            jobInfoLayoutVisibility = jobInfoLayoutHidden ? 8 : 0;
        }
        if ((28 & dirtyFlags) != 0) {
            // Avatar loading goes through BaseResponse.loadAvatar, which receives null when there
            // is no account.
            BaseResponse.loadAvatar(this.followmeAccountAvatar, avatarUrl);
            TextViewBindingAdapter.setText(this.accountNameView, accountName);
        }
        if ((26 & dirtyFlags) != 0) {
            // Views are written only when their mask matched, so a follow-only change (bit 2)
            // updates these two layouts and nothing else.
            this.followmeItemOffLl.setVisibility(offVisibility);
            this.followmeItemOnLl.setVisibility(onVisibility);
        }
        if ((29 & dirtyFlags) != 0) {
            this.jobInfoLayout.setVisibility(jobInfoLayoutVisibility);
            TextViewBindingAdapter.setText(this.positionView, positionText);
            this.positionView.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.companyView, companyText);
            this.companyView.setVisibility(companyVisibility);
        }
    }

    @NonNull
    public static FollowMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the followme_item layout through DataBindingUtil, which builds this binding
        // from the tagged root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowMeItemBinding) DataBindingUtil.inflate(inflater, R.layout.followme_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowMeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the view is not attached anywhere.
        return bind(inflater.inflate(R.layout.followme_item, null, false), bindingComponent);
    }

    @NonNull
    public static FollowMeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowMeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException naming its tag.
        if ("layout/followme_item_0".equals(view.getTag())) {
            return new FollowMeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
