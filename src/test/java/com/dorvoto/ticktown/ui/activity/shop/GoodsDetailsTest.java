/*
 * Tests the goods detail screen for goods 1 in Robolectric against the stub Backend, logged in as
 * client 1. Setup opens the screen, and the tests tap variant names, the plus button and the
 * action buttons, then check the screen text, toasts, the next screen's intent and the backend
 * state. cartRow reads the first row of the backend's "carts" list, which the tests take to be the
 * row the screen just added.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.content.Intent;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.GoodsCommentsActivity;
import com.dorvoto.ticktown.ui.activity.orderPay.ConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The goods page: its variants, favouring, the cart, buying now and the comments. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    private Phone phone;

    @Before
    public void openGoods() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", "1"));
    }

    private JsonObject cartRow() {
        // Setup seeds no cart rows, so the row added by the screen is the first one.
        return Backend.state().list("carts").get(0).getAsJsonObject();
    }

    @Test
    public void choosingAVariantShowsItAndGoesToTheCart() {
        assertTrue(phone.text().contains("桂花糕\n¥12.00\n¥15.00\n已售320件\n口味\n原味\n低糖\n规格\n4块装\n8块装\n"));
        // Choosing "低糖" with "8块装" switches price, original price and sales to that variant.
        phone.tap("低糖").tap("8块装");
        assertTrue(phone.text().contains("¥24.00\n¥30.00\n已售40件"));
        phone.click(R.id.goods_details_plus_tv).tap("加入购物车");
        assertEquals("已加入购物车", phone.lastToast());
        // That variant is stored as goods 4 with attribute ids 2 and 4, and one tap on plus makes
        // the count 2.
        assertEquals(4, cartRow().get("goods_id").getAsInt());
        assertEquals(2, cartRow().get("skuAttrId").getAsInt());
        assertEquals(4, cartRow().get("skuAttrTwoId").getAsInt());
        assertEquals(2, cartRow().get("goods_count").getAsInt());
    }

    @Test
    public void theCartTakesNoMoreThanTheStock() {
        // The "低糖" variant of the small pack is sold out, so adding it is refused.
        phone.tap("低糖").tap("加入购物车");
        assertEquals("该商品已售罄", phone.lastToast());
        Backend.state().find("goods", "id", "1").addProperty("stock", 2);
        // With a stock of 2: adding 1 succeeds, then plus makes the count 2 and adding again would
        // bring the cart to 3, so it is refused and the row keeps a count of 1.
        phone.tap("原味").tap("加入购物车").click(R.id.goods_details_plus_tv).tap("加入购物车");
        assertEquals("库存不足", phone.lastToast());
        assertEquals(1, cartRow().get("goods_count").getAsInt());

        // An empty UserId means nobody is logged in, so adding to the cart asks for a login.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", "1"))
                .tap("加入购物车");
        assertEquals("请先登录", phone.lastToast());
    }

    @Test
    public void favouringTheGoodsToggles() {
        phone.tap("收藏");
        assertTrue(phone.text().contains("已收藏"));
        // Favouring adds client "1" to the goods' "_favorite" list, and unfavouring empties it
        // again.
        assertEquals("[\"1\"]", String.valueOf(Backend.state().find("goods", "id", "1").get("_favorite")));
        phone.tap("已收藏");
        assertTrue(phone.text().contains("\n收藏\n"));
        assertEquals("[]", String.valueOf(Backend.state().find("goods", "id", "1").get("_favorite")));
    }

    @Test
    public void buyNowConfirmsTheChosenGoodsAndCount() {
        // With the default flavour and "8块装" the chosen goods is id 2; two taps on plus raise the
        // count from 1 to 3.
        phone.tap("8块装").click(R.id.goods_details_plus_tv).click(R.id.goods_details_plus_tv).tap("立即购买");
        assertEquals(ConfirmOrderActivity.class, phone.current().getClass());
        Intent intent = phone.current().getIntent();
        assertEquals("2", intent.getStringExtra("dataId"));
        assertNotNull(intent.getStringExtra("isDetails"));
        assertEquals("3", intent.getStringExtra("count"));
    }

    @Test
    public void commentsShowTheNewestAndOpenAll() {
        // The header shows the comment total and the newest comment's author below it.
        assertTrue(phone.text().contains("评价（12）\n(头像)\n拍照的人\n"));
        phone.tap("评价（12）");
        assertEquals(GoodsCommentsActivity.class, phone.current().getClass());
        assertEquals("1", phone.current().getIntent().getStringExtra("goodsId"));
    }
}
