/*
 * Stand-in for sweet-alert-dialog's ProgressHelper (cn.pedant.SweetAlert): colours the spinner of
 * a SweetAlertDialog. Written from the app's calls.
 */
package cn.pedant.SweetAlert;

import android.graphics.PorterDuff;
import android.widget.ProgressBar;

public class ProgressHelper {

    private final ProgressBar mProgressBar;

    ProgressHelper(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    public void setBarColor(int barColor) {
        mProgressBar.getIndeterminateDrawable().setColorFilter(barColor, PorterDuff.Mode.SRC_IN);
    }
}
