/*
 * onCreate reads the extras into imageUrls and from, then builds the layout with the pager filling
 * the screen and the label drawn over it. Only after that does it attach ImagePagerAdapter, which
 * reads imageUrls and, through toUri, from. It also attaches a page listener that keeps the label
 * in step with the pager. The pager creates each page as a fresh SimpleDraweeView on request and
 * removes it when it destroys that page.
 */
package com.normenex.widget.imgbrowser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Full-screen image browser, built in code: a ViewPager of SimpleDraweeViews over a black
 * background with an "index/count" label. Extras: "image_urls" (ArrayList of String),
 * "image_index" (the page to open, default 0) and "from" (0 when the entries are local file
 * paths, anything else for URLs). A tap on an image closes the browser.
 */
public class ImageLookActivity extends Activity {

    private ArrayList<String> imageUrls;
    private int from;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra("image_urls");
        // A missing extra becomes an empty list. getCount then returns 0, the pager shows no page
        // and the label is hidden.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        int index = intent.getIntExtra("image_index", 0);
        // Defaults to 0, so without this extra any entry that has no scheme is treated as a local
        // path.
        from = intent.getIntExtra("from", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        root.addView(indicator, indicatorParams);
        setContentView(root);

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // An out-of-range index falls back to the first page. For example, index 5 with 3 images
        // opens page 0.
        if (index < 0 || index >= imageUrls.size()) {
            index = 0;
        }
        // Passing false skips the scroll animation. The page listener does not report an initial
        // page equal to the current one, so the label is also set directly on the next line.
        viewPager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        // With one image or none the label is hidden. Otherwise it shows a 1-based position, so
        // position 2 of 5 images reads "3/5".
        if (imageUrls.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setText((position + 1) + "/" + imageUrls.size());
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Local paths become file:// Uris; an entry that already has a scheme is used as it is.
     */
    private Uri toUri(String url) {
        // A null entry gives Uri.EMPTY instead of throwing.
        if (url == null) {
            return Uri.EMPTY;
        }
        if (from == 0 && !url.contains("://")) {
            return Uri.parse("file://" + url);
        }
        return Uri.parse(url);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key: instantiateItem returns the very view it added, so an
            // identity check matches each page to its object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView imageView = new SimpleDraweeView(ImageLookActivity.this);
            // FIT_CENTER scales the whole image to fit inside the page and keeps its aspect ratio.
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            imageView.setImageURI(toUri(imageUrls.get(position)));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page, so every add has a
            // matching remove.
            container.removeView((View) object);
        }
    }
}
