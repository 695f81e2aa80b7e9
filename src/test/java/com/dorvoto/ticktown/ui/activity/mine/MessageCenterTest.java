/*
 * Opens MessageCenterActivity as client 1 on a reset Backend. It checks the message list, opening
 * a message, marking all messages read, and deleting a message after a confirmation dialog. Each
 * test compares the screen with the message record's readState, or with whether the record is
 * present, in the Backend.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The message centre: the client's messages, reading one, marking all read, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    private Phone phone;

    @Before
    public void openMessages() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class));
    }

    /**
     * Reads a message's stored readState live from the Backend; after reading or after 一键已读 the
     * tests expect 1.
     */
    private static int readState(String id) {
        return Backend.state().find("messages", "id", id).get("readState").getAsInt();
    }

    @Test
    public void readingAMessageOpensItAndMarksItRead() {
        assertTrue(phone.text().contains("系统消息\n2019-06-16 08:00:00\n您的积分已到账。\n(未读)\n(消息)\n活动消息"));
        // A message dated 2019-06-02 must not appear in client 1's list.
        assertFalse(phone.text().contains("2019-06-02"));
        phone.tap("您的积分已到账。");
        assertEquals(MessageDetailsActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("系统消息\n2019-06-16 08:00:00\n您的积分已到账。"));
        phone.back();
        // Back on the list, message 3 no longer shows (未读), so the list reflects the read state on
        // return.
        assertTrue(phone.text().contains("您的积分已到账。\n(消息)"));
        assertEquals(1, readState("3"));
    }

    @Test
    public void allAreMarkedRead() {
        phone.tap("一键已读");
        assertEquals("设置已读成功！", phone.lastToast());
        assertFalse(phone.text().contains("(未读)"));
        assertEquals(1, readState("2"));
    }

    @Test
    public void deletingAsksFirst() {
        phone.longTap("欢迎来到滴答小镇！");
        assertTrue(phone.text().contains("是否删除该消息"));
        // The first long tap is cancelled, and the message must survive that; only the second long
        // tap, confirmed with 确定, deletes it.
        phone.tap("取消").longTap("欢迎来到滴答小镇！").tap("确定");
        assertEquals("删除成功", phone.lastToast());
        assertFalse(phone.text().contains("欢迎来到滴答小镇！"));
        assertNull(Backend.state().find("messages", "id", "1"));
    }
}
