/*
 * Binds one row of the myfollow_item layout to a FollowList model, filling the name, avatar,
 * position, company and visibilities from the model's account, job info and follow state. Setting
 * the model, or a change notice from any of the four observed objects, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and recomputes only the
 * groups of views whose inputs are dirty. Each pass registers listeners again on the nested
 * objects it reads, so an account or job info that replaces an old one is observed from then on.
 * The static inflate and bind methods are the ways to create an instance.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenex.model.base.BaseResponse;
import com.normenex.model.mine.Account;
import com.normenex.model.mine.WorkInfo;
import com.normenex.model.mine.follow.Follow;
import com.normenex.model.mine.follow.FollowList;

public class MyFollowItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view that is found by its id rather than by a binding tag to slot 7 of the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myfollow_item_off_ll, 7);
    }

    public MyFollowItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4);
        // Walks the view tree under root and fills an array of 8 views: slots 0 to 6 by their
        // binding tags and slot 7 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag used to find a view is cleared once the view is held. myfollowItemOffLl keeps
        // its tag because it was found by id.
        this.contentLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.jobInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.jobInfoLayout.setTag(null);
        this.positionView = (android.widget.TextView) bindings[4];
        this.positionView.setTag(null);
        this.companyView = (android.widget.TextView) bindings[5];
        this.companyView.setTag(null);
        this.myfollowAccountAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.myfollowAccountAvatar.setTag(null);
        this.myfollowItemOffLl = (android.widget.LinearLayout) bindings[7];
        this.myfollowItemOnLl = (android.widget.LinearLayout) bindings[6];
        this.myfollowItemOnLl.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10. Bits
     * are 0x1 model, 0x2 job info, 0x4 follow, 0x8 account and 0x10 full refresh. Higher bits only
     * ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView nameView;
    private final android.widget.LinearLayout jobInfoLayout;
    private final android.widget.TextView positionView;
    private final android.widget.TextView companyView;
    public final com.facebook.drawee.view.SimpleDraweeView myfollowAccountAvatar;
    public final android.widget.LinearLayout myfollowItemOffLl;
    public final android.widget.LinearLayout myfollowItemOnLl;

    /**
     * The bound model. It may be null, in which case every text read from it stays null and the
     * conditions fall back to their empty cases.
     */
    private FollowList mMyfollow;

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the next pass
                // recomputes every bound view. This assignment replaces any pending bits rather
                // than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 40 is accepted, and it is routed through setMyfollow. Any other id returns
     * false so the caller knows the variable is not part of this layout. A value that is not a
     * FollowList throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            case 40 :
                setMyfollow((com.normenex.model.mine.follow.FollowList) variable);
        
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMyfollow(FollowList myfollow) {
        // Moves the slot 0 listener from the previous model to the new one. A null model leaves
        // the slot without a listener.
        updateRegistration(0, myfollow);
        this.mMyfollow = myfollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 40 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public FollowList getMyfollow() {
        return mMyfollow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyfollow((com.normenex.model.mine.follow.FollowList) object, fieldId);
            case 1 :
                return onChangeMyfollowAccountJobInfo((com.normenex.model.mine.WorkInfo) object, fieldId);
            case 2 :
                return onChangeMyfollowFollow((com.normenex.model.mine.follow.Follow) object, fieldId);
            case 3 :
                return onChangeMyfollowAccount((com.normenex.model.mine.Account) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the row dirty. A notice for a single named
     * property returns false, and the row is not refreshed by it.
     */
    private boolean onChangeMyfollow(FollowList myfollow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside mask 0x1b, so a job info change recomputes the position, company and
     * job-info-row views.
     */
    private boolean onChangeMyfollowAccountJobInfo(WorkInfo jobInfo, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0x15, so a follow change touches nothing but the visibility of
     * myfollowItemOnLl.
     */
    private boolean onChangeMyfollowFollow(Follow follow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0x19 and 0x1b, so an account change refreshes the name and avatar as
     * well as the job and company views.
     */
    private boolean onChangeMyfollowAccount(Account account, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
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
        // Copies and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accountCompanyEmpty = false;
        boolean jobPositionNotEmpty = false;
        boolean jobInfoNotNull = false;
        com.normenex.model.mine.follow.FollowList myfollow = mMyfollow;
        java.lang.String positionText = null;
        boolean jobCompanyEmpty = false;
        boolean noJobDetails = false;
        int jobInfoLayoutVisibility = 0;
        java.lang.String companyText = null;
        com.normenex.model.mine.WorkInfo jobInfo = null;
        boolean accountCompanyNotEmpty = false;
        int companyVisibility = 0;
        int positionVisibility = 0;
        int followOnVisibility = 0;
        java.lang.String myfollowAccountName = null;
        boolean jobInfoEmpty = false;
        boolean jobPositionEmpty = false;
        boolean jobInfoCompanyEmpty = false;
        java.lang.String jobPosition = null;
        com.normenex.model.mine.follow.Follow myfollowFollow = null;
        java.lang.String myfollowFollowState = null;
        java.lang.String myfollowAccountCompany = null;
        boolean useJobCompany = false;
        boolean jobInfoIsNull = false;
        com.normenex.model.mine.Account myfollowAccount = null;
        java.lang.String jobCompany = null;
        boolean jobCompanyNotEmpty = false;
        java.lang.String avatarUrl = null;
        boolean followStateIsZero = false;
        boolean hasJobCompany = false;

        // 0x1f means any input is dirty. 0x15 covers model, follow and refresh; 0x1b covers model,
        // job info, account and refresh; 0x19 covers model, account and refresh.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (myfollow != null) {
                    // read myfollow.follow
                    myfollowFollow = myfollow.getFollow();
                }
                // Registers slot 2 on whichever follow object the model now holds, or on none when
                // it is null.
                updateRegistration(2, myfollowFollow);
                if (myfollowFollow != null) {
                    // read myfollow.follow.state
                    myfollowFollowState = myfollowFollow.getState();
                }
                // A null state is not equal to "0", so it counts as not zero. States null or "1"
                // give VISIBLE, while "0" gives GONE.
                if (myfollowFollowState != null) {
                    followStateIsZero = myfollowFollowState.equals("0");
                }
                boolean followStateNotZero = !followStateIsZero;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (followStateNotZero) {
                        // Bits from 0x20 upward record which arm of each condition was taken.
                        // Later blocks test them so that they read only the values that the chosen
                        // arm needs.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                followOnVisibility = followStateNotZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1bL) != 0) {
                if (myfollow != null) {
                    // read myfollow.account
                    myfollowAccount = myfollow.getAccount();
                }
                // Slot 3 follows the account and slot 1 follows its job info, so a notice from
                // either one marks the row dirty.
                updateRegistration(3, myfollowAccount);
                if (myfollowAccount != null) {
                    // read myfollow.account.jobInfo
                    jobInfo = myfollowAccount.getJobInfo();
                    // read myfollow.account.company
                    myfollowAccountCompany = myfollowAccount.getCompany();
                }
                updateRegistration(1, jobInfo);
                jobInfoNotNull = jobInfo != null;
                jobInfoIsNull = jobInfo == null;
                // TextUtils.isEmpty treats both null and a zero-length string as empty.
                accountCompanyEmpty = TextUtils.isEmpty(myfollowAccountCompany);
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (jobInfoNotNull) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (jobInfoNotNull) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1000001bL) != 0) {
                    if (jobInfoNotNull) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (jobInfoIsNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        // 0x200 marks that job info exists, which later lets the code check
                        // whether its company and position are both empty.
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (accountCompanyEmpty) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The name and avatar are read only when the model, account or refresh bit is
                // dirty, because a job info change cannot affect them.
                if ((dirtyFlags & 0x19L) != 0 && myfollowAccount != null) {
                    // read myfollow.account.name
                    myfollowAccountName = myfollowAccount.getName();
                    // read myfollow.account.avatar
                    avatarUrl = myfollowAccount.getAvatar();
                }
            }
        }

        // Reads the account and job info from the model again, and keeps slots 3 and 1 registered
        // on them, for the reads of position and company below.
        if ((dirtyFlags & 0x104400100L) != 0) {
            if (myfollow != null) {
                myfollowAccount = myfollow.getAccount();
            }
            updateRegistration(3, myfollowAccount);
            if (myfollowAccount != null) {
                jobInfo = myfollowAccount.getJobInfo();
            }
            updateRegistration(1, jobInfo);
            // 0x100 and 0x400000 are set only for non-null job info, so the position is read only
            // when there is a job info to read it from.
            if ((dirtyFlags & 0x400100L) != 0) {
                if (jobInfo != null) {
                    // read myfollow.account.jobInfo.position
                    jobPosition = jobInfo.getPosition();
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    jobPositionEmpty = TextUtils.isEmpty(jobPosition);
                    jobPositionNotEmpty = !jobPositionEmpty;
                }
            }
            // 0x100000000 is set only for non-null job info, so this reads the job's company and
            // works out whether it is empty.
            if ((dirtyFlags & 0x104000000L) != 0) {
                if (jobInfo != null) {
                    // read myfollow.account.jobInfo.company
                    jobCompany = jobInfo.getCompany();
                }
                jobCompanyEmpty = TextUtils.isEmpty(jobCompany);
                if ((dirtyFlags & 0x100000000L) != 0) {
                    jobCompanyNotEmpty = !jobCompanyEmpty;
                }
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // read jobInfo != null ? jobInfo.position : ""
            positionText = jobInfoNotNull ? jobPosition : "";
            // Visible only when job info exists and its position is non-empty. For example, a
            // position of "" gives false, and the view is GONE.
            boolean positionVisible = jobInfoNotNull ? jobPositionNotEmpty : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (positionVisible) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            positionVisibility = positionVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Reached only when job info exists, so this equals whether the job's company is
            // empty.
            jobInfoCompanyEmpty = jobInfoNotNull ? jobCompanyEmpty : false;
            if ((dirtyFlags & 0x200L) != 0) {
                if (jobInfoCompanyEmpty) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000001bL) != 0) {
            // True only when job info exists and its company is non-empty.
            hasJobCompany = jobInfoNotNull ? jobCompanyNotEmpty : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (hasJobCompany) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // the job company is shown only when the account has no company of its own
                useJobCompany = accountCompanyEmpty ? hasJobCompany : false;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (useJobCompany) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Reads the fields again for the arms chosen above: the position when the job company is
        // empty (0x1000000), and the job company when it is the one shown (0x4000).
        if ((dirtyFlags & 0x1004000L) != 0) {
            if (myfollow != null) {
                myfollowAccount = myfollow.getAccount();
            }
            updateRegistration(3, myfollowAccount);
            if (myfollowAccount != null) {
                jobInfo = myfollowAccount.getJobInfo();
            }
            updateRegistration(1, jobInfo);
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (jobInfo != null) {
                    jobPosition = jobInfo.getPosition();
                }
                jobPositionEmpty = TextUtils.isEmpty(jobPosition);
            }
            if ((dirtyFlags & 0x4000L) != 0 && jobInfo != null) {
                jobCompany = jobInfo.getCompany();
            }
        }
        // Needed only when hasJobCompany is false (0x20), because companyVisible does not look at
        // it otherwise.
        if ((dirtyFlags & 0x20L) != 0) {
            accountCompanyNotEmpty = !accountCompanyEmpty;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            boolean companyVisible = hasJobCompany ? true : accountCompanyNotEmpty;
            // For example, account company "" and job company "Acme" give the text "Acme". An
            // account company "Beta" wins over any job company and is shown with the company view
            // VISIBLE.
            companyText = useJobCompany ? jobCompany : myfollowAccountCompany;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (companyVisible) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            companyVisibility = companyVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // True only when the job's company and position are both empty.
            jobInfoEmpty = jobInfoCompanyEmpty ? jobPositionEmpty : false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // For example, job info whose company is "" but whose position is "Engineer" gives
            // false, and the job row stays in view.
            noJobDetails = jobInfoIsNull ? true : jobInfoEmpty;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (noJobDetails) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // the job info row is hidden when there is neither job info nor an account company
            boolean hideJobInfoLayout = noJobDetails ? accountCompanyEmpty : false;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (hideJobInfoLayout) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // For example, null job info with account company "Beta" keeps the row VISIBLE, and
            // null job info with an empty account company makes it GONE.
            jobInfoLayoutVisibility = hideJobInfoLayout ? View.GONE : View.VISIBLE;
        }

        // Views are written only for the groups whose inputs were dirty, so a follow-only change
        // leaves the name and avatar untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, myfollowAccountName);
            BaseResponse.loadAvatar(this.myfollowAccountAvatar, avatarUrl);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.jobInfoLayout.setVisibility(jobInfoLayoutVisibility);
            TextViewBindingAdapter.setText(this.positionView, positionText);
            this.positionView.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.companyView, companyText);
            this.companyView.setVisibility(companyVisibility);
        }
        // Only the "on" layout is switched. myfollowItemOffLl is not touched anywhere in this
        // pass.
        if ((dirtyFlags & 0x15L) != 0) {
            this.myfollowItemOnLl.setVisibility(followOnVisibility);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static MyFollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyFollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates myfollow_item into root, attaching it only when attachToRoot is true, and
        // returns the binding that the helper creates.
        return (MyFollowItemBinding)DataBindingUtil.<MyFollowItemBinding>inflate(inflater, com.normenex.R.layout.myfollow_item, root, attachToRoot, bindingComponent);
    }
    public static MyFollowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyFollowItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(com.normenex.R.layout.myfollow_item, null, false), bindingComponent);
    }
    public static MyFollowItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyFollowItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/myfollow_item_0". Any other view, for
        // example the root of another layout, throws a RuntimeException that names the tag it
        // found.
        if (!"layout/myfollow_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFollowItemBinding(bindingComponent, view);
    }
}
