/*
 * Binds a news row that shows one thumbnail, with two observable inputs: a news entry and its
 * author. The setters and the observer callbacks record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under a
 * lock and refreshes only the views that depend on the changed input. It writes the title, type
 * icon, formatted publish date and first thumbnail from the news entry, and the name from the
 * author.
 */
package com.normenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.common.Author;
import com.normenex.model.news.NewsList;
import com.normenex.sdk.model.activity.CaigenActivityParticipantBean;
import com.normenex.utils.DateFormatUtil;

import java.util.List;

public class ColNewsOneItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView colNewsItemOneTitle;
    public final ImageView colNewsOneCancel;
    /**
     * Inputs watched through local field ids 1 and 0; changing them through the setters keeps
     * registration, dirty bits and rebind requests in step.
     */
    private NewsList mColnews;
    private Author mColnewsauthor;
    /**
     * Bit 1 marks the author changed, bit 2 the news entry, bit 4 a full invalidation;
     * executeBindings tests them with masks 5 (1|4) and 6 (2|4).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Bound child views by slot: 2 shows the type icon, 3 the publish date, 4 the author name, 5
     * the first thumbnail.
     */
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final SimpleDraweeView mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cancel icon is the only view found by id and takes no bound value, so it sits in
        // slot 6 after the root and five bound views, making the array size 7.
        sViewsWithIds.put(R.id.col_news_one_cancel, 6);
    }

    public ColNewsOneItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: 0 for the author, 1 for the news entry.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.colNewsItemOneTitle = (TextView) bindings[1];
        // Each bound view's tag is cleared once mapBindings has located it; the cancel icon's tag
        // is left untouched.
        this.colNewsItemOneTitle.setTag(null);
        this.colNewsOneCancel = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 satisfies both masks, since 5 & 4 and 6 & 4 are nonzero, so every bound view
            // refreshes on the next pass.
            this.mDirtyFlags = 4;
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
     * Ids 14 and 15 route to setColnews and setColnewsauthor; any other id returns false. A
     * non-null object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setColnews((NewsList) variable);
                break;
            case 15:
                setColnewsauthor((Author) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setColnewsauthor(Author Colnewsauthor) {
        // Moves the change listener for local field 0 onto the new author before storing it, so
        // its later property changes reach onFieldChange.
        updateRegistration(0, Colnewsauthor);
        this.mColnewsauthor = Colnewsauthor;
        synchronized (this) {
            // Sets only bit 1, so the next pass refreshes the author name and skips the news
            // views: 5 & 1 is 1 while 6 & 1 is 0.
            this.mDirtyFlags |= 1;
        }
        // Reports the change under the same id that setVariable maps to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public Author getColnewsauthor() {
        return this.mColnewsauthor;
    }

    public void setColnews(NewsList Colnews) {
        // Watches the new entry as local field 1; bit 2 then limits the rebind to title, icon,
        // date and thumbnail, since 6 & 2 is nonzero and 5 & 2 is zero.
        updateRegistration(1, Colnews);
        this.mColnews = Colnews;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public NewsList getColnews() {
        return this.mColnews;
    }

    /**
     * Called when a registered observable reports a change; localFieldId matches the id given to
     * updateRegistration and selects which input to mark.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColnewsauthor((Author) object, fieldId);
            case 1:
                return onChangeColnews((NewsList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColnewsauthor(Author Colnewsauthor, int fieldId) {
        // Only field id 0 marks the author dirty and returns true; any other id returns false and
        // triggers no rebind.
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

    private boolean onChangeColnews(NewsList Colnews, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        List<String> colnewsAppThumb = null;
        String colnewsPublish = null;
        String colnewsType = null;
        String colnewsTitle = null;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String colnewsauthorName = null;
        Author colnewsauthor = this.mColnewsauthor;
        String colnewsAppThumbItem0 = null;
        String publishDateText = null;
        NewsList colnews = this.mColnews;
        // The name is read only when bit 1 or 4 is set; a null author leaves it null, and that
        // null is still written to the text view below.
        if ((5 & dirtyFlags) != 0 && colnewsauthor != null) {
            colnewsauthorName = colnewsauthor.getName();
        }
        // If bit 2 or 4 is set but colnews is null, all four values stay null and the title, icon,
        // date and thumbnail are still updated with null.
        if (!((6 & dirtyFlags) == 0 || colnews == null)) {
            colnewsAppThumb = colnews.getAppThumb();
            colnewsPublish = colnews.getPublish();
            colnewsType = colnews.getType();
            colnewsTitle = colnews.getTitle();
        }
        if (!((6 & dirtyFlags) == 0 || colnewsAppThumb == null)) {
            // getFromList returns null for an index past the end, so an empty thumbnail list gives
            // a null image path rather than an exception.
            colnewsAppThumbItem0 = getFromList(colnewsAppThumb, 0);
        }
        if ((6 & dirtyFlags) != 0) {
            // The formatter runs on every news pass and receives null when colnews or its publish
            // value is null.
            publishDateText = DateFormatUtil.DateFormatToStringNews(colnewsPublish);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.colNewsItemOneTitle, colnewsTitle);
            NewsList.loadImageType(this.mboundView2, colnewsType);
            TextViewBindingAdapter.setText(this.mboundView3, publishDateText);
            CaigenActivityParticipantBean.loadImage(this.mboundView5, colnewsAppThumbItem0);
        }
        // Written only for bits 1 or 4, so a change to the news entry alone leaves the author text
        // as it was.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, colnewsauthorName);
        }
    }

    public static ColNewsOneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ColNewsOneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ColNewsOneItemBinding) DataBindingUtil.inflate(inflater, R.layout.col_news_one_item, root, attachToRoot, bindingComponent);
    }

    public static ColNewsOneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ColNewsOneItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.col_news_one_item, null, false), bindingComponent);
    }

    public static ColNewsOneItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ColNewsOneItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag string, throwing a RuntimeException
        // that includes the tag seen.
        if ("layout/col_news_one_item_0".equals(view.getTag())) {
            return new ColNewsOneItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
