/*
 * Binds one comment row: the commenter's name and avatar, the comment's date and text, and a
 * praise count. Three observable inputs (comment, account, praise count) each own one dirty bit
 * and one observer slot. A setter or a whole-object change notice sets that bit and requests a
 * rebind. executeBindings then takes the bits under the lock and writes only the views whose
 * inputs changed. Bit 8 means "everything changed" and is folded into every mask, so each group
 * runs after invalidateAll.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.ActionCount;
import com.normenex.model.mine.Account;
import com.normenex.model.news.CommentList;
import com.normenex.utils.DateFormatUtil;

public class MomentCommentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private CommentList mMomentcomments;
    private Account mMomentcommentsaccount;
    private ActionCount mMomentcommentspraisecount;
    /**
     * Bits 1, 2 and 4 mark the praise count, the comment and the account as changed, and bit 8
     * marks all. Starting at -1 sets every bit until invalidateAll replaces the value with 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final SimpleDraweeView momentDetailCommentItemAvatar;
    public final ImageView momentDetailCommentPraise;

    public MomentCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three observer slots, used as local ids 0 (praise count), 1 (comment) and 2 (account) in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Seven slots. Slot 6 is found through the id table, and slots 0 to 5 are read by the
        // fixed indexes below; the praise icon in slot 6 keeps its tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.momentDetailCommentItemAvatar = (SimpleDraweeView) bindings[1];
        this.momentDetailCommentItemAvatar.setTag(null);
        this.momentDetailCommentPraise = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask in executeBindings (9, 10, 12) includes
            // it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 33 goes to the comment, 34 to the account and 35 to the praise
     * count. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setMomentcomments((CommentList) variable);
        } else if (34 == variableId) {
            setMomentcommentsaccount((Account) variable);
        } else if (35 == variableId) {
            setMomentcommentspraisecount((ActionCount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMomentcommentspraisecount(@Nullable ActionCount Momentcommentspraisecount) {
        // Moves observer slot 0 onto the new object, so later whole-object changes on it reach
        // onFieldChange with local id 0.
        updateRegistration(0, Momentcommentspraisecount);
        this.mMomentcommentspraisecount = Momentcommentspraisecount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 35 changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public ActionCount getMomentcommentspraisecount() {
        return this.mMomentcommentspraisecount;
    }

    public void setMomentcomments(@Nullable CommentList Momentcomments) {
        updateRegistration(1, Momentcomments);
        this.mMomentcomments = Momentcomments;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public CommentList getMomentcomments() {
        return this.mMomentcomments;
    }

    public void setMomentcommentsaccount(@Nullable Account Momentcommentsaccount) {
        updateRegistration(2, Momentcommentsaccount);
        this.mMomentcommentsaccount = Momentcommentsaccount;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public Account getMomentcommentsaccount() {
        return this.mMomentcommentsaccount;
    }

    /**
     * The local id says which observer slot fired, and so which input and dirty bit the change
     * belongs to. An unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMomentcommentspraisecount((ActionCount) object, fieldId);
            case 1:
                return onChangeMomentcomments((CommentList) object, fieldId);
            case 2:
                return onChangeMomentcommentsaccount((Account) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMomentcommentspraisecount(ActionCount Momentcommentspraisecount, int fieldId) {
        // Only a change reported with field id 0 marks the input dirty; changes reported for any
        // other field id return false and do not trigger a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMomentcomments(CommentList Momentcomments, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMomentcommentsaccount(Account Momentcommentsaccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Takes and clears the flags under the lock, then computes values outside it from the current
     * fields. Bits 16 to 128 are added only to the local copy, to pick branches for this pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean momentcommentsPraiseCountGtdata999;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int momentcommentspraisecountCountInt = 0;
        String momentcommentsContent = null;
        String momentcommentsaccountName = null;
        String momentcommentsaccountAvatar = null;
        CommentList momentcomments = this.mMomentcomments;
        String momentcommentscreatedDateFormatToStringNews = null;
        String momentcommentsPraiseCountStr = null;
        ActionCount momentcommentspraisecount = this.mMomentcommentspraisecount;
        Account momentcommentsaccount = this.mMomentcommentsaccount;
        String momentcommentsPraiseCountGtdata999Gtring = null;
        boolean momentcommentspraisecountNotNull = false;
        // Mask 9 is bit 1 or 8: the praise count changed or all is dirty. It records whether a
        // count object exists as bit 128 (present) or 64 (absent).
        if ((9 & dirtyFlags) != 0) {
            momentcommentspraisecountNotNull = momentcommentspraisecount != null;
            if ((9 & dirtyFlags) != 0) {
                if (momentcommentspraisecountNotNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // Mask 10 is bit 2 or 8. The date formatter runs even when the comment is null, receiving
        // a null date in that case.
        if ((10 & dirtyFlags) != 0) {
            if (momentcomments != null) {
                momentcommentsContent = momentcomments.getContent();
                momentcommentscreatedDateFormatToStringNews = momentcomments.getCreated();
            }
            momentcommentscreatedDateFormatToStringNews = DateFormatUtil.DateFormatToStringNews(momentcommentscreatedDateFormatToStringNews);
        }
        // Mask 12 is bit 4 or 8. With a null account, name and avatar stay null and are still
        // written to the views below.
        if ((12 & dirtyFlags) != 0 && momentcommentsaccount != null) {
            momentcommentsaccountName = momentcommentsaccount.getName();
            momentcommentsaccountAvatar = momentcommentsaccount.getAvatar();
        }
        // Bit 128 is set only when a praise count object is present, so the count text is built
        // only in that case.
        if ((128 & dirtyFlags) != 0) {
            if (momentcommentspraisecount != null) {
                momentcommentspraisecountCountInt = momentcommentspraisecount.getCount();
            }
            // Counts under 999 are shown as digits and all others are capped. For example, 42
            // becomes "42", while 999 and 1500 both become "999+".
            momentcommentsPraiseCountGtdata999 = momentcommentspraisecountCountInt < 999;
            if ((128 & dirtyFlags) != 0) {
                if (momentcommentsPraiseCountGtdata999) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((32 & dirtyFlags) != 0) {
                momentcommentsPraiseCountStr = String.valueOf(momentcommentspraisecountCountInt);
            }
            if ((128 & dirtyFlags) != 0) {
                if (momentcommentsPraiseCountGtdata999) {
                    momentcommentsPraiseCountGtdata999Gtring = momentcommentsPraiseCountStr;
                } else {
                    // Reached for any count of 999 or more; bit 16 is the matching flag, and the
                    // digit string is never built in this branch.
                    momentcommentsPraiseCountGtdata999Gtring = "999+";
                }
            }
        }
        // Default text when no praise count object is bound; bit 64 leaves this "0" in place.
        String momentcommentsPraiseCountGtdata999Gtring2 = "0";
        if ((9 & dirtyFlags) != 0) {
            if (momentcommentspraisecountNotNull) {
                momentcommentsPraiseCountGtdata999Gtring2 = momentcommentsPraiseCountGtdata999Gtring;
            }
            // Written on every mask-9 pass, so clearing the praise count resets the view to "0"
            // rather than keeping the old number.
            TextViewBindingAdapter.setText(this.mboundView4, momentcommentsPraiseCountGtdata999Gtring2);
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, momentcommentsaccountName);
            // Both the name and the avatar come from the account, so they refresh together under
            // the same mask.
            BaseResponse.loadAvatar(this.momentDetailCommentItemAvatar, momentcommentsaccountAvatar);
        }
        if ((10 & dirtyFlags) != 0) {
            // The date and the content share mask 10, since both come from the comment object.
            TextViewBindingAdapter.setText(this.mboundView3, momentcommentscreatedDateFormatToStringNews);
            TextViewBindingAdapter.setText(this.mboundView5, momentcommentsContent);
        }
    }

    @NonNull
    public static MomentCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MomentCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.moment_comment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MomentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.moment_comment_item, null, false), bindingComponent);
    }

    @NonNull
    public static MomentCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is bound; any other view raises a
        // RuntimeException showing the tag it had.
        if ("layout/moment_comment_item_0".equals(view.getTag())) {
            return new MomentCommentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the praise icon needs an id lookup, and it maps to slot 6, the last slot of the
        // seven the constructor asks for.
        sparseIntArray.put(R.id.moment_detail_comment_praise, 6);
    }
}
