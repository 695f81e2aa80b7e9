/*
 * Opens SettingActivity as client 1 on a reset Backend. It checks the push switch, the
 * common-problem list with its detail screen and name search, the about page with its two policy
 * pages, and logout. The push test reads client 1's stored push value and the cached user, and the
 * logout test reads the stored UserId and the cached user.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.login.LoginActivity;
import com.dorvoto.ticktown.ui.activity.setting.InstructionsActivity;
import com.dorvoto.ticktown.ui.activity.setting.ProblemDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: push messages, common problems and their search, about us with its policy pages, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private Phone phone;

    @Before
    public void openSettings() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /**
     * Client 1's push setting as stored in the Backend; "1" is the starting value and "2" the
     * value after switching once.
     */
    private static String push() {
        return Backend.state().find("clients", "id", "1").get("push").getAsString();
    }

    @Test
    public void pushSwitchesOffAndOn() {
        // The first toggle changes push from "1" to "2" in both the Backend and the cached user;
        // the second toggle changes it back to "1".
        phone.tap("消息设置").click(R.id.setting_problem);
        assertEquals("设置成功", phone.lastToast());
        assertEquals("2", push());
        assertEquals("2", LoggedIn.user().getPush());
        phone.click(R.id.setting_problem);
        assertEquals("1", push());
    }

    @Test
    public void problemOpensItsAnswer() {
        phone.tap("常见问题");
        // Problems are numbered in the list as "1、", "2、" and so on.
        assertTrue(phone.text().contains("4、\n如何关闭消息推送？"));
        phone.tap("如何修改收货地址？");
        assertEquals(ProblemDetailActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("如何修改收货地址？\n在“我的-送货地址”中点击地址下方的编辑即可修改"));
    }

    @Test
    public void searchFindsProblemsByName() {
        phone.tap("常见问题").click(R.id.iv_top_right).click(R.id.tv_search_problem);
        assertEquals("请输入要搜索的内容", phone.lastToast());
        // Search matches problem names, and the results are numbered from 1 again.
        phone.type(R.id.et_search_problem, "积分").click(R.id.tv_search_problem);
        assertTrue(phone.text().contains("1、\n如何获得积分？"));
        assertFalse(phone.text().contains("如何修改收货地址？"));
        phone.tap("如何获得积分？");
        assertTrue(phone.text().contains("每日在“我的”页面签到可获得积分"));
    }

    @Test
    public void aboutShowsItsPageAndOpensThePolicies() throws IOException {
        phone.tap("关于我们");
        String about = "http://api.shop.example/town/page/about.html";
        assertTrue(phone.text().contains("<web page " + about + ">"));
        // The page itself is fetched; the "\A" delimiter makes next() return the whole stream as
        // one token.
        try (Scanner page = new Scanner(new URL(about).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("<h1>关于滴答小镇</h1>"));
        }
        phone.tap("隐私条款");
        assertEquals(InstructionsActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("<web page http://api.shop.example/town/page/privacy.html>"));
        // back returns to the about page, where the service agreement is opened next.
        phone.back().tap("服务协议");
        assertTrue(phone.text().contains("服务协议\n<web page http://api.shop.example/town/page/protocol.html>"));
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        phone.tap("退出登录");
        assertEquals(LoginActivity.class, phone.current().getClass());
        // Logout stores UserId as an empty string rather than removing it, since the default null
        // is not what comes back.
        assertEquals("", SpUtil.getInstance(RuntimeEnvironment.getApplication()).getSpString("UserId", null));
        assertNull(LoggedIn.user());
    }
}
