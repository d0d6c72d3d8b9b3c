package com.normenex.ui.mine.enterpark;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.normenex.R;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.enterpark.EnterParkModel;
import com.normenex.ui.mine.MineJobTestBase;
import com.normenex.utils.DateFormatUtil;
import com.normenex.utils.SDCardUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Entering the park, for an account not yet settled, from a draft of the form saved earlier. */
public class EnterParkJobTest extends MineJobTestBase {

    /** The personal and residence pages as a person left them with 保存, ID card photos taken. */
    private static void saveDraft() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String photo = SDCardUtil.saveImage(app, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "card.jpg").getPath();
        EnterParkModel draft = new EnterParkModel();
        draft.setRealname("王五");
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
        SDCardUtil.writeObjectToDataPath(app, YICApplication.accountInfo.getId(), draft);
    }

    @Test
    public void applicationIsSubmittedAndSettled() throws Exception {
        signIn("13800000003", PASSWORD);
        saveDraft();
        EnterParkOneActivity one = open(EnterParkOneActivity.class, fromMineRow(R.id.mine_main_enterpark_ll, EnterParkOneActivity.class));
        ((EditText) one.findViewById(R.id.enter_park_one_code)).setText("YIC2017");
        click(one.findViewById(R.id.enter_park_one_next));
        EnterParkTwoActivity two = open(EnterParkTwoActivity.class, waitForStart(EnterParkTwoActivity.class));
        click(two.findViewById(R.id.enter_park_two_next));
        EnterParkThreeActivity three = open(EnterParkThreeActivity.class, waitForStart(EnterParkThreeActivity.class));
        click(three.findViewById(R.id.enter_park_three_next));
        EnterParkInfoActivity info = open(EnterParkInfoActivity.class, waitForStart(EnterParkInfoActivity.class));
        assertEquals("提交", text(info.getWindow().getDecorView(), R.id.enter_park_info_next));
        click(info.findViewById(R.id.enter_park_info_next));

        waitForStart(EnterParkSuccessActivity.class);
        assertEquals("王五", YICApplication.accountInfo.getProfile().getRealname());
        assertEquals("扬州创新中心", YICApplication.accountInfo.getProfile().getSettleInfo_park());
    }
}
