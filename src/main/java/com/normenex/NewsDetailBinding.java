/*
 * Binds the news detail screen layout and fills its comment-count text from a NewsList variable.
 * setNewsdetail, reached directly or through setVariable, stores the item, registers it for change
 * callbacks and sets dirty bit 1. onFieldChange sends callbacks from the item (local id 0) and
 * from the included no-data binding (local id 1) to their own bits. executeBindings takes a
 * snapshot of the bits and clears them. When bit 1 or the full-invalidation bit 4 is set, it
 * recomputes the count text, and it always runs the included binding afterwards.
 */
package com.normenex;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.databinding.ActivityNoDataNetBinding;
import com.normenex.model.news.NewsList;
import com.normenex.widget.LoadingProgressBar;
import com.normenex.widget.XListview.XListView;

public class NewsDetailBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, holds one include of activity_no_data_net, and its binding is placed in
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 3 to 13. Slot 1, the comment-count text view, is not listed here, yet the
     * constructor still reads it from the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the newsdetail item changed, bit 2 means the included binding changed and bit 4
     * means a full invalidation. executeBindings also sets 8 and 16 on its local copy to record
     * which form of the count text applies.
     */
    private long mDirtyFlags;
    private NewsList mNewsdetail;
    @NonNull
    public final ImageView newsDetailBack;
    @NonNull
    public final LinearLayout newsDetailBottomRl;
    @NonNull
    public final ImageView newsDetailColIv;
    @NonNull
    public final LinearLayout newsDetailColLl;
    @NonNull
    public final LinearLayout newsDetailCommentsLl;
    @NonNull
    public final TextView newsDetailCommentsNumIv;
    @NonNull
    public final LinearLayout newsDetailCommentsNumLl;
    @NonNull
    public final RelativeLayout newsDetailContent;
    @NonNull
    public final XListView newsDetailListview;
    @Nullable
    public final ActivityNoDataNetBinding newsDetailNo;
    @NonNull
    public final LoadingProgressBar newsDetailPro;
    @NonNull
    public final ImageView newsDetailShareIv;
    @NonNull
    public final RelativeLayout titleBackRl;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"activity_no_data_net"}, new int[]{2}, new int[]{R.layout.activity_no_data_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_back_rl, 3);
        sViewsWithIds.put(R.id.news_detail_back, 4);
        sViewsWithIds.put(R.id.news_detail_share_iv, 5);
        sViewsWithIds.put(R.id.news_detail_content, 6);
        sViewsWithIds.put(R.id.news_detail_listview, 7);
        sViewsWithIds.put(R.id.news_detail_bottom_rl, 8);
        sViewsWithIds.put(R.id.news_detail_comments_ll, 9);
        sViewsWithIds.put(R.id.news_detail_col_ll, 10);
        sViewsWithIds.put(R.id.news_detail_col_iv, 11);
        sViewsWithIds.put(R.id.news_detail_comments_num_ll, 12);
        sViewsWithIds.put(R.id.news_detail_pro, 13);
    }

    public NewsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 for the NewsList and id 1 for the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.newsDetailBack = (ImageView) bindings[4];
        this.newsDetailBottomRl = (LinearLayout) bindings[8];
        this.newsDetailColIv = (ImageView) bindings[11];
        this.newsDetailColLl = (LinearLayout) bindings[10];
        this.newsDetailCommentsLl = (LinearLayout) bindings[9];
        this.newsDetailCommentsNumIv = (TextView) bindings[1];
        this.newsDetailCommentsNumIv.setTag(null);
        this.newsDetailCommentsNumLl = (LinearLayout) bindings[12];
        this.newsDetailContent = (RelativeLayout) bindings[6];
        this.newsDetailListview = (XListView) bindings[7];
        this.newsDetailNo = (ActivityNoDataNetBinding) bindings[2];
        setContainedBinding(this.newsDetailNo);
        this.newsDetailPro = (LoadingProgressBar) bindings[13];
        this.newsDetailShareIv = (ImageView) bindings[5];
        this.titleBackRl = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Sets bit 4, so the first pass fills the count text even before any NewsList has been
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still matches the mask of 5 in executeBindings, so a full invalidation
            // always recomputes the count text.
            this.mDirtyFlags = 4L;
        }
        // Invalidates the include as well, so hasPendingBindings stays true until both bindings
        // have run.
        this.newsDetailNo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.newsDetailNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 44 is the id that setNewsdetail also passes to notifyPropertyChanged; any other id
            // returns false.
            case 44:
                setNewsdetail((NewsList) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNewsdetail(@Nullable NewsList newsdetail) {
        // Points observed local field 0 at the new item, so that item's change callbacks reach
        // onFieldChange with local id 0.
        updateRegistration(0, newsdetail);
        this.mNewsdetail = newsdetail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells property listeners of this binding that id 44 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public NewsList getNewsdetail() {
        return this.mNewsdetail;
    }

    private boolean onChangeNewsdetail(NewsList Newsdetail, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the item dirties the text; other field ids return false and
            // schedule nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNewsDetailNo(ActivityNoDataNetBinding NewsDetailNo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 2, which none of the masks in executeBindings tests; the included
                    // layout is refreshed by executeBindingsOn at the end of every pass anyway.
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewsdetail((NewsList) object, fieldId);
            case 1:
                return onChangeNewsDetailNo((ActivityNoDataNetBinding) object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String newsDetailCommentsNumIvJavaLangStringNewsdetailCommentCount = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the snapshot and clears the flags under the lock, so bits that other threads
            // set after this point start a new pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        NewsList newsdetail = this.mNewsdetail;
        // The mask of 5 covers bits 1 and 4, so the text is recomputed when the item changed or
        // everything was invalidated; bit 2 alone skips it.
        if ((5L & dirtyFlags) != 0) {
            int newsdetailCommentCount = 0;
            // A null item leaves the count at 0, so the text becomes "0".
            if (newsdetail != null) {
                newsdetailCommentCount = newsdetail.getCommentCount();
            }
            boolean newsdetailCommentCountIntegerIntValue99 = false;
            // Only a count strictly below 99 is shown as a number. For example, 42 gives "42",
            // while 99 and 150 both give "99+".
            if (newsdetailCommentCount < 99) {
                newsdetailCommentCountIntegerIntValue99 = true;
            }
            // Records the chosen branch in the local copy of the flags: 16 for the numeric text
            // and 8 for the capped text.
            if ((5L & dirtyFlags) != 0) {
                if (newsdetailCommentCountIntegerIntValue99) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // With 16 set, the number becomes text; with 8 set, the string stays null until the
            // next check replaces it.
            if ((16L & dirtyFlags) != 0) {
                newsDetailCommentsNumIvJavaLangStringNewsdetailCommentCount = String.valueOf(newsdetailCommentCount);
            }
            if ((5L & dirtyFlags) != 0) {
                if (!newsdetailCommentCountIntegerIntValue99) {
                    // Replaces the null that the 8 branch left, so the text is never null once
                    // this block has run.
                    newsDetailCommentsNumIvJavaLangStringNewsdetailCommentCount = "99+";
                }
            }
        }
        if ((5L & dirtyFlags) != 0) {
            // Writes the text only when the mask of 5 matched; otherwise the view keeps the text
            // it already has.
            TextViewBindingAdapter.setText(this.newsDetailCommentsNumIv, newsDetailCommentsNumIvJavaLangStringNewsdetailCommentCount);
        }
        // Runs the included binding's pending work in the same pass, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(this.newsDetailNo);
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for activity_new_detail, and the result is cast to
        // this class.
        return (NewsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_new_detail, null, false), bindingComponent);
    }

    @NonNull
    public static NewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for activity_new_detail; anything else, null included, throws
        // a RuntimeException that quotes the tag found.
        if ("layout/activity_new_detail_0".equals(view.getTag())) {
            return new NewsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
