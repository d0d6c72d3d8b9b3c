/*
 * Goes from SetActivity's about entry to AboutCaigenActivity and taps the third group of its
 * expandable list. It checks that CommonWebActivity starts with that group's title and shows it in
 * its title bar.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.ui.mine.AboutCaigenActivity;
import com.normenex.ui.mine.SetActivity;

import org.junit.Test;

/** The about pages, from Settings to a page shown in CommonWebActivity. */
public class AboutPagesTest extends NewsTestBase {

    @Test
    public void aboutEntryOpensItsWebPage() {
        SetActivity set = open(SetActivity.class);
        set.findViewById(R.id.set_about_caigen_ll).performClick();
        AboutCaigenActivity about = open(AboutCaigenActivity.class, waitForStart(AboutCaigenActivity.class));
        ExpandableListView groups = about.findViewById(R.id.activity_about_caigen_expendlist);
        // Layout is forced first so that the list's children exist for the text check and the
        // click.
        laidOut(groups);
        assertTrue(texts(groups).contains("服务内容"));
        // Position 2 is the service-content group, and the adapter's item id for that position is
        // passed as the click id.
        groups.performItemClick(groups.getChildAt(2), 2, groups.getAdapter().getItemId(2));
        Intent it = waitForStart(CommonWebActivity.class);
        assertEquals("服务内容", it.getStringExtra("title"));
        CommonWebActivity web = open(CommonWebActivity.class, it);
        assertEquals("服务内容", ((TextView) web.findViewById(R.id.common_web_title_tv)).getText().toString());
    }
}
