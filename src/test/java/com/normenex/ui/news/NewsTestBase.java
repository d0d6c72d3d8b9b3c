package com.normenex.ui.news;

import android.view.View;

import com.normenex.StandInTestBase;

import org.robolectric.annotation.Config;

/**
 * Helpers for the news, policy and company job tests: a laid-out view, a news page, the texts a view
 * shows. The screen is tall, so whole lists are laid out.
 */
@Config(qualifiers = "h2000dp")
public abstract class NewsTestBase extends StandInTestBase {

    /**
     * The view laid out again at its own size: the detail's XListView is not laid out again here
     * after its adapter arrives, so its rows exist only after this.
     */
    protected static View laidOut(View v) {
        // The width stays exact; the height may grow up to 4000 px, so a whole list gets rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // Keeps the view's left and top and takes the height from the measure.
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
        // Also null when no page is of that class.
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
            // Adds visibility, size and the texts with newlines turned into '|', so a failure
            // shows on one line what the view held.
            throw new AssertionError(e.getMessage() + "; shown " + v.getVisibility() + "/" + v.isShown() + " "
                    + v.getWidth() + "x" + v.getHeight() + ": " + texts(v).replace('\n', '|'));
        }
    }
}
