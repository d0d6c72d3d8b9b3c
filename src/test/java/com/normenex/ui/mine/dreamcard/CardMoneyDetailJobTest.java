/*
 * Rewrites the seed so that every payment falls on today, then walks from the 我的 tab to the card's
 * bill list and checks it, filtered to recharges, with an end date of yesterday, and with a range
 * of today. The bill screen is held by an ActivityController so that after each filter screen it
 * can be cycled from pause to resume, which shows the list for the filter just chosen. Filters are
 * set by opening the filter activity, tapping a date button, picking wheel indexes and confirming.
 */
package com.normenex.ui.mine.dreamcard;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenex.R;
import com.normenex.ui.mine.MineJobTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The card's bills of the last months, and the filter for recharges only and for a range of dates. */
public class CardMoneyDetailJobTest extends MineJobTestBase {

    /** The seed with its bills moved to today, since the list looks back a few months only. */
    @Override
    protected File seedFile() throws Exception {
        // The seed is read as UTF-8 JSON so that its payments array can be edited before the
        // server loads it.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String today = new SimpleDateFormat("yyyy/M/d").format(new Date());
        for (JsonElement p : seed.getAsJsonArray("payments")) {
            JsonObject bill = p.getAsJsonObject();
            String time = bill.get("dealTime").getAsString();
            // Only the part before the first space is replaced, so a time such as 14:20 after it
            // is kept. Each dealTime must hold a space, because indexOf would give -1 and
            // substring(-1) would throw.
            bill.addProperty("dealTime", today + time.substring(time.indexOf(' ')));
        }
        // The edited seed goes to a temp file, which this override returns in place of SEED.
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void billsAreListedAndFilteredToRecharges() {
        signIn(PHONE, PASSWORD);
        DreamCardActivity card = open(DreamCardActivity.class, fromMineRow(R.id.mine_main_dreamcard_ll, DreamCardActivity.class));
        click(card.findViewById(R.id.dream_card_detail));
        ActivityController<CardMoneyDetailActivity> bills = Robolectric.buildActivity(CardMoneyDetailActivity.class,
                waitForStart(CardMoneyDetailActivity.class)).setup();
        RecyclerView list = bills.get().findViewById(R.id.card_money_detail_listview);
        // The adapter is set only after loading, so both its presence and its four rows are waited
        // for.
        waitFor("bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("-15.00", text(row(list, 1), R.id.card_order_item_money_tv));

        click(bills.get().findViewById(R.id.card_money_detail_filter));
        CardMoneyDetailFilterActivity filter = open(CardMoneyDetailFilterActivity.class, waitForStart(CardMoneyDetailFilterActivity.class));
        click(filter.findViewById(R.id.dreamcard_money_detail_filter_recharge));
        click(filter.findViewById(R.id.card_filter_sub_tv));
        // The list reference stays usable because the controller restarts the same activity rather
        // than building a new one.
        bills.pause().stop().restart().start().resume();
        waitFor("recharges only", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("+135.00", text(row(list, 1), R.id.card_order_item_money_tv));

        // a range that ends yesterday leaves today's recharge out
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Wheel indexes: the year counted from 2014, the month zero-based as Calendar gives it,
        // and the day minus one. For example, a yesterday on day 5 of the third month gives month
        // index 2 and day index 4.
        filter(bills, R.id.card_money_detail_filter_enddate, yesterday.get(Calendar.YEAR) - 2014,
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH) - 1);
        waitFor("nothing up to yesterday", () -> "当前暂无任何充值记录".equals(text(bills.get().getWindow().getDecorView(), R.id.no_tv)));

        // a range of today alone lists it
        filter(bills, R.id.card_money_detail_filter_startdate);
        filter(bills, R.id.card_money_detail_filter_enddate);
        // The wait checks that the list is visible as well as holding three rows, so the
        // empty-state text shown for the last range has given way.
        waitFor("today's recharge", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 3);
        assertEquals("+135.00", text(row(list, 1), R.id.card_order_item_money_tv));
    }

    /** Opens the filter, picks a date on one of its buttons (today, or the wheels at these indexes) and confirms. */
    private static void filter(ActivityController<CardMoneyDetailActivity> bills, int dateButton, int... wheels) {
        click(bills.get().findViewById(R.id.card_money_detail_filter));
        CardMoneyDetailFilterActivity filter = open(CardMoneyDetailFilterActivity.class, waitForStart(CardMoneyDetailFilterActivity.class));
        click(filter.findViewById(dateButton));
        pick(wheels);
        click(filter.findViewById(R.id.card_filter_sub_tv));
        // The same cycle as above, so that each call leaves the bill list showing its new filter.
        bills.pause().stop().restart().start().resume();
    }
}
