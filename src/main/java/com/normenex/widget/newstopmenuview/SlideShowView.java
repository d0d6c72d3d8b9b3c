/*
 * Shows a news banner carousel. On construction it requests the loop list from the network. On a
 * non-empty success result it inflates the layout, builds one image view and one indicator dot per
 * item, and wires a ViewPager to them; otherwise the view is hidden. Auto-play runs on a
 * single-thread scheduled executor whose task advances currentItem and posts to a main-thread
 * Handler that moves the pager. A drag stops the executor and the end of the scroll restarts it,
 * while window detach and attach shut it down and restart it. beanList, imageViewsList and
 * dotViewsList share indices, so page i, dot i and news item i match.
 */
package com.normenex.widget.newstopmenuview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.news.NewsList;
import com.normenex.model.news.NewsLoop;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.news.NewsDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页的轮播图
 */
@SuppressLint("HandlerLeak")
public class SlideShowView extends FrameLayout {

	/**
	 * Set when a user drag shut auto-play down, so the idle scroll state knows to restart it once.
	 */
	private boolean isStop = false;
	public MyPagerAdapter adapter;
	public MyPageChangeListener listener;
	/**
	 * One image view per news item, in list order; the adapter hands out these same instances as
	 * pages, and each view's tag holds its image address string.
	 */
	private List<SimpleDraweeView> imageViewsList = new ArrayList<SimpleDraweeView>();
	// 装点点的ImageView数组
	private List<View> dotViewsList = new ArrayList<View>();
	/**
	 * Replaced by each startPlay call; stopPlay shuts it down but keeps the reference, which
	 * onAttachedToWindow checks with isShutdown.
	 */
	private ScheduledExecutorService scheduledExecutorService;
	// 当前轮播页
	private int currentItem = 0;
	/**
	 * Items behind the titles and click targets; index j here matches page j.
	 */
	private List<NewsList> beanList = new ArrayList<>();
	private ViewPager viewPager;
	private boolean first = true;
	private Context context;
	private TextView textviewtitle;

	public SlideShowView(Context context) {
		this(context, null);
	}

