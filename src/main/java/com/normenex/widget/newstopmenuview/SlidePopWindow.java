/*
 * Presents the news sections as radio buttons in a drop-down popup. Each button reports a fixed
 * section index to OnNewsChangeListener, clears all checks and dismisses the popup.
 * showPopupWindow works as a toggle: when hidden it checks the button for the current section and
 * shows below the anchor, and when already shown it dismisses. Dismissal resets the host window's
 * alpha to 1, so the context passed to the constructor must be an Activity.
 */
package com.normenex.widget.newstopmenuview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.widget.centerdrawbleview.CenterDrawableRadioButton;

public class SlidePopWindow extends PopupWindow {
    private View view;
    private RadioGroup rg;
    /**
     * rb10 reports the same index as rb2, and rb8 the same as rb6.
     */
    private CenterDrawableRadioButton rb1,rb2,rb3,rb6,rb10,rb5,rb8;
    private CenterDrawableRadioButton rb4;
    private LinearLayout cancel;
    private RelativeLayout cancel_rl;
    /**
     * Inflates the layout, looks up the buttons, configures the window and wires every click
     * handler in one pass, so the popup is ready once construction ends.
     */
    public SlidePopWindow(final Context context, final OnNewsChangeListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.news_main_slide_pop, null);
        rg = (RadioGroup) view.findViewById(R.id.news_main_slidepop_rg);
        rb1 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb1);
        rb2 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb2);
        rb3 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb3);
        rb4 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb4);
        rb5 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb5);
        rb6 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb6);
        rb10 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb10);
        rb8 = (CenterDrawableRadioButton) view.findViewById(R.id.news_main_slidepop_rb8);
        cancel = (LinearLayout) view.findViewById(R.id.news_main_slidepop_cancel_ll);
        cancel_rl = (RelativeLayout) view.findViewById(R.id.news_main_slidepop_cancel_rl);
        setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // Together with the transparent background set below, this lets a touch outside the popup
        // or the back key dismiss it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        // Restores full opacity on the host window; the cast fails if the context is not an
        // Activity.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) context).getWindow()
                        .getAttributes();
                params.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(params);
            }
        });
        // Section indexes sent: rb1 0, rb10 and rb2 1, rb3 2, rb4 3, rb5 4, rb6 and rb8 6.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(0);
                ClearChecked();
                dismiss();
            }
        });
        rb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(1);
                ClearChecked();
                dismiss();
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(1);
                ClearChecked();
                dismiss();
            }
        });

        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(2);
                ClearChecked();
                dismiss();
            }
        });
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(3);
                ClearChecked();
                dismiss();
            }
        });
        rb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(4);
                ClearChecked();
                dismiss();
            }
        });
        rb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(6);
                ClearChecked();
                dismiss();
            }
        });
        rb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ChangeFragment(6);
                ClearChecked();
                dismiss();
            }
        });
        // Both cancel areas only dismiss, without notifying the listener.
        cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismiss();
            }
        });
        cancel_rl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Finds the button by position in the layout rather than by field: sections 0 to 2 live in row
     * child 0, 3 to 5 in row child 2, and 6 onward in row child 4, each at every second slot. For
     * example pos 4 gives row 2, slot (4 - 3) * 2 = 2.
     */
    public void showPopupWindow(Context context, View parent, int pos) {
        if (!this.isShowing()) {
            // Clearing first leaves only the current section checked.
            ClearChecked();
            if (pos < 3) {
                ((CenterDrawableRadioButton) ((LinearLayout) rg.getChildAt(0)).getChildAt(pos * 2))
                        .setChecked(true);
            } else if (pos < 6 && pos > 2) {
                ((CenterDrawableRadioButton) ((LinearLayout) rg.getChildAt(2)).getChildAt(
                        (pos - 3) * 2)).setChecked(true);
            } else {
                ((CenterDrawableRadioButton) ((LinearLayout) rg.getChildAt(4)).getChildAt(
                        (pos - 6) * 2)).setChecked(true);
            }
            // Shows directly below the anchor with no offset.
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Unchecks every section button, both before showing the popup and after a selection.
     */
    public void ClearChecked() {
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
        rb4.setChecked(false);
        rb5.setChecked(false);
        rb6.setChecked(false);
        rb8.setChecked(false);
        rb10.setChecked(false);
    }

    /**
     * Receives the chosen section index from a button click.
     */
    public interface OnNewsChangeListener {
        public void ChangeFragment(int pos);
    }
}
