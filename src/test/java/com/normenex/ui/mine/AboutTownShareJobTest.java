/*
 * Opens two rows of the mine tab through fromMineRow and follows where they lead. The town row
 * leads to a web page and to the town policy screen, whose first policy opens its detail. The
 * share row opens a popup: its chat-app option is refused with a toast, and its email option
 * records a share. ShareAction.lastShared is static, so the share test clears it first and reads
 * it after each choice.
 */
package com.normenex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.normenex.R;
import com.normenex.model.news.policy.PolicyModel;
import com.normenex.ui.main.CommonWebActivity;
import com.normenex.ui.news.PolicyDetailActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 关于小镇: a town page and a town policy; 分享: the app's page by email, QQ not being installed. */
public class AboutTownShareJobTest extends MineJobTestBase {

    @Test
    public void townPagesAndTownPoliciesOpen() {
        AboutYicActivitiy town = open(AboutYicActivitiy.class, fromMineRow(R.id.mine_main_about_town_ll, AboutYicActivitiy.class));
        click(town.findViewById(R.id.about_town_xzjj_ll));
        assertEquals("小镇简介", waitForStart(CommonWebActivity.class).getStringExtra("title"));

        click(town.findViewById(R.id.about_town_ycbz_ll));
        Intent it = waitForStart(PolicyTownActivity.class);
        // The default of 0 makes the assertion fail if the index extra is missing.
        assertEquals(2, it.getIntExtra("index", 0));
        PolicyTownActivity policies = open(PolicyTownActivity.class, it);
        // isShown is true only when the view and all its ancestors are visible. The wait therefore
        // ends once the policy content is displayed.
        waitFor("town policies", () -> policies.findViewById(R.id.policy_town_all_content_ll).isShown());
        click(policies.findViewById(R.id.policy_content_tv1));
        PolicyModel policy = (PolicyModel) waitForStart(PolicyDetailActivity.class).getSerializableExtra("bean");
        assertEquals("小微企业房租减免细则", policy.getTitle());
    }

    @Test
    public void appIsSharedByEmailOnly() {
        // The field is static, so it is cleared here in case it still holds a share from an
        // earlier test.
        ShareAction.lastShared = null;
        ShareActivity share = open(ShareActivity.class, fromMineRow(R.id.mine_main_share_ll, ShareActivity.class));
        click(share.findViewById(R.id.mine_share_tv));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This row only raises a toast, and lastShared stays null, which the next two assertions
        // confirm.
        click(pop.getContentView().findViewById(R.id.share_pop_qq_ll));
        assertEquals("您尚未安装QQ客户端,请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(ShareAction.lastShared);

        // The share button is tapped again and the latest popup window is fetched anew for the
        // email row.
        click(share.findViewById(R.id.mine_share_tv));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_pop_email_ll));
        assertEquals(SHARE_MEDIA.EMAIL, ShareAction.lastShared.platform);
        assertEquals("扬州创新中心", ShareAction.lastShared.title);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
