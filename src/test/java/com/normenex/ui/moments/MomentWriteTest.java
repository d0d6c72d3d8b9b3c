package com.normenex.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normenex.R;
import com.normenex.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Posting a moment with a photo from the moments tab. */
public class MomentWriteTest extends MomentsTestBase {

    @Test
    public void postAMomentWithAPhotoUploadsItAndCreatesTheMoment() throws Exception {
        signIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        main.setCurrent(2);
        MomentFragment feed = (MomentFragment) main.getSupportFragmentManager().getFragments().get(2);
        click(feed.getView().findViewById(R.id.moments_report));
        MomentWriteActivity write = open(MomentWriteActivity.class, waitForStart(MomentWriteActivity.class));
        // AMap has no network here: the screen says so and the moment goes without a place.
        waitFor("location failed", () -> "定位失败".equals(((TextView) write.findViewById(R.id.moment_write_add)).getText().toString()));

        ViewGroup grid = write.findViewById(R.id.dynamic_write_hlv);
        click(grid.getChildAt(0).findViewById(R.id.itemdc_write_imgselect));
        Intent pick = waitForStart(PhotosSelectActivity.class);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        PhotosSelectActivity.selectImgs = picked;
        shadowOf(write).receiveResult(pick, 4, new Intent().putExtra("img_photos", picked));
        waitFor("photo cell and add cell", () -> grid.getChildCount() == 2);

        ((EditText) write.findViewById(R.id.circle_write_content)).setText("园区的新咖啡馆开业了");
        write.findViewById(R.id.moment_type_llsj).performClick();
        click(write.findViewById(R.id.moment_write_send));
        waitFor("screen closed after posting", write::isFinishing);

        JsonArray mine = ask("Post/find_detail_list", "accountId", "u1").getAsJsonArray();
        JsonObject posted = mine.get(0).getAsJsonObject();
        assertEquals("园区的新咖啡馆开业了", posted.get("content").getAsString());
        assertEquals(3, posted.get("type").getAsInt());
        assertEquals("", posted.get("address").getAsString());
        assertEquals("0", posted.get("thumbStyle").getAsString());
        String url = posted.getAsJsonArray("thumb").get(0).getAsString();
        assertTrue(url, url.startsWith(server.url() + "files/momentfile/"));
    }
}
