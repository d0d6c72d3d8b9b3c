/*
 * Binds a news item to a layout with a title, a type icon, three thumbnails, a formatted publish
 * date and the author's name. The dirty-bit scheme matches the other news item binding. Replacing
 * the item or a full rebind rereads the title, type, images and date. An author change alone
 * rewrites only the author name. Both the item (local field 0) and its author (local field 1) are
 * observed.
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
import com.normenex.model.news.NewsList;

public class NewsItemThreeBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No view is located by id, so every entry in the bindings array comes from a binding tag.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	// views

	private final LinearLayout rootLayout;
	public final ImageView indexNewsThreeType;
	private final SimpleDraweeView thumbView0;
	private final TextView publishDateView;
	private final TextView authorNameView;
	/**
	 * Current item, which may be null; it is read only inside executeBindings.
	 */
	private NewsList mNews;
	// 0x1: news, 0x2: news.author, 0x4: rebind all,
	// 0x8 / 0x10: news.author is null / not null
	private long mDirtyFlags = -1L;
	private final TextView titleView;
	private final SimpleDraweeView thumbView1;
	private final SimpleDraweeView thumbView2;

	public NewsItemThreeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 2);
		// Eight slots: 0 is the root LinearLayout and 1 to 7 are the tagged child views.
		final Object[] bindings = mapBindings(bindingComponent, root, 8,
				sIncludes, sViewsWithIds);
		this.indexNewsThreeType = ((ImageView) bindings[5]);
		this.indexNewsThreeType.setTag(null);
		this.rootLayout = ((LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.titleView = ((TextView) bindings[1]);
		this.titleView.setTag(null);
		this.thumbView0 = ((SimpleDraweeView) bindings[2]);
		this.thumbView0.setTag(null);
		this.thumbView1 = ((SimpleDraweeView) bindings[3]);
		this.thumbView1.setTag(null);
		this.thumbView2 = ((SimpleDraweeView) bindings[4]);
		this.thumbView2.setTag(null);
		this.publishDateView = ((TextView) bindings[6]);
		this.publishDateView.setTag(null);
		this.authorNameView = ((TextView) bindings[7]);
		// With the child tags cleared, only the root keeps a tag, which setRootTag sets for later
		// lookups.
		this.authorNameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 requests a full rebind, so the first pass after construction writes every
			// view.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, including bits added by a listener since the last pass.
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
		// Only variable id 41 is routed to setNews; every other id reports false.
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
		// updateRegistration swaps the observed object for local field 0 before the field is
		// stored, so change callbacks follow the new item.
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
		// The local field index says which observed object changed: 0 is the news item and 1 is
		// its author.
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
		// Only a whole-object change on the author sets 0x2; a single-property notification
		// returns false and no rebind follows.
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
			dirtyFlags = mDirtyFlags;
			// Reading and zeroing the flags together under the lock keeps a concurrent setNews
			// from being lost.
			mDirtyFlags = 0;
		}
		com.normenex.model.news.NewsList News = mNews;
		java.lang.String newsType = null;
		java.lang.String newsAppThums2 = null;
		java.lang.String newsAuthorName = null;
		java.lang.String newsAppThums0 = null;
		java.lang.String newsTitle = null;
		java.lang.String newsPublish = null;
		com.normenex.model.common.Author NewsAuthor = null;
		java.util.List<java.lang.String> newsAppThums = null;
		boolean news$AuthorNotNull = false;
		java.lang.String newsAppThums1 = null;
		java.lang.String authorNameNews = null;
		java.lang.String datePublish = null;

		if ((dirtyFlags & 0x7L) != 0) {

			// Bits 0x1 or 0x4 mean the item itself may differ, so every item-derived value is read
			// again.
			if ((dirtyFlags & 0x5L) != 0) {

				if (News != null) {
					// read news.type
					newsType = News.getType();
					// read news.appThumb
					newsAppThums = News.getAppThumb();
					// read news.title
					newsTitle = News.getTitle();
					// read news.publish
					newsPublish = News.getPublish();
				}

				// Each index is read separately; with two thumbnails, index 2 gives null and the
				// third image view is passed null.
				if (newsAppThums != null) {
					// read newsAppThums[2]
					newsAppThums2 = getFromList(newsAppThums, 2);
					// read newsAppThums[0]
					newsAppThums0 = getFromList(newsAppThums, 0);
					// read newsAppThums[1]
					newsAppThums1 = getFromList(newsAppThums, 1);
				}
				// read DateFormatUtil.DateFormatToStringNews(newsPublish)
				datePublish = com.normenex.utils.DateFormatUtil
						.DateFormatToStringNews(newsPublish);
			}
			// read news.author
			NewsAuthor = News != null ? News.getAuthor() : null;

			// The author is observed anew on every relevant pass, so a replaced author object
			// keeps change notifications flowing.
			updateRegistration(1, NewsAuthor);

			// read news.author != null
			news$AuthorNotNull = (NewsAuthor) != (null);
			if ((dirtyFlags & 0x7L) != 0) {
				if (news$AuthorNotNull) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
		}
		// Bit 0x10 was set just above only when an author exists, so the name is read only then.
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

		// Image and text writes happen only for item replacement or a full rebind, never for an
		// author-only change.
		if ((dirtyFlags & 0x5L) != 0) {
			com.normenex.model.news.NewsList.loadImageType(this.indexNewsThreeType,
					newsType);
			TextViewBindingAdapter.setText(this.publishDateView, datePublish);
			com.normenex.sdk.model.activity.CaigenActivityParticipantBean
					.loadImage(this.thumbView0, newsAppThums0);
			com.normenex.sdk.model.activity.CaigenActivityParticipantBean
					.loadImage(this.thumbView1, newsAppThums1);
			com.normenex.sdk.model.activity.CaigenActivityParticipantBean
					.loadImage(this.thumbView2, newsAppThums2);
			TextViewBindingAdapter.setText(this.titleView, newsTitle);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.authorNameView, newsAuthorName);
		}
	}

	public static NewsItemThreeBinding inflate(final LayoutInflater inflater,
			final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static NewsItemThreeBinding inflate(final LayoutInflater inflater,
			final ViewGroup root, final boolean attachToRoot,
			final DataBindingComponent bindingComponent) {
		// DataBindingUtil.inflate builds the binding from the layout id and may attach the view to
		// root.
		return (NewsItemThreeBinding) DataBindingUtil.inflate(inflater,
				R.layout.news_item_three, root, attachToRoot, bindingComponent);
	}

	public static NewsItemThreeBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static NewsItemThreeBinding inflate(final LayoutInflater inflater,
			final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.news_item_three, null, false),
				bindingComponent);
	}

	public static NewsItemThreeBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static NewsItemThreeBinding bind(final View view,
			final DataBindingComponent bindingComponent) {
		// The layout tag guards against binding a view inflated from a different layout; a
		// mismatch throws.
		if (!"layout/news_item_three_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new NewsItemThreeBinding(bindingComponent, view);
	}
}
