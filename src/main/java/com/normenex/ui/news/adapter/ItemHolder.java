/*
 * Caches a child row's views, kept in the row tag for reuse.
 */
package com.normenex.ui.news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemHolder {
	public TextView item_content;
	public View item_line;
	public LinearLayout content_ll;
}
