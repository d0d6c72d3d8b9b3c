/*
 * Tests the policy screens through their views and the server. The first test reaches the policy
 * page inside the main screen's fragment at index 1. It waits until that fragment's pager has made
 * all five child pages, follows the city link to AllPolicyTypeActivity, and narrows and then
 * widens the list through the filter pop-up. The second test orders the same list by newest, most
 * read and recommended with the tab buttons, and uses before() to check the order. The third opens
 * a policy detail by id, checks its read count, makes it a favourite, confirms that on the
 * server's favourite list, and shares it by email.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.ui.main.MainActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Policies: the policy page, all policies of a kind with the filter, and a policy's detail. */
public class PolicyTest extends NewsTestBase {

    @Test
    public void policyPageLeadsToCityPoliciesNarrowedByTheFilter() {
        MainActivity main = open(MainActivity.class);
        // After selecting index 1, the matching fragment is taken by the same index from the
        // activity's fragment list.
        main.setCurrent(1);
        Fragment news = main.getSupportFragmentManager().getFragments().get(1);
        // page() gives null until the pager has made a page, so all five child fragments must
        // exist before the policy page is looked up.
        waitFor("five pages", () -> news.getChildFragmentManager().getFragments().size() == 5);
        View page = page(news, PolicyFragment.class);
        RecyclerView list = page.findViewById(R.id.news_index_recyclerview);
        waitForTexts("policies", list, "高层次人才引进办法", "创业担保贷款申请流程");

        click(page.findViewById(R.id.policy_type_city));
        Intent it = waitForStart(AllPolicyTypeActivity.class);
        // The city link passes type "0", and the same intent is then used to open the list.
        assertEquals("0", it.getStringExtra("type"));
        AllPolicyTypeActivity all = open(AllPolicyTypeActivity.class, it);
        RecyclerView kinds = all.findViewById(R.id.policy_allpolicy_type_recyclerview);
        waitFor("city policies", () -> texts(kinds).contains("高层次人才引进办法") && texts(kinds).contains("研发费用加计扣除指南"));
        // This policy is absent from the city list, so the list is narrowed by type and does not
        // hold every policy.
        assertFalse("park policy left out", texts(kinds).contains("小微企业房租减免细则"));

        // the filter opens once the screen has its filter types from the server
        waitFor("filter shown", () -> {
            // The click is repeated on every poll of the wait, so a click made before the screen
            // can open the filter is simply tried again.
            click(all.findViewById(R.id.policy_allpolicy_type_filter_rb));
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        // Once the wait succeeds, the latest popup window is the showing filter, and it is fetched
        // again here to use it.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(filter.getContentView(), "税收").performClick();
        click(filter.getContentView().findViewById(R.id.policy_filter_type_pop_ok_tv));
        // After 税收 and OK, the tax guide stays and the talent policy goes, so the list is narrowed
        // to the picked type.
        waitFor("tax only", () -> texts(kinds).contains("研发费用加计扣除指南") && !texts(kinds).contains("高层次人才引进办法"));
        // 全部 takes the filter off again
        click(all.findViewById(R.id.policy_allpolicy_type_filter_rb));
        // The latest pop-up is read again after reopening, so the test works whether the screen
        // reuses its window or makes a new one.
        filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(filter.getContentView(), "全部").performClick();
        click(filter.getContentView().findViewById(R.id.policy_filter_type_pop_ok_tv));
        waitFor("all again", () -> texts(kinds).contains("研发费用加计扣除指南") && texts(kinds).contains("高层次人才引进办法"));
    }

    @Test
    public void hotListsTheMostReadFirstAndRecommendedOnlyTheRecommended() {
        AllPolicyTypeActivity all = open(AllPolicyTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllPolicyTypeActivity.class).putExtra("type", "0"));
        RecyclerView kinds = all.findViewById(R.id.policy_allpolicy_type_recyclerview);
        // The default order puts the talent policy ahead of the tax guide; the hot tab below
        // reverses them.
        waitFor("newest first", () -> before(texts(kinds), "高层次人才引进办法", "研发费用加计扣除指南"));
        click(all.findViewById(R.id.policy_allpolicy_type_hot_rb));
        waitFor("most read first", () -> before(texts(kinds), "研发费用加计扣除指南", "高层次人才引进办法"));
        click(all.findViewById(R.id.policy_allpolicy_type_tj_rb));
        // The recommended tab keeps only the tax guide, so the talent policy must disappear, not
        // just move down.
        waitFor("recommended only", () -> texts(kinds).contains("研发费用加计扣除指南") && !texts(kinds).contains("高层次人才引进办法"));
    }

    private static boolean before(String shown, String first, String second) {
        // The first text must be present. If the second is missing, indexOf gives -1 and the
        // result is false. For example, with "A…B", first "A" at 0 and second "B" at 2, the result
        // is true; swapped, 2 < 0 fails.
        return shown.contains(first) && shown.indexOf(first) < shown.indexOf(second);
    }

    @Test
    public void aPolicyIsReadFavouritedAndShared() {
        signIn("13800000001", "123456");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PolicyDetailActivity.class);
        it.putExtra("id", "5993b461108ed6103805876a");
        PolicyDetailActivity detail = open(PolicyDetailActivity.class, it);
        waitFor("policy shown", () -> texts(detail.getWindow().getDecorView()).contains("研发费用加计扣除指南")
                && detail.findViewById(R.id.policy_detail_col_ll).hasOnClickListeners());
        // this read is counted
        assertEquals("61", ((TextView) detail.findViewById(R.id.policy_detail_read_num_tv)).getText().toString());
        // Tapping the favourite row needs the sign-in above, and the result is checked on the
        // server.
        click(detail.findViewById(R.id.policy_detail_col_ll));
        // The favourite list for targetType=2 is searched as raw JSON text for the policy's title.
        waitFor("favourite", () -> ask("Account/getFavoriteList?targetType=2").toString().contains("研发费用加计扣除指南"));

        click(detail.findViewById(R.id.policy_detail_more_iv));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(more.getContentView().findViewById(R.id.policy_more_pop_email_ll));
        // The email share's link carries the policy's id, so the shared link points at this
        // policy.
        assertTrue(ShareAction.lastShared.url.contains("5993b461108ed6103805876a"));
    }
}
