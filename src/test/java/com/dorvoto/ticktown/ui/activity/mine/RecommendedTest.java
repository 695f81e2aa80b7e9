/*
 * Checks the referral screen for different logged-in clients. It covers client 1's own code and
 * its list of referred clients, entering a referrer's code once, refusing an unknown code, and
 * sharing the code with and without a successful share result. Entering a code writes the
 * referrer's id into the client record, and the referrer's list then shows that client.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My referrals: the own code and the clients who entered it, entering a referrer's code, sharing the code. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedTest {

    @Before
    public void backend() {
        Backend.start();
        Backend.reset();
    }

    /**
     * Logs the client in before the activity opens, so the screen loads that client's code and
     * referrals.
     */
    private static Phone open(String clientId) {
        LoggedIn.as(clientId);
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), RecommendedActivity.class));
    }

    @Test
    public void showsTheCodeAndTheReferredClients() {
        Phone phone = open("1");
        assertTrue(phone.text().contains("我的推荐码：\nDD0001\n"));
        // Client 1 has code DD0001 and one referral, client 2 (阿答).
        assertTrue(phone.text().contains("已推荐人数：\n1\nID\n昵称\n加入时间\n2\n阿答\n2019-06-05 15:20:00"));
    }

    @Test
    public void referrersCodeIsEnteredOnce() {
        Phone phone = open("1").click(R.id.btn_recommendation_submit);
        assertEquals("请输入推荐码", phone.lastToast());
        // DD0002 is client 2's code. On success the entry row hides, and client 1's
        // recommendationId becomes "2".
        phone.type(R.id.et_recommendation, "DD0002").click(R.id.btn_recommendation_submit);
        assertEquals("填写成功", phone.lastToast());
        assertEquals(View.GONE, phone.view(R.id.ll_my_recommendation).getVisibility());
        assertEquals("2", Backend.state().find("clients", "id", "1").get("recommendationId").getAsString());
        phone = open("2");
        // Reopened as client 2, the list now holds client 1, and the entry row is hidden for
        // client 2 as well.
        assertTrue(phone.text().contains("已推荐人数：\n1\nID\n昵称\n加入时间\n1\n小滴\n"));
        assertEquals(View.GONE, phone.view(R.id.ll_my_recommendation).getVisibility());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSpinnerCloses() {
        Phone phone = open("1").type(R.id.et_recommendation, "DD9999").click(R.id.btn_recommendation_submit);
        assertEquals("该推荐码无法识别，请您再次确认", phone.lastToast());
        // After a refused code no dialog is left open.
        assertNull(phone.dialog());
    }

    @Test
    public void codeIsShared() {
        // With no preset share result the share ends as cancelled; setNextShareResult makes the
        // next share succeed on WeChat.
        Phone phone = open("1").tap("分享推荐码");
        assertEquals("取消分享", phone.lastToast());
        ShareAction.setNextShareResult(SHARE_MEDIA.WEIXIN);
        phone.tap("分享推荐码");
        assertEquals("分享成功", phone.lastToast());
    }
}
