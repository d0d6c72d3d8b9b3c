/*
 * Runs the park entry flow under two accounts. For an account not yet settled, saveDraft writes a
 * filled form to that account's data path before the first screen opens. The flow then goes from
 * the entry code through the form pages to submit, after which the shared accountInfo shows the
 * settled type, name and park, and the same account changes its info behind an SMS check. For the
 * settled account, one test changes the school and replaces the ID card front through the gallery
 * chooser, and the other moves out, which turns the account type back to p0. checkPhone is the SMS
 * step that both the change path and the move-out path pass through.
 */
package com.normenex.ui.mine.enterpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.ui.mine.MineJobTestBase;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.SDCardUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Entering the park, for an account not yet settled, from a draft of the form saved earlier, then its 入园数据
 * viewed and changed; and, for the settled account 13800000001, changing its settled info and moving out.
 */
public class EnterParkJobTest extends MineJobTestBase {

    /** The personal and residence pages as a person left them with 保存, ID card photos taken. */
    private static void saveDraft() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A blank 20x20 bitmap is saved as the ID photo, and both card sides point at its path.
        String photo = SDCardUtil.saveImage(app, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "card.jpg").getPath();
        EnterParkModel draft = new EnterParkModel();
        draft.setRealname("王五");
        // Dates go through DateFormatUtil so that they are stored in the form the model reads
        // back.
        draft.setBirth(DateFormatUtil.FormatToJsonString("1985-01-01 00:00"));
        draft.setSettleInfo_degree("本科");
        draft.setSettleInfo_graduationTime(DateFormatUtil.FormatToJsonString("2007-07-01 00:00"));
        draft.setSettleInfo_school("扬州大学");
        draft.setSettleInfo_politicalStatus("群众");
        draft.setResidence_type("国内居民");
        draft.setResidence_province("江苏省");
        draft.setResidence_city("扬州市");
        draft.setResidence_address("文昌中路1号");
        draft.setResidence_live_province("江苏省");
        draft.setResidence_live_city("扬州市");
        draft.setResidence_live_address("文汇路2号");
        draft.setResidence_cardType("身份证");
        draft.setResidence_cardNum("321002198501010018");
        draft.setResidence_picCardA(photo);
        draft.setResidence_picCardB(photo);
        // The draft is keyed by the signed-in account's id, so signIn must run before saveDraft.
        SDCardUtil.writeObjectToDataPath(app, YICApplication.accountInfo.getId(), draft);
    }

    @Test
    public void applicationIsSubmittedSettledViewedAndChanged() throws Exception {
        signIn("13800000003", PASSWORD);
        saveDraft();
        EnterParkOneActivity one = open(EnterParkOneActivity.class, fromMineRow(R.id.mine_main_enterpark_ll, EnterParkOneActivity.class));
        ((EditText) one.findViewById(R.id.enter_park_one_code)).setText("YIC2017");
        click(one.findViewById(R.id.enter_park_one_next));
        EnterParkTwoActivity two = open(EnterParkTwoActivity.class, waitForStart(EnterParkTwoActivity.class));
        // Pages two and three are passed without edits, since the draft already filled them.
        click(two.findViewById(R.id.enter_park_two_next));
        EnterParkThreeActivity three = open(EnterParkThreeActivity.class, waitForStart(EnterParkThreeActivity.class));
        click(three.findViewById(R.id.enter_park_three_next));
        EnterParkInfoActivity info = open(EnterParkInfoActivity.class, waitForStart(EnterParkInfoActivity.class));
        // The button reads 提交, which shows the info page is in submit mode for a new application.
        assertEquals("提交", text(info.getWindow().getDecorView(), R.id.enter_park_info_next));
        click(info.findViewById(R.id.enter_park_info_next));

        waitForStart(EnterParkSuccessActivity.class);
        // The account type changes to p1 once the application is submitted; settledAccountMovesOut
        // checks that it returns to p0.
        assertEquals("p1", YICApplication.accountInfo.getAccountType());
        assertEquals("王五", YICApplication.accountInfo.getProfile().getRealname());
        assertEquals("扬州创新中心", YICApplication.accountInfo.getProfile().getSettleInfo_park());

        // After settling, the same 我的 row opens the info page instead of the first entry step.
        EnterParkInfoActivity settled = open(EnterParkInfoActivity.class, fromMineRow(R.id.mine_main_enterpark_ll, EnterParkInfoActivity.class));
        waitFor("company shown", () -> "扬州云创科技有限公司".equals(text(settled.getWindow().getDecorView(), R.id.enter_park_info_rzqy)));
        // For a settled account this button leads to the phone check before any change.
        click(settled.findViewById(R.id.enter_park_info_next));
        checkPhone("13800000003");
        EnterParkChangeTwoActivity change = open(EnterParkChangeTwoActivity.class, waitForStart(EnterParkChangeTwoActivity.class));
        click(change.findViewById(R.id.enter_park_two_next));
        EnterParkChangeThreeActivity changeThree = open(EnterParkChangeThreeActivity.class, waitForStart(EnterParkChangeThreeActivity.class));
        click(changeThree.findViewById(R.id.enter_park_three_next));
        // The change is complete when the last change screen finishes itself.
        waitFor("info updated", changeThree::isFinishing);
    }

    /** The settled account's 入园数据 page (pagetype "1"), once it shows the server's settled info. */
    private static EnterParkInfoActivity settledInfo() {
        signIn(PHONE, PASSWORD);
        EnterParkInfoActivity info = open(EnterParkInfoActivity.class, fromMineRow(R.id.mine_main_enterpark_ll, EnterParkInfoActivity.class));
        waitFor("settled info", () -> "张三".equals(text(info.getWindow().getDecorView(), R.id.enter_park_info_realname)));
        return info;
    }

    /** The phone check that 更新 and 迁出 open: send the SMS code, type it, go on. */
    private void checkPhone(String phone) {
        EnterParkCheckActivity check = open(EnterParkCheckActivity.class, waitForStart(EnterParkCheckActivity.class));
        click(check.findViewById(R.id.enter_park_check_title_send_code));
        // The send button disables itself once the code request has gone out, so the wait ends
        // only after sending.
        waitFor("code sent", () -> !check.findViewById(R.id.enter_park_check_title_send_code).isEnabled());
        ((EditText) check.findViewById(R.id.enter_park_check_title_code)).setText(server.lastCode(phone));
        click(check.findViewById(R.id.enter_park_check_next));
    }

    @Test
    public void settledInfoIsChanged() throws Exception {
        // Read access to storage is granted first, since the picked picture is a file on storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(settledInfo().findViewById(R.id.enter_park_info_next));
        checkPhone(PHONE);
        EnterParkChangeTwoActivity two = open(EnterParkChangeTwoActivity.class, waitForStart(EnterParkChangeTwoActivity.class));
        ((EditText) two.findViewById(R.id.enter_park_two_byyx)).setText("南京大学");
        click(two.findViewById(R.id.enter_park_two_next));
        EnterParkChangeThreeActivity three = open(EnterParkChangeThreeActivity.class, waitForStart(EnterParkChangeThreeActivity.class));

        // a new picture of the ID card's front, chosen from the gallery
        click(three.findViewById(R.id.enter_park_three_img_one));
        // walk visits every view of the chooser dialog and clicks the one whose text is the
        // gallery option.
        walk(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> {
            if (v instanceof TextView && "从手机相册选择".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        });
        ShadowActivity shadow = shadowOf(three);
        // The gallery intent the screen started for a result; answering it with RESULT_OK and a
        // file URI plays the choice of that picture.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        Bitmap card = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(SDCardUtil.saveImage(three, card, "front.jpg"))));

        click(three.findViewById(R.id.enter_park_three_next));
        waitFor("info updated", three::isFinishing);
        // pagetype "1" opens the info page in its settled view, as settledInfo reaches it from the
        // 我的 tab.
        EnterParkInfoActivity again = open(EnterParkInfoActivity.class, new Intent().putExtra("pagetype", "1"));
        waitFor("changed school shown", () -> "南京大学".equals(text(again.getWindow().getDecorView(), R.id.enter_park_info_byyx)));
        // The profile is checked for a front-photo path containing /files/, which shows the chosen
        // picture was taken into the profile.
        assertTrue(YICApplication.accountInfo.getProfile().getResidence_picCardA().contains("/files/"));
    }

    @Test
    public void settledAccountMovesOut() throws Exception {
        // The syb button starts the move-out, which passes through the same phone check as a
        // change.
        click(settledInfo().findViewById(R.id.enter_park_info_syb));
        checkPhone(PHONE);
        OutParkActivity out = open(OutParkActivity.class, waitForStart(OutParkActivity.class));
        click(out.findViewById(R.id.enter_park_out_next));
        // Move-out asks for confirmation in a dialog before it is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.common_ask_dialog_submit));
        waitFor("moved out", out::isFinishing);
        assertEquals("p0", YICApplication.accountInfo.getAccountType());
    }
}
