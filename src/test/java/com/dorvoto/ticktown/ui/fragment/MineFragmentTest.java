/*
 * Tests the "mine" tab of MainActivity in Robolectric against the stub Backend, logged in as
 * client 1 through LoggedIn. openMine opens the main screen and switches to the tab each time, so
 * the tab reads the profile, order counts and sign-in state afresh, and the tests change backend
 * data before calling it. The order helper adds bare orders with only an owner and a state, which
 * is all the badge counts need.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.dorvoto.ticktown.ui.activity.address.AddressManagementActivity;
import com.dorvoto.ticktown.ui.activity.coupons.MyCouponsActivity;
import com.dorvoto.ticktown.ui.activity.mine.ComplaintActivity;
import com.dorvoto.ticktown.ui.activity.mine.LoggedIn;
import com.dorvoto.ticktown.ui.activity.mine.MessageCenterActivity;
import com.dorvoto.ticktown.ui.activity.mine.MyCollectionActivity;
import com.dorvoto.ticktown.ui.activity.mine.MyIntegralActivity;
import com.dorvoto.ticktown.ui.activity.mine.PersonInfoActivity;
import com.dorvoto.ticktown.ui.activity.mine.RecommendedActivity;
import com.dorvoto.ticktown.ui.activity.mine.SettingActivity;
import com.dorvoto.ticktown.ui.activity.myorder.MyOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "我的" tab: profile, order badges, daily sign-in and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        // Unlike the other tests, the login goes through LoggedIn, so the cached user can be
        // checked afterwards.
        LoggedIn.as("1");
    }

    private static Phone openMine() {
        // The tab reads its data when shown, so tests reopen it after changing backend data.
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).click(R.id.rb_main_mine);
    }

    /**
     * Adds count orders owned by clientId with the given state to the named backend list.
     */
    private static void order(String list, String clientId, int state, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("_clientId", clientId);
            order.addProperty("state", state);
            Backend.state().list(list).add(order);
        }
    }

    @Test
    public void profileIsReadFreshAndCached() {
        // The profile is read from the backend on opening and then kept in LoggedIn, so the
        // changed name shows in both places.
        Backend.state().find("clients", "id", "1").addProperty("name", "小滴滴");
        Phone phone = openMine();
        assertTrue(phone.text().contains("小滴滴\n镇民ID:1\n签到"));
        assertEquals("小滴滴", LoggedIn.user().getName());
    }

    @Test
    public void orderBadgesCountTheOrdersOfEachState() {
        // Replacing both lists with empty arrays starts every badge at zero, and a zero badge is
        // hidden.
        Backend.state().data.add("orders", new JsonArray());
        Backend.state().data.add("mainOrders", new JsonArray());
        Phone phone = openMine();
        assertEquals(View.GONE, phone.view(R.id.tv_mine_pending_pay).getVisibility());
        // Two state-1 main orders show a pay badge of "2".
        order("mainOrders", "1", 1, 2);
        // Nine state-3 orders show "9+" on the received badge.
        order("orders", "1", 3, 9);
        // This state-2 order belongs to client 2, so client 1's delivery badge stays hidden.
        order("orders", "2", 2, 1);
        phone = openMine();
        assertEquals("2", ((TextView) phone.view(R.id.tv_mine_pending_pay)).getText().toString());
        assertEquals("9+", ((TextView) phone.view(R.id.tv_mine_pengding_received)).getText().toString());
        assertEquals(View.GONE, phone.view(R.id.tv_mine_pending_delivery).getVisibility());
    }

    @Test
    public void thePendingPayBadgeCountsUnpaidOrdersNotTheirShops() {
        // A copy of unpaid order 9 with a new id and a different shop; the badge still shows 1, so
        // it counts unpaid orders rather than the shops inside them.
        JsonObject secondShop = Backend.state().find("orders", "id", "9").deepCopy();
        secondShop.addProperty("id", 11);
        secondShop.addProperty("shopId", 3);
        Backend.state().list("orders").add(secondShop);
        assertEquals("1", ((TextView) openMine().view(R.id.tv_mine_pending_pay)).getText().toString());
    }

    @Test
    public void signInOnceADayEarnsItsPoints() {
        // Signing in shows a toast and a popup, marks the button as signed in, and adds an
        // integral row of 5 points typed "每日签到".
        Phone phone = openMine().click(R.id.ll_sign_in);
        assertEquals("签到成功", phone.lastToast());
        assertEquals("积分已到账\n", phone.popupText());
        assertTrue(phone.text().contains("已签到"));
        JsonObject last = Backend.state().list("integrals").get(Backend.state().list("integrals").size() - 1).getAsJsonObject();
        assertEquals("每日签到 5", last.get("typeStr").getAsString() + " " + last.get("integral").getAsInt());
        // A second sign-in the same day is refused.
        phone.click(R.id.ll_sign_in);
        assertEquals("今天已经签到过了", phone.lastToast());
    }

    @Test
    public void everyEntryOpensItsScreen() {
        Phone phone = openMine();
        // Each entry is a view id, the screen it opens and, for order entries, the "cardId" extra
        // ("0" to "5") that picks the order tab.
        Object[][] entries = {
                {R.id.mine_personal_information, PersonInfoActivity.class}, {R.id.head_portrait, PersonInfoActivity.class},
                {R.id.mine_rl_myorder, MyOrderActivity.class, "0"}, {R.id.mine_pending_pay, MyOrderActivity.class, "1"},
                {R.id.mine_pending_delivery, MyOrderActivity.class, "2"}, {R.id.mine_pengding_received, MyOrderActivity.class, "3"},
                {R.id.mine_pengding_comment, MyOrderActivity.class, "4"}, {R.id.mine_after_sale, MyOrderActivity.class, "5"},
                {R.id.mine_rl_address, AddressManagementActivity.class}, {R.id.mine_rl_coupon, MyCouponsActivity.class},
                {R.id.mine_rl_recommend, RecommendedActivity.class}, {R.id.mine_rl_collection, MyCollectionActivity.class},
                {R.id.mine_rl_integral, MyIntegralActivity.class}, {R.id.mine_rl_massage, MessageCenterActivity.class},
                {R.id.mine_rl_complaint, ComplaintActivity.class}, {R.id.mine_rl_settting, SettingActivity.class}};
        for (Object[] entry : entries) {
            phone.click((Integer) entry[0]);
            assertEquals(entry[1], phone.current().getClass());
            if (entry.length > 2) {
                assertEquals(entry[2], phone.current().getIntent().getStringExtra("cardId"));
            }
            // Going back must return to MainActivity before the next entry is clicked.
            phone.back();
            assertEquals(MainActivity.class, phone.current().getClass());
        }
    }
}
