/*
 * Drives NewsSearchActivity. search() puts words in the search field and clicks the search title,
 * and the tests then wait on the result list. The first test also checks that opening a found news
 * item records it: a new search screen, before any search, lists the item under the
 * reading-history heading. The second test switches the search kind through the type pop-up. It
 * keeps the first pop-up it captured and clicks its views again for the second kind.
 */
package com.normenex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.model.news.NewsList;
import com.normenex.ui.news.company.CompanyDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Searching news, policies and companies, with the local reading history. */
public class NewsSearchTest extends NewsTestBase {

    private static void search(NewsSearchActivity s, String words) {
        ((EditText) s.findViewById(R.id.news_search_content)).setText(words);
        click(s.findViewById(R.id.news_mian_search_title));
    }

    @Test
    public void aFoundNewsItemOpensAndStaysInTheReadingHistory() {
        NewsSearchActivity s = open(NewsSearchActivity.class);
        RecyclerView list = s.findViewById(R.id.news_search_reyclerview);
        // The search runs only once the words are in the field, so the field is set before the
        // click.
        search(s, "人工智能");
        // News search looks in 绍兴 only, so the 扬州 report stays out.
        waitForTexts("found", list, "绍兴人工智能小镇开园");
        assertFalse(texts(list).contains("人工智能产业报告发布"));
        click(rowWith(list, "绍兴人工智能小镇开园"));
        // The detail is started with the whole NewsList row as its "bean" extra, so that row's id
        // shows which item was opened.
        assertEquals("n5", ((NewsList) waitForStart(NewsDetailActivity.class).getSerializableExtra("bean")).getId());

        NewsSearchActivity again = open(NewsSearchActivity.class);
        RecyclerView history = again.findViewById(R.id.news_search_reyclerview);
        assertEquals("阅读历史", ((TextView) again.findViewById(R.id.news_search_type_tv)).getText().toString());
        waitForTexts("history", history, "绍兴人工智能小镇开园");
    }

    @Test
    public void policiesAndCompaniesAreFoundByTheirKind() {
        NewsSearchActivity s = open(NewsSearchActivity.class);
        RecyclerView list = s.findViewById(R.id.news_search_reyclerview);
        click(s.findViewById(R.id.select_news_type_pop));
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        kinds.getContentView().findViewById(R.id.news_search_filter_policy).performClick();
        search(s, "贷款");
        waitFor("policy found", () -> texts(list).contains("创业担保贷款申请流程"));

        click(s.findViewById(R.id.select_news_type_pop));
        kinds.getContentView().findViewById(R.id.news_search_filter_company).performClick();
        search(s, "绿能");
        // Also requiring the policy result to be gone shows that the list was replaced for the
        // company search, not added to.
        waitFor("company found", () -> texts(list).contains("扬州绿能新材料有限公司") && !texts(list).contains("创业担保贷款申请流程"));
        click(rowWith(list, "扬州绿能新材料有限公司"));
        Intent company = waitForStart(CompanyDetailActivity.class);
        // A company row opens CompanyDetailActivity with the company's id as the "id" extra.
        assertEquals("c2", company.getStringExtra("id"));
    }
}
