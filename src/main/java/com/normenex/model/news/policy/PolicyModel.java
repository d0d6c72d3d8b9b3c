/*
 * Holds one policy article: title, brief, content, type, cover and a single thumbnail, publish
 * time, favourite state, read count and author, all read-only. A static data-binding adapter maps
 * the type string to a city or park label image.
 */
package com.normenex.model.news.policy;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import com.normenex.R;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Author;

public class PolicyModel extends BaseResponse {
    private String id;
    private String title;
    private String brief;
    private String content;
    private String type;
    private String appCover;
    /**
     * A single String here, while NewsList keeps appThumb as a list.
     */
    private String appThumb;
    private String publishTime;
    /**
     * Kept as a String rather than a boolean.
     */
    private String favoriteState;
    private int readCount;
    private Author author;

    /**
     * 政策类型标签: "0" 城市政策, "1" 园区政策; 其它类型不显示标签
     */
    @BindingAdapter("policyType")
    public static void loadImageType(ImageView view, String type) {
        // Bound through the policyType attribute. Starting the comparison from the literal keeps a
        // null type from throwing; a null type, like any code other than "0" and "1", hides the
        // view.
        if ("0".equals(type)) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.policy_list_type_city);
        } else if ("1".equals(type)) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.policy_list_type_park);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getAppCover() {
        return appCover;
    }

    public String getAppThumb() {
        return appThumb;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getFavoriteState() {
        return favoriteState;
    }

    public int getReadCount() {
        return readCount;
    }

    public Author getAuthor() {
        return author;
    }
}
