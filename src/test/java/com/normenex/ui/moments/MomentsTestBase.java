package com.normenex.ui.moments;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.normenex.StandInTestBase;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that whole lists are laid out, and helpers for the moments, home page, follow and collection tests: lists, menus and the server's answers. */
@Config(qualifiers = "w400dp-h4000dp")
public abstract class MomentsTestBase extends StandInTestBase {

    /** The state of one check ("0" praise, "1" favourite, "2" follow) of a moment, as the server has it now. */
    protected String checkState(String momentId, String check) throws Exception {
        // Returns null when the moment has no entry for that check.
        for (JsonElement e : ask("Post/find_detail", "id", momentId).getAsJsonObject().getAsJsonArray("checkStates")) {
            if (check.equals(e.getAsJsonObject().get("check").getAsString())) {
                return e.getAsJsonObject().get("state").getAsString();
            }
        }
        return null;
    }

    /** The shown list row (a direct child of the list) that holds a TextView with this text, or null. */
    protected static View row(RecyclerView list, String text) {
        // Only attached children are searched, so rows not laid out are never found. The tall
        // screen keeps whole lists laid out.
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
        // Only TextViews that are themselves VISIBLE match. A parent's visibility is not checked.
        if (shown != null && root.getVisibility() == View.VISIBLE && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) root;
        }
        // Depth-first, in child order. The first match wins.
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
        // Looked up again, because rows may be rebound between the wait and the return.
        return row(list, text);
    }

    /** Waits for a toast with this text; on time-out, names the last one shown. */
    protected static void waitForToast(String text) {
        try {
            waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Adds the latest toast and the count of toasts shown, so a wrong or missing toast can
            // be told apart.
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast()
                    + " of " + ShadowToast.shownToastCount());
        }
    }

    /** Taps the entry with exactly this text in the dialog shown last (bottom menus, ask dialogs). */
    protected static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Exact match, so an entry is not hit by a longer text that contains it.
        View v = findText(d.getWindow().getDecorView(), text, true);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog shown");
        }
        click(v);
    }
}
