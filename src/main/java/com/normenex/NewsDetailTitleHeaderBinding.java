/*
 * Fills a news title header from a NewsList in three TextViews. It shows the title, an author line
 * made of two string resources around the author's name, and a publish time passed through
 * DateFormatUtil.FormatTimeByNow; the time view is hidden when the publish value is null. Two
 * objects are observed: slot 0 is the NewsList and slot 1 is its Author, which executeBindings
 * registers again on every pass. In mDirtyFlags, 0x1 marks a news change, 0x2 an author change and
 * 0x4 a full refresh. Bits 0x8 to 0x40 are set only on the local copy inside executeBindings.
 * Setters and change events only set bits; the views are written in executeBindings.
 */
package com.normenex;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.model.common.Author;
import com.normenex.model.news.NewsList;
import com.normenex.utils.DateFormatUtil;

public class NewsDetailTitleHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here has an id entry; all four views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Receives the news title.
     */
    private final TextView mboundView1;
    /**
     * Receives the author line, or empty text when there is no author.
     */
    private final TextView mboundView2;
    /**
     * Receives the formatted publish time, and is hidden when publish is null.
     */
    private final TextView mboundView3;
    // variables
    private NewsList mNews;

    /**
     * Overwritten with 0x4 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailTitleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: the news object and its author.
        super(bindingComponent, root, 2);
        // Four slots: the root plus three TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so the next pass rewrites the
                // title, the time and the author line.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 41 is the only variable this binding accepts; other ids return false.
            case 41 :

                setNews((NewsList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNews(NewsList News) {
        // Moves the slot 0 listener to the new news object. The author slot is only updated when
        // executeBindings next runs.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            // 0x1 lies in both masks, so a new news object recomputes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public NewsList getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((NewsList) object, fieldId);
            case 1 :
                // Slot 1 holds whatever news.getAuthor() returned on the last pass.
                return onChangeNewsAuthor((Author) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(NewsList News, int fieldId) {
        switch (fieldId) {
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
     * 0x2 lies in mask 0x7 but not in 0x5, so an author change redraws only the author line and
     * leaves the title and time alone.
     */
    private boolean onChangeNewsAuthor(Author NewsAuthor, int fieldId) {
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
        // Snapshot and clear under the lock, so changes that arrive during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPublish = null;
        java.lang.String newsAuthorName = null;
        android.content.res.Resources mboundView2Resources = null;
        java.lang.String newsAuthorLabel = null;
        java.lang.String newsTitle = null;
        java.lang.String newsPublishFormatTimeByNowStringNewsPublish = null;
        java.lang.String newsAuthorStringAndroidStringNewsDetailTitleAuthorAnd = null;
        int newsPublishVISIBLEGONE = 0;
        boolean newsAuthorNonNull = false;
        Author newsAuthor = null;
        NewsList news = mNews;
        boolean newsPublishNonNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs for a news change or a full refresh; an author-only change skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (news != null) {
                        // read news.Title
                        newsTitle = news.getTitle();
                        // read news.Publish
                        newsPublish = news.getPublish();
                    }
                    // read news.Publish != null
                    newsPublishNonNull = newsPublish != null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(newsPublishNonNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read FormatTimeByNow(news.Publish)
                newsPublishFormatTimeByNowStringNewsPublish = DateFormatUtil.FormatTimeByNow(newsPublish);


                // read news.Publish != null? View.VISIBLE : View.GONE
                newsPublishVISIBLEGONE = ((newsPublishNonNull) ? (View.VISIBLE) : (View.GONE));
            }
                // Runs on any of the three bits, so the author is read again even when only the
                // author changed.
                if (news != null) {
                    // read com.normenex.model.common.Author
                    newsAuthor = news.getAuthor();
                }
                // Points slot 1 at the current author, or removes it when null, so later author
                // events reach onChangeNewsAuthor.
                updateRegistration(1, newsAuthor);
                // read com.normenex.model.common.Author != null
                newsAuthorNonNull = newsAuthor != null;
            // 0x40 means an author exists and its label must be built; 0x20 means it is absent.
            if((dirtyFlags & 0x7L) != 0) {
                if(newsAuthorNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if (newsAuthor != null) {
                    // read com.normenex.model.common.Author.Name
                    newsAuthorName = newsAuthor.getName();
                }
                // Takes resources from the author view's own context.
                mboundView2Resources = mboundView2.getResources();
                // read @string/news_detail_title_author_s1 + com.normenex.model.common.Author.Name + @string/news_detail_title_author_s2
                newsAuthorLabel = mboundView2Resources.getString(R.string.news_detail_title_author_s1) + newsAuthorName + mboundView2Resources.getString(R.string.news_detail_title_author_s2);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read com.normenex.model.common.Author != null? author label : ""
                newsAuthorStringAndroidStringNewsDetailTitleAuthorAnd = ((newsAuthorNonNull) ? (newsAuthorLabel) : (""));
        }
            // The title and time are written only when news changed or on a full refresh.
            if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
                TextViewBindingAdapter.setText(this.mboundView3, newsPublishFormatTimeByNowStringNewsPublish);
                this.mboundView3.setVisibility(newsPublishVISIBLEGONE);
            }
            // The author line is written on every pass.
            if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, newsAuthorStringAndroidStringNewsDetailTitleAuthorAnd);
            }
    }

    public static NewsDetailTitleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailTitleHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_news_detail_title_header under the given parent using the supplied
        // component.
        return (NewsDetailTitleHeaderBinding)DataBindingUtil.<NewsDetailTitleHeaderBinding>inflate(inflater, com.normenex.R.layout.activity_news_detail_title_header, root, attachToRoot, bindingComponent);
    }
    public static NewsDetailTitleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailTitleHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(com.normenex.R.layout.activity_news_detail_title_header, null, false), bindingComponent);
    }
    public static NewsDetailTitleHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailTitleHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_news_detail_title_header_0"; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/activity_news_detail_title_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsDetailTitleHeaderBinding(bindingComponent, view);
    }
}
