/*
 * Checks the profile screen of client 1 and its edits: the head picture, nickname, sex, age on a
 * wheel, phone number with a code, the password screen's countdown, interest tags, and social
 * account binding. After each edit the test reads the client record live from the Backend and the
 * user cached by SpUtil through LoggedIn. The change must show in the backend record, in the
 * cached user and on the profile text. Every test starts from a reset Backend with client 1 logged
 * in and its profile cached.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.Manifest;
import android.content.Intent;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.ui.activity.personal.ModifyPasswordActivity;
import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhotoImpl;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen and its edits: each edit reaches the backend, the cached user and the profile shown. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
    }

    /**
     * Reads client 1 from the Backend on each call, so assertions see edits made during the test.
     */
    private static JsonObject client() {
        return Backend.state().find("clients", "id", "1");
    }

    private static Phone open() {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
    }

    @Test
    public void showsTheProfileAndCachesTheTags() {
        // The tags are set before the screen opens. The screen shows three names, but the cached
        // user must hold all four, including 徒步.
        client().addProperty("interestTagsID", "2,3,5,6");
        Phone phone = open();
        assertTrue(phone.text().contains("1\n昵称\n小滴\n手机号\n13800000001\n年龄\n26\n性别\n女\n兴趣标签\n古镇、小吃、夜景"));
        assertEquals("古镇、小吃、夜景、徒步", LoggedIn.user().getInterestTags());
        assertEquals("2,3,5,6", LoggedIn.user().getInterestTagsID());
    }

    @Test
    public void headIsUploadedAndItsUrlSaved() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file of three bytes is enough for the picture the chooser returns.
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        TakePhotoImpl.setNextPicture(picture);
        // The head item opens the head screen; img_bg opens the chooser popup, 相册选择 picks the
        // prepared file, and 完成 uploads it and returns to the profile.
        Phone phone = open().tap("头像").click(R.id.img_bg).tapPopup("相册选择").tap("完成");
        assertEquals(PersonInfoActivity.class, phone.current().getClass());
        String url = client().get("photo").getAsString();
        assertTrue(url.startsWith("http://api.shop.example/town/img/upload-"));
        // The cached user holds the same URL the Backend stored.
        assertEquals(url, LoggedIn.user().getPhoto());
    }

    @Test
    public void nicknameStaysUnderEightCharacters() {
        // A single space counts as an empty nickname.
        Phone phone = open().tap("昵称").type(R.id.et_nickname, " ").tap("完成");
        assertEquals("请输入用户昵称", phone.lastToast());
        // "滴答小镇的老朋友" has exactly 8 characters and is refused, so the accepted length is below 8.
        phone.type(R.id.et_nickname, "滴答小镇的老朋友").tap("完成");
        assertEquals("昵称输入在8个字符内", phone.lastToast());
        phone.type(R.id.et_nickname, "老滴").tap("完成");
        assertEquals("昵称修改成功", phone.lastToast());
        assertTrue(phone.text().contains("昵称\n老滴"));
        assertEquals("老滴", client().get("name").getAsString());
        assertEquals("老滴", LoggedIn.user().getName());
    }

    @Test
    public void sexIsChosen() {
        Phone phone = open().tap("性别").tap("男").tap("完成");
        assertTrue(phone.text().contains("性别\n男"));
        // 男 is stored as gender "1", both in the Backend and in the cached user.
        assertEquals("1", client().get("gender").getAsString());
        assertEquals("1", LoggedIn.user().getGender());
    }

    @Test
    public void ageIsPickedOnTheWheel() {
        Phone phone = open().tap("年龄");
        assertTrue(phone.text().contains("年龄选择"));
        // Wheel 0 turned to index 29 gives age 30, one more than the index.
        phone.turnWheel(0, 29).tap("确定");
        assertEquals("年龄修改成功", phone.lastToast());
        assertTrue(phone.text().contains("年龄\n30"));
        assertEquals("30", client().get("age").getAsString());
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToIt() {
        // The checks come in order: a short number is refused at sending, an empty number at
        // commit, then a missing code, a wrong code and finally the code actually sent.
        Phone phone = open().tap("手机号").type(R.id.et_phone, "1370000").click(R.id.tv_send_code);
        assertEquals("请填写正确的手机号码", phone.lastToast());
        phone.type(R.id.et_phone, "").click(R.id.tv_commit_data);
        assertEquals("请输入手机号", phone.lastToast());
        phone.type(R.id.et_phone, "13700000007").click(R.id.tv_send_code).click(R.id.tv_commit_data);
        assertEquals("请输入验证码", phone.lastToast());
        phone.type(R.id.et_code, "000000").click(R.id.tv_commit_data);
        assertEquals("验证码错误", phone.lastToast());
        phone.type(R.id.et_code, Backend.smsCode("13700000007")).click(R.id.tv_commit_data);
        assertEquals("手机号修改成功", phone.lastToast());
        assertTrue(phone.text().contains("手机号\n13700000007"));
        assertEquals("13700000007", client().get("phone").getAsString());
    }

    @Test
    public void passwordScreenOnlyCountsDown() {
        Phone phone = open().tap("修改密码");
        assertEquals(ModifyPasswordActivity.class, phone.current().getClass());
        // 3000 ms after tapping, the countdown reads 7s, so it starts at 10s; 8000 ms later it has
        // ended and the button offers to send again.
        phone.tap("获取验证码").advance(3000);
        assertTrue(phone.text().contains("\n7s\n"));
        phone.advance(8000);
        assertTrue(phone.text().contains("重新获取验证码"));
    }

    @Test
    public void interestTagsAreChosen() {
        Phone phone = open().tap("兴趣标签");
        // Tags are listed under group headings such as 吃 and 游; no 住 group is expected.
        assertTrue(phone.text().contains("吃\n美食\n小吃\n茶饮\n游\n古镇"));
        assertFalse(phone.text().contains("住"));
        phone.tap("美食").tap("古镇").tap("完成");
        assertEquals("请选择标签", phone.lastToast());
        phone.tap("夜景").tap("小吃").tap("完成");
        assertEquals("兴趣标签修改成功", phone.lastToast());
        assertTrue(phone.text().contains("兴趣标签\n夜景、小吃"));
        // The ids are stored in tap order: 夜景 is 5 and 小吃 is 3, giving "5,3".
        assertEquals("5,3", client().get("interestTagsID").getAsString());
        assertEquals("夜景、小吃", LoggedIn.user().getInterestTags());
    }

    @Test
    public void socialAccountsBindAndUnbind() {
        Phone phone = open().tap("第三方账号绑定");
        // Client 1 starts with WeChat bound and QQ not bound.
        assertTrue(phone.text().contains("微信\nID：小滴爱旅行\n解绑\nQQ\n绑定"));
        Map<String, String> qq = new HashMap<>();
        qq.put("uid", "qq-uid-0002");
        UMShareAPI.setNextPlatformInfo(qq);
        phone.click(R.id.ll_qq_type);
        // qq-uid-0002 already belongs to another client, so the binding is refused.
        assertEquals("该账号已绑定其他用户", phone.lastToast());
        qq.put("uid", "qq-uid-0001");
        qq.put("name", "小滴Q");
        UMShareAPI.setNextPlatformInfo(qq);
        phone.click(R.id.ll_qq_type);
        assertEquals("绑定成功", phone.lastToast());
        assertTrue(phone.text().contains("QQ\nID：小滴Q\n解绑"));
        assertEquals("qq-uid-0001", client().get("appQqOpenid").getAsString());
        // Unbinding asks for confirmation, then clears the WeChat openid to an empty string in
        // both the Backend and the cached user.
        phone.click(R.id.ll_weixin_type).tap("确定");
        assertEquals("解绑成功", phone.lastToast());
        assertEquals("", client().get("appWechatOpenid").getAsString());
        assertEquals("", LoggedIn.user().getAppWechatOpenid());
    }
}
