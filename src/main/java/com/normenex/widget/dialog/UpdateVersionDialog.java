/*
 * Wraps a styled Dialog that shows an update changelog with a confirm button and an optional
 * cancel button. When optinal is true, the cancel row and its divider are hidden and the dialog
 * cannot be cancelled. When it is false, cancel, back and outside cancelling all close it. Confirm
 * only forwards to the registered callback.
 */
package com.normenex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.R;

public class UpdateVersionDialog {
	Context context;
	Dialog dialog;
	TextView msg,out,cancle;
	DialogcallbackCooment dialogcallback;
	RelativeLayout cancle_rl;
	View line;
	public UpdateVersionDialog(Context context,boolean optinal){
		this.context=context;
		dialog = new Dialog(context,R.style.updatedialog);
		dialog.setContentView(R.layout.view_update_dailog);
		dialog.setCancelable(!optinal);
		msg=(TextView)dialog.findViewById(R.id.update_version_changelog_message);
		out=(TextView)dialog.findViewById(R.id.update_version_ok);
		line=dialog.findViewById(R.id.update_version_line);
		cancle_rl=(RelativeLayout)dialog.findViewById(R.id.update_version_cancel_rl);
		cancle=(TextView)dialog.findViewById(R.id.update_version_cancel);
		if(optinal){
			line.setVisibility(View.GONE);
			cancle_rl.setVisibility(View.GONE);
		}else {
			line.setVisibility(View.VISIBLE);
			cancle_rl.setVisibility(View.VISIBLE);
			// Returning false lets the default back-key handling run as well, after this listener
			// dismisses a showing dialog.
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if(isshow()){
							dialog.dismiss();
						}
					}
					return false;
				}
			});
			
		}
		out.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// There is no null check, so setDialogCallback must be called before the user can
				// tap confirm.
				dialogcallback.dialogdo();
			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	public void setDialogCallback(DialogcallbackCooment dialogcallback){
		this.dialogcallback=dialogcallback;
	}
	public boolean isshow(){
		return dialog.isShowing();
	}
	public void show(){
		dialog.show();
	}
	public void hide(){
		// Unlike dismiss(), hide() keeps the dialog alive so show() can bring it back.
		dialog.hide();
	}
	public void dismiss(){
		dialog.dismiss();
	}
	public void setMessage(String str){
		msg.setText(str);
	}
	public  interface DialogcallbackCooment{
		public void dialogdo();
	}
}
