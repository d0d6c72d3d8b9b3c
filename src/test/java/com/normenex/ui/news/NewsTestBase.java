package com.normenex.ui.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;

import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Helpers for the news, policy and company job tests: a screen's text, a list row, the stand-in's
 * answer. The screen is tall, so whole lists are laid out.
 */
@Config(qualifiers = "h2000dp")
public abstract class NewsTestBase extends StandInTestBase {

    /** Every shown TextView's text under the view, one per line. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /**
     * The view laid out again at its own size: the detail's XListView is not laid out again here
     * after its adapter arrives, so its rows exist only after this.
     */
    protected static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getTop() + v.getMeasuredHeight());
        return v;
    }

    /** The view of the news tab's page of the given class, or null before the pager made it. */
    protected static View page(android.support.v4.app.Fragment newsTab, Class<?> cls) {
        for (android.support.v4.app.Fragment f : newsTab.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** Waits until the view shows all the texts; a timeout tells what it showed instead. */
    protected static void waitForTexts(String what, View v, String... wanted) {
        try {
            waitFor(what, () -> {
                String shown = texts(v);
                for (String w : wanted) {
                    if (!shown.contains(w)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown " + v.getVisibility() + "/" + v.isShown() + " "
                    + v.getWidth() + "x" + v.getHeight() + ": " + texts(v).replace('\n', '|'));
        }
    }

    /** The laid-out row of the list whose text holds the given text, or null. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildAdapterPosition(row) >= 0 && texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** A request to the stand-in with the signed-in token, answered as JSON. */
    protected JsonObject ask(String path) {
        try {
            return askOrFail(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject askOrFail(String path) throws Exception {
        String sep = path.contains("?") ? "&" : "?";
        URL url = new URL(server.url() + path + sep + "access_token=" + YICApplication.access_token);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
                Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }

    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
