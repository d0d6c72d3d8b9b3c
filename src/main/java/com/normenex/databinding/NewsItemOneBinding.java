/*
 * Binds a news list item to a layout showing a title, a type icon, one thumbnail, a formatted
 * publish date and the author's name. Setting the item or receiving a change notification from it
 * or its author sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the values the bits call for and writes them to the views. Both
 * the item and its author are observed, so a change to either refreshes the views without setting
 * the item again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.model.news.NewsList;

public class NewsItemOneBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the info RelativeLayout's id to slot 6 of the bindings array; the other views are found
	 * by their binding tags.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.news_item_one_info_rl, 6);
	}

	// views

	private final RelativeLayout rootLayout;

	public final RelativeLayout newsItemOneInfoRl;
	public final SimpleDraweeView newsItemOneIv;
	public final TextView newsItemOneTitle;
	private final TextView publishDateView;
	private final TextView authorNameView;
	public final ImageView newsItemOneType;

	private NewsList mNews;
	// 0x1: news, 0x2: news.author, 0x4: rebind all,
	// 0x8 / 0x10: news.author is null / not null
	private long mDirtyFlags = -1L;

	/**
	 * Passes 2 to the superclass as the number of observed objects: local field 0 is the news item
	 * and local field 1 is its author.
	 */
	public NewsItemOneBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 2);
		// Seven slots cover indexes 0 to 6; slot 0 is the root and slot 6 is the view found by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds);
		this.rootLayout = ((RelativeLayout) bindings[0]);
		// Clearing the binding tags left on the views from inflation means only the root keeps a
		// tag, which setRootTag then sets.
		this.rootLayout.setTag(null);
		this.publishDateView = ((TextView) bindings[3]);
		this.publishDateView.setTag(null);
		this.authorNameView = ((TextView) bindings[4]);
		this.authorNameView.setTag(null);
		this.newsItemOneInfoRl = ((RelativeLayout) bindings[6]);
		this.newsItemOneIv = ((SimpleDraweeView) bindings[5]);
		this.newsItemOneIv.setTag(null);
		this.newsItemOneTitle = ((TextView) bindings[1]);
		this.newsItemOneTitle.setTag(null);
		this.newsItemOneType = ((ImageView) bindings[2]);
		this.newsItemOneType.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, because bit 0x4 alone already forces every value to be
			// reread and every view to be written.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		// Variable id 41 is the only one this layout accepts; any other id returns false and
		// leaves the binding unchanged.
		case 41:
			setNews((com.normenex.model.news.NewsList) variable);
			variableSet = true;
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	public void setNews(com.normenex.model.news.NewsList News) {
		// Moves observation of local field 0 to the new item, so only the current item's changes
		// reach onFieldChange; a null item is allowed and clears the views on the next pass.
		updateRegistration(0, News);
		this.mNews = News;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	public com.normenex.model.news.NewsList getNews() {
		return mNews;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeNews((com.normenex.model.news.NewsList) object, fieldId);
		case 1:
			return onChangeNewsAuthor((com.normenex.model.common.Author) object,
					fieldId);
		}
		return false;
	}

	private boolean onChangeNews(com.normenex.model.news.NewsList News, int fieldId) {
		switch (fieldId) {
		// Field id 0 is the whole-object change notification; a notification for a single property
		// returns false and does not schedule a rebind.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	private boolean onChangeNewsAuthor(
			com.normenex.model.common.Author NewsAuthor, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means changes that arrive during this pass set
			// fresh bits for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.normenex.model.news.NewsList News = mNews;
		java.lang.String newsAuthorName = null;
		java.lang.String newsPublish = null;
		java.lang.String newsAppThums0 = null;
		java.lang.String newsTitle = null;
		java.util.List<java.lang.String> newsAppThums = null;
		com.normenex.model.common.Author NewsAuthor = null;
		java.lang.String newsType = null;
		boolean news$AuthorNotNull = false;
		java.lang.String authorNameNews = null;
		java.lang.String datePublish = null;

		if ((dirtyFlags & 0x7L) != 0) {

			// Title, type, thumbnail and date are reread only when the item was replaced or a full
			// rebind was requested; an author-only change (0x2) skips them.
			if ((dirtyFlags & 0x5L) != 0) {

				if (News != null) {
					// read news.appThumb
					newsAppThums = News.getAppThumb();
					// read news.title
					newsTitle = News.getTitle();
					// read news.type
					newsType = News.getType();
					// read news.publish
					newsPublish = News.getPublish();
				}

				// getFromList returns null for an index past the end, so an empty thumbnail list
				// gives a null image URL.
				if (newsAppThums != null) {
					// read newsAppThums[0]
					newsAppThums0 = getFromList(newsAppThums, 0);
				}
				// read DateFormatUtil.DateFormatToStringNews(newsPublish)
				datePublish = com.normenex.utils.DateFormatUtil
						.DateFormatToStringNews(newsPublish);
			}
			// read news.author
			NewsAuthor = News != null ? News.getAuthor() : null;

			// Re-registers local field 1 on the current author, so the previous author's changes
			// are no longer observed.
			updateRegistration(1, NewsAuthor);

			// read news.author != null
			news$AuthorNotNull = (NewsAuthor) != (null);
			if ((dirtyFlags & 0x7L) != 0) {
				if (news$AuthorNotNull) {
					// Bits 0x8 and 0x10 are set only on the local copy, to steer the name read
					// below; they never reach mDirtyFlags.
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {

			if (NewsAuthor != null) {
				// read news.author.name
				authorNameNews = NewsAuthor.getName();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// read news.author != null ? news.author.name : ""
			newsAuthorName = news$AuthorNotNull ? authorNameNews : "";
		}

		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.publishDateView, datePublish);
			com.normenex.sdk.model.activity.CaigenActivityParticipantBean
					.loadImage(this.newsItemOneIv, newsAppThums0);
			com.normenex.model.news.NewsList.loadImageType(this.newsItemOneType,
					newsType);
			TextViewBindingAdapter.setText(this.newsItemOneTitle, newsTitle);
		}
		// Reached for any of bits 0x1, 0x2 or 0x4; that is the only case in which the author name
		// is rewritten.
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.authorNameView, newsAuthorName);
		}
	}

	public static NewsItemOneBinding inflate(final LayoutInflater inflater,
			final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static NewsItemOneBinding inflate(final LayoutInflater inflater,
			final ViewGroup root, final boolean attachToRoot,
			final DataBindingComponent bindingComponent) {
		return (NewsItemOneBinding) DataBindingUtil.inflate(inflater,
				R.layout.news_item_one, root, attachToRoot, bindingComponent);
	}

	public static NewsItemOneBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static NewsItemOneBinding inflate(final LayoutInflater inflater,
			final DataBindingComponent bindingComponent) {
		// Inflates with no parent and checks the result through bind.
		return bind(inflater.inflate(R.layout.news_item_one, null, false),
				bindingComponent);
	}

	public static NewsItemOneBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static NewsItemOneBinding bind(final View view,
			final DataBindingComponent bindingComponent) {
		// A root view from any other layout fails this tag check and throws.
		if (!"layout/news_item_one_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new NewsItemOneBinding(bindingComponent, view);
	}
}
