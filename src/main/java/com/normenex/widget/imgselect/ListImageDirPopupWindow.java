/*
 * The constructor builds a ListView backed by DirAdapter over the given list, then sizes the
 * window from the display metrics. Rows are built in code the first time and later reused through
 * a RowHolder kept in each row's tag. A row click passes the folder and its position to whatever
 * listener is set at click time. With no listener set, the click does nothing, and this code never
 * dismisses the popup on a click.
 */
package com.normenex.widget.imgselect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.widget.imgselect.bean.FolderBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Popup listing the image folders of the photo picker, built in code: one row per folder with
 * its first image, its name and its image count. It is as wide as the screen and 70% as high;
 * a touch outside dismisses it. Choosing a row calls OnDirSelectedListener.onSelected.
 */
public class ListImageDirPopupWindow extends PopupWindow {

    public interface OnDirSelectedListener {
        void onSelected(FolderBean folderBean, int pos);
    }

    private final Context mContext;
    private final List<FolderBean> mDatas;
    private OnDirSelectedListener mListener;

    public ListImageDirPopupWindow(Context context, List<FolderBean> datas) {
        super(context);
        mContext = context;
        // The list is stored by reference. The adapter and the click handler both index into this
        // same list, so row position i always maps to mDatas.get(i).
        mDatas = datas;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new DirAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    mListener.onSelected(mDatas.get(position), position);
                }
            }
        });
        setContentView(listView);
        setWidth(metrics.widthPixels);
        // The height is 70% of the screen height, truncated. A display 1920 pixels high gives
        // 1344.
        setHeight((int) (metrics.heightPixels * 0.7));
        // Being focusable lets the popup receive key events, such as back, while it is showing.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnDirSelectedListener(OnDirSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Scales by the display density and truncates the result. At density 2.0, dp(60) gives 120 and
     * dp(10) gives 20.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private class DirAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public FolderBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means a new row is built and its holder stored as the tag.
            // Otherwise the holder is read back from the tag, so every convertView passed in must
            // be a row this adapter built.
            RowHolder holder;
            if (convertView == null) {
                LinearLayout row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(10), dp(10), dp(10), dp(10));
                holder = new RowHolder();
                holder.image = new SimpleDraweeView(mContext);
                row.addView(holder.image, new LinearLayout.LayoutParams(dp(60), dp(60)));
                LinearLayout texts = new LinearLayout(mContext);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.setPadding(dp(12), 0, 0, 0);
                holder.name = new TextView(mContext);
                holder.name.setTextColor(Color.parseColor("#333333"));
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                holder.count = new TextView(mContext);
                holder.count.setTextColor(Color.parseColor("#999999"));
                holder.count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                texts.addView(holder.name);
                texts.addView(holder.count);
                // A width of 0 with weight 1 gives the text column all the width left after the
                // 60dp image and the padding.
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.setTag(holder);
                convertView = row;
            } else {
                holder = (RowHolder) convertView.getTag();
            }
            FolderBean bean = mDatas.get(position);
            // A null first-image path clears the image, so a reused row does not keep the previous
            // folder's picture.
            if (bean.getFirstImgPath() != null) {
                holder.image.setImageURI(Uri.parse("file://" + bean.getFirstImgPath()));
            } else {
                holder.image.setImageURI((Uri) null);
            }
            holder.name.setText(bean.getName());
            // The count is shown as the number followed by a fixed suffix character.
            holder.count.setText(bean.getCount() + "张");
            return convertView;
        }
    }

    /**
     * Holds the three views that getView refreshes on every call, so a reused row needs no child
     * lookups.
     */
    private static class RowHolder {
        SimpleDraweeView image;
        TextView name;
        TextView count;
    }
}
