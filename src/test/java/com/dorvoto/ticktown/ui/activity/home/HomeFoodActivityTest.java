/*
 * Robolectric tests of HomeFoodActivity, reached from the home shop entry or opened directly with
 * homecardId "1" for goods. They check the shop rows and opening a shop, that the stored location
 * goes into both list requests and a goods row's distance, and the search page's link to a shop.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home page's shop list and its search page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFoodActivityTest {

    @Before
    public void backend() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    @Test
    public void homeShopListOpensAShop() {
        // tv_home_shop opens the list; tapping a shop row opens ShopDetailsActivity, which shows
        // 已收藏 for user 1.
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).click(R.id.tv_home_shop);
        assertEquals(HomeFoodActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("老街桂花糕\n4.8分\n人均\n¥25\n"));
        phone.tap("古桥客栈");
        assertEquals(ShopDetailsActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("古桥客栈\n河景房\n含早餐\n已收藏\n"));
    }

    @Test
    public void goodsTabListsGoodsWithTheirDistance() {
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("latitude", "30.25");
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("longitude", "120.15");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), HomeFoodActivity.class).putExtra("homecardId", "1"));
        // Both list requests carry the stored coordinates, even though this screen is opened for
        // goods.
        assertEquals("30.25", Backend.lastRequest("selShopList").get("latitude"));
        assertEquals("120.15", Backend.lastRequest("selGoodsList").get("longitude"));
        // On failure the message is the whole screen text; 154m is the goods' distance from the
        // stored point.
        assertTrue(phone.text(), phone.text().contains("桂花酒酿\n冷藏\n¥18.00\n¥20.00\n已售150件\n0条点评\n154m\n"));
    }

    @Test
    public void searchPageOpensTheFirstShop() {
        // Searching from the goods list and following the result's detail link opens 老街桂花糕.
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), HomeFoodActivity.class).putExtra("homecardId", "1"))
                .click(R.id.shop_search).tap("查看商家详情");
        assertTrue(phone.text().contains("老街桂花糕\n老字号\n"));
    }
}
