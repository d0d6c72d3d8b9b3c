/*
 * Checks the update flow when the server reports a newer version. seedFile raises the seed's
 * version code to 2.0 so that MainActivity's check finds an update. The test confirms the dialog
 * and waits for the download notification to report a failed package check. stateText inflates
 * that notification's content view to read the state text.
 */
package com.normenex.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenex.R;
import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The version check on the main screen, its update dialog, and the download of the package. */
public class UpdateVersionTest extends StandInTestBase {

    @Override
    protected File seedFile() throws Exception {
        // Reads the shared seed JSON as UTF-8 and changes only the version object's code. It
        // writes the result to a new temp file and leaves the original seed file unchanged.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = seed.getAsJsonObject("version");
        version.addProperty("code", "2.0");
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndAnUnsignedPackageRefused() {
        open(MainActivity.class);
        // The dialog appears only after the version check returns. The latest shadow dialog is
        // polled until one exists and is showing.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1、修复已知问题", ((TextView) dialog.findViewById(R.id.update_version_changelog_message)).getText().toString());
        dialog.findViewById(R.id.update_version_ok).performClick();
        // The download target is the external storage directory joined with the app's UPDATE_APP
        // path. After the refusal this file must no longer exist.
        File apk = new File(Environment.getExternalStorageDirectory() + YICApplication.UPDATE_APP);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until at least one notification exists and its state text is the check-failure
        // message.
        waitFor("download refused", () -> !shadowOf(nm).getAllNotifications().isEmpty()
                && "安装包校验失败".equals(stateText(nm)));
        assertFalse(dialog.isShowing());
        assertFalse("the refused package is deleted", apk.exists());
    }

    private static String stateText(NotificationManager nm) {
        // Reads only the first posted notification, so the update notification is expected to be
        // the first one.
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        // apply inflates the content view in the application context with no parent, giving real
        // views that findViewById can search.
        android.view.View v = n.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) v.findViewById(R.id.update_state_tv)).getText().toString();
    }
}
