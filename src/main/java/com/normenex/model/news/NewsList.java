/*
 * Holds one news item as listed: title, brief, content, type, style, publish value, origin
 * details, cover and thumbnail URLs, author, editor and a comment count. Only the comment count
 * can be changed after loading. A static data-binding adapter turns the type string into a label
 * image on an ImageView.
 */
package com.normenex.model.news;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import com.normenex.R;
import com.normenex.model.base.BaseResponse;
import com.normenex.model.common.Author;

import java.util.List;

public class NewsList extends BaseResponse {
    private String id;
    private String title;
    private String brief;
    private String content;
    private String type;
    private String style;
    private String publish;
    private String isOriginal;
    /**
     * Written in snake_case, unlike its neighbours; the getter keeps the same spelling,
     * getOrigin_name.
     */
    private String origin_name;
    private String originUrl;
    private String appCover;
    /**
     * A list here, while PolicyModel keeps a single String under the same name.
     */
    private List<String> appThumb;
    private Author author;
    private Author editor;
    private int commentCount;

    /**
     * 新闻类型标签: "0" 城市创业, "1" 行业资讯, "2" 创业故事; 其它类型不显示标签
     */
    @BindingAdapter("newsType")
    public static void loadImageType(ImageView view, String type) {
        // Layouts bind this method through the newsType attribute. Starting each comparison from
        // the literal makes a null type fall through to GONE instead of throwing, and an unlisted
        // code such as "3" does the same.
        if ("0".equals(type)) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.news_list_type_cscy);
        } else if ("1".equals(type)) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.news_list_type_hyzx);
        } else if ("2".equals(type)) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.mipmap.news_list_type_cygs);
        } else {
            // Every branch sets visibility, because a reused view would otherwise keep the
            // previous item's state.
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

    public String getStyle() {
        return style;
    }

    public String getPublish() {
        return publish;
    }

    public String getIsOriginal() {
        return isOriginal;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getAppCover() {
        return appCover;
    }

    public List<String> getAppThumb() {
        return appThumb;
    }

    public Author getAuthor() {
        return author;
    }

    public Author getEditor() {
        return editor;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
