/*
 * Checks how network answers reach BaseCallBackResponse callbacks. One test sends a valid phone
 * number and an empty one together. It expects onSuccess with the parsed CheckPhone, and onFailure
 * with an ErrorResponse holding the status code and the message from the error body. The other
 * test ends the session on the server by posting to Account/logout. It then checks that the
 * resulting 401s clear the saved login, the token and the push alias, open LoginActivity exactly
 * once, never reach onFailure and leave MainActivity running.
 */
package com.normenex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;
import com.normenex.model.base.ErrorResponse;
import com.normenex.model.base.ResultResponse;
import com.normenex.model.mine.CheckPhone;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.network.callback.BaseCallBackResponse;
import com.normenex.network.service.main.NetWorkMainApi;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.LoginActivity;
import com.normenex.utils.SDCardUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** How NetworkCommonMethod and BaseCallBackResponse hand the server's answers to the app. */
public class NetworkRulesTest extends StandInTestBase {

    @Test
    public void aSuccessReachesOnSuccessAndAnErrorBodyReachesOnFailureAsErrorResponse() {
        Context app = RuntimeEnvironment.getApplication();
        // One-element arrays let the anonymous callbacks, which can only capture effectively final
        // locals, hand their results back to the test.
        final CheckPhone[] ok = new CheckPhone[1];
        final ErrorResponse[] failed = new ErrorResponse[1];
        NetWorkMainApi.checkPhoneNumber("13800000001", new BaseCallBackResponse<CheckPhone>(app, false) {
            @Override
            public void onSuccess(CheckPhone t) {
                ok[0] = t;
            }
        });
        // The stand-in answers an empty phone with 422 and an {"error":{...}} body.
        NetWorkMainApi.checkPhoneNumber("", new BaseCallBackResponse<CheckPhone>(app, false) {
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                failed[0] = errorModel;
            }
        });
        // Both requests are in flight together, so the wait ends only when each callback has
        // fired, in either order.
        waitFor("both answers", () -> ok[0] != null && failed[0] != null);
        assertEquals("1", ok[0].getIsSigned());
        assertEquals(422, failed[0].getStatusCode());
        assertEquals("phone is required", failed[0].getMessage());
    }

    @Test
    public void anExpiredLoginIsClearedAndOpensLoginOnlyOnce() throws Exception {
        signIn("13800000001", "123456");
        // The session ends on the server's side (as when it is logged out elsewhere).
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "Account/logout?access_token="
                + YICApplication.access_token).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        // Draining the started-intent queue here means the LoginActivity count below sees only
        // intents started after this point.
        while (nextStarted() != null) {
            // drop what signing in started
        }

        // The mine tab refreshes the account on start and gets a 401; a second call gets one too.
        MainActivity main = open(MainActivity.class);
        waitFor("saved login cleared", () -> !YICApplication.getLoginState());
        final List<Integer> codes = new ArrayList<>();
        final boolean[] failureSeen = new boolean[1];
        // The onErrorResponse override records each status code and then calls super, so the base
        // class still does its own handling of the 401.
        NetWorkMainApi.getOwnInfo(new BaseCallBackResponse<ResultResponse<LoginModel.LoginResponse>>(main, true) {
            @Override
            public void onErrorResponse(ErrorResponse errorModel) {
                codes.add(errorModel.getStatusCode());
                super.onErrorResponse(errorModel);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                failureSeen[0] = true;
            }
        });
        waitFor("second 401", () -> !codes.isEmpty());
        assertEquals(401, (int) codes.get(0));
        // A 401 is handled in onErrorResponse and never reaches onFailure.
        assertFalse(failureSeen[0]);

        assertEquals("", YICApplication.access_token);
        assertNull(SDCardUtil.readObjectToDataPath(main, YICApplication.ACCOUNT_INFO));
        waitFor("push alias cleared", () -> "".equals(JPushInterface.alias));
        int logins = 0;
        Intent it;
        while ((it = nextStarted()) != null) {
            if (it.getComponent() != null && it.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                logins++;
            }
        }
        // Two 401s arrived, one from the mine tab's refresh and one from this call, yet only one
        // LoginActivity was started.
        assertEquals(1, logins);
        assertFalse(main.isFinishing());
        assertFalse(YICApplication.isLoginFirst);
    }
}
