package com.normenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Loading indicator shown over a screen while it waits for data; callers only toggle its
 * visibility. Holds one centred indeterminate ProgressBar built in code.
 */
public class LoadingProgressBar extends FrameLayout {

    public LoadingProgressBar(Context context) {
        super(context);
        // Every constructor builds the child, so inflated and coded instances look the same.
        initView(context);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Centred at its own size. The frame itself can be larger and cover the screen beneath it.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
