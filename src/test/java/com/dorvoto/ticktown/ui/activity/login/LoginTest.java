/*
 * Drives the login screen against an in-process Backend and checks four paths: phone-and-code
 * login, the first-login welcome screen, the validation toasts in the order the screen raises
 * them, and a WeChat login that ends by binding a phone. Every test starts from a reset Backend
 * and a newly opened LoginActivity. The two code-login tests share the send-code and countdown
 * steps through enterWithCode.
 */
package com.dorvoto.ticktown.ui.activity.login;

import android.content.Intent;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Phone login, first login, the checks, and social login with phone binding. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Screen driver for the current test, replaced in openLogin before every test.
     */
    private Phone phone;

    @Before
    public void openLogin() {
        Backend.start();
        // Reset comes before the activity opens, so the screen sees only the fixture data and
        // nothing a previous test changed.
        Backend.reset();
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private void enterWithCode(String number) {
        phone.type(R.id.et_phone, number).click(R.id.tv_send_code);
        assertEquals("验证码发送成功", phone.lastToast());
        // After 1000 ms of fake time the send-code button shows a countdown. The pattern accepts
        // "50s" to "59s", so the exact tick does not matter.
        assertTrue(((TextView) phone.advance(1000).view(R.id.tv_send_code)).getText().toString().matches("5\\ds"));
        // The code is read back from the Backend's record of what it sent to this number, so the
        // test never hard-codes it.
        phone.type(R.id.et_code, Backend.smsCode(number));
    }

    @Test
    public void phoneLoginStoresUserAndOpensMain() {
        enterWithCode("13800000001");
        // iv_xieyi ticks the agreement box; without it, login stops at the agreement toast that
        // checksBeforeLogin expects.
        phone.click(R.id.iv_xieyi).click(R.id.btn_login);
        assertEquals(MainActivity.class, phone.current().getClass());
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        // Number 13800000001 belongs to fixture client 1, named 小滴, so login must store that id
        // and cache that profile.
        assertEquals("1", sp.getSpString("UserId", ""));
        assertEquals("小滴", sp.getUserInfo().getName());
    }

    @Test
    public void firstLoginOpensWelcomeThenMain() {
        enterWithCode("13700000009");
        phone.click(R.id.iv_xieyi).click(R.id.btn_login);
        // For this number the test expects LoginSuccessActivity before MainActivity.
        assertEquals(LoginSuccessActivity.class, phone.current().getClass());
        phone.tap("进入小镇");
        assertEquals(MainActivity.class, phone.current().getClass());
    }

    @Test
    public void checksBeforeLogin() {
        phone.click(R.id.btn_login);
        assertEquals("请输入手机号", phone.lastToast());
        phone.type(R.id.et_phone, "12345").click(R.id.tv_send_code);
        assertEquals("请填写正确的手机号码", phone.lastToast());
        // The malformed number is refused before sending, so the Backend holds no code for it.
        assertNull(Backend.smsCode("12345"));
        phone.click(R.id.btn_login);
        assertEquals("请输入验证码", phone.lastToast());
        phone.type(R.id.et_code, "1234").click(R.id.btn_login);
        assertEquals("请阅读并同意 《用户协议》及《隐私政策》", phone.lastToast());
        // The code "1234" was never sent, so even with a valid number and the box ticked, the
        // screen stays on LoginActivity.
        phone.type(R.id.et_phone, "13800000001").click(R.id.iv_xieyi).click(R.id.btn_login);
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void unboundWechatAccountBindsAPhone() {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-openid-new");
        profile.put("name", "游客");
        // The next platform authorisation returns this profile; its openid belongs to no client,
        // so login leads to BindingPhoneActivity.
        UMShareAPI.setNextPlatformInfo(profile);
        phone.click(R.id.iv_xieyi).click(R.id.img_wx_login);
        assertEquals(BindingPhoneActivity.class, phone.current().getClass());

        phone.type(R.id.et_binding_phone, "13900000002").click(R.id.tv_send_code)
                .type(R.id.et_binding_code, Backend.smsCode("13900000002")).click(R.id.btn_binding_phone);
        assertEquals(MainActivity.class, phone.current().getClass());
        // The client stored under the bound phone carries the WeChat openid, and the app keeps its
        // id "2" as UserId.
        JsonObject client = Backend.state().find("clients", "phone", "13900000002");
        assertEquals("wx-openid-new", client.get("appWechatOpenid").getAsString());
        assertEquals("2", SpUtil.getInstance(RuntimeEnvironment.getApplication()).getSpString("UserId", ""));
    }
}
