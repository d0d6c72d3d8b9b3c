/*
 * Bottom share popup for news content with six share targets and a cancel row. It also declares
 * ShareClickListener, which NewsMorePop reuses; that is why the interface includes Favorite and
 * Report callbacks this popup never calls. The constructor builds the view and handlers at once.
 * show() calls DownBlack, and the dismiss listener calls UpBlack on every close.
 */
package com.normenex.widget.sharepop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.utils.ScreenViewWHutil;

public class NewsSharePop extends PopupWindow {

    private Context context;
    private View contentView;
    private ShareClickListener listener;

    /**
     * Implementations must provide all eight methods even when used here, where only the six share
     * callbacks are triggered.
     */
    public interface ShareClickListener {
        void ShareQQ();

        void ShareQZone();

        void ShareWX();

        void SharePYQ();

        void ShareXLWB();

        void ShareEmail();

        void Favorite();

        void Report();
    }

    /**
     * The listener is stored before intiView runs, because the click handlers read the field.
     */
    public NewsSharePop(Context context, ShareClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        intiView();
    }

    private void intiView() {
        // Inflated with no parent view; the size comes from the popup settings further down.
        contentView = LayoutInflater.from(context).inflate(R.layout.policy_share_bottom_pop, null);

        LinearLayout qq = contentView.findViewById(R.id.policy_share_pop_qq_ll);
        LinearLayout qzone = contentView.findViewById(R.id.policy_share_pop_qzone_ll);
        LinearLayout wx = contentView.findViewById(R.id.policy_share_pop_wx_ll);
        LinearLayout wxpyq = contentView.findViewById(R.id.policy_share_pop_wxpyq_ll);
        LinearLayout xlwb = contentView.findViewById(R.id.policy_share_pop_xlwb_ll);
        LinearLayout email = contentView.findViewById(R.id.policy_share_pop_email_ll);
        TextView cancel = contentView.findViewById(R.id.policy_share_pop_cancel_tv);

        // Cancel closes without any callback, but the dismiss listener below still runs.
        cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                dismiss();
            }
        });

        // Each share row calls its callback and then dismisses, so one tap triggers one share
        // action and closes the popup.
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

        // Full width, with height wrapping the inflated content. Focusable lets the popup take key
        // focus while shown.
        setContentView(contentView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Returning false leaves every touch to the default handling; nothing is filtered here.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Shared close hook for all dismissal paths, undoing the DownBlack call made in show().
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
     * The context passed to the constructor must be an Activity; the cast supplies the decor view
     * used as the parent window.
     */
    public void show(int gravity, int x, int y) {
        ScreenViewWHutil.DownBlack(context);
        showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, x, y);
    }

}
