/*
 * Tests the shop detail screen in Robolectric against the stub Backend: what it lists, adding a
 * goods row to the cart, and favouring the shop with and without a login. openShop opens a shop
 * with type "RUZHU", and fans reads who has favoured it straight from the backend.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.content.Intent;

import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.home.RouteDetailTest;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.server.Request;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop page: the shop, its tags and goods, and favouring it. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest {

    @Before
    public void backend() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    private static Phone openShop(String id) {
        // "RUZHU" is the type the search rows also pass when they open a shop.
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class)
                .putExtra("type", "RUZHU").putExtra("id", id));
    }

    private static String fans(int shop) {
        // String.valueOf on a missing field gives "null", which is how the no-login test shows
        // that nothing was stored.
        return String.valueOf(Backend.state().find("shops", "id", String.valueOf(shop)).get("_favorite"));
    }

    @Test
    public void showsTheShopWithItsTagsAndGoodsThatOpen() {
        Phone phone = openShop("1");
        String text = phone.text();
        assertTrue(text.contains("老街桂花糕\n老字号\n手工现做\n收藏\n"));
        assertTrue(text.contains("桂花酒酿\n冷藏\n¥18.00"));
        // Only shop 1's goods are listed, so goods from another shop are absent.
        assertFalse(text.contains("滴答明信片"));
        phone.tap("桂花酒酿");
        assertEquals(GoodsDetailsActivity.class, phone.current().getClass());
        assertEquals("5", phone.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void addToCartOnAGoodsRowAddsOneAndRecountsTheCart() {
        // Uses the event recorder from RouteDetailTest, which keeps only each event's origin.
        RouteDetailTest.Events events = new RouteDetailTest.Events();
        EventBus.getDefault().register(events);
        openShop("1").tap("加入购物车");
        EventBus.getDefault().unregister(events);
        // Adding from a goods row posts one cart recount event, from selGoodsCatCount.
        assertEquals("[selGoodsCatCount]", events.origins.toString());
        Request added = Backend.lastRequest("addGoodsCart");
        // A row tap adds a count of 1 for shop 1.
        assertEquals("1", added.get("count"));
        assertEquals("1", added.get("shopId"));
    }

    @Test
    public void favouringTheShopTogglesAndIsKept() {
        // Shop 2 is already favoured by client 1 in the backend data, so it opens as "已收藏".
        Phone phone = openShop("2");
        assertTrue(phone.text().contains("已收藏"));
        phone.tap("已收藏");
        assertEquals("取消成功", phone.lastToast());
        assertEquals("[]", fans(2));
        phone = openShop("1").tap("收藏");
        assertTrue(phone.text().contains("已收藏"));
        assertEquals("[\"1\"]", fans(1));
    }

    @Test
    public void favouringNeedsALogin() {
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "");
        Phone phone = openShop("1").tap("收藏");
        assertEquals("请先登录", phone.lastToast());
        assertEquals("null", fans(1));
    }
}
