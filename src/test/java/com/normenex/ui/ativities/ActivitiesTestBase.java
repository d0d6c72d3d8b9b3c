package com.normenex.ui.ativities;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;
import com.normenex.ui.main.MainActivity;

import org.junit.Before;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Helpers shared by the activity job tests: reading a screen's text, finding a row, asking the stand-in. */
public abstract class ActivitiesTestBase extends StandInTestBase {

    @Before
    public void resetStatics() {
        MainActivity.activity_city = "";
        ActivitiesMainFragment.isChangeCity = false;
    }

    /** Every shown TextView's text under the view, one per line. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) {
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

    /** A GET to the stand-in with the signed-in token, answered as JSON. */
    protected JsonObject ask(String path) throws Exception {
        String sep = path.contains("?") ? "&" : "?";
        URL url = new URL(server.url() + path + sep + "access_token=" + YICApplication.access_token);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
                Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }

    /** The shown view in the latest dialog whose own text is exactly the given text. */
    protected static View dialogText(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? null : withText(d.getWindow().getDecorView(), text);
    }

    protected static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** waitFor, telling the last toast and dialog when it times out. */
    protected static void await(String what, java.util.function.BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (toast: " + toast() + ", dialog: "
                    + org.robolectric.shadows.ShadowDialog.getLatestDialog() + ")");
        }
    }

    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
