/*
 * Binds the news_detail_share layout to a NewsDetailProperty and shows its read and praise counts
 * as capped text in two views that have no id. The constructor maps the layout's views into fields
 * and schedules a first pass; setNewsshare and model change events only set bits in mDirtyFlags
 * and request a rebind. Later, executeBindings takes those bits, reads both counts and writes the
 * text. mDirtyFlags is shared between threads and only touched under the instance lock. Bit 0x1
 * means the model changed and 0x2 means a full refresh; 0x4 to 0x20 are set only on the local copy
 * during a pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.model.news.NewsDetailProperty;

public class NewsDetailShareBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are not
     * listed because those views are the root and the two count views, which carry binding tags
     * instead of ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.news_detail_orgin_ll, 3);
        sViewsWithIds.put(R.id.news_detail_wzly_ll, 4);
        sViewsWithIds.put(R.id.news_detail_wzly, 5);
        sViewsWithIds.put(R.id.news_detail_zz, 6);
        sViewsWithIds.put(R.id.news_detail_zrbj_ll, 7);
        sViewsWithIds.put(R.id.news_detail_zrbj, 8);
        sViewsWithIds.put(R.id.news_detail_share_tv1, 9);
        sViewsWithIds.put(R.id.news_detail_praise_ll, 10);
        sViewsWithIds.put(R.id.news_detail_praise_iv, 11);
        sViewsWithIds.put(R.id.news_detail_share_wx, 12);
        sViewsWithIds.put(R.id.news_detail_share_pyq, 13);
        sViewsWithIds.put(R.id.news_detail_share_qqzone, 14);
        sViewsWithIds.put(R.id.news_detail_share_qq, 15);
    }
    // views
    public final LinearLayout newsDetailOrginLl;
    /**
     * Public views for callers to wire up, such as the praise and share images; executeBindings
     * never writes to any of them.
     */
    public final ImageView newsDetailPraiseIv;
    public final LinearLayout newsDetailPraiseLl;
    public final ImageView newsDetailSharePyq;
    public final ImageView newsDetailShareQq;
    public final ImageView newsDetailShareQqzone;
    public final TextView newsDetailShareTv1;
    public final ImageView newsDetailShareWx;
    public final TextView newsDetailWzly;
    public final LinearLayout newsDetailWzlyLl;
    public final TextView newsDetailZrbj;
    public final LinearLayout newsDetailZrbjLl;
    public final TextView newsDetailZz;
    private final LinearLayout mboundView0;
    /**
     * Receives the read count text: the number itself, or "9999+" once the count reaches 9999.
     */
    private final TextView mboundView1;
    /**
     * Receives the praise count text: the number itself, or "999+" once the count reaches 999.
     */
    private final TextView mboundView2;
    // variables
    private NewsDetailProperty mNewsshare;

    /**
     * The -1 start value never survives construction, because invalidateAll in the constructor
     * overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailShareBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super is the number of observed local fields; only the model in slot 0
        // is watched.
        super(bindingComponent, root, 1);
        // 16 is one more than the highest slot used, 15, so every mapped view fits in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is found, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsDetailOrginLl = (LinearLayout) bindings[3];
        this.newsDetailPraiseIv = (ImageView) bindings[11];
        this.newsDetailPraiseLl = (LinearLayout) bindings[10];
        this.newsDetailSharePyq = (ImageView) bindings[13];
        this.newsDetailShareQq = (ImageView) bindings[15];
        this.newsDetailShareQqzone = (ImageView) bindings[14];
        this.newsDetailShareTv1 = (TextView) bindings[9];
        this.newsDetailShareWx = (ImageView) bindings[12];
        this.newsDetailWzly = (TextView) bindings[5];
        this.newsDetailWzlyLl = (LinearLayout) bindings[4];
        this.newsDetailZrbj = (TextView) bindings[8];
        this.newsDetailZrbjLl = (LinearLayout) bindings[7];
        this.newsDetailZz = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can later look it up from the
        // view.
        setRootTag(root);
        // Schedules a first pass even if setNewsshare is never called; with a null model both
        // counts stay 0, so both views show "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x2 falls inside the 0x3 mask, so
                // the next pass recomputes and rewrites both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set in the shared mask means a pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable this binding accepts; any other id returns false so the
        // caller knows the variable does not belong here.
        switch (variableId) {
            case 45 :

                // A value that is not a NewsDetailProperty makes this cast throw
                // ClassCastException.
                setNewsshare((NewsDetailProperty) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNewsshare(NewsDetailProperty Newsshare) {
        // Moves the change listener for slot 0 from the old model to the new one, or drops it when
        // the new model is null. This must happen before the field is stored so later events come
        // from the current object.
        updateRegistration(0, Newsshare);
        this.mNewsshare = Newsshare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its newsshare variable, id 45, changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public NewsDetailProperty getNewsshare() {
        return mNewsshare;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsshare((NewsDetailProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsshare(NewsDetailProperty Newsshare, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) set the model bit; a notification for a
            // single field id returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsshareReadCount = 0;
        boolean readCountLessThan9999 = false;
        java.lang.String readCountIntegerToStringReadCountIntegerToString = null;
        java.lang.String newsshareReadCountIntegerToStringNewsshareReadCountIntegerToStringBoolBoolBool = null;
        java.lang.String praiseCountText = null;
        int newssharePraiseCount = 0;
        boolean praiseCountLessThan999 = false;
        java.lang.String newssharePraiseCountIntegerToString = null;

        NewsDetailProperty newsshare = mNewsshare;

        // 0x3 covers both a new model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves both counts at 0, which renders as "0".
                    if (newsshare != null) {
                        // read newsshare.ReadCount
                        newsshareReadCount = newsshare.getReadCount();
                        // read newsshare.PraiseCount
                        newssharePraiseCount = newsshare.getPraiseCount();
                    }
                    // read newsshare.ReadCount < 9999
                    readCountLessThan9999 = newsshareReadCount < 9999;
                    // read newsshare.PraiseCount < 999
                    praiseCountLessThan999 = newssharePraiseCount < 999;
                // Chooses a branch bit on the local copy only: 0x8 when the read count is under
                // 9999, so its decimal string is built below. For example, 9998 sets 0x8 and shows
                // "9998", while 9999 or 12000 sets 0x4 and shows "9999+".
                if((dirtyFlags & 0x3L) != 0) {
                    if(readCountLessThan9999) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Same choice for praise: 0x20 below 999, 0x10 otherwise. For example, 998 shows
                // "998", while 999 shows "999+".
                if((dirtyFlags & 0x3L) != 0) {
                    if(praiseCountLessThan999) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // The decimal string is built only on the branch that displays it.
        if ((dirtyFlags & 0x20L) != 0) {


                // read String.valueOf(newsshare.PraiseCount)
                newssharePraiseCountIntegerToString = String.valueOf(newssharePraiseCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {


                // read String.valueOf(newsshare.ReadCount)
                readCountIntegerToStringReadCountIntegerToString = String.valueOf(newsshareReadCount);
        }
        // Because 0x20 and 0x8 are set exactly when these conditions hold, each ternary picks a
        // string that was just built, or the literal cap.
        if ((dirtyFlags & 0x3L) != 0) {

                // read newsshare.ReadCount < 9999? String.valueOf(newsshare.ReadCount) : "9999+"
                newsshareReadCountIntegerToStringNewsshareReadCountIntegerToStringBoolBoolBool = readCountLessThan9999 ? readCountIntegerToStringReadCountIntegerToString : "9999+";
                // read newsshare.PraiseCount < 999? String.valueOf(newsshare.PraiseCount) : "999+"
                praiseCountText = praiseCountLessThan999 ? newssharePraiseCountIntegerToString : "999+";
        }
            // The only place the views are written; it runs after any model change or full
            // refresh.
            if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, newsshareReadCountIntegerToStringNewsshareReadCountIntegerToStringBoolBoolBool);
                TextViewBindingAdapter.setText(this.mboundView2, praiseCountText);
            }
    }

    public static NewsDetailShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates news_detail_share under the given parent and lets DataBindingUtil build this
        // binding for it.
        return (NewsDetailShareBinding)DataBindingUtil.<NewsDetailShareBinding>inflate(inflater, com.normenex.R.layout.news_detail_share, root, attachToRoot, bindingComponent);
    }
    public static NewsDetailShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container, then checks the tag through bind.
        return bind(inflater.inflate(com.normenex.R.layout.news_detail_share, null, false), bindingComponent);
    }
    public static NewsDetailShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/news_detail_share_0"; any other tag, including null,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/news_detail_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsDetailShareBinding(bindingComponent, view);
    }
}
