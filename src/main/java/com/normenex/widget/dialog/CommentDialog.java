/*
 * A bottom-anchored, full-width dialog for typing a comment. A text watcher checks the trimmed
 * length of the input on each edit. It keeps a remaining-characters counter and the enabled state
 * of the report button in step with a 140-character limit. Tapping report hands the trimmed text
 * to the registered listener. The dialog does not dismiss itself on report, so the listener
 * decides what happens next. Callers open it with showDialog(), which also focuses the input and
 * raises the soft keyboard.
 */
package com.normenex.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.OnClickEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 评论回复dialog
 *
 */
public class CommentDialog extends Dialog {
    private View view;
    private Context context;
    private TextView report,cancel;
    private EditText content_ed;
    private TextView content_num;

    public interface OnReportCommentListenter {
        void ReportComment(String content);
    }

    private OnReportCommentListenter listenter;

    public CommentDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected CommentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }
    
    private void initView() {
        // Inflated with a null parent, so the dialog window supplies the layout parameters set
        // further down.
        view = LayoutInflater.from(this.context).inflate(R.layout.comment_dialog, null);
        cancel = (TextView) view.findViewById(R.id.comment_dialog_cancel);
        report = (TextView) view.findViewById(R.id.comment_dialog_report);
        content_ed = (EditText) view.findViewById(R.id.comment_dialog_ed);
        content_num = (TextView) view.findViewById(R.id.comment_dialog_content_num);
        this.setContentView(view);
        this.setCancelable(true);
        this.getWindow().setDimAmount(0.7f);
        // Report starts disabled and only the watcher enables it, so an empty comment cannot be
        // sent before any typing happens.
        report.setEnabled(false);
        cancel.setOnClickListener(new OnClickEvent() {
			@Override
			public void singleClick(View v) {
				dismiss();
			}
		});
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        WindowManager m = ((Activity)context).getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        content_ed.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// All thresholds below use the trimmed length, so spaces at either end never count
				// and whitespace-only input falls into the final branch.
				String editable = content_ed.getText().toString().trim();
				if(editable.length() >= 130 && editable.length() <=140){
					content_num.setVisibility(View.VISIBLE);
					// Between 130 and 140 characters the counter shows what is left. For example,
					// 135 characters shows "5" and report stays enabled.
					int ts = 140 - editable.length();
					content_num.setText(ts + "");
					content_num.setTextColor(context.getResources().getColor(R.color.C6));
					report.setEnabled(true);
					report.setTextColor(context.getResources().getColor(R.color.B1));
				}else if (editable.length() > 140) {//超出字数
					content_num.setVisibility(View.VISIBLE);
					// Over the limit, the counter shows the excess as a negative number and report
					// is disabled. For example, 145 characters shows "-5".
					int ts = editable.length() - 140;
					content_num.setText("-" + ts);
					content_num.setTextColor(context.getResources().getColor(R.color.R1));
					report.setEnabled(false);
					report.setTextColor(context.getResources().getColor(R.color.C9));
				}else if (editable.length() > 0 && editable.length() < 130) {//未超过最大限制
					content_num.setVisibility(View.INVISIBLE);
					report.setEnabled(true);
					report.setTextColor(context.getResources().getColor(R.color.B1));
				}else {
					content_num.setVisibility(View.INVISIBLE);
					report.setEnabled(false);
					report.setTextColor(context.getResources().getColor(R.color.C9));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
        report.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if(listenter !=null){
                    // Sends the trimmed text but leaves the dialog open; with no listener set, the
                    // tap does nothing.
                    listenter.ReportComment(content_ed.getText().toString().trim());
                }
            }
        });
    }
    public void clearContent() {
        this.content_ed.setText("");
    }
    public void showDialog() {
        content_ed.setFocusable(true);
        content_ed.setFocusableInTouchMode(true);
        content_ed.requestFocus();
        //强制显示软键盘
        Timer timer = new Timer();
        // The keyboard request is scheduled 200 ms ahead, so it fires after show() below has run
        // and the edit text has focus.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) content_ed.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(content_ed, 0);
            }
        }, 200);
        this.show();
    }
    public void setReportTv(String str) {
        if (report != null && !TextUtils.isEmpty(str)) {
            report.setText(str);
        }
    }
    public void setContentTv(String str) {
        // A null or empty string is ignored, so clearing must go through clearContent(). Setting
        // text fires the watcher, which refreshes the counter and the report state.
        if (content_ed != null && !TextUtils.isEmpty(str)) {
            content_ed.setText(str);
            // Puts the cursor at the end of the text.
            content_ed.setSelection(str.length());
        }
    }
    public void setContentHintTv(String str) {
        if (content_ed != null && !TextUtils.isEmpty(str)) {
            content_ed.setHint(str);
        }
    }
    public void setOnReportCommentListenter(OnReportCommentListenter listenter) {
        this.listenter = listenter;
    }
}
