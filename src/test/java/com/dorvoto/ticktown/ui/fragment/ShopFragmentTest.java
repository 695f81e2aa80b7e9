package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop tab: its merchants and goods pages, their sorts, categories and paging, search, cart and its badge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopFragmentTest {

    private Phone phone;

    @Before
    public void openShopTab() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        // A fixed location keeps the shown distances, such as 154m, repeatable.
        Phone.setLocation(30.25, 120.15);
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).click(R.id.rb_main_shop);
    }

    /** Fails unless the text shows the parts in this order. */
    static void assertInOrder(String text, String... parts) {
        int at = 0;
        for (String part : parts) {
            // Each search starts at the previous match, so a part that appears only earlier in the
            // text fails.
            at = text.indexOf(part, at);
            assertTrue("\"" + part + "\" not in order in:\n" + text, at >= 0);
        }
    }

    @Test
    public void pagesListShopsAndGoodsAroundThePhone() {
        assertInOrder(phone.text(R.id.merchants_page), "老街桂花糕", "12条点评", "¥25", "154m", "老字号", "古桥客栈", "655m");
        String goods = phone.text(R.id.goods_page);
        assertInOrder(goods, "\n桂花糕\n", "¥12.00", "已售320件", "12条点评", "154m", "老街桂花糕", "桂花酒酿");
        // Equal first and last index means the name occurs once: one row per product.
        assertEquals("one row per product", goods.indexOf("\n桂花糕\n"), goods.lastIndexOf("\n桂花糕\n"));
    }

    @Test
    public void goodsSortByPriceDistanceAndPopularity() {
        phone.tap(R.id.goods_page, "价格");
        assertInOrder(phone.text(R.id.goods_page), "¥12.00", "¥15.00", "¥18.00", "¥25.00");
        // Tapping 价格 again changes the order, and the check then goes by goods names.
        phone.tap(R.id.goods_page, "价格");
        assertInOrder(phone.text(R.id.goods_page), "真丝方巾", "明前龙井", "竹编果篮", "丝绸团扇");
        phone.tap(R.id.goods_page, "距离");
        // Distances come from the location set above. The expected order runs 2km, then 1km, then
        // 676m.
        assertInOrder(phone.text(R.id.goods_page), "真丝方巾", "2km", "丝绸团扇", "竹编果篮", "1km", "竹编杯垫", "镇口酱鸭", "676m");
        phone.tap(R.id.goods_page, "人气");
        assertInOrder(phone.text(R.id.goods_page), "已售500件", "已售410件", "已售320件", "已售260件");
        phone.tap(R.id.goods_page, "默认");
        assertInOrder(phone.text(R.id.goods_page), "\n桂花糕\n", "桂花酒酿", "滴答明信片");
    }

    @Test
    public void categoryPopupFiltersEachPage() {
        phone.tap(R.id.merchants_page, "全部");
        assertInOrder(phone.popupText(), "全部", "住宿", "购物", "美食", "娱乐");
        phone.tapPopup("美食");
        // Choosing an entry closes the popup.
        assertNull(phone.popupText());
        String shops = phone.text(R.id.merchants_page);
        // The chosen category name shows first, followed only by that category's shops.
        assertInOrder(shops, "美食", "老街桂花糕", "阿婆馄饨", "镇口酱鸭铺", "渔家菜馆");
        assertFalse(shops.contains("古桥客栈"));

        phone.tap(R.id.goods_page, "全部");
        assertInOrder(phone.popupText(), "全部", "特产", "文创", "美食", "手作");
        phone.tapPopup("手作");
        String goods = phone.text(R.id.goods_page);
        assertInOrder(goods, "手作", "竹编果篮", "竹编杯垫");
        assertFalse(goods.contains("桂花糕"));
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsOver() {
        // Looked up under the merchants page, so this pull belongs to the merchants list.
        SmartRefreshLayout pull = phone.<android.view.View>view(R.id.merchants_page).findViewById(R.id.refreshLayout);
        RecyclerView list = phone.view(R.id.merchants_rv);
        // The first page holds 10 shops, and loading more adds the remaining 2, for 12.
        assertEquals(10, list.getAdapter().getItemCount());
        pull.autoLoadMore();
        phone.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        // Scrolls to the 12th row so it is laid out before its text is read.
        list.scrollToPosition(11);
        assertTrue(phone.settle().text(R.id.merchants_page).contains("星空露营地"));
        assertFalse(pull.isLoading());
        // Refreshing drops back to the first page of 10.
        pull.autoRefresh();
        phone.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void searchOpensForThePageShownAndCartIconOpensTheCart() {
        phone.click(R.id.shop_search);
        // type is 1 while merchants are shown and 0 after switching to 精选商品.
        assertEquals(1, phone.current().getIntent().getIntExtra("type", -1));
        phone.back().tap("精选商品").click(R.id.shop_search);
        assertEquals(0, phone.current().getIntent().getIntExtra("type", -1));
        phone.back().click(R.id.search_shop_car);
        assertEquals(CarActivity.class, phone.current().getClass());
    }

    @Test
    public void addingToTheCartCountsOnTheBadge() {
        // Two adds of the same goods make one cart row with goods_count 2, not two rows.
        phone.tap(R.id.goods_page, "加入购物车").tap(R.id.goods_page, "加入购物车");
        assertTrue(phone.text().contains("(购物车)\n2\n"));
        JsonObject row = Backend.state().list("carts").get(0).getAsJsonObject();
        assertEquals(1, Backend.state().list("carts").size());
        assertEquals("1", row.get("_clientId").getAsString());
        assertEquals(1, row.get("goods_id").getAsInt());
        assertEquals(1, row.get("shop_id").getAsInt());
        assertEquals(2, row.get("goods_count").getAsInt());
    }

    @Test
    public void badgeShowsUpTo98ThenCapsAt99Plus() {
        // The badge sums goods_count over all of the client's rows. 97 + 1 = 98 shows as is, and
        // one more makes 99, shown as 99+.
        JsonObject other = new JsonObject();
        other.addProperty("id", 7);
        other.addProperty("_clientId", "1");
        other.addProperty("goods_id", 13);
        other.addProperty("shop_id", 8);
        other.addProperty("goods_count", 97);
        Backend.state().list("carts").add(other);
        phone.tap(R.id.goods_page, "加入购物车");
        assertTrue(phone.text().contains("(购物车)\n98\n"));
        phone.tap(R.id.goods_page, "加入购物车");
        assertTrue(phone.text().contains("(购物车)\n99+\n"));
    }
}
