/*
 * Caches a group row's views in its tag for reuse.
 */
package com.normenex.ui.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class GroupHolder {
	public TextView title,content;
	public ImageView img,fun;
	public View line;
}
