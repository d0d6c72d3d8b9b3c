/*
 * Wraps one inflated ListView row. The holder is stored as the root view's tag, so a recycled row
 * gives back its holder, and child views are looked up once by id and cached. Each setter fetches
 * a child through getView, changes it and returns this so calls can chain. getView casts
 * unchecked, so a viewId whose view has another type fails with ClassCastException at the caller.
 */
package com.normenex.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListLinearLayoutViewHolder
{
	/**
	 * Child views keyed by id; getView fills this lazily and the entries last for the holder's
	 * lifetime.
	 */
	private SparseArray<View> mViews;
	private View mConvertView;
	private int mPosition;
	private Context mContext;
	public ListLinearLayoutViewHolder(Context context, ViewGroup parent, int layoutId,int position)
	{
		this.mPosition=position;
		this.mViews=new SparseArray<View>();
		// Inflated with attachToRoot false so the ListView, not the inflater, adds the row; the
		// tag lets get find this holder when the row is reused.
		this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,false);  
		this.mConvertView.setTag(this);
		this.mContext=context;
	}
	public static ListLinearLayoutViewHolder get(Context context, View convertView,
			ViewGroup parent, int layoutId, int position) 
	{
		ListLinearLayoutViewHolder holder; 
		// A row is reused only when its root is a LinearLayout, so a layout with any other root
		// type is inflated afresh on every call; a reused root must carry this holder as its tag.
		if (convertView == null|| !(convertView instanceof LinearLayout))
		{
			holder = new ListLinearLayoutViewHolder(context, parent, layoutId, position); 
		} else
		{
			holder = (ListLinearLayoutViewHolder) convertView.getTag();  
			// Only the position changes on reuse; cached child views stay valid because the view
			// tree is the same.
			holder.mPosition = position;
		}
		return holder;
	}	
	@SuppressWarnings("unchecked") 
	public <T extends View> T getView(int viewId)
	{
		View view = mViews.get(viewId);
		// The first request for an id runs findViewById and caches the result; a missing id caches
		// null and is searched again on the next request.
		if (view == null)
		{
			view = (T) mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}
	public View getConvertView()	
	{	
		return mConvertView;	
	}
	/**
	   * 为TextView设置字符串
	   */	
	public ListLinearLayoutViewHolder setText(int viewId, String text)
	{	
		TextView tv = getView(viewId);
		tv.setText(text);	
		return this;	
	}	
	/**
	   * 为ImageView设置图片
	   */
	public ListLinearLayoutViewHolder setDrawable(int viewId,Drawable drawable)
	{
		ImageView iv = getView(viewId);
		iv.setImageDrawable(drawable); 
		return this;
	}
	/**
	 * 为View设置OnClickListener监听器
	 */	
	public ListLinearLayoutViewHolder setOnClickListener(int viewId, View.OnClickListener listener)	
	{	
		getView(viewId).setOnClickListener(listener); 
		return this;	
	}	
	/**
	 * 设置View背景并播放动画
	 * @param context
	 * @param viewId
	 * @param resId
	 * @param resIdTopath
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setViewBackgroundAimation(Context context,int viewId, int resId,int resIdTopath)
	{
		View view = getView(viewId);
		view.setBackgroundResource(resId);
		Animation ma = AnimationUtils.loadAnimation(context,resIdTopath);
		// Fill-after keeps the view at the animation's final state instead of returning it to its
		// start.
		ma.setFillAfter(true);
		view.setAnimation(ma);
		return this;
	}
	/**
	 * 设置View背景
	 * @param context
	 * @param viewId
	 * @param resId
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setViewBackground(Context context,int viewId, int resId)
	{
		View view = getView(viewId);	
		view.setBackgroundResource(resId);
		return this;
	}
	/**
	 * 设置TextView文字颜色
	 * @param viewId
	 * @param text
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setTextColor(int viewId,String text)
	{
		TextView tv = (TextView)getView(viewId);
		// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, for example "#FF0000" for
		// red, and throws IllegalArgumentException on anything it cannot parse.
		tv.setTextColor(Color.parseColor(text));
		return this;
	}
	/**
	 * 参数是资源id（支持Selector资源），
	 * 而不是像TextView的setBackgroundColor()一样是具体的颜色值.
	 */
	public ListLinearLayoutViewHolder setBackgroundResource(int viewId, int backgroundResource)
	{
		// Casts to TextView, so the id must name a TextView or one of its subclasses.
		TextView tv = (TextView)getView(viewId);
		tv.setBackgroundResource(backgroundResource);
		return this;
	}
	/**
	 * 为ImageView设置图片
	 */
	public ListLinearLayoutViewHolder setImgViewBitmap(int viewId,Bitmap bm)
	{
		ImageView tv = getView(viewId);
		tv.setImageBitmap(bm);
		return this;
	}
	/**
	 * 设置LinearLayout可见性
	 */
	public ListLinearLayoutViewHolder setLinearLayoutVisibility(int viewId,boolean flag)
	{
		LinearLayout ll = getView(viewId);
		if (flag) {
			ll.setVisibility(View.VISIBLE);
		} else {
			// GONE also frees the layout's space, unlike INVISIBLE.
			ll.setVisibility(View.GONE);
		}
		return this;
	}
	/**
	 * 设置RelativeLayout的可见性
	 * @param viewId
	 * @param visibility
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setRelativeLayoutVisibility(int viewId,int visibility)
	{
		// Needs a RelativeLayout at viewId; visibility is passed straight through, for example
		// View.VISIBLE, INVISIBLE or GONE.
		RelativeLayout rl=getView(viewId);
		rl.setVisibility(visibility);
		return this;
	}
	/**
	 * 设置View的可见性
	 * @param viewId
	 * @param visibility
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setViewVisibility(int viewId,int visibility)
	{
		View v=getView(viewId);
		v.setVisibility(visibility);
		return this;
	}
	/**
	 * 隐藏线性view
	 */
	public ListLinearLayoutViewHolder hideLinearLayout(int viewId)
	{
		LinearLayout ll = getView(viewId);
		ll.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 为TextView设置指定位置的图标（1左 2上 3右 4下）
	 * @param viewId
	 * @param drawableLeftID
	 * @param positionOfDrawable
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setTextDrawable(int viewId,int drawableLeftID,int positionOfDrawable)
	{
		TextView tv = getView(viewId);

		// setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
		// set to its minimum size; for example, a 24x24 icon gets bounds 0,0,24,24.
		Drawable drawable = mConvertView.getResources().getDrawable(drawableLeftID);
		/// mind the drawable bounds is important
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

		// Only values 1 to 4 place the icon; any other value leaves the TextView's drawables as
		// they were.
		switch (positionOfDrawable)
		{
			case 1:
				/** 通过这个方法，使图标显示在左边！ */
				tv.setCompoundDrawables(drawable, null, null, null);
				break;
			case 2:
				/** 通过这个方法，使图标显示在上边！ */
				tv.setCompoundDrawables(null, drawable, null, null);
				break;
			case 3:
				/** 通过这个方法，使图标显示在右边！ */
				tv.setCompoundDrawables(null, null, drawable, null);
				break;
			case 4:
				/** 通过这个方法，使图标显示在下边！ */
				tv.setCompoundDrawables(null, null, null, drawable);
			default:
				break;
		}
		return this;
	}
	/**
	 * 显示线性控件
	 */
	public ListLinearLayoutViewHolder showLinearLayout(int viewId)
	{
		LinearLayout ll = getView(viewId);
		ll.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * 为View播放动画
	 * @param viewId
	 * @param context
	 * @param resIdTopath
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setViewAnimation(int viewId,Context context,int resIdTopath)
	{
		View view = getView(viewId);
		// The animation is loaded afresh on each call, so each bind gets its own Animation
		// instance.
		Animation ma = AnimationUtils.loadAnimation(context,resIdTopath);
		ma.setFillAfter(true);
		view.setAnimation(ma);
		return this;
	}	
	/**
	 * 设置RadioButton文字，pos为0时选中
	 * @param viewId
	 * @param text
	 * @param pos
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder CheckRadioButton(int viewId,String text,int pos)
	{
		RadioButton rb = getView(viewId);
		// Checks for pos 0 and unchecks otherwise, so a reused RadioButton does not keep its
		// earlier checked state.
		if(pos==0){
			rb.setChecked(true);
		}else{
			rb.setChecked(false);
		}
		rb.setText(text);
		return this;
	}
	/**
	 * 设置控件的位置（左、上外边距）
	 * @param viewId
	 * @param l
	 * @param t
	 * @return ListLinearLayoutViewHolder
	 */
	public ListLinearLayoutViewHolder setViewHW(int viewId,int l,int t)
	{
		View btcnt=getView(viewId);
		// The cast requires the view's parent to be a RelativeLayout; the right and bottom margins
		// are reset to 0.
		RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) btcnt.getLayoutParams();
		lp.setMargins(l, t, 0, 0);
		btcnt.setLayoutParams(lp);
		return this;
	}
	
}
