/*
 * Covers four account flows against the test server: logging in from the mine tab, registering
 * with an SMS code, registering by calling a check number, and resetting a forgotten password.
 * Codes are read back with server.lastCode, and the call route is completed with server.callIn.
 * Registration and reset share RegisterSetPasswordActivity, which the "type" extra tells apart.
 * Each flow ends by checking the login state, the server's token-to-account mapping, or both.
 */
package com.normenex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.normenex.R;
import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.ui.main.MainActivity;
import com.normenex.utils.SDCardUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Log in, register (SMS code and call routes) and reset a forgotten password. */
public class LoginRegisterTest extends StandInTestBase {

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void logInFromTheMineTabSavesTheAccountTokenAndPushAlias() {
        MainActivity main = open(MainActivity.class);
        // Index 4 shows the mine tab, and the fragment at that same index is taken as the
        // MineFragment.
        main.setCurrent(4);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(4);
        waitFor("mine tab shown", mine::isVisible);
        // With no one signed in, tapping the header opens LoginActivity.
        click(mine.getView().findViewById(R.id.account_mine_mian_info_ll));
        LoginActivity login = open(LoginActivity.class, waitForStart(LoginActivity.class));
        type(login, R.id.login_uesrname_ed, "13800000001");
        type(login, R.id.login_password_ed, "123456");
        click(login.findViewById(R.id.activity_login_bt));

        // Login completes asynchronously, so the state is polled before checking that the login
        // screen is finishing.
        waitFor("login", YICApplication::getLoginState);
        assertTrue(login.isFinishing());
        // The token the app now holds must map to account u1 on the server.
        assertEquals("u1", server.accountOf(YICApplication.access_token));
        // The saved response must carry the same username and the same token id that memory holds.
        LoginModel.LoginResponse saved = (LoginModel.LoginResponse) SDCardUtil.readObjectToDataPath(
                RuntimeEnvironment.getApplication(), YICApplication.ACCOUNT_INFO);
        assertEquals("13800000001", saved.getUsername());
        assertEquals(YICApplication.access_token, saved.getToken().getId());
        // The alias is set asynchronously, so it is awaited. The tag p1 is then read from the push
        // interface's static field.
        waitFor("push alias", () -> "13800000001".equals(JPushInterface.alias));
        assertTrue(JPushInterface.tags.contains("p1"));
    }

    @Test
    public void registerBySmsCodeThenSignedIn() {
        String phone = "13900000009";
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.login_to_register));
        RegisterPhoneActivity reg = open(RegisterPhoneActivity.class, waitForStart(RegisterPhoneActivity.class));
        ((CheckBox) reg.findViewById(R.id.register_one_user_service_check)).setChecked(true);
        type(reg, R.id.register_uesrname_ed, phone);
        click(reg.findViewById(R.id.activity_register_next));

        VerifyCodeActivity verify = open(VerifyCodeActivity.class, waitForStart(VerifyCodeActivity.class));
        // The code screen requests a code on its own. The wait ends once the server holds one for
        // this number.
        waitFor("code sent", () -> server.lastCode(phone) != null);
        type(verify, R.id.verify_code_ed, server.lastCode(phone));
        click(verify.findViewById(R.id.verify_code_next));

        RegisterSetPasswordActivity set = open(RegisterSetPasswordActivity.class, waitForStart(RegisterSetPasswordActivity.class));
        // The type extra tells the password screen that this is a registration.
        assertEquals("register", set.getIntent().getStringExtra("type"));
        type(set, R.id.register_password_ed, "abc123");
        click(set.findViewById(R.id.activity_register_tv));

        // The username is checked as well, so the test passes only when the signed-in account is
        // the new number.
        waitFor("signed in as the new account", () -> YICApplication.getLoginState()
                && phone.equals(YICApplication.accountInfo.getUsername()));
        assertTrue(set.isFinishing());
        assertNotNull(server.accountOf(YICApplication.access_token));
    }

    @Test
    public void registerByCallingTheCheckNumber() {
        // Numbers starting 170 are verified by a call in the stand-in's seed.
        String phone = "17000000001";
        // Opens the phone screen directly, without going through login.
        RegisterPhoneActivity reg = open(RegisterPhoneActivity.class);
        ((CheckBox) reg.findViewById(R.id.register_one_user_service_check)).setChecked(true);
        type(reg, R.id.register_uesrname_ed, phone);
        click(reg.findViewById(R.id.activity_register_next));

        VerifyCallActivity call = open(VerifyCallActivity.class, waitForStart(VerifyCallActivity.class));
        // The call screen receives the number the user is to call as its targetPhone extra.
        assertEquals("02580000000", call.getIntent().getStringExtra("targetPhone"));
        // Records on the server that this phone has called in before the next button is tapped.
        server.callIn(phone);
        click(call.findViewById(R.id.verify_call_phone_next));

        RegisterSetPasswordActivity set = open(RegisterSetPasswordActivity.class, waitForStart(RegisterSetPasswordActivity.class));
        type(set, R.id.register_password_ed, "abc123");
        click(set.findViewById(R.id.activity_register_tv));
        waitFor("signed in as the new account", () -> YICApplication.getLoginState()
                && phone.equals(YICApplication.accountInfo.getUsername()));
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() {
        String phone = "13800000002";
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.login_to_loss));
        LossPasswordActivity loss = open(LossPasswordActivity.class, waitForStart(LossPasswordActivity.class));
        type(loss, R.id.loss_uesrname_ed, phone);
        click(loss.findViewById(R.id.loss_send_code_tv));
        waitFor("code sent", () -> server.lastCode(phone) != null);
        // The send button stays disabled while its countdown runs, which shows the request went
        // through.
        waitFor("countdown", () -> !loss.findViewById(R.id.loss_send_code_tv).isEnabled());
        type(loss, R.id.loss_code_ed, server.lastCode(phone));
        click(loss.findViewById(R.id.activity_loss_next));

        RegisterSetPasswordActivity set = open(RegisterSetPasswordActivity.class, waitForStart(RegisterSetPasswordActivity.class));
        // The same password screen as registration, here told by the type extra to reset.
        assertEquals("reset", set.getIntent().getStringExtra("type"));
        type(set, R.id.register_password_ed, "newpw88");
        click(set.findViewById(R.id.activity_register_tv));
        waitFor("reset done", set::isFinishing);
        // A static flag on the loss screen, expected to be true after the reset.
        assertTrue(LossPasswordActivity.isReset);

        // Signing in with the new password shows the reset reached account u2.
        signIn(phone, "newpw88");
        assertEquals("u2", server.accountOf(YICApplication.access_token));
    }
}