	public SlideShowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The network request starts here, as soon as the view is constructed, before it is laid out
	 * or attached.
	 */
	public SlideShowView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initData();
	}


	public void initData() {
		// Appends the fetched items and builds the UI only when the result is "success" and the
		// list is non-empty; an empty list, another result or a failure sets the view GONE.
		NetWorkMainApi.getNewsLoopList(new BaseCallBackResponse<ResultResponse<NewsLoop>>(context , false) {
			@Override
			public void onSuccess(ResultResponse<NewsLoop> newsloop) {
				super.onSuccess(newsloop);
				if (newsloop.getResult().equals("success")){
					if (newsloop.getData() != null && newsloop.getData().getNewsList().size()>0) {
						beanList.addAll(newsloop.getData().getNewsList());
						setVisibility(View.VISIBLE);
						initUI(context, beanList);
					} else {
						setVisibility(View.GONE);
					}
				} else {
					setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailure(ErrorResponse errorModel, String msg) {
				super.onFailure(errorModel, msg);
				setVisibility(View.GONE);
			}
		});
	}


	private static final boolean isAutoPlay = true;

	/**
	 * 初始化图片资源
	 */
	private void initUI(Context context, List<NewsList> newslist) {
		// Returns before inflating anything, so no pager or executor exists when there is nothing
		// to show.
		if (newslist == null || newslist.size() == 0)
			return;

		// Attaches the banner layout to this FrameLayout; every findViewById below depends on it.
		LayoutInflater.from(context).inflate(R.layout.news_layout_slideshow, this, true);
		textviewtitle = (TextView)findViewById(R.id.banner_title);
		LinearLayout dotLayout = (LinearLayout) findViewById(R.id.dot_layout);
		dotLayout.removeAllViews();

		// 热点个数与图片特殊相等
		for (int i = 0; i < newslist.size(); i++) {
			// Captured index for the click listener, which rechecks it against beanList because
			// AdapternotifyDataSetChanged can refill that list with fewer items.
			final int j = i ;
			SimpleDraweeView imageView = new SimpleDraweeView(context);
			// Prefers the app cover and falls back to the thumbnail; the string waits in the tag
			// until instantiateItem parses it into a Uri.
			if (!TextUtils.isEmpty(newslist.get(j).getAppCover())){
				imageView.setTag(newslist.get(j).getAppCover());
			} else {
				imageView.setTag(newslist.get(j).getAppThumb());
			}
			// Sets the title for the first page here; onPageSelected updates it on later page
			// changes.
			if (i ==0){
				textviewtitle.setText(newslist.get(0).getTitle());
			}
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setOnClickListener(new OnClickEvent() {
				@Override
				public void singleClick(View v) {
					if (j >= beanList.size()) {
						return;
					}
					Intent it = new Intent(context , NewsDetailActivity.class);
					// The cast requires NewsList to be Serializable for the detail screen to
					// receive it.
					it.putExtra("bean" , (Serializable)beanList.get(j));
					context.startActivity(it);
				}
			});
			imageViewsList.add(imageView);
			// Dots get no background here; onPageSelected assigns the selected and unselected
			// images.
			ImageView dotView = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 5;
			params.rightMargin = 5;
			dotLayout.addView(dotView, params);
			dotViewsList.add(dotView);
		}

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// With the limit equal to the item count, the pager keeps every page alive once created.
		viewPager.setOffscreenPageLimit(newslist.size());
		viewPager.setFocusable(true);

		adapter = new MyPagerAdapter();
		listener = new MyPageChangeListener();

		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(listener);

		// Marked before play starts so StratTask does not start a second executor.
		done = true;
		startPlay();
	}

	private void startPlay() {
		// First tick 2 seconds after start, then every 4 seconds: ticks at 2 s, 6 s, 10 s.
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 2, 4, TimeUnit.SECONDS);
	}

	private void stopPlay() {
		scheduledExecutorService.shutdown();
	}

	/**
	 * 填充ViewPager的页面适配器
	 *
	 */
	public class MyPagerAdapter extends PagerAdapter {

		private MyPagerAdapter() {
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(imageViewsList.get(position));
		}

		/**
		 * 这个方法用来实例化页卡
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			// Builds a fresh hierarchy with the same placeholder and failure image on each call,
			// then loads the tag's address; the returned object is the view itself, which
			// isViewFromObject matches by identity.
			SimpleDraweeView imageView = imageViewsList.get(position);
			GenericDraweeHierarchyBuilder builder =
					new GenericDraweeHierarchyBuilder(getResources());
			GenericDraweeHierarchy hierarchy = builder.build();
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
			hierarchy.setPlaceholderImage(getResources().getDrawable(R.mipmap.news_banner_img_ing), ScalingUtils.ScaleType.FIT_XY);
			hierarchy.setFailureImage(getResources().getDrawable(R.mipmap.news_banner_img_ing), ScalingUtils.ScaleType.FIT_XY);
			imageView.setHierarchy(hierarchy);
			// Concatenating with an empty string turns the tag into a String, so a null tag
			// becomes the text "null".
			Uri uri = Uri.parse(imageView.getTag() + "");
			imageView.setImageURI(uri);
			((ViewPager) container).addView(imageViewsList.get(position));
			return imageViewsList.get(position);
		}

		@Override
		public int getCount() {
			// The page count follows imageViewsList, which only initUI fills, so refilling
			// beanList does not change the number of pages.
			return imageViewsList.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, and restoreState ignores what it is given.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {

		}

		@Override
		public void finishUpdate(View arg0) {

		}
	}

	/**
	 * ViewPager的监听器 当ViewPager中页面的状态发生改变时调用
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		boolean isAutoPlay = false;

		@Override
		public void onPageScrollStateChanged(int arg0) {
			// Asks the parent not to intercept touches on every state change, so an enclosing
			// scroller does not take the horizontal swipe.
			getParent().requestDisallowInterceptTouchEvent(true);
			// Values are ViewPager's idle (0), dragging (1) and settling (2) states. A drag goes 1
			// (stop play, set isStop), then 2, then 0, which starts a new executor whose first
			// tick again waits 2 seconds.
			switch (arg0) {
				case 1:// 手势滑动
					isAutoPlay = false;
					stopPlay();
					isStop = true;
					break;
				case 2:// 界面切换
					isAutoPlay = true;
					break;
				case 0:// 滑动结束
					if (isStop) {
						startPlay();
						isStop = false;
					}
					break;
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int pos) {
			// The next auto-play tick continues from the page the user landed on.
			currentItem = pos;
			if (pos < beanList.size()) {
				textviewtitle.setText(beanList.get(pos).getTitle());
			}
			for (int i = 0; i < dotViewsList.size(); i++) {
				if (i == pos) {
					((View) dotViewsList.get(pos)).setBackgroundResource(R.mipmap.news_banner_selected);
				} else {
					((View) dotViewsList.get(i)).setBackgroundResource(R.mipmap.news_banner_unselected);
				}
			}
		}
	}

	private class SlideShowTask implements Runnable {
		@Override
		public void run() {
			// Runs on the executor thread and only updates currentItem and posts a message; the
			// Handler does the pager call on the main thread. With 3 images, item 2 becomes
			// (2+1)%3 = 0.
			synchronized (viewPager) {
				currentItem = (currentItem + 1) % imageViewsList.size();
				handler.obtainMessage().sendToTarget();

			}
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The wrap to the first page jumps without animation instead of scrolling back across
			// every page; other steps animate.
			if (currentItem == 0) {
				viewPager.setCurrentItem(currentItem, false);
			} else {
				viewPager.setCurrentItem(currentItem);
			}
		}
	};

	/**
	 *  重新刷新数据
	 * @param banner
	 */
	public void AdapternotifyDataSetChanged(List<NewsList> banner) {
		// Requires initUI to have run, since the adapter is created there; titles and click
		// targets follow the new items, but images and page count stay as built.
		if (beanList!=null){
			beanList.clear();
		}
		beanList.addAll(banner);
		adapter.notifyDataSetChanged();
	}

	/**
	 *  销毁ImageView资源，回收内存
	 */
	private void destoryBitmaps() {
		for (int i = 0; i < IMAGE_COUNT; i++) {
			ImageView imageView = imageViewsList.get(i);
			Drawable drawable = imageView.getDrawable();
			if (drawable != null) {
				// Detaching the callback stops the drawable from holding a reference back to its
				// view.
				drawable.setCallback(null);
			}
		}
	}

	private static final int IMAGE_COUNT = 5;
	private static final int TIME_INTERVAL = 5;

	private boolean done = false;
	/**
	 * 重新获取数据时，重新显示广告栏
	 */
	public void StratTask(){
		// Starts play only while done is still false, that is before initUI has started it.
		if (!done){
			startPlay();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts only an executor that was shut down, as after a detach; a view that never
		// loaded data has none and stays idle.
		if (scheduledExecutorService != null && scheduledExecutorService.isShutdown()) {
			isStop = false;
			startPlay();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (scheduledExecutorService != null) {
			stopPlay();
		}
		// Drops queued page-advance messages so none reaches the pager after detach.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Claims the touch stream for the carousel before the pager or its children see the event.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}

}
