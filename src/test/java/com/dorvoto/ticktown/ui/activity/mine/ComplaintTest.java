/*
 * Fills in ComplaintActivity as client 1. It first triggers the empty-text check and the
 * over-300-character check, then sends a suggestion with a chosen service, a chosen type and one
 * camera picture, and checks the complaint record the Backend stored. The spinners are set by
 * position, and the stored ids are one higher than the positions: selection 1 gives service "2"
 * and selection 2 gives tagsId "3".
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.widget.Spinner;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.myorder.AfterSaleTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complaints and suggestions: service, type, a checked text and pictures. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Test
    public void aSuggestionOfATypeIsSentWithItsPicture() throws Exception {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        // Camera and storage permissions are granted up front, so the picture chooser opens
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class));
        // The opening text shows the defaults, service 投诉 and type 商品质量, with the hint in
        // brackets.
        assertTrue(phone.text().contains("投诉建议\n提交\n服务类型\n投诉\n投诉类型\n商品质量\n[请写下您的投诉或建议（300字以内）]\n上传图片（最多3张）"));
        phone.tap("提交");
        assertEquals("投诉内容不能为空", phone.lastToast());
        // 301 characters, one over the limit, to trigger the length toast.
        char[] longText = new char[301];
        Arrays.fill(longText, '慢');
        phone.type(R.id.et_complaint_content, new String(longText)).tap("提交");
        assertEquals("字数超过300字，请修改", phone.lastToast());

        ((Spinner) phone.view(R.id.sp_service)).setSelection(1);
        ((Spinner) phone.view(R.id.sp_complaint_type)).setSelection(2);
        phone.type(R.id.et_complaint_content, "快递到得有点慢");
        // Reuses AfterSaleTest's picture helper; false because this screen's chooser is tapped
        // with tap, not tapPopup.
        AfterSaleTest.addPicture(phone, R.id.evidence_rv, false);
        phone.tap("提交");
        assertEquals("提交成功", phone.lastToast());
        // A successful submit finishes the activity, leaving no current screen.
        assertNull(phone.current());
        JsonObject complaint = Backend.state().list("complaints").get(0).getAsJsonObject();
        // Only one picture was added, so imgTwo is stored as an empty string.
        assertEquals(Arrays.asList("1", "2", "3", "快递到得有点慢", ""), Arrays.asList(complaint.get("_clientId").getAsString(),
                complaint.get("service").getAsString(), complaint.get("tagsId").getAsString(), complaint.get("reason").getAsString(),
                complaint.get("imgTwo").getAsString()));
        assertTrue(complaint.get("imgOne").getAsString().startsWith("http://api.shop.example/town/img/upload-"));
    }
}
