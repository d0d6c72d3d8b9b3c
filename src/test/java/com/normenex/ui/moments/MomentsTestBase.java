package com.normenex.ui.moments;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A tall screen, so that whole lists are laid out, and helpers for the moments, home page, follow and collection tests: lists, menus and the server's answers. */
@Config(qualifiers = "w400dp-h4000dp")
public abstract class MomentsTestBase extends StandInTestBase {

    /** What the stand-in now answers to a form POST made with the signed-in user's token. */
    protected JsonElement ask(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8")).append('&');
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path + "?access_token="
                + URLEncoder.encode(String.valueOf(YICApplication.access_token), "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "null");
        }
    }

    /** The state of one check ("0" praise, "1" favourite, "2" follow) of a moment, as the server has it now. */
    protected String checkState(String momentId, String check) throws Exception {
        for (JsonElement e : ask("Post/find_detail", "id", momentId).getAsJsonObject().getAsJsonArray("checkStates")) {
            if (check.equals(e.getAsJsonObject().get("check").getAsString())) {
                return e.getAsJsonObject().get("state").getAsString();
            }
        }
        return null;
    }

    /** The shown list row (a direct child of the list) that holds a TextView with this text, or null. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The TextView under root whose text contains the given text, or null. */
    protected static TextView findText(View root, String text) {
        return findText(root, text, false);
    }

    private static TextView findText(View root, String text, boolean exact) {
        String shown = root instanceof TextView ? ((TextView) root).getText().toString() : null;
        if (shown != null && root.getVisibility() == View.VISIBLE && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text, exact);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits for a row with the text to be laid out in the list. */
    protected static View waitForRow(RecyclerView list, String text) {
        waitFor("row " + text, () -> row(list, text) != null);
        return row(list, text);
    }

    /** Waits for a toast with this text; on time-out, names the last one shown. */
    protected static void waitForToast(String text) {
        try {
            waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast()
                    + " of " + ShadowToast.shownToastCount());
        }
    }

    /** Taps the entry with exactly this text in the dialog shown last (bottom menus, ask dialogs). */
    protected static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = findText(d.getWindow().getDecorView(), text, true);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown");
        }
        click(v);
    }
}
