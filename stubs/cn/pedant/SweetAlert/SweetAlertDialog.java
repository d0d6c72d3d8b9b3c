/*
 * Stand-in for sweet-alert-dialog's SweetAlertDialog (cn.pedant.SweetAlert), in the form the app
 * calls (a width argument, content and confirm-button visibility): a Dialog built in code with a
 * spinner or a success/error mark, a title, a content text and a confirm button that closes it.
 * changeAlertType switches the mark in place; the confirm button is hidden for the progress type.
 * Written from the app's calls.
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {

    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int PROGRESS_TYPE = 5;

    private final int mWidth;
    private final ProgressBar mProgressBar;
    private final TextView mMarkView;
    private final TextView mTitleView;
    private final TextView mContentView;
    private final Button mConfirmButton;
    private final ProgressHelper mProgressHelper;

    public SweetAlertDialog(Context context, int alertType, int width) {
        super(context);
        mWidth = width;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        mProgressBar = new ProgressBar(context);
        mMarkView = new TextView(context);
        mMarkView.setTextSize(40);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(0xFF575757);
        mContentView = new TextView(context);
        mContentView.setTextColor(0xFF797979);
        mContentView.setGravity(Gravity.CENTER);
        mConfirmButton = new Button(context);
        mConfirmButton.setText("确定");
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(mProgressBar);
        root.addView(mMarkView);
        root.addView(mTitleView);
        root.addView(mContentView);
        root.addView(mConfirmButton);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        mProgressHelper = new ProgressHelper(mProgressBar);
        changeAlertType(alertType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(mWidth > 0 ? mWidth : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    /**
     * Shows the spinner for the progress type and a mark otherwise; the confirm button comes back
     * for every type but the progress type.
     */
    public void changeAlertType(int alertType) {
        mProgressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        mMarkView.setVisibility(alertType == SUCCESS_TYPE || alertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        mMarkView.setText(alertType == SUCCESS_TYPE ? "✓" : "✕");
        mMarkView.setTextColor(alertType == SUCCESS_TYPE ? 0xFF8CD4F5 : 0xFFF27474);
        setConfirmButtonVisibility(alertType != PROGRESS_TYPE);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleView.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentView.setText(text);
        return this;
    }

    public SweetAlertDialog setContentTextVisibility(boolean visible) {
        mContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setConfirmButtonVisibility(boolean visible) {
        mConfirmButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
