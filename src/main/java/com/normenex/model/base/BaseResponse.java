/*
 * Base for response models: BaseObservable gives them data-binding change notification, and
 * Serializable lets them travel as Intent extras. It also registers binding adapters that load an
 * image URL into a SimpleDraweeView when the URL is non-empty, each falling back differently when
 * it is empty.
 */
package com.normenex.model.base;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normenex.R;

import java.io.Serializable;

/**
 * 基础请求Response
 */
public class BaseResponse extends BaseObservable implements Serializable {

    @BindingAdapter("avatarUrl")
    public static void loadAvatar(SimpleDraweeView view, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // A URL makes the view visible again; an empty URL shows the default avatar rather
            // than hiding the view.
            view.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(imageUrl);
            view.setImageURI(uri);
        } else {
            view.setImageResource(R.mipmap.common_avatar);
        }
    }

    @BindingAdapter("guestAvatarUrl")
    public static void loadguestAvatar(SimpleDraweeView view, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            view.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(imageUrl);
            view.setImageURI(uri);
        } else {
            view.setImageResource(R.mipmap.activity_detail_guest_common_avatar);
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(SimpleDraweeView view, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            view.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(imageUrl);
            view.setImageURI(uri);
        } else {
            // Unlike the avatar adapters, an empty URL hides the image entirely.
            view.setVisibility(View.GONE);
        }
    }
    @BindingAdapter("companyLogo")
    public static void loadLogo(SimpleDraweeView view, String imageUrl) {
        // The logo adapter never changes visibility; an empty URL shows the default company logo.
        if (!TextUtils.isEmpty(imageUrl)) {
            Uri uri = Uri.parse(imageUrl);
            view.setImageURI(uri);
        } else {
            view.setImageResource(R.mipmap.company_item_common_logo);
        }
    }
}
