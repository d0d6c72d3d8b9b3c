/*
 * Horizontal scroll container. Once setSomeParam is called, it keeps the given view and Activity
 * and reads the display width in pixels into windowWitdh; the shown code stores these values and
 * adds no scrolling logic.
 */
package com.normenex.widget.newstopmenuview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 资讯头部tabLayout滑动控件
 */
public class SlideTopMenuView  extends HorizontalScrollView {
	private Activity mContext;
	private int  windowWitdh =0; //窗口宽度

	private View view;

	public SlideTopMenuView(Context context) {
		super(context);
	}

	public SlideTopMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSomeParam(View view, Activity context) {
		mContext = context;
		this.view = view;

		DisplayMetrics dm = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
		windowWitdh = dm.widthPixels;       //窗口的宽度

	}
}
