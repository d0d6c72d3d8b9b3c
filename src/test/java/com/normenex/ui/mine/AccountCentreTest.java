/*
 * Signs in against the test server and walks the account screens: the mine tab header, account
 * info with a nickname edit, phone rebinding behind a password check, password change, and logout
 * from settings. Changes are checked in up to three places: the in-memory
 * YICApplication.accountInfo, the file read through SDCardUtil, and the server's own profile
 * fetched by serverProfile. Most screens are reached by tapping, reading the Intent that
 * waitForStart captured, and launching it with open, so each screen gets the extras the previous
 * one set.
 */
package com.normenex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenex.R;
import com.normenex.StandInTestBase;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.account.LoginModel;
import com.normenex.ui.main.MainActivity;
import com.normenex.ui.mine.bindphone.AccountBindPhoneActivity;
import com.normenex.ui.mine.bindphone.AccountBindPhonePasswordActivity;
import com.normenex.ui.mine.bindphone.AccountBindPhoneStateActivity;
import com.normenex.utils.SDCardUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The account centre and settings: profile, phone binding, password change, logout. */
public class AccountCentreTest extends StandInTestBase {

    /**
     * Sets the text directly. Text-change listeners still see it, but no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Whether a TextView under the view shows exactly this text. */
    private static boolean shows(View v, String text) {
        // The whole text must match exactly, so a TextView whose text merely contains the target
        // does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        // Searches depth-first through the children and returns as soon as any descendant matches.
        // A group with no children yields false.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The profile the stand-in now holds for the signed-in account. */
    private JsonObject serverProfile() throws Exception {
        // Builds the URL from the signed-in account's id and the static access token, so it only
        // works after signIn. It queries the server directly, not the app's own copy.
        URL url = new URL(server.url() + "Account/" + YICApplication.accountInfo.getId()
                + "/findProfile?access_token=" + YICApplication.access_token);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // Returns only the nested profile object of the response.
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("profile");
        }
    }

    private static MineFragment mineTab() {
        MainActivity main = open(MainActivity.class);
        // Index 4 selects the fifth tab. The fragment is read at the same index, which relies on
        // the manager listing the tab fragments in tab order.
        main.setCurrent(4);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().get(4);
        // isVisible stays false until the fragment is added and shown, so the test waits before
        // reading its view.
        waitFor("mine tab shown", mine::isVisible);
        return mine;
    }

    @Test
    public void editTheNicknameFromTheMineTabThroughAccountInfo() throws Exception {
        signIn("13800000001", "123456");
        View header = mineTab().getView().findViewById(R.id.account_mine_mian_info_ll);
        // the settled account's company, avatar from its profile, and the park flag
        assertEquals("扬州云创科技", ((TextView) header.findViewById(R.id.account_mine_main_companyname)).getText().toString());
        SimpleDraweeView avatar = header.findViewById(R.id.account_mine_main_avatar);
        // Looks for the avatar file name in the controller's string form. The message argument
        // prints that string if the check fails.
        assertTrue(String.valueOf(avatar.getController()), String.valueOf(avatar.getController()).contains("avatar-u1.png"));
        ImageView flag = header.findViewById(R.id.account_mine_main_park_flag);
        // getCreatedFromResId shows which mipmap the flag's drawable was created from, here the
        // "on" variant.
        assertEquals(R.mipmap.account_park_falg_on, shadowOf(flag.getDrawable()).getCreatedFromResId());
        click(header);
        UserCenterActivity centre = open(UserCenterActivity.class, waitForStart(UserCenterActivity.class));
        click(centre.findViewById(R.id.user_center_account_info));
        AccountInfoActivity info = open(AccountInfoActivity.class, waitForStart(AccountInfoActivity.class));
        View root = info.getWindow().getDecorView();
        // The profile arrives after the screen opens, so the test waits for the nickname to appear
        // anywhere in the window.
        waitFor("profile shown", () -> shows(root, "张三"));

        click(info.findViewById(R.id.account_info_main_nickname_ll));
        UpdateProfileInfoActivity edit = open(UpdateProfileInfoActivity.class, waitForStart(UpdateProfileInfoActivity.class));
        assertEquals("张三", ((EditText) edit.findViewById(R.id.updateinfo_profile_ed)).getText().toString());
        type(edit, R.id.updateinfo_profile_ed, "小张");
        click(edit.findViewById(R.id.updateinfo_profile_save_tv));
        // The edit screen finishing marks the save as complete. The checks of memory, server and
        // saved file below come after it.
        waitFor("saved", edit::isFinishing);

        assertEquals("小张", YICApplication.accountInfo.getProfile().getNickname());
        assertEquals("小张", serverProfile().get("nickname").getAsString());
        // Reads back the object stored under ACCOUNT_INFO to show the new nickname reached disk as
        // well as memory.
        LoginModel.LoginResponse saved = (LoginModel.LoginResponse) SDCardUtil.readObjectToDataPath(info, YICApplication.ACCOUNT_INFO);
        assertEquals("小张", saved.getProfile().getNickname());
    }

