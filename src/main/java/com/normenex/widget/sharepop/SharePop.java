/*
 * General bottom share popup with six share targets and no cancel row, declaring its own
 * six-method ShareClickListener. Construction inflates the layout, connects each row to its
 * callback followed by dismiss(), and configures the window. Unlike the news popups, its height
 * comes from a fixed dimension resource instead of wrapping content. DownBlack in show() is
 * balanced by UpBlack in the dismiss listener.
 */
package com.normenex.widget.sharepop;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.utils.ScreenViewWHutil;

public class SharePop extends PopupWindow {

    private Context context;
    private View contentView;
    private ShareClickListener listener;

    /**
     * Separate from NewsSharePop.ShareClickListener, so the two are not interchangeable even
     * though the share methods match.
     */
    public interface ShareClickListener {
        void ShareQQ();

        void ShareQZone();

        void ShareWX();

        void SharePYQ();

        void ShareXLWB();

        void ShareEmail();
    }

    public SharePop(Context context, ShareClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        intiView();
    }

    private void intiView() {
        // Uses its own layout and view ids, distinct from the news share popups.
        contentView = LayoutInflater.from(context).inflate(R.layout.share_bottom_pop, null);

        LinearLayout qq = contentView.findViewById(R.id.share_pop_qq_ll);
        LinearLayout qzone = contentView.findViewById(R.id.share_pop_qzone_ll);
        LinearLayout wx = contentView.findViewById(R.id.share_pop_wx_ll);
        LinearLayout wxpyq = contentView.findViewById(R.id.share_pop_wxpyq_ll);
        LinearLayout xlwb = contentView.findViewById(R.id.share_pop_xlwb_ll);
        LinearLayout email = contentView.findViewById(R.id.share_pop_email_ll);

        // Every row runs its callback and then dismiss(). Closing only happens through a row or
        // system dismissal, because this layout wires no cancel button.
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

        setContentView(contentView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        // Height is fixed from a dimension resource converted to whole pixels, so content taller
        // than that value is cut off rather than growing the window.
        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.share_pop_h));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Returns false, so every touch passes through to the default popup handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Runs UpBlack on every close, matching the DownBlack call in show().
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
     * The context must be an Activity, or the cast throws ClassCastException. DownBlack is called
     * before the popup is placed on the activity's decor view.
     */
    public void show(int gravity, int x, int y) {
        ScreenViewWHutil.DownBlack(context);
        showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), gravity, x, y);
    }

}
