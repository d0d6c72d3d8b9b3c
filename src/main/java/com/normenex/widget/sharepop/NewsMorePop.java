/*
 * Bottom "more" popup for a news item. It combines the six share targets with favorite and report
 * actions, using the same listener interface as NewsSharePop. The constructor inflates the layout
 * and wires each row to one listener callback followed by dismiss(). show() calls
 * ScreenViewWHutil.DownBlack before displaying, and the dismiss listener calls UpBlack, so the two
 * stay paired however the popup closes. After construction, callers can hide the report row or
 * switch the favorite icon to match the item's state.
 */
package com.normenex.widget.sharepop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.utils.ScreenViewWHutil;

public class NewsMorePop extends PopupWindow {

    private Context context;
    private View contentView;
    private LinearLayout report;
    /**
     * Shared callback type from NewsSharePop. It must be non-null, because every action row except
     * cancel calls it.
     */
    private NewsSharePop.ShareClickListener listener;
    /**
     * Kept as a field so setFavoriteFlag can change the icon after construction.
     */
    private ImageView favorite_iv;

    public NewsMorePop(Context context, NewsSharePop.ShareClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Runs during construction, so the view and its click handlers exist before show or the
        // setters are called.
        intiView();
    }

    private void intiView() {
        // Inflated without a parent; the popup itself supplies the window and size below.
        contentView = LayoutInflater.from(context).inflate(R.layout.policy_more_bottom_pop, null);

        LinearLayout qq = contentView.findViewById(R.id.policy_more_pop_qq_ll);
        LinearLayout qzone = contentView.findViewById(R.id.policy_more_pop_qzone_ll);
        LinearLayout wx = contentView.findViewById(R.id.policy_more_pop_wx_ll);
        LinearLayout wxpyq = contentView.findViewById(R.id.policy_more_pop_wxpyq_ll);
        LinearLayout xlwb = contentView.findViewById(R.id.policy_more_pop_xlwb_ll);
        LinearLayout email = contentView.findViewById(R.id.policy_more_pop_email_ll);
        LinearLayout favorite = contentView.findViewById(R.id.policy_more_pop_favorite_ll);
        favorite_iv = contentView.findViewById(R.id.policy_more_pop_favorite_iv);
        // Stored rather than kept local so setReportVisibility can reach it later.
        report = contentView.findViewById(R.id.policy_more_pop_report_ll);
        TextView cancel = contentView.findViewById(R.id.policy_more_pop_cancel_tv);

        // Each action row calls its callback first and then closes the popup, so the callback runs
        // while the popup is still showing.
        favorite.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.Favorite();
                dismiss();
            }
        });

        report.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.Report();
                dismiss();
            }
        });

        // Cancel only closes the popup; the dismiss listener still runs, so UpBlack is called for
        // cancel as well.
        cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                dismiss();
            }
        });

        qq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.ShareQQ();
                dismiss();

            }
        });

        qzone.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.ShareQZone();
                dismiss();
            }
        });

        wx.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.ShareWX();
                dismiss();
            }
        });

        wxpyq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.SharePYQ();
                dismiss();
            }
        });

        xlwb.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.ShareXLWB();
                dismiss();
            }
        });

        email.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                listener.ShareEmail();
                dismiss();
            }
        });

        // Full-width and sized to its content, with the window focusable so it takes key focus
        // from the activity while open.
        setContentView(contentView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // An empty drawable gives the window a non-null background with no visible image.
        setBackgroundDrawable(new BitmapDrawable());
        // Returning false means touches are never consumed here and reach the normal popup and
        // view handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Fires on every close path (row click, cancel or system dismissal), keeping UpBlack
        // paired with the DownBlack in show().
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件
                ScreenViewWHutil.UpBlack(context);
            }
        });

        setAnimationStyle(R.style.sharepopupstyle);
    }

    /**
     * The context must be an Activity, because the cast is needed to get the decor view used as
     * the anchor window; any other context throws ClassCastException. DownBlack runs before the
     * popup appears.
     */
    public void show(int gravity, int x, int y) {
        ScreenViewWHutil.DownBlack(context);
        showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, x, y);
    }

    /**
     * Takes a View visibility constant such as View.GONE; the null check covers a layout without
     * the report row.
     */
    public void setReportVisibility(int visibility) {
        if (report != null) {
            report.setVisibility(visibility);
        }
    }

    /**
     * code must be non-null. Exactly "1" shows the "on" icon, and any other value, for example "0"
     * or "", shows "off".
     */
    public void setFavoriteFlag(String code) {
        if (favorite_iv != null) {
            if (code.equals("1")) {
                favorite_iv.setImageResource(R.mipmap.share_favorite_on);
            } else {
                favorite_iv.setImageResource(R.mipmap.share_favorite_off);
            }
        }
    }

}