    @Test
    public void bindAnotherPhoneAfterThePasswordCheck() throws Exception {
        String phone = "13900000077";
        signIn("13800000002", "123456");
        UserCenterActivity centre = open(UserCenterActivity.class);
        click(centre.findViewById(R.id.user_center_account_bind));
        AccountBindPhoneStateActivity state = open(AccountBindPhoneStateActivity.class, waitForStart(AccountBindPhoneStateActivity.class));
        // The state screen shows the number currently bound, the one used to sign in.
        assertEquals("已绑定手机号码：13800000002", ((TextView) state.findViewById(R.id.account_bind_phone_state_tv)).getText().toString());
        click(state.findViewById(R.id.account_bind_phone_tv));

        AccountBindPhonePasswordActivity pw = open(AccountBindPhonePasswordActivity.class, waitForStart(AccountBindPhonePasswordActivity.class));
        type(pw, R.id.account_bind_phone_password_ed, "123456");
        click(pw.findViewById(R.id.account_bind_phone_password_next));

        AccountBindPhoneActivity bind = open(AccountBindPhoneActivity.class, waitForStart(AccountBindPhoneActivity.class));
        type(bind, R.id.account_bind_phone_ed, phone);
        click(bind.findViewById(R.id.verify_send_code_tv));
        // The first wait shows the server holds a code for this number. The second shows the send
        // button is disabled for its countdown.
        waitFor("code sent", () -> server.lastCode(phone) != null);
        waitFor("countdown", () -> !bind.findViewById(R.id.verify_send_code_tv).isEnabled());
        type(bind, R.id.account_bind_phone_verify_code_ed, server.lastCode(phone));
        click(bind.findViewById(R.id.account_bind_phone_tv));
        waitFor("bound", bind::isFinishing);

        // A static flag on the state screen, expected to be true once the rebind is done.
        assertTrue(AccountBindPhoneStateActivity.isChangeBind);
        assertEquals(phone, YICApplication.accountInfo.getProfile().getPhone());
        assertEquals(phone, serverProfile().get("phone").getAsString());
    }

    @Test
    public void changeThePasswordThenTheCentreAsksForANewLogin() {
        signIn("13800000001", "123456");
        // Built with a controller instead of open, so the test can drive this screen's lifecycle
        // by hand later.
        ActivityController<UserCenterActivity> centre = Robolectric.buildActivity(UserCenterActivity.class).setup();
        click(centre.get().findViewById(R.id.user_center_change));
        ChangePasswordActivity change = open(ChangePasswordActivity.class, waitForStart(ChangePasswordActivity.class));
        // The phone field is prefilled with the signed-in number.
        assertEquals("13800000001", ((TextView) change.findViewById(R.id.changee_password_phone_ed)).getText().toString());
        type(change, R.id.changee_password_old_ed, "123456");
        type(change, R.id.changee_password_new_ed, "abc789");
        type(change, R.id.changee_password_true_ed, "abc789");
        click(change.findViewById(R.id.change_password_tv));
        waitFor("changed", change::isFinishing);

        // The centre is paused, stopped and restarted before the checks below. Afterwards
        // LoginActivity must have been started, the login state cleared and the centre finishing.
        centre.pause().stop().restart();
        waitForStart(LoginActivity.class);
        assertFalse(YICApplication.getLoginState());
        assertTrue(centre.get().isFinishing());
        // Signing in with the new password shows the server accepted the change.
        signIn("13800000001", "abc789");
    }

    @Test
    public void logOutFromSettingsOnTheMineTab() {
        signIn("13800000001", "123456");
        // The token is kept before logout so the server can be asked afterwards whether it still
        // maps to an account.
        String token = YICApplication.access_token;
        click(mineTab().getView().findViewById(R.id.mine_main_set_iv));
        SetActivity set = open(SetActivity.class, waitForStart(SetActivity.class));
        click(set.findViewById(R.id.activity_set_logout_bt));

        waitForStart(LoginActivity.class);
        assertTrue(set.isFinishing());
        assertFalse(YICApplication.getLoginState());
        // A null account for the old token means the server no longer accepts it.
        assertNull(server.accountOf(token));
        // A null read means no saved account object remains.
        assertNull(SDCardUtil.readObjectToDataPath(set, YICApplication.ACCOUNT_INFO));
    }
}
