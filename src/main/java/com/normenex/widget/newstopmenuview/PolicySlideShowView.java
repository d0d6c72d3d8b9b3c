/*
 * Shows a swipeable banner of policy items that loads its own data: construction starts a network
 * request, and a failed, non-success or empty reply hides the view, while a usable reply fills
 * beanList and builds one image page and one indicator dot per item. A single-thread scheduler
 * advances currentItem every 4 seconds after a 2 second delay and posts a message, and the handler
 * then moves the ViewPager on its own thread. A user drag stops the scheduler and the next idle
 * state restarts it; detaching from the window stops it and reattaching restarts it.
 * AdapternotifyDataSetChanged tears all of this down and rebuilds it from a new list.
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
import com.normenex.model.news.policy.PolicyLoop;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.news.PolicyDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The handler below is an anonymous inner class and so holds a reference to this view; the
 * annotation only silences lint's warning about that.
 */
@SuppressLint("HandlerLeak")
public class PolicySlideShowView extends FrameLayout {
    /**
     * Set when a drag stops the scheduler, so the following idle state knows to restart it;
     * cleared on restart and on data reset.
     */
    private boolean isStop = false;
    /**
     * One drawee per policy item, in the same order as beanList and dotViewsList, so a page
     * position indexes all three lists; each view's tag carries its image URL.
     */
    private List<SimpleDraweeView> imageViewsList = new ArrayList<>();
    private List<View> dotViewsList = new ArrayList<>();
    private TextView textviewtitle;
    /**
     * Filled by the network callback or by AdapternotifyDataSetChanged; click handlers and
     * onPageSelected index it by page position.
     */
    private List<PolicyModel> beanList = new ArrayList<>();
    /**
     * Written both on the scheduler thread and on the main thread in onPageSelected; the handler
     * reads it to choose the page.
     */
    private int currentItem = 0;
    private static final boolean isAutoPlay = true;//是否自动轮播
    private static final int IMAGE_COUNT = 5;//展示图片个数
    private static final int TIME_INTERVAL = 5;
    private ViewPager viewPager;
    private boolean first = true;
    /**
     * Runs on the scheduler thread and never touches the pager itself: it only computes the next
     * index and posts a message for the handler.
     */
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            synchronized (viewPager) {
                // Wraps around, e.g. with 3 images the sequence is 0, 1, 2, 0.
                currentItem = (currentItem + 1) % imageViewsList.size();
                handler.obtainMessage().sendToTarget();
            }
        }
    }
    public MyPagerAdapter adapter;
    public MyPageChangeListener listener;
    private ScheduledExecutorService scheduledExecutorService;
    private Context context;
    /**
     * Serves the prebuilt views in imageViewsList instead of creating new ones; instantiateItem
     * adds the view to the pager and destroyItem removes it again.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private MyPagerAdapter() {
        }
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(imageViewsList.get(position));
        }
        @Override
        public Object instantiateItem(View container, int position) {
            SimpleDraweeView imageView = imageViewsList.get(position);
            // A fresh hierarchy is built on each instantiation, with the same drawable used as
            // both placeholder and failure image, all stretched with FIT_XY.
            GenericDraweeHierarchy builder = new GenericDraweeHierarchyBuilder(getResources())
                    .build();
            builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            builder.setPlaceholderImage(getResources().getDrawable(R.mipmap.news_banner_img_ing), ScalingUtils.ScaleType.FIT_XY);
            builder.setFailureImage(getResources().getDrawable(R.mipmap.news_banner_img_ing), ScalingUtils.ScaleType.FIT_XY);
            imageView.setHierarchy(builder);
            // The tag set in initUI holds the cover or thumb URL; concatenating it with an empty
            // string turns it into text for parsing.
            Uri uri = Uri.parse(imageView.getTag()+"");
            imageView.setImageURI(uri);
            ((ViewPager) container).addView(imageViewsList.get(position));
            return imageViewsList.get(position);
        }
        @Override
        public int getCount() {
            return imageViewsList.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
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
    public PolicySlideShowView(Context context) {
        this(context, null);
    }
    public PolicySlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Every constructor ends here, so each instance starts its network request as soon as it is
     * created.
     */
    public PolicySlideShowView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context=context;
        initData();
    }
    public void initData() {
        // The request is asynchronous and the callback appends to beanList without clearing it
        // first.
        NetWorkMainApi.getPolicyLoopList(new BaseCallBackResponse<ResultResponse<PolicyLoop>>(context,false){
            @Override
            public void onSuccess(ResultResponse<PolicyLoop> newsloop) {
                super.onSuccess(newsloop);
                if (newsloop.getResult().equals("success")){
                    // Null data or an empty policy list hides the banner instead of building empty
                    // pages.
                    if (newsloop.getData()==null||newsloop.getData().getPolicyList().size()<=0){
                        setVisibility(View.GONE);
                    }else{
                        beanList.addAll(newsloop.getData().getPolicyList());
                        setVisibility(View.VISIBLE);
                        initUI(PolicySlideShowView.this.context,beanList);
                    }
                }else {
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


    /**
     * Inflates the layout into this view with attach set to true, so any previously inflated
     * children must be removed first, as AdapternotifyDataSetChanged does.
     */
    private void initUI(final Context context,  List<PolicyModel> newslist) {
        if (newslist == null || newslist.size() == 0) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.news_layout_slideshow, this, true);
        textviewtitle = (TextView) findViewById(R.id.banner_title);
        final LinearLayout dotLayout = (LinearLayout) findViewById(R.id.dot_layout);
        dotLayout.removeAllViews();
        for (int i = 0; i < newslist.size(); i++) {
            // Final copy of the index so each click handler opens its own item.
            final int j = i;
            SimpleDraweeView view = new SimpleDraweeView(context);
            // Prefers the cover URL and falls back to the thumb when the cover is null or empty.
            if (!TextUtils.isEmpty(newslist.get(j).getAppCover())){
                view.setTag(newslist.get(j).getAppCover());
            }else{
                view.setTag(newslist.get(j).getAppThumb());
            }
            // The page listener is attached only later in this method, so the first item's title
            // is set here directly.
            if (i==0){
                textviewtitle.setText(newslist.get(0).getTitle());
            }

            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    Intent it = new Intent(context, PolicyDetailActivity.class);
                    it.putExtra("bean", (Serializable) beanList.get(j));
                    context.startActivity(it);
                }
            });
            imageViewsList.add(view);
            ImageView dotView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Layout margins are in pixels, so the dot spacing does not scale with screen density.
            params.leftMargin = 5;
            params.rightMargin = 5;
            dotLayout.addView(dotView, params);
            dotViewsList.add(dotView);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // 预加载模式
        viewPager.setOffscreenPageLimit(newslist.size());
        viewPager.setFocusable(true);
        adapter = new MyPagerAdapter();
        listener = new MyPageChangeListener();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(listener);
        // Marks the UI as built, after which StratTask no longer starts a scheduler.
        done = true;
        startPlay();
    }
    /**
     * Creates a new executor on each call; the first tick comes after 2 seconds and later ones
     * every 4 seconds.
     */
    private void startPlay() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 2, 4, TimeUnit.SECONDS);
    }
    /**
     * Shutdown stops future ticks, but messages already posted to the handler are still delivered
     * unless removed.
     */
    private void stopPlay() {
        scheduledExecutorService.shutdown();
    }

    /**
     * ViewPager切换监听器，当前范围内滑动也算切换
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        boolean isAutoPlay = false;
        @Override
        public void onPageScrollStateChanged(int arg0) {
            // Keeps the parent from taking over horizontal swipes while the pager scrolls.
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (arg0) {
                // Stopping the scheduler during a drag keeps automatic advances from fighting the
                // user's finger.
                case 1:// 手势滑动中
                    isAutoPlay = false;
                    stopPlay();
                    isStop = true;
                    break;
                case 2:// 界面切换中
                    isAutoPlay = true;
                    break;
                // Restarts only after a user drag, so idle states reached through automatic page
                // changes do not start extra executors.
                case 0:// 滑动结束，即切换完毕或者加载完毕
                    if (isStop) {
                        // 开始轮播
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
        public void onPageSelected(final int pos) {
            // Keeps the auto-advance in step with the page the user picked, so the next tick
            // continues from here.
            currentItem = pos;
            textviewtitle.setText(beanList.get(pos).getTitle());
            for (int i = 0; i < dotViewsList.size(); i++) {
                if (i == pos) {
                    ((View) dotViewsList.get(pos)).setBackgroundResource(R.mipmap.news_banner_selected);
                } else {
                    ((View) dotViewsList.get(i)).setBackgroundResource(R.mipmap.news_banner_unselected);
                }
            }
        }
    }
    /**
     * Stops playback, drops queued page moves, clears every list and child view, then rebuilds the
     * UI from the new list.
     */
    public void AdapternotifyDataSetChanged(List<PolicyModel> banner){
        if (beanList!=null){
            beanList.clear();
        }
        beanList.addAll(banner);
        if (scheduledExecutorService != null) {
            stopPlay();
        }
        // Removing queued messages keeps an index meant for the old pages from being applied to
        // the rebuilt pager.
        handler.removeCallbacksAndMessages(null);
        imageViewsList.clear();
        dotViewsList.clear();
        currentItem = 0;
        isStop = false;
        // Drops the inflated layout so initUI's inflate does not stack a second copy.
        removeAllViews();
        initUI(context, beanList);
    }
    /**
     * Clears the drawable callbacks of the first IMAGE_COUNT image views.
     */
    private void destoryBitmaps() {
        for (int i = 0; i < IMAGE_COUNT; i++) {
            ImageView imageView = imageViewsList.get(i);
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the view, which is where the pager is
     * moved. Wrapping to index 0 jumps without animation instead of scrolling back through every
     * page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (currentItem==0) {
                viewPager.setCurrentItem(currentItem, false);
            }else{
                viewPager.setCurrentItem(currentItem);
            }
        }

    };
    private boolean done = false;
    /**
     * Records that a detach stopped a running scheduler, so the next attach restarts it once.
     */
    private boolean pausedOnDetach = false;
    /**
     * Starts playback only while initUI has not yet completed.
     */
    public void StratTask(){
        if (done==false)
            startPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedOnDetach) {
            pausedOnDetach = false;
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a scheduler that is still running is stopped and remembered for restart.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            stopPlay();
            pausedOnDetach = true;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch asks the parent not to intercept, so the banner keeps the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
