/*
 * Walks the public activity screens. These are the list on tab 3 of MainActivity, the state filter
 * popup, the city picker reached from the tab's location row, the title search, the proposal call
 * button and the plans tab. List contents are checked by the titles they show, through texts and
 * rowWith. Each check is polled with waitFor because the data arrives from the server
 * asynchronously. The city tests depend on the statics that ActivitiesTestBase resets before each
 * test.
 */
package com.normenex.ui.ativities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.city.CitySortModel;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.main.citylist.CityListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Browsing published activities: the activities tab, its state filter, the city picker and search. */
public class ActivitiesBrowseTest extends ActivitiesTestBase {

    /**
     * Kept as a controller rather than a bare activity, so a test can drive the lifecycle later,
     * as the city test does once the picker finishes.
     */
    private ActivityController<MainActivity> main;

    private View activitiesTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().setCurrent(3);
        View tab = main.get().findViewById(R.id.activities_main_recyclerview);
        // The unfiltered list must show 创业大赛路演 before any filter is applied, so its later absence
        // proves the filter acted.
        waitFor("activity list", () -> texts(tab).contains("创业大赛路演"));
        return tab;
    }

    @Test
    public void browsingFiltersByStateAndOpensTheDetail() {
        RecyclerView list = (RecyclerView) activitiesTab();
        click(main.get().findViewById(R.id.activity_main_filter));
        // The filter opens as a PopupWindow, not a dialog, so it is found as the latest popup
        // through the application's shadow.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.activities_filter_enro).performClick();
        // Both conditions are needed: the enrolling filter must drop 创业大赛路演 and still keep
        // 人工智能技术沙龙.
        waitFor("enrolling only", () -> !texts(list).contains("创业大赛路演") && texts(list).contains("人工智能技术沙龙"));
        assertEquals("报名中活动", ((TextView) main.get().findViewById(R.id.activities_header_type)).getText().toString());
        assertFalse(texts(list).contains("南京创客市集"));
        click(rowWith(list, "人工智能技术沙龙"));
        Intent detail = waitForStart(ActivitiesDetailActivity.class);
        assertEquals("a2", detail.getStringExtra("id"));
    }

    @Test
    public void pickingACityShowsOnlyThatCitysActivities() {
        RecyclerView list = (RecyclerView) activitiesTab();
        click(main.get().findViewById(R.id.activities_main_location_ll));
        CityListActivity cities = open(CityListActivity.class, waitForStart(CityListActivity.class));
        ListView rows = cities.findViewById(R.id.country_lv_list);
        int at = -1;
        // The loop keeps the last match. The assertion below needs a position above 0, so a match
        // found only at index 0 fails the test.
        for (int i = 0; i < rows.getCount(); i++) {
            Object o = rows.getItemAtPosition(i);
            if (o instanceof CitySortModel && ((CitySortModel) o).countryName.equals("南京")) {
                at = i;
            }
        }
        assertTrue("南京 listed", at > 0);
        // Clicking the row picks the city and finishes the picker. No result intent is read, so
        // the choice has to reach the tab through state that MainActivity reads when it comes
        // back.
        rows.performItemClick(rows, at, at);
        assertTrue(cities.isFinishing());
        // Takes MainActivity through the lifecycle of returning from the picker, so the tab can
        // reload with the chosen city.
        main.pause().stop().restart().resume();
        waitFor("Nanjing only", () -> texts(list).contains("南京创客市集") && !texts(list).contains("创业大赛路演"));
        assertEquals("南京", ((TextView) main.get().findViewById(R.id.activities_main_header_location_tv)).getText().toString());
    }

    @Test
    public void citySidebarBringsTheTouchedLettersFirstCityToTheTop() {
        Intent it = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CityListActivity.class);
        it.putExtra("city", "扬州");
        it.putExtra("type", "activity");
        CityListActivity cities = open(CityListActivity.class, it);
        ListView rows = cities.findViewById(R.id.country_lv_list);
        View bar = cities.findViewById(R.id.country_sidebar);
        waitFor("laid out", () -> bar.getHeight() > 0);
        // "N" is the 14th of the 27 letters.
        float y = bar.getHeight() * 13.5f / 27;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, y, 0));
        waitFor("list moved", () -> rows.getFirstVisiblePosition() > 0);
        Object top = rows.getItemAtPosition(rows.getFirstVisiblePosition());
        assertEquals("N", ((CitySortModel) top).sortLetters);
    }

    @Test
    public void searchFindsActivitiesByTitleAndOpensOne() {
        ActivitiesSearchActivity search = open(ActivitiesSearchActivity.class);
        EditText box = search.findViewById(R.id.activities_search_content);
        box.requestFocus();
        // Robolectric keeps the activity's focused view itself; the tap into the box sets it.
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box);
        box.setText("沙龙");
        // IME_ACTION_SEARCH acts as the keyboard's search key, which starts the query with the
        // text typed into the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.activities_search_reyclerview);
        waitFor("search result", () -> texts(list).contains("人工智能技术沙龙"));
        assertFalse(texts(list).contains("创业大赛路演"));
        click(rowWith(list, "人工智能技术沙龙"));
        assertEquals("a2", waitForStart(ActivitiesDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void signedInUserCallsForAProposalOnce() {
        signIn("13800000001", "123456");
        Intent it = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityCYActivity.class);
        it.putExtra("pos", 1);
        ActivityCYActivity cy = open(ActivityCYActivity.class, it);
        TextView num = cy.findViewById(R.id.activities_hdcy_call_num_tv);
        // The count is read before the click, so the test works with whatever number the server
        // returns and expects exactly one more afterwards.
        int before = Integer.parseInt(num.getText().toString());
        click(cy.findViewById(R.id.activities_hdcy_call));
        assertEquals(String.valueOf(before + 1), num.getText().toString());
        assertEquals(View.VISIBLE, cy.findViewById(R.id.activities_hdcy_call_no).getVisibility());
        // Reopening with the same intent checks that the call is remembered for this user, not
        // just hidden by the first screen's own state.
        ActivityCYActivity again = open(ActivityCYActivity.class, it);
        assertEquals(View.GONE, again.findViewById(R.id.activities_hdcy_call).getVisibility());
    }

    @Test
    public void plansTabOpensAPlan() {
        activitiesTab();
        click(main.get().findViewById(R.id.activities_main_hdcb_rb));
        main.get().findViewById(R.id.hdcb_two_item).performClick();
        Intent it = waitForStart(ActivityCBActivity.class);
        ActivityCBActivity cb = open(ActivityCBActivity.class, it);
        assertNotNull(cb.findViewById(R.id.activities_hdcb_detail_title_tv));
        assertFalse(((TextView) cb.findViewById(R.id.activities_hdcb_detail_title_tv)).getText().toString().isEmpty());
    }
}
