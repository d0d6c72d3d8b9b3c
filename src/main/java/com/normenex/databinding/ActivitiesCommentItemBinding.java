/*
 * Fills one comment row: an avatar and name from an Account, a formatted creation time and the
 * text from a CommentList, and a praise count from an ActionCount. Each setter stores its model,
 * registers it for observation in its own local slot, sets a dirty bit and requests a rebind. A
 * change reported by an observed model sets the same bit through onFieldChange. executeBindings
 * later takes and clears the bits under the lock and writes only the views whose inputs are dirty.
 * Instances come from inflate or bind, which check the root tag before the views are mapped.
 */
package com.normenex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.normenex.R;

public class ActivitiesCommentItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the praise icon's id to slot 6, so mapBindings puts it at bindings[6] even though no
     * expression writes to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_detail_comment_praise, 6);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView activityDetailCommentItemAvatar;
    public final android.widget.ImageView activityDetailCommentPraise;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.normenex.model.mine.Account mActivitiescommentsaccount;
    private com.normenex.model.news.CommentList mActivitiescomments;
    private com.normenex.model.common.ActionCount mActivitiescommentspraisecount;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitiesCommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots (0, 1, 2) that the setters pass to
        // updateRegistration.
        super(bindingComponent, root, 3);
        // 7 is the number of view slots, 0 through 6; the indices below follow that layout
        // mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityDetailCommentItemAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Views located by tag have their tag cleared. The praise icon is located by id and keeps
        // its tag.
        this.activityDetailCommentItemAvatar.setTag(null);
        this.activityDetailCommentPraise = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every bound view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so only 0x8 remains. Every mask in
            // executeBindings (0x9, 0xa, 0xc) includes 0x8, so all three view groups are written.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including a variable bit whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5, 6 and 7 go to the three setters. Any other id returns false, which tells the
        // caller this layout has no such variable.
        switch(variableId) {
            case 5 :
                setActivitiescomments((com.normenex.model.news.CommentList) variable);
                return true;
            case 6 :
                setActivitiescommentsaccount((com.normenex.model.mine.Account) variable);
                return true;
            case 7 :
                setActivitiescommentspraisecount((com.normenex.model.common.ActionCount) variable);
                return true;
        }
        return false;
    }

    public void setActivitiescommentsaccount(com.normenex.model.mine.Account Activitiescommentsaccount) {
        // Slot 0 is the account's slot. A later change to this object reaches onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Activitiescommentsaccount);
        this.mActivitiescommentsaccount = Activitiescommentsaccount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id (6) that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.normenex.model.mine.Account getActivitiescommentsaccount() {
        return mActivitiescommentsaccount;
    }
    public void setActivitiescomments(com.normenex.model.news.CommentList Activitiescomments) {
        // Slot 1 is the comment's slot; its dirty bit is 0x2 and its reported id is 5.
        updateRegistration(1, Activitiescomments);
        this.mActivitiescomments = Activitiescomments;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.normenex.model.news.CommentList getActivitiescomments() {
        return mActivitiescomments;
    }
    public void setActivitiescommentspraisecount(com.normenex.model.common.ActionCount Activitiescommentspraisecount) {
        // Slot 2 is the praise count's slot; its dirty bit is 0x4 and its reported id is 7.
        updateRegistration(2, Activitiescommentspraisecount);
        this.mActivitiescommentspraisecount = Activitiescommentspraisecount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.normenex.model.common.ActionCount getActivitiescommentspraisecount() {
        return mActivitiescommentspraisecount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiescommentsaccount((com.normenex.model.mine.Account) object, fieldId);
            case 1 :
                return onChangeActivitiescomments((com.normenex.model.news.CommentList) object, fieldId);
            case 2 :
                return onChangeActivitiescommentspraisecount((com.normenex.model.common.ActionCount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiescommentsaccount(com.normenex.model.mine.Account Activitiescommentsaccount, int fieldId) {
        // Only fieldId 0 sets the account bit. Any other field id returns false and leaves the
        // views as they are.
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
    private boolean onChangeActivitiescomments(com.normenex.model.news.CommentList Activitiescomments, int fieldId) {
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
    private boolean onChangeActivitiescommentspraisecount(com.normenex.model.common.ActionCount Activitiescommentspraisecount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activitiescommentsaccountName = null;
        int activitiescommentspraisecountCount = 0;
        java.lang.String activitiescommentspraisecountCountString = null;
        com.normenex.model.mine.Account activitiescommentsaccount = mActivitiescommentsaccount;
        java.lang.String dateFormatUtilDateFormatToStringNewsActivitiescommentsCreated = null;
        java.lang.String activitiescommentsContent = null;
        boolean activitiescommentspraisecountCountInt999 = false;
        com.normenex.model.news.CommentList activitiescomments = mActivitiescomments;
        java.lang.String activitiescommentsCreated = null;
        com.normenex.model.common.ActionCount activitiescommentspraisecount = mActivitiescommentspraisecount;
        java.lang.String activitiescommentsaccountAvatar = null;
        java.lang.String stringValueOfActivitiescommentspraisecountCount = null;
        java.lang.String activitiescommentspraisecountCountStringJavaLangStringValueOf = null;
        boolean activitiescommentspraisecountJavaLangObjectNull = false;

        // 0x9 is the account bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null account leaves the name and avatar null, and those nulls are still written to
            // the views below.
            if (activitiescommentsaccount != null) {
                // read activitiescommentsaccount.name
                activitiescommentsaccountName = activitiescommentsaccount.getName();
                // read activitiescommentsaccount.avatar
                activitiescommentsaccountAvatar = activitiescommentsaccount.getAvatar();
            }
        }
        // 0xa is the comment bit or the full-rebind bit. The date formatter is called even when
        // the comment is null, and then it receives a null timestamp.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activitiescomments != null) {
                // read activitiescomments.content
                activitiescommentsContent = activitiescomments.getContent();
                // read activitiescomments.created
                activitiescommentsCreated = activitiescomments.getCreated();
            }
            // read DateFormatUtil.DateFormatToStringNews(activitiescomments.created)
            dateFormatUtilDateFormatToStringNewsActivitiescommentsCreated = com.normenex.utils.DateFormatUtil.DateFormatToStringNews(activitiescommentsCreated);
        }
        // 0xc is the praise bit or the full-rebind bit. A present model adds 0x80 and a null model
        // adds 0x40, which steers the steps below.
        if ((dirtyFlags & 0xcL) != 0) {
            // read activitiescommentspraisecount != null
            activitiescommentspraisecountJavaLangObjectNull = (activitiescommentspraisecount != null);

            if ((dirtyFlags & 0xcL) != 0) {
                if (activitiescommentspraisecountJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a count of 42 passes the < 999 test and adds 0x20, giving "42". A count of 999
        // adds 0x10, giving "999+", so 999 itself already shows as "999+".
        if ((dirtyFlags & 0x80L) != 0) {
            if (activitiescommentspraisecount != null) {
                // read activitiescommentspraisecount.count
                activitiescommentspraisecountCount = activitiescommentspraisecount.getCount();
            }
            // read (activitiescommentspraisecount.count) < (999)
            activitiescommentspraisecountCountInt999 = (activitiescommentspraisecountCount < 999);

            if ((dirtyFlags & 0x80L) != 0) {
                if (activitiescommentspraisecountCountInt999) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.valueOf(activitiescommentspraisecount.count)
            stringValueOfActivitiescommentspraisecountCount = java.lang.String.valueOf(activitiescommentspraisecountCount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read ((activitiescommentspraisecount.count) < (999)) ? (String.valueOf(activitiescommentspraisecount.count)) : ("999+")
            activitiescommentspraisecountCountStringJavaLangStringValueOf = ((activitiescommentspraisecountCountInt999) ? (stringValueOfActivitiescommentspraisecountCount) : ("999+"));
        }
        // A null praise model shows "0". Otherwise the text is the capped count chosen above.
        if ((dirtyFlags & 0xcL) != 0) {
            // read (activitiescommentspraisecount != null) ? (((activitiescommentspraisecount.count) < (999)) ? (String.valueOf(activitiescommentspraisecount.count)) : ("999+")) : ("0")
            activitiescommentspraisecountCountString = ((activitiescommentspraisecountJavaLangObjectNull) ? (activitiescommentspraisecountCountStringJavaLangStringValueOf) : ("0"));
        }
        // Views are written with the same masks that computed their values, so a view whose model
        // is clean is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            com.normenex.model.base.BaseResponse.loadAvatar(this.activityDetailCommentItemAvatar, activitiescommentsaccountAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activitiescommentsaccountName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateFormatUtilDateFormatToStringNewsActivitiescommentsCreated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activitiescommentsContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activitiescommentspraisecountCountString);
        }
    }

    public static ActivitiesCommentItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesCommentItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours the parent and the attachToRoot flag.
        return (ActivitiesCommentItemBinding) DataBindingUtil.<ActivitiesCommentItemBinding>inflate(inflater, R.layout.activities_comment_item, root, attachToRoot, bindingComponent);
    }

    public static ActivitiesCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesCommentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through the
        // tag-checked bind.
        return bind(inflater.inflate(R.layout.activities_comment_item, null, false), bindingComponent);
    }

    public static ActivitiesCommentItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitiesCommentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // names the tag it found.
        if (!"layout/activities_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesCommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: activitiescommentsaccount
        0x2L: activitiescomments
        0x4L: activitiescommentspraisecount
        0x8L: null
        0x10L: (activitiescommentspraisecount.count) >= (999)
        0x20L: (activitiescommentspraisecount.count) < (999)
        0x40L: activitiescommentspraisecount == null
        0x80L: activitiescommentspraisecount != null
    flag mapping end*/
}
