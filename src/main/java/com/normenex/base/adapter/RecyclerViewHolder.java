/*
 * Wraps a RecyclerView item view and caches its children by id, so repeated binds of the same
 * holder skip the view search. Each setter fetches one child, casts it to the type it needs,
 * changes it and returns this for chaining. Several setters cast the view's layout params or the
 * holder's context, which ties them to a RelativeLayout parent or an Activity context.
 */
package com.normenex.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.widget.XListview.HorizontalListView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder
{
    private SparseArray<View> mViews = new SparseArray<View>();
	private Context mContext;
    public RecyclerViewHolder(Context ctx, View itemView)
    {
        super(itemView);
        mContext = ctx;
    }

    /**
     * Searches itemView once per id, then serves the cached view; the unchecked cast means a wrong
     * view type fails at the caller's assignment.
     */
    private  <T extends View> T findViewById(int viewId)
    {
        View view = mViews.get(viewId);
        if (view == null)
        {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * set text
     * @param viewId
     * @param value
     * @return
     */
    public RecyclerViewHolder setText(int viewId, String value)
    {
        TextView view = findViewById(viewId);
        view.setText(value);
        return this;
    }
    
    /**
     * set text background
     * @param viewId
     * @param drawable
     * @return
     */
    public RecyclerViewHolder setTextBackgound(int viewId, Drawable drawable)
    {
    	TextView view = findViewById(viewId);
        // View.setBackground requires API level 16 or higher.
        view.setBackground(drawable);
        return this;
    }
    /**
     * set HTML text
     * @param viewId
     * @param value
     * @param imgurl
     * @param ig
     * @return
     */
    public RecyclerViewHolder setTextHTML(int viewId, String value,String imgurl,Html.ImageGetter ig)
    {
    	TextView view = findViewById(viewId);
    	// value and imgurl are joined and parsed as one HTML string; ig resolves any img tags in
    	// it, and no tag handler is given.
    	StringBuffer sb=new StringBuffer();
    	sb.append(value).append(imgurl);
    	Spanned span=Html.fromHtml(sb.toString(), ig, null);
        view.setText(span);
        return this;
    }
    /**
     * 将value中出现的source标为指定颜色
     * @param viewId
     * @param value
     * @param source
     * @param color
     * @return
     */
    public RecyclerViewHolder setTextContentColor(int viewId, String value,String source,int color)
    {
    	TextView view = findViewById(viewId);
        SpannableStringBuilder style = new SpannableStringBuilder(value);
        // A full match colors the whole text with a single span.
        if (value.equals(source)) {
		 	style.setSpan(new ForegroundColorSpan(color), 0,  
		 		value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		 	view.setText(style);
		} else {
			// b holds the start of the last colored match. Each step searches the text after b and
			// maps any hit back to an absolute index; when that index equals i, source is colored
			// starting at i. Trace value "abcab" with source "ab": i=0 hits 0, giving span 0-2 and
			// b=0; i=1 and i=2 both see 3; i=3 hits, giving span 3-5; i=4 finds nothing and maps
			// to 3. Overlapping matches are also colored: "aaa" with "aa" gives spans 0-2 and 1-3.
			int b=-1;
			for (int i = 0; i < value.length(); i++){ 
			    if(i == value.substring(b+1).indexOf(source)+b+1){
			    	b=i;
			    	style.setSpan(new ForegroundColorSpan(color), b,  
			    			source.length()+b,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			    } 
			}
		
			view.setText(style);
		}
        return this;
    }
    /**
     * setViewMargin
     * @param viewId
     * @param l
     * @param t
     * @param r
     * @param b
     * @return
     */
    public RecyclerViewHolder setViewMargin(int viewId,int l,int t,int r,int b)
    {
    	View v = findViewById(viewId);
        // The cast requires a RelativeLayout parent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        lp.setMargins(l, t, r, b);
        v.setLayoutParams(lp);
        return this;
    }
    /**
     * set View visibility
     * @param viewId
     * @param type
     * @return
     */
    public RecyclerViewHolder setViewVisibility(int viewId, int type)
    {
        View v = findViewById(viewId);
        v.setVisibility(type);
        return this;
    }
    /**
     * set ImageView Bitmap
     * @param viewId
     * @param bm
     * @return
     */
    public RecyclerViewHolder setImgViewBitmap(int viewId,Bitmap bm)
	{
		ImageView tv = findViewById(viewId);
		tv.setImageBitmap(bm);
		return this;
	}
    public RecyclerViewHolder setImgViewResource(int viewId,int id)
	{
		ImageView tv = findViewById(viewId);
		tv.setImageResource(id);
		return this;
	}
    /**
     * set text Color
     * @param viewId
     * @param text
     * @return
     */
    public RecyclerViewHolder setTextColor(int viewId,String text)
	{
		TextView tv = findViewById(viewId);
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
		tv.setTextColor(Color.parseColor(text));
		return this;
	}
    /**
     * set OnClickListener
     * @param viewId
     * @param listener
     * @return
     */
    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener)
	{
    	View view = findViewById(viewId);
		view.setOnClickListener(listener); 
		return this;
	}
    /**
     * set image height: 0 = 32% of screen height, 1 = screen width, otherwise 81% of screen height
     * @param viewId
     * @param i
     * @return
     */
    public RecyclerViewHolder setImageSize(int viewId,int i)
	{
		ImageView iv = findViewById(viewId);
		int H;
		// Integer arithmetic truncates: a 1920-pixel-high display gives 614 for i=0 and 1555 for
		// any value other than 0 or 1, while i=1 uses the full display width. mContext must be an
		// Activity.
		if(i==0){
			H=((Activity)mContext).getWindowManager().getDefaultDisplay().getHeight()*32/100;
		}else if(i==1){
			H=((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth();
		}else{
			H=((Activity)mContext).getWindowManager().getDefaultDisplay().getHeight()*81/100;
		}
		// The new params replace any existing ones and set width to MATCH_PARENT; they are
		// LinearLayout params, which match a LinearLayout parent.
		LinearLayout.LayoutParams para=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,H);
        iv.setLayoutParams(para);
		return this;
	}
    /**
     * set webview content
     * @param viewId
     * @param url
     * @param webClient
     * @return
     */
    public RecyclerViewHolder setWebView(int viewId, String url,WebViewClient webClient)
	{
		WebView wv = findViewById(viewId);
		// The client is set before loadUrl so that it also handles this first load.
		wv.setWebViewClient(webClient);
		WebSettings webset = wv.getSettings();
		webset.setJavaScriptEnabled(true);
		// Wide viewport together with overview mode fits the page to the view's width, and the
		// initial scale is set to 100 percent.
		webset.setUseWideViewPort(true);
		webset.setLoadWithOverviewMode(true);
		wv.setInitialScale(100);      
		wv.loadUrl(url);
		return this;
	}
    public RecyclerViewHolder setListViewAdapter(int viewId,BaseAdapter adapter)
	{
		ListView wv = findViewById(viewId);
		wv.setAdapter(adapter);
		return this;
	}
	/**
	 * 为TextView设置左图标
	 * @param context
	 * @param viewId
	 * @param drawableId
	 * @return RecyclerViewHolder
	 */
	public RecyclerViewHolder setTextViewDrawable(Context context,int viewId,int drawableId)
	{
		TextView tv = findViewById(viewId);
		Drawable drawable = context.getResources().getDrawable(drawableId);
		// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// Passing null for the other three slots clears any top, right or bottom drawable the view
		// had.
		tv.setCompoundDrawables(drawable, null, null, null); // 设置左图标
		return this;
	}
	/**
	 * 设置View背景
	 * @param context
	 * @param viewId
	 * @param drawableId
	 * @return RecyclerViewHolder
	 */
	public RecyclerViewHolder setViewBackground(Context context,int viewId,int drawableId)
	{
		View view = findViewById(viewId);
		view.setBackground(context.getResources().getDrawable(drawableId));
		return this;
	}	
	/**
     * set linearlayout addview
     * @param layoutId
     * @param view
     * @return
     */
    public RecyclerViewHolder linearAddView(int layoutId,View view)
    {
    	LinearLayout linearLayout = findViewById(layoutId);
    	// Each call appends one more child and this method removes none, so children from earlier
    	// calls stay.
    	linearLayout.addView(view);
    	return this;
    }

	public RecyclerViewHolder setHorizontalListView(int viewId, BaseAdapter adapter) {
		HorizontalListView wv = findViewById(viewId);
		wv.setAdapter(adapter);
		return this;
	}
}
