package com.normenex.ui.ativities;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.normenex.StandInTestBase;
import com.normenex.ui.main.MainActivity;

import org.junit.Before;

/** Helpers shared by the activity job tests: the statics the screens keep, a dialog's text, waiting with what was shown. */
public abstract class ActivitiesTestBase extends StandInTestBase {

    @Before
    public void resetStatics() {
        // Statics outlive a test within the same run. Without this reset, a city picked in one
        // test would filter the list in the next.
        MainActivity.activity_city = "";
        ActivitiesMainFragment.isChangeCity = false;
    }

    /** The shown view in the latest dialog whose own text is exactly the given text. */
    protected static View dialogText(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown.
        return d == null ? null : withText(d.getWindow().getDecorView(), text);
    }

    /** waitFor, telling the last toast and dialog when it times out. */
    protected static void await(String what, java.util.function.BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            // The original message is kept, and the latest toast and dialog are added to help tell
            // why nothing happened.
            throw new AssertionError(e.getMessage() + " (toast: " + toast() + ", dialog: "
                    + org.robolectric.shadows.ShadowDialog.getLatestDialog() + ")");
        }
    }

    protected static void idle() {
        // idle() runs only what is due now. Unlike waitFor, it does not move the clock.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
