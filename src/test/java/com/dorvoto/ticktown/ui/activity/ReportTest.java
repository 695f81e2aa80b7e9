/*
 * Robolectric tests of ReportActivity. One test opens it from a route article's report button,
 * fills in the comment, adds a camera picture and submits. The other checks the refusals for empty
 * and over-long text and the three-picture cap. Setup logs in user 1 and grants camera and storage
 * permissions, so picking a picture does not stop at a permission request. addPicture writes known
 * bytes to a temp file and queues it for TakePhotoImpl, so the upload can be compared byte for
 * byte with what the Backend serves.
 */
package com.dorvoto.ticktown.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;
import com.dorvoto.ticktown.ui.activity.home.RouteDetailTest;
import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhotoImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a mistake: the type grid, a comment, pictures uploaded first, and the checks. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * The content of every added picture, compared against the bytes served from the uploaded
     * image URL.
     */
    private final byte[] picture = "a picture of the old bridge".getBytes();

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the picture strip's last tile and takes the picture with the camera or from the album. */
    private void addPicture(Phone phone, String how) throws Exception {
        // The picture is queued before the tap, so the take-photo flow that the popup choice
        // starts can find it. The strip's last child is the add tile while fewer than three
        // pictures are chosen.
        File file = File.createTempFile("bridge", ".jpg");
        Files.write(file.toPath(), picture);
        TakePhotoImpl.setNextPicture(file);
        RecyclerView strip = phone.view(R.id.picture_rv);
        strip.getChildAt(strip.getChildCount() - 1).performClick();
        phone.settle().tapPopup(how);
    }

    @Test
    public void reportWithAPictureIsUploadedThenSent() throws Exception {
        Phone phone = RouteDetailTest.openArticle(1, "3").click(R.id.rel_report);
        assertEquals(ReportActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("信息有误\n(选择)\n图片不符"));
        phone.type(R.id.ed_comment, "古桥 的建造年代写错了");
        addPicture(phone, "拍一张");
        phone.click(R.id.btn_report);

        assertEquals("纠错成功", phone.lastToast());
        assertEquals(RecommendedRouteDetailActivity.class, phone.current().getClass());
        JsonObject report = Backend.state().list("reports").get(0).getAsJsonObject();
        // The stored report holds client 1, type 4, object 1 (article 1), and the comment with the
        // space after 古桥 removed. The second image slot is empty because only one picture was
        // added.
        assertEquals(Arrays.asList("1", "4", "1", "古桥的建造年代写错了", ""), Arrays.asList(report.get("_clientId").getAsString(),
                report.get("reportType").getAsString(), report.get("objectId").getAsString(),
                report.get("content").getAsString(), report.get("imgTwo").getAsString()));
        // The first image field is a URL; reading it back must give the same bytes, which shows
        // the picture was uploaded before the report was sent.
        try (InputStream served = new URL(report.get("imgOne").getAsString()).openStream()) {
            assertArrayEquals(picture, served.readAllBytes());
        }
    }

    @Test
    public void emptyOrOverLongReportIsRefusedAndThreePicturesAreTheMost() throws Exception {
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("reportType", "5").putExtra("objectId", "3"));
        phone.click(R.id.btn_report);
        assertEquals("请填写纠错内容", phone.lastToast());
        // 301 characters is one over the 300-character limit named in the toast.
        char[] longText = new char[301];
        Arrays.fill(longText, '错');
        phone.type(R.id.ed_comment, new String(longText)).click(R.id.btn_report);
        assertEquals("纠错字数超过300字，请修改", phone.lastToast());
        assertEquals(ReportActivity.class, phone.current().getClass());
        // Neither refused attempt may store a report or leave the screen.
        assertEquals(0, Backend.state().list("reports").size());

        for (int i = 0; i < 3; i++) {
            addPicture(phone, "相册选择");
        }
        RecyclerView strip = phone.view(R.id.picture_rv);
        assertEquals(3, strip.getAdapter().getItemCount());
        // With three pictures the strip has three items and its last child is a picture, not an
        // add tile; tapping it gives the delete-first toast and opens no popup.
        strip.getChildAt(2).performClick();
        assertEquals("请先删除已选图片", phone.lastToast());
        assertNull(phone.settle().popupText());
    }
}
