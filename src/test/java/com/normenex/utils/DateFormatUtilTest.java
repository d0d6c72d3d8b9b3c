/*
 * Checks the texts DateFormatUtil makes from server times written as UTC ISO strings. serverTime()
 * builds such a string for a moment some minutes before the current clock, so the relative texts
 * ("刚刚", minutes, hours, days) are tested against real time. Fixed strings test the absolute
 * forms, which show the time eight hours later than the UTC string.
 */
package com.normenex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The times that news, comments and moments show, from the server's UTC strings. */
public class DateFormatUtilTest {

    /** The server string for a moment that lies the given minutes before now. */
    private static String serverTime(long minutesAgo) {
        // 28800000 ms is eight hours. The current instant is moved back by that much and by
        // minutesAgo × 60000 ms, then formatted with a literal ".000Z" suffix; for example, 5
        // minutes subtracts another 300000 ms.
        long local = System.currentTimeMillis() - 28800000L - minutesAgo * 60000L;
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'").format(new Date(local));
    }

    @Test
    public void relativeTimesCountFromNow() {
        assertEquals("刚刚", DateFormatUtil.DateFormatToString(serverTime(0)));
        assertEquals("5分钟前", DateFormatUtil.DateFormatToString(serverTime(5)));
        // 185 minutes is 3 h 5 min and shows as whole hours, 3小时前.
        assertEquals("3小时前", DateFormatUtil.DateFormatToString(serverTime(185)));
        // 2 × 1440 + 10 = 2890 minutes, two days and ten minutes, shown as 2天前.
        assertEquals("2天前", DateFormatUtil.DateFormatToString(serverTime(2 * 1440 + 10)));
        // Both empty text and unparseable text give an empty string rather than an exception.
        assertEquals("", DateFormatUtil.DateFormatToString(""));
        assertEquals("", DateFormatUtil.DateFormatToString("not a time"));
    }

    @Test
    public void newsTimesShowTheDateAfterADay() {
        assertEquals("5分钟前", DateFormatUtil.DateFormatToStringNews(serverTime(5)));
        String older = DateFormatUtil.DateFormatToStringNews("2017-11-16T03:00:00.000Z");
        // A time more than a day old shows as its date, not as a relative text.
        assertEquals("2017-11-16", older);
    }

    @Test
    public void serverTimesAreShownInChinaTime() {
        assertEquals("2017年11月16日", DateFormatUtil.DateToString("2017-11-16T03:00:00.000Z", "YMD"));
        assertEquals("11:00", DateFormatUtil.DateToString("2017-11-16T03:00:00.000Z", "HH:mm"));
        // 20:00 UTC plus eight hours passes midnight, so the shown date is the 17th, not the 16th.
        assertEquals("2017.11.17", DateFormatUtil.DateToString("2017-11-16T20:00:00.000Z", "yyyy.MM.dd"));
    }

    @Test
    public void activityTimesNameTheWeekdayOfTheDateShown() {
        // 16:30 UTC on 25 August becomes 00:30 on 26 August, a Saturday, so the weekday comes from
        // the shifted date.
        assertEquals("2017-08-26(周六)  00:30", DateFormatUtil.DateFormatToStringActivity("2017-08-25T16:30:00.000Z"));
    }
}
