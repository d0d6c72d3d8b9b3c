/*
 * Records a company visit through the visit-record screens. Starting from the mine page's row, it
 * reaches the ranking list and opens the create form. It picks a company from a list, fills the
 * text fields, and supplies a photo by answering the gallery and crop requests by hand. It then
 * submits and expects the picked company in the ranking. The chosen company is read back from the
 * static CreateVistorActivity.visitCompany and compared with the row that was tapped.
 */
package com.normenex.ui.mine.vistor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.R;
import com.normenex.ui.mine.MineJobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A company visit recorded from 走访记录: company, contact, photo from the gallery, then the ranking shows it. */
public class VisitorJobTest extends MineJobTestBase {

    /**
     * Sets the text directly, with no key events or input method involved.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void visitWithPhotoIsRecordedAndRanked() {
        signIn(PHONE, PASSWORD);
        // Read access is granted before the photo dialog opens, so choosing the gallery is not
        // held up by a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RankListActivity ranks = open(RankListActivity.class, fromMineRow(R.id.mine_main_zfjl_ll, RankListActivity.class));
        click(ranks.findViewById(R.id.rank_list_group_create));
        CreateVistorActivity form = open(CreateVistorActivity.class, waitForStart(CreateVistorActivity.class));

        click(form.findViewById(R.id.vistor_create_company));
        VistorCompanyActivity companies = open(VistorCompanyActivity.class, waitForStart(VistorCompanyActivity.class));
        RecyclerView list = companies.findViewById(R.id.vistor_company_list_view);
        // Row 1 is taken by position, and its visible text is kept so it can be compared with the
        // value the form stores once the row is tapped.
        String shownCompany = texts(row(list, 1));
        click(row(list, 1));
        String company = CreateVistorActivity.visitCompany;
        // The stored name must be non-empty and contained in the row's text, which may carry more
        // than the name alone.
        assertTrue(shownCompany, !company.isEmpty() && shownCompany.contains(company));

        type(form, R.id.vistor_create_contact, "王经理");
        type(form, R.id.vistor_create_phone, "13900000000");
        type(form, R.id.vistor_create_md, "了解融资需求");
        type(form, R.id.vistor_create_gs, "企业运营良好");
        type(form, R.id.vistor_create_jy, "希望增加工位");
        type(form, R.id.vistor_create_zj, "下月回访");

        click(form.findViewById(R.id.vistor_create_photo));
        // Walks the photo dialog's view tree and clicks the gallery entry, matched by its text.
        walk(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> {
            if (v instanceof TextView && "从手机相册选择".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        });
        ShadowActivity shadow = shadowOf(form);
        // The gallery pick is answered with a content Uri. The crop request that follows is
        // answered with a 250 by 250 bitmap under "data". The two are taken in the order they were
        // started.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)));

        click(form.findViewById(R.id.vistor_create));
        // The form finishing itself marks the visit as sent.
        waitFor("visit sent", form::isFinishing);

        RankListActivity again = open(RankListActivity.class);
        RecyclerView ranking = again.findViewById(R.id.rank_list_view);
        // The ranking loads asynchronously; waiting for more than two items ensures row 1 exists
        // before its text is read.
        waitFor("ranking", () -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() > 2);
        assertTrue(texts(row(ranking, 1)), texts(row(ranking, 1)).contains(company));
    }
}
