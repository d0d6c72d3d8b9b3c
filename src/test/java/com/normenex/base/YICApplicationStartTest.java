/*
 * Checks what the application's onCreate does with what earlier runs stored. The saved account and
 * token come back and the push alias is set, and once clearAccountInfo has run a restart finds no
 * login. A second test checks that a restart deletes the per-user call cache only once, then
 * records the hd_flag preference. Each later restart sees that flag and leaves the cache file
 * alone.
 */
package com.normenex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.normenex.StandInTestBase;
import com.normenex.utils.SDCardUtil;
import com.normenex.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

/** What the application does at start with the saved login, and signing out through clearAccountInfo. */
public class YICApplicationStartTest extends StandInTestBase {

    /** A new start of the app process over the same stored files. */
    private static Application restart() {
        // Clears the statics that onCreate fills, so the checks after a restart see only what
        // onCreate restored from stored files and nothing left over from signIn.
        YICApplication.accountInfo = null;
        YICApplication.access_token = null;
        JPushInterface.alias = null;
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    @Test
    public void startRestoresTheSavedLoginAndClearAccountInfoRemovesIt() {
        // Before any login the token is the empty string, not null, and clearAccountInfo must
        // return it to that same value.
        assertEquals("", YICApplication.access_token);
        signIn("13800000001", "123456");
        String token = YICApplication.access_token;

        Application app = restart();
        assertEquals("13800000001", YICApplication.accountInfo.getUsername());
        assertEquals(token, YICApplication.access_token);
        // The alias may be set after onCreate returns, so the test polls for it instead of
        // asserting it at once.
        waitFor("push alias set at start", () -> "13800000001".equals(JPushInterface.alias));

        YICApplication.clearAccountInfo(app);
        assertFalse(YICApplication.getLoginState());
        assertEquals("", YICApplication.access_token);
        assertNull(SDCardUtil.readObjectToDataPath(app, YICApplication.ACCOUNT_INFO));
        restart();
        assertFalse(YICApplication.getLoginState());
        assertEquals("", YICApplication.access_token);
    }

    @Test
    public void theCallCacheIsClearedAtTheFirstStartOnly() {
        signIn("13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        File call = new File(app.getCacheDir(), "u1_call");
        SDCardUtil.writeList(app, "u1_call", Arrays.asList(true, false), false);

        // The first restart deletes u1_call and stores hd_flag as "false". The second restart
        // finds that flag and keeps the rewritten file.
        restart();
        assertFalse(call.exists());
        assertEquals("false", SharedPreferencesUtils.getParam(app, "hd_flag", "flag"));

        SDCardUtil.writeList(app, "u1_call", Arrays.asList(true, false), false);
        restart();
        assertTrue(call.exists());
    }
}
