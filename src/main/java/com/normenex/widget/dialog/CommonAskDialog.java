/*
 * A reusable confirm dialog with a title, a message, a submit button and a cancel button,
 * stretched to the full screen width. Cancel always dismisses. What submit does depends on which
 * setter configured it last: setDialogContent falls back to a plain dismiss when given no
 * listener. setSubmit installs whatever it is given.
 */
package com.normenex.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.OnClickEvent;

/**
 * 
 *自定义Dialog
 */
public class CommonAskDialog extends Dialog {
    private View view;
    private Context context;
    private TextView title_tv,content_tv,submit_tv,cancel_tv;
    
    public CommonAskDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommonAskDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected CommonAskDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }
    
    @SuppressLint("InflateParams")
	public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.common_ask_dialog, null);
        title_tv = (TextView) view.findViewById(R.id.common_ask_dialog_title);
        content_tv = (TextView) view.findViewById(R.id.common_ask_dialog_content);
        submit_tv = (TextView) view.findViewById(R.id.common_ask_dialog_submit);
        cancel_tv = (TextView) view.findViewById(R.id.common_ask_dialog_cancel);
        //使dialog宽度铺满屏幕
        Window win = getWindow();
        // The decor view's default padding is removed so that the MATCH_PARENT width below really
        // reaches both screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0); 
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; 
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; 
        win.setAttributes(lp);
        setContentView(view);
        setCancelable(true);
        cancel_tv.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				CommonAskDialog.this.dismiss();
			}
		});
        getWindow().setDimAmount(0.7f);
    }
    public void setDialogContent(String title,String content,String submit, OnClickEvent onClickEvent) {
    	// An empty or null title keeps whatever the layout already shows, but content and submit
    	// are always overwritten.
    	if(!TextUtils.isEmpty(title)){
    		this.title_tv.setText(title);
    	}
    	this.content_tv.setText(content);
    	this.submit_tv.setText(submit);
    	if(onClickEvent == null){
    		submit_tv.setOnClickListener(new OnClickEvent() {
				@Override
				public void singleClick(View v) {
					dismiss();
				}
			});
    	}else {
    		// A supplied listener replaces the dismiss behaviour, so it must dismiss the dialog
    		// itself if that is wanted.
    		submit_tv.setOnClickListener(onClickEvent);
    	}
    	
    }
    /**
     * This overloads Dialog.setTitle(CharSequence), and a String argument picks this version. It
     * writes into the layout's title view, not the window title.
     */
    public void setTitle(String title){
    	if(title_tv != null){
    		this.title_tv.setText(title);
    	}
    }
    public void setContent(String content){
    	if(content_tv != null){
    		this.content_tv.setText(content);
    	}
    }
    public void setSubmit(String content, OnClickEvent onClickEvent){
    	if(submit_tv != null){
    		this.submit_tv.setText(content);
    		submit_tv.setOnClickListener(onClickEvent);
    	}
    }
    public void setCancelVisibility(int type) {
    	if(cancel_tv != null){
    		this.cancel_tv.setVisibility(type);
    		// This runs for every value passed, including View.VISIBLE, so any call makes the
    		// dialog non-cancelable.
    		setCancelable(false);
    	}
    } 
}
