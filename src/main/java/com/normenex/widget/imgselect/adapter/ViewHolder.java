package com.normenex.widget.imgselect.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Row holder of CommonAdapter, stored as the row view's tag, with a cache of child views by id.
 * A convertView that carries no ViewHolder tag (such as a row built without one) is not reused.
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        // parent supplies the layout params, but attachToRoot is false because the list attaches
        // the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A row without a ViewHolder tag is inflated anew rather than cast, which would fail.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Only ids that are found stay cached. A null result is stored and looked up again on the
        // next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The unchecked cast means a wrong view type fails with ClassCastException at the caller's
        // assignment.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setImgResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setOnClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Shows the image file at path in the square image view viewId.
     */
    public ViewHolder setSquaredImageViewResource(int viewId, String path) {
        ImageView view = getView(viewId);
        view.setImageURI(Uri.parse("file://" + path));
        return this;
    }

    /**
     * Tints the square image view viewId with color (transparent for none).
     */
    public ViewHolder setSquaredImageViewColorFilter(int viewId, int color) {
        ImageView view = getView(viewId);
        view.setColorFilter(color);
        return this;
    }
}
