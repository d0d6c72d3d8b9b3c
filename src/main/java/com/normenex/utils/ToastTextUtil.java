/*
 * Shows short or long toasts and opens ImageLookActivity to browse a list of image URLs.
 */
package com.normenex.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.normenex.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;

public class ToastTextUtil {

	/**
	 * toast show short time
	 */
	public static void ToastTextShort(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * toast show long time
	 */
	public static void ToastTextLong(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	/**
	 * 跳转到图片浏览
	 * @param context
	 * @param urlList
	 * @param position
	 */
	public static void toImageBrowser(Context context, ArrayList<String> urlList, int position, int from) {
		// Passes position, the URL list and from under the keys image_index, image_urls and from,
		// which the started activity reads by those names.
		Intent intent = new Intent(context, ImageLookActivity.class);
		intent.putExtra("image_index", position);
		intent.putStringArrayListExtra("image_urls", urlList);
		intent.putExtra("from", from);
		context.startActivity(intent);
	}
}
