/*
 * Posts a moment with one gallery photo from the moments tab and checks what the server stored.
 * The test grants location and storage access, waits for locating to fail, and puts one PNG into
 * the media store. It picks that picture in PhotosSelectActivity and hands the picker's result to
 * MomentWriteActivity by hand. Then it types the text, picks a type and sends. Native graphics
 * mode lets Bitmap.compress write real PNG bytes.
 */
package com.normenex.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normenex.R;
import com.normenex.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;

/** Posting a moment with a photo, picked from the phone's gallery, from the moments tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The first grid cell is the add cell, and its select view starts the picker.
        click(grid.getChildAt(0).findViewById(R.id.itemdc_write_imgselect));
        Intent pick = waitForStart(PhotosSelectActivity.class);
        // The phone's gallery holds one picture.
        ContentResolver gallery = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "sunset.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserts one media-store row and writes an 80 by 60 PNG to its Uri, so the picker has
        // exactly one picture to show.
        try (OutputStream out = gallery.openOutputStream(gallery.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture))) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotosSelectActivity picker = open(PhotosSelectActivity.class, pick);
        GridView photos = picker.findViewById(R.id.dt_dyanmic_sys_phots_grid);
        // The camera tile, then the picture.
        waitFor("the picture in the gallery", () -> photos.getChildCount() == 2);
        // Index 1 is the picture, because index 0 is the camera tile.
        click(photos.getChildAt(1).findViewById(R.id.main_item_select));
        click(picker.findViewById(R.id.dt_dynamic_img_report_submit));
        assertTrue(picker.isFinishing());
        // The picker's result code and Intent are delivered to the write screen by hand, paired
        // with the Intent that started the picker.
        shadowOf(write).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The grid then holds the photo cell and the add cell, two in all.
        waitFor("photo cell and add cell", () -> grid.getChildCount() == 2);

        ((EditText) write.findViewById(R.id.circle_write_content)).setText("园区的新咖啡馆开业了");
        write.findViewById(R.id.moment_type_llsj).performClick();
        click(write.findViewById(R.id.moment_write_send));
        waitFor("screen closed after posting", write::isFinishing);

        // Index 0 of the user's moments from the server is taken as the one just posted.
        JsonArray mine = ask("Post/find_detail_list", "accountId", "u1").getAsJsonArray();
        JsonObject posted = mine.get(0).getAsJsonObject();
        assertEquals("园区的新咖啡馆开业了", posted.get("content").getAsString());
        assertEquals(3, posted.get("type").getAsInt());
        // Because locating failed, the stored address is empty.
        assertEquals("", posted.get("address").getAsString());
        assertEquals("0", posted.get("thumbStyle").getAsString());
        String url = posted.getAsJsonArray("thumb").get(0).getAsString();
        // The uploaded photo's URL must lie under the server's files/momentfile/ path.
        assertTrue(url, url.startsWith(server.url() + "files/momentfile/"));
    }
}
