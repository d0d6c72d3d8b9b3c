package com.normenex.ui.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.normenex.StandInTestBase;
import com.normenex.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs that start from a row of the 我的 tab: the main screen, its fifth tab, one tap.
 */
public abstract class MineJobTestBase extends StandInTestBase {
    /**
     * The credentials subclasses pass to signIn.
     */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    /** Opens the main screen on the 我的 tab, taps the row and returns the Intent of the screen it opens. */
    protected static Intent fromMineRow(int rowId, Class<? extends Activity> target) {
        MainActivity main = open(MainActivity.class);
        main.setCurrent(4);
        // Index 4 is the fifth tab, matching setCurrent(4).
        final Fragment mine = main.getSupportFragmentManager().getFragments().get(4);
        waitFor("mine tab shown", mine::isVisible);
        click(mine.getView().findViewById(rowId));
        // Returns the Intent, so the caller can open the screen or only check which screen was
        // started.
        return waitForStart(target);
    }

    /** The row view at this adapter position of the list (after the list's own header rows). */
    protected static View row(final RecyclerView list, final int position) {
        waitFor("row " + position, () -> {
            // Measures and lays out the list on every poll, each time at 480 by 4000. The tall
            // height lets rows far down get bound. Position counts the header rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return list.findViewHolderForLayoutPosition(position) != null;
        });
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** In the picker dialog now shown, turns its wheels to these indexes and confirms. */
    protected static void pick(int... indexes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        // A one-element array lets the lambda count wheels. Wheels take indexes in tree order.
        // Extra wheels are left alone, and extra indexes are ignored.
        int[] i = {0};
        walk(root, v -> {
            if (v instanceof NumberPicker && i[0] < indexes.length) {
                NumberPicker wheel = (NumberPicker) v;
                int old = wheel.getValue();
                wheel.setValue(indexes[i[0]++]);
                // as a turn by hand does, the wheel tells its listener
                if (shadowOf(wheel).getOnValueChangeListener() != null) {
                    shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
                }
            }
        });
        // Every TextView whose text is 确定 gets clicked, so two such views would both fire.
        walk(root, v -> {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        });
        // Runs the work the confirm posted before the caller asserts on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected interface Visit {
        void visit(View v);
    }

    /**
     * Pre-order walk: a parent is visited before its children.
     */
    protected static void walk(View v, Visit visit) {
        visit.visit(v);
        if (v instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                walk(((ViewGroup) v).getChildAt(c), visit);
            }
        }
    }
}
