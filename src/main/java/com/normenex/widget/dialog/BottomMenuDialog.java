/*
 * Builder collects a title and two parallel lists of row names and listeners, and create() turns
 * them into a vertical LinearLayout of TextView rows that becomes the dialog's content. The
 * constructor is private, so a dialog only comes from Builder.create(). create() also styles the
 * window as a transparent, full-width strip anchored to the bottom edge. Each call builds a new
 * dialog and new views from the Builder's state at that moment, so one Builder can create several
 * dialogs.
 */
package com.normenex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu sliding up from the bottom: an optional title, one row per menu entry and a cancel row,
 * built in code. A menu row only runs its listener; callers dismiss the dialog themselves. The
 * cancel row, the back key and a touch outside dismiss it.
 */
public class BottomMenuDialog extends Dialog {

    private static final int TITLE_COLOR = Color.parseColor("#999999");
    private static final int MENU_COLOR = Color.parseColor("#333333");
    private static final int DIVIDER_COLOR = Color.parseColor("#E5E5E5");

    /**
     * requestWindowFeature must run before any content is set, and create() calls setContentView
     * only after this constructor returns.
     */
    private BottomMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Stays the same length as menuListeners because addMenu adds to both lists together;
         * index i of each list describes row i.
         */
        private final List<String> menuNames = new ArrayList<>();
        private final List<View.OnClickListener> menuListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Adds a row; the rows keep the order they were added in.
         */
        public Builder addMenu(String name, View.OnClickListener listener) {
            menuNames.add(name);
            menuListeners.add(listener);
            return this;
        }

        /**
         * Rows are added top to bottom. For example, with a title and two entries the content
         * holds 8 children: title, divider, row, divider, row, divider, the 8dp gap and the cancel
         * row.
         */
        public BottomMenuDialog create() {
            final BottomMenuDialog dialog = new BottomMenuDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            // A null or empty title adds neither the title row nor its divider. The title row gets
            // no listener, so it does not react to taps.
            if (title != null && title.length() > 0) {
                content.addView(createRow(title, TITLE_COLOR, null));
                content.addView(createDivider());
            }
            for (int i = 0; i < menuNames.size(); i++) {
                content.addView(createRow(menuNames.get(i), MENU_COLOR, menuListeners.get(i)));
                content.addView(createDivider());
            }
            View gap = new View(context);
            gap.setBackgroundColor(DIVIDER_COLOR);
            content.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
            // This listener captures the final dialog built above so the cancel row can dismiss
            // it. Menu rows get the caller's listener unchanged.
            content.addView(createRow("取消", MENU_COLOR, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }));
            dialog.setContentView(content);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The styling applies only when a window exists. The transparent background replaces
            // the default window background, and MATCH_PARENT width with bottom gravity spreads
            // the menu across the bottom edge.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView createRow(String text, int color, View.OnClickListener listener) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextColor(color);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            // Every row fills the width and is 50dp high. The text size is in sp, so it follows
            // the user's font scale.
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
            if (listener != null) {
                row.setOnClickListener(listener);
            }
            return row;
        }

        private View createDivider() {
            View divider = new View(context);
            divider.setBackgroundColor(DIVIDER_COLOR);
            // The height of 1 is in raw pixels, not dp, so the line stays one physical pixel thick
            // at any density.
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return divider;
        }

        /**
         * Scales by the display density and truncates the result. At density 3.0, dp(50) gives 150
         * and dp(8) gives 24.
         */
        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
