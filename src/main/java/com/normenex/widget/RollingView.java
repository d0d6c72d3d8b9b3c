/*
 * Vertical ticker that cycles a list of strings through two stacked TextViews. After setList and
 * startScroll, a self-reposting runnable fires every five seconds. Each time, it advances a
 * wrapping index, loads the next string into the incoming view and slides both views up by offsetY
 * over one second. The isShow flag alternates which view enters, and an optional listener is told
 * each new index.
 */
package com.normenex.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.R;

import java.util.List;

public class RollingView extends LinearLayout {

    private TextView mBannerTV1, mBannerTV2;

    private List<String> list;

    private OnChangeListener onChangeListener;

    private int startY1, startY2;
    private int endY1, endY2;

    private Handler handler;
    /**
     * When false, the first TextView holds the current item; each tick flips it before computing
     * the slide.
     */
    private boolean isShow = false;
    /**
     * Kept across stopScroll and startScroll, so scrolling resumes at the same entry.
     */
    private int position = 0;
    private int offsetY = 150;

    // 按消息类型更新对应的文本
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mBannerTV1.setText(list.get(position));
            } else {
                mBannerTV2.setText(list.get(position));
            }
        }
    };

    public RollingView(Context context) {
        this(context, null);
    }

    public RollingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        offsetY = context.getResources().getDimensionPixelOffset(R.dimen.index_main_xzgg_ll_h);

        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_banner, this);

        mBannerTV1 = (TextView) view.findViewById(R.id.tv_banner1);
        mBannerTV2 = (TextView) view.findViewById(R.id.tv_banner2);

        handler = new Handler();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Requires setList first. With two or more items it shows the current one and schedules the
     * first tick; with one it shows it without scrolling. The listener always hears the current
     * index.
     */
    public void startScroll() {
        if (list.size() > 1) {
            mBannerTV1.setText(list.get(position));
            handler.postDelayed(runnable, 5000);//延迟5秒执行滚动
        } else if (list.size() > 0) {
            mBannerTV1.setText(list.get(position));
        }

        if (onChangeListener != null) onChangeListener.getPos(position);
    }

    public void stopScroll() {
        handler.removeCallbacks(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isShow = !isShow;

            // Wraps after the last item, so with three items the index runs 0, 1, 2, 0.
            position = position + 1;
            if (position == list.size()) {
                position = 0;
            }

            if (onChangeListener != null) onChangeListener.getPos(position);

            startY1 = isShow ? 0 : offsetY;
            endY1 = isShow ? -offsetY : 0;

            ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1).setDuration(1000).start();

            // Only the incoming view gets new text, so the outgoing view keeps the previous item
            // while it slides out.
            if (isShow) {
                mBannerTV2.setText(list.get(position));
            } else {
                mBannerTV1.setText(list.get(position));
            }

            // Mirrors the first view's move. With offsetY 100, the first tick moves TV1 0→-100 and
            // TV2 100→0, and the second moves TV1 100→0 and TV2 0→-100.
            startY2 = isShow ? offsetY : 0;
            endY2 = isShow ? 0 : -offsetY;

            ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2).setDuration(1000).start();

            // Ticks repeat until stopScroll removes the pending one, and the five-second delay
            // includes the one-second slide.
            handler.postDelayed(runnable, 5000);
        }
    };

    public interface OnChangeListener {
        void getPos(int pos);
    }
}
