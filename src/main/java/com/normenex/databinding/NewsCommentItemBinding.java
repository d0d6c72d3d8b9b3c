/*
 * Fills a comment row from two model objects, turning the account into avatar and name and the
 * comment into date, praise count and content. Setting either variable registers it for
 * observation, marks that variable's dirty bit and schedules a pass; a whole-object change on an
 * observed model marks the same bit through onFieldChange. executeBindings takes the flags,
 * computes values only for the groups that are dirty, and then writes only those views, so
 * changing one model leaves the other model's views alone. The inflate and bind factories create
 * instances and check the root tag.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.BR;
import com.normenex.R;

/**
 * Binds one news comment row: the author avatar and name from the account, and the date, praise
 * count and content from the comment. Each variable has its own dirty bit and listener slot (0
 * account, 1 comment). The praise icon has an id but no expression; the adapters set it.
 */
public class NewsCommentItemBinding extends ViewDataBinding {
    /**
     * Null, as no other binding layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 2, 3 and 5 hold the name, date and content texts, which get values but are not
     * exposed.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    public final TextView newsCommentItemPraiseNum;
    public final SimpleDraweeView newsDetailCommentItemAvatar;
    public final ImageView newsDetailCommentPraise;
    private com.normenex.model.mine.Account mNewscommentsaccount;
    private com.normenex.model.news.CommentList mNewscomments;
    /**
     * -1 sets every bit, so the first pass can count as a full refresh even if it runs before
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the praise icon is found by id; slots 1 to 5 come from the binding tags on the
        // bound views.
        sViewsWithIds.put(R.id.news_detail_comment_praise, 6);
    }

    public NewsCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two listener slots, one per observed variable.
        super(bindingComponent, root, 2);
        // Seven slots: the root at 0, bound views at 1 to 5, and the praise icon at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        // Each bound view's layout tag is cleared once it has been mapped; the praise icon is left
        // as is.
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.newsCommentItemPraiseNum = ((TextView) bindings[4]);
        this.newsCommentItemPraiseNum.setTag(null);
        this.newsDetailCommentItemAvatar = ((SimpleDraweeView) bindings[1]);
        this.newsDetailCommentItemAvatar.setTag(null);
        this.newsDetailCommentPraise = ((ImageView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, above the two per-variable bits, so the next pass
            // rewrites both groups.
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
    public boolean setVariable(int variableId, Object variable) {
        // 42 and 43 are the BR ids of newscomments and newscommentsaccount.
        switch (variableId) {
            case 42 :
                setNewscomments((com.normenex.model.news.CommentList) variable);
                return true;
            case 43 :
                setNewscommentsaccount((com.normenex.model.mine.Account) variable);
                return true;
        }
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        return false;
    }

    public void setNewscommentsaccount(com.normenex.model.mine.Account newscommentsaccount) {
        // Moves the listener in slot 0 from the previous account to this one, so changes to an
        // account that has been replaced are no longer seen.
        updateRegistration(0, newscommentsaccount);
        this.mNewscommentsaccount = newscommentsaccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its account property changed, then schedules a
        // pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public com.normenex.model.mine.Account getNewscommentsaccount() {
        return mNewscommentsaccount;
    }
    public void setNewscomments(com.normenex.model.news.CommentList newscomments) {
        // Slot 1 now watches this comment in place of the previous one.
        updateRegistration(1, newscomments);
        this.mNewscomments = newscomments;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass refreshes the date, count and content, not the
            // avatar or name.
            mDirtyFlags |= 0x2L;
        }
        // 42 is the id for newscomments, the same one setVariable matches.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public com.normenex.model.news.CommentList getNewscomments() {
        return mNewscomments;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Listener slot 0 is the account and slot 1 is the comment, matching the
        // updateRegistration calls in the setters.
        switch (localFieldId) {
            case 0 :
                return onChangeNewscommentsaccount((com.normenex.model.mine.Account) object, fieldId);
            case 1 :
                return onChangeNewscomments((com.normenex.model.news.CommentList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewscommentsaccount(com.normenex.model.mine.Account newscommentsaccount, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the account dirty; a change reported for any single
            // property id returns false and triggers no pass.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the account: only BR._all sets bit 0x2.
     */
    private boolean onChangeNewscomments(com.normenex.model.news.CommentList newscomments, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
            // After this, hasPendingBindings returns false until a setter or change sets a bit
            // again.
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses one pair of objects even if a
        // setter replaces them mid-pass.
        com.normenex.model.mine.Account newscommentsaccount = mNewscommentsaccount;
        com.normenex.model.news.CommentList newscomments = mNewscomments;
        // Each value stays null unless its group is dirty and its source object is present.
        java.lang.String accountName = null;
        java.lang.String accountAvatar = null;
        java.lang.String content = null;
        java.lang.String createdText = null;
        java.lang.String praiseCountText = null;

        // 0x5 is the account or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            if (newscommentsaccount != null) {
                accountName = newscommentsaccount.getName();
                accountAvatar = newscommentsaccount.getAvatar();
            }
        }
        // 0x6 is the comment or a full refresh. The date formatter gets a null date when there is
        // no comment, and the count stays empty then.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String created = null;
            if (newscomments != null) {
                content = newscomments.getContent();
                created = newscomments.getCreated();
                // For example, a praise count of 12 becomes the text "12".
                praiseCountText = java.lang.String.valueOf(newscomments.getPraiseCount());
            }
            createdText = com.normenex.utils.DateFormatUtil.DateFormatToStringNews(created);
        }
        // The same masks gate the writes, so a pass after setNewscomments (flags 0x2) gives 0x2 &
        // 0x5 = 0 and leaves the avatar and name untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no account, a null avatar is still passed on, together with the view.
            com.normenex.model.base.BaseResponse.loadAvatar(this.newsDetailCommentItemAvatar, accountAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no comment, content and the count are written as null, and the date gets
            // whatever the formatter returned for a null input.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsCommentItemPraiseNum, praiseCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, content);
        }
    }


    public static NewsCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil with the supplied component.
        return (NewsCommentItemBinding)DataBindingUtil.<NewsCommentItemBinding>inflate(inflater, com.normenex.R.layout.news_comment_item, root, attachToRoot, bindingComponent);
    }
    public static NewsCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation ignores the root's layout_ attributes; bind then checks the tag.
        return bind(inflater.inflate(com.normenex.R.layout.news_comment_item, null, false), bindingComponent);
    }
    public static NewsCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a row from another layout is never
        // wrapped.
        if (!"layout/news_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsCommentItemBinding(bindingComponent, view);
    }
}
