/*
 * The whole content is built in the constructor, so the dialog is ready once created, and
 * showDialog only calls show(). The theme passed in shapes the window around the rounded white
 * text panel.
 */
package com.normenex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Small dialog telling the user the door is open, built in code. A tap on it, the back key or a
 * touch outside dismisses it.
 */
public class OpenDoorSuccessDialog extends Dialog {

    public OpenDoorSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView content = new TextView(context);
        content.setText("开门成功");
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        content.setGravity(Gravity.CENTER);
        // Gives 24dp of padding top and bottom and 48dp at each side, truncated to pixels. At
        // density 2.0 that is 48 and 96 pixels.
        int padding = (int) (24 * density);
        content.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corner radius stays a float, 8dp in pixels, with no truncation.
        background.setCornerRadius(8 * density);
        content.setBackgroundDrawable(background);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        show();
    }
}
