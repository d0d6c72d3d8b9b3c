/*
 * Taps the first photo of a moment in the moments tab and checks the Intent that starts
 * ImageLookActivity. It then opens that activity and taps its only page, which must close it.
 * findPager locates the ViewPager by searching the window's view tree rather than by an id.
 */
package com.normenex.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.normenex.MomentItemBinding;
import com.normenex.R;
import com.normenex.ui.main.MainActivity;
import com.normenex.widget.imgbrowser.ImageLookActivity;

import org.junit.Test;

/** A moment's photo opens full-screen in the image browser; a tap closes it. */
public class ImageLookTest extends MomentsTestBase {

    @Test
    public void tappingAMomentPhotoOpensItInTheImageBrowser() {
        MainActivity main = open(MainActivity.class);
        // Tab 2 is the moments tab, and its fragment is also at index 2 in the fragment manager.
        main.setCurrent(2);
        RecyclerView feed = ((MomentFragment) main.getSupportFragmentManager().getFragments().get(2))
                .getView().findViewById(R.id.moments_recyclerview);
        MomentItemBinding p1 = android.databinding.DataBindingUtil.getBinding(waitForRow(feed, "今天小镇的晚霞很美"));
        click(p1.momentItemPhotosItem.momentDetailImg1);
        Intent it = waitForStart(ImageLookActivity.class);
        // The browser starts at image 0, with from set to 1, and gets the photo's absolute URL
        // built on the test server's base URL.
        assertEquals(0, it.getIntExtra("image_index", -1));
        assertEquals(1, it.getIntExtra("from", -1));
        assertEquals(server.url() + "img/moment1.png", it.getStringArrayListExtra("image_urls").get(0));

        ImageLookActivity look = open(ImageLookActivity.class, it);
        ViewPager pager = findPager(look.getWindow().getDecorView());
        // A moment with one photo gives exactly one page, and a tap on that page finishes the
        // browser.
        assertEquals(1, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        assertTrue(look.isFinishing());
    }

    /**
     * Depth-first search that checks the root first and returns the first ViewPager it finds, or
     * null when the tree holds none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
