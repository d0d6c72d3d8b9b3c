/*
 * Binds a news row that shows three thumbnails side by side, driven by an observable news entry
 * and an observable author. Setting either input, or a property change reported by it, sets a
 * dirty bit and requests a rebind. executeBindings reads and clears the bits under a lock, then
 * updates either the news views or the author name, or both. The news views are the title, three
 * thumbnails, a type icon and a formatted publish date, and each image slot takes one entry of the
 * entry's thumbnail list in order.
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

public class ColNewsThreeItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView colNewsItemThreeTitle;
    public final ImageView colNewsThreeCancel;
    /**
     * News entry and author, watched as local fields 1 and 0; assign them only through the setters
     * so their listeners and dirty bits follow.
     */
    private NewsList mColnews;
    private Author mColnewsauthor;
    /**
     * Bit 1 is the author, bit 2 the news entry, bit 4 everything; mask 5 selects the author text
     * and mask 6 the news views.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Slots 2, 3 and 4 show thumbnails 0, 1 and 2; slot 5 the type icon, 6 the publish date and 7
     * the author name.
     */
    private final SimpleDraweeView mboundView2;
    private final SimpleDraweeView mboundView3;
    private final SimpleDraweeView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cancel icon, looked up by id and given no bound value, follows the root and seven
        // bound views in slot 8, so the array holds 9 entries.
        sViewsWithIds.put(R.id.col_news_three_cancel, 8);
    }

    public ColNewsThreeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observable local fields: 0 for the author and 1 for the news entry.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.colNewsItemThreeTitle = (TextView) bindings[1];
        // Bound views have their tags cleared after lookup; the cancel icon in slot 8 keeps its
        // own tag.
        this.colNewsItemThreeTitle.setTag(null);
        this.colNewsThreeCancel = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks (5 & 4 and 6 & 4 are nonzero), so the next pass
            // rewrites all seven bound views.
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
     * 14 selects the news entry and 15 the author; other ids return false so the caller knows the
     * variable was not accepted.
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
        // Re-registers local field 0 on the new author before storing it, so property changes on
        // it arrive through onFieldChange.
        updateRegistration(0, Colnewsauthor);
        this.mColnewsauthor = Colnewsauthor;
        synchronized (this) {
            // Only bit 1, so the next pass touches the author text alone: 5 & 1 is nonzero, 6 & 1
            // is zero.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public Author getColnewsauthor() {
        return this.mColnewsauthor;
    }

    public void setColnews(NewsList Colnews) {
        // Re-registers local field 1 on the new entry; bit 2 then refreshes the title, three
        // thumbnails, icon and date but not the author name.
        updateRegistration(1, Colnews);
        this.mColnews = Colnews;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public NewsList getColnews() {
        return this.mColnews;
    }

    /**
     * Dispatches an observer callback by the local field id used at registration; unknown ids
     * return false.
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
        // Field id 0 sets the author bit and returns true so a rebind follows; other ids return
        // false and leave the views alone.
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
        // The lock pairs with the setters and callbacks, so bits set after this snapshot survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String colnewsauthorName = null;
        Author colnewsauthor = this.mColnewsauthor;
        String colnewsAppThumbItem2 = null;
        String colnewsAppThumbItem0 = null;
        String colnewsAppThumbItem1 = null;
        String publishDateText = null;
        NewsList colnews = this.mColnews;
        // Reads the name only for bit 1 or 4; with no author it stays null and the text view still
        // receives that null.
        if ((5 & dirtyFlags) != 0 && colnewsauthor != null) {
            colnewsauthorName = colnewsauthor.getName();
        }
        // If the news entry is null while bit 2 or 4 is set, title, type, publish and thumbnail
        // list all remain null and are still pushed to the views.
        if (!((6 & dirtyFlags) == 0 || colnews == null)) {
            colnewsAppThumb = colnews.getAppThumb();
            colnewsPublish = colnews.getPublish();
            colnewsType = colnews.getType();
            colnewsTitle = colnews.getTitle();
        }
        // getFromList yields null past the end of the list: with two thumbnails, items 0 and 1 are
        // set and item 2 is null, so the third image gets a null path.
        if (!((6 & dirtyFlags) == 0 || colnewsAppThumb == null)) {
            colnewsAppThumbItem2 = getFromList(colnewsAppThumb, 2);
            colnewsAppThumbItem0 = getFromList(colnewsAppThumb, 0);
            colnewsAppThumbItem1 = getFromList(colnewsAppThumb, 1);
        }
        if ((6 & dirtyFlags) != 0) {
            // Formats the publish value on each news pass, passing null when the entry or its
            // publish value is missing.
            publishDateText = DateFormatUtil.DateFormatToStringNews(colnewsPublish);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.colNewsItemThreeTitle, colnewsTitle);
            // Thumbnails go to the three image views in list order, index 0 first.
            CaigenActivityParticipantBean.loadImage(this.mboundView2, colnewsAppThumbItem0);
            CaigenActivityParticipantBean.loadImage(this.mboundView3, colnewsAppThumbItem1);
            CaigenActivityParticipantBean.loadImage(this.mboundView4, colnewsAppThumbItem2);
            NewsList.loadImageType(this.mboundView5, colnewsType);
            TextViewBindingAdapter.setText(this.mboundView6, publishDateText);
        }
        if ((5 & dirtyFlags) != 0) {
            // Author text changes only under mask 5, so a news-only update keeps the name already
            // shown.
            TextViewBindingAdapter.setText(this.mboundView7, colnewsauthorName);
        }
    }

    public static ColNewsThreeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ColNewsThreeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ColNewsThreeItemBinding) DataBindingUtil.inflate(inflater, R.layout.col_news_three_item, root, attachToRoot, bindingComponent);
    }

    public static ColNewsThreeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ColNewsThreeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without attaching to any parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.col_news_three_item, null, false), bindingComponent);
    }

    public static ColNewsThreeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ColNewsThreeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's tag string; any other tag, or none, throws
        // a RuntimeException quoting the tag.
        if ("layout/col_news_three_item_0".equals(view.getTag())) {
            return new ColNewsThreeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
