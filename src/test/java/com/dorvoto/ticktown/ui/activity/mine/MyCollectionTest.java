/*
 * Tests the collection list of client "1" against the backend's seed data. The screen has tabs for
 * goods, shops (商家), spots (景点), routes (路线) and news (资讯). Tapping an item must open its detail
 * activity with the right intent extras. The add-to-cart button writes a carts record. A long tap
 * asks before cancelling, and a confirmed cancel removes the client's id from the item's collector
 * array on the server. When the server refuses the cancel, the row must stay.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.ui.activity.ScenicSpotActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My collections: goods, shops, spots, routes and news in their tabs, opening one, adding goods to the cart, cancelling with a confirm. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    private Phone phone;

    @Before
    public void openCollections() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class));
    }

    private static String collectors(String list, String id) {
        // toString gives the array's JSON text, so contains("\"1\"") tests for the client id
        // stored as the string "1".
        return Backend.state().find(list, "id", id).get("_favorite").toString();
    }

    @Test
    public void collectedItemsOpenFromEachTab() {
        phone.tap("镇口酱鸭");
        assertEquals(GoodsDetailsActivity.class, phone.current().getClass());
        // The goods detail is opened with the goods id 13 passed as the "id" extra.
        assertEquals("13", phone.current().getIntent().getStringExtra("id"));
        assertTrue(phone.back().tap("商家").text().contains("¥268"));
        phone.tap("古桥客栈");
        assertEquals(ShopDetailsActivity.class, phone.current().getClass());
        assertEquals("2", phone.current().getIntent().getStringExtra("id"));
        assertTrue(phone.back().tap("景点").text().contains("¥30"));
        phone.tap("滴答古桥");
        assertEquals(ScenicSpotActivity.class, phone.current().getClass());
        phone.back().tap("路线").tap("古桥夜景漫步");
        assertEquals(RecommendedRouteDetailActivity.class, phone.current().getClass());
        // A collected route opens the route detail with the "type" extra "3".
        assertEquals("3", phone.current().getIntent().getStringExtra("type"));
        phone.back().tap("资讯");
        assertTrue(phone.text().contains("周末手作市集"));
        // Only collected news is listed, so the other seed article's title must be absent.
        assertFalse(phone.text().contains("滴答老街"));
    }

    @Test
    public void collectedGoodsGoIntoTheCart() {
        phone.tap("加入购物车");
        JsonObject row = Backend.state().find("carts", "_clientId", "1");
        // One cart record for client 1 holds goods 13 with a count of 1.
        assertEquals("13 1", row.get("goods_id").getAsString() + " " + row.get("goods_count").getAsString());
        phone.click(R.id.search_shop_car);
        assertEquals(CarActivity.class, phone.current().getClass());
    }

    @Test
    public void cancellingAsksFirst() {
        phone.longTap("镇口酱鸭");
        assertTrue(phone.text().contains("是否取消收藏"));
        phone.tap("取消");
        // Choosing 取消 in the dialog keeps client 1 among goods 13's collectors.
        assertTrue(collectors("goods", "13").contains("\"1\""));
        phone.longTap("镇口酱鸭").tap("确定");
        assertFalse(phone.text().contains("镇口酱鸭"));
        assertFalse(collectors("goods", "13").contains("\"1\""));
        phone.tap("商家").longTap("古桥客栈").tap("确定");
        assertFalse(collectors("shops", "2").contains("\"1\""));
        phone.tap("景点").longTap("滴答古桥").tap("确定");
        assertFalse(collectors("scenicSpots", "1").contains("\"1\""));
        phone.tap("路线").longTap("古桥夜景漫步").tap("确定");
        assertFalse(phone.text().contains("古桥夜景漫步"));
        // Routes are stored as articles, and their collectors sit in "_collected" rather than
        // "_favorite".
        assertFalse(Backend.state().find("articles", "id", "2").get("_collected").toString().contains("\"1\""));
    }

    @Test
    public void aCancelTheServerRefusesKeepsTheRow() {
        phone.tap("景点");
        // Dropping the first collector of spot 1 leaves the server nothing to cancel. The refused
        // request must leave the row on screen.
        Backend.state().find("scenicSpots", "id", "1").get("_favorite").getAsJsonArray().remove(0);
        phone.longTap("滴答古桥").tap("确定");
        assertTrue(phone.text().contains("滴答古桥"));
        phone.tap("路线");
        // Renumbering article 2 to 99 makes the route's cancel target an id the server no longer
        // finds.
        Backend.state().find("articles", "id", "2").addProperty("id", 99);
        phone.longTap("古桥夜景漫步").tap("确定");
        assertTrue(phone.text().contains("古桥夜景漫步"));
    }
}
