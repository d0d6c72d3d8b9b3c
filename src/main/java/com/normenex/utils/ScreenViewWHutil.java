package com.normenex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Screen size, window dimming and compound drawables.
 */
public class ScreenViewWHutil {

    /**
     * Alpha of the window while a popup dims it.
     */
    private static final float DIM_ALPHA = 0.5f;

    public static int getScreenWidth(Context context) {
        // These metrics follow the current configuration, so the width changes with rotation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Puts drawable resId on one side of textView, replacing the other sides: 1 left, 2 top,
     * 3 right, 4 bottom.
     */
    public static void setTextViewDrawable(Context context, int resId, TextView textView, int position) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
            // size is set here.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // A position outside 1 to 4 leaves textView untouched. A null drawable clears all four
        // sides.
        switch (position) {
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }

    /**
     * Dims the activity window behind a popup. Does nothing when context is not an Activity.
     */
    public static void DownBlack(Context context) {
        setWindowAlpha(context, DIM_ALPHA);
    }

    /**
     * Restores the full brightness DownBlack took away.
     */
    public static void UpBlack(Context context) {
        setWindowAlpha(context, 1f);
    }

    private static void setWindowAlpha(Context context, float alpha) {
        // Only an Activity has a window to dim; any other context is ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // This changes the alpha of the whole activity window. A popup in its own window keeps its
        // own alpha.
        lp.alpha = alpha;
        // The attributes must be set back for the change to take effect.
        activity.getWindow().setAttributes(lp);
    }
}
