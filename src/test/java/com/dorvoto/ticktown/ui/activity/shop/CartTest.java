/*
 * Tests the cart screen in Robolectric against the stub Backend for client 1. Setup seeds three
 * cart rows through cart(); the screen groups them by shop, so row 0 is goods 1 (count 2), row 1
 * is goods 5 (count 1, same shop) and row 2 is goods 6 (count 3). Taps go through tapInRow to
 * reach views inside a row, and the tests read counts and deletions straight from the backend's
 * "carts" list. CountEvents records the EventBus events the cart posts and must be unregistered
 * once the test ends.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.customview.CarLL;
import com.dorvoto.ticktown.ui.activity.HomePageEvent;
import com.dorvoto.ticktown.ui.activity.orderPay.ConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The cart: ticking goods, shops or all, counts, deleting, the total, going to pay, the empty cart and the floating cart button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartTest {

    /**
     * Set by open; tapInRow and the assertions act on it.
     */
    private Phone phone;

    @Before
    public void fillCart() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        // Cart ids 1, 2 and 3 hold goods 1, 6 and 5; the tests refer to rows both by cart id and
        // by screen position.
        cart(1, 1, 2);
        cart(2, 6, 3);
        cart(3, 5, 1);
    }

    /** Puts a row of count of the goods into client 1's cart. */
    public static void cart(int id, int goodsId, int count) {
        // Copies the goods' id and shopId into the row, so the cart groups the row under the right
        // shop.
        JsonObject goods = Backend.state().find("goods", "id", String.valueOf(goodsId));
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("_clientId", "1");
        row.add("goods_id", goods.get("id"));
        row.add("shop_id", goods.get("shopId"));
        row.addProperty("goods_count", count);
        Backend.state().list("carts").add(row);
    }

    private Phone open() {
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), CarActivity.class));
    }

    /** Taps the view of the given id in the cart's row at the position. */
    private Phone tapInRow(int position, int id) {
        // Finds the view of the given id inside the recycler's row at that position.
        return phone.tapInRow(R.id.car_rv, position, id);
    }

    private static int count(String cartId) {
        // Reads the count the backend stored, which shows whether a tap reached the server.
        return Backend.state().find("carts", "id", cartId).get("goods_count").getAsInt();
    }

    @Test
    public void goodsAreTickedCountedDeletedAndTotalled() {
        open();
        // Nothing is ticked on opening, so the total is ¥0 and the pay button counts 0.
        assertTrue(phone.text().contains("老街桂花糕\n(图片)\n桂花糕\n4块装\n原味\n¥12.00\n－\n2\n＋\n(删除)\n(图片)\n桂花酒酿\n500ml\n原味\n仅限自取\n¥18.00\n－\n1\n＋\n(删除)\n"
                + "滴答文创馆\n(图片)\n滴答明信片\n一套8张\n古桥\n¥15.00\n－\n3\n＋\n(删除)\n全选\n合计：\n¥0\n去支付(0)"));
        tapInRow(0, R.id.car_child_cb);
        tapInRow(0, R.id.car_add_tv);
        // Ticking row 0 and adding one gives 3 × ¥12.00 = ¥36.00 with 3 items to pay, and the
        // backend count becomes 3.
        assertTrue(phone.text().contains("－\n3\n＋"));
        assertTrue(phone.text().contains("¥36.00\n去支付(3)"));
        assertEquals(3, count("1"));
        tapInRow(0, R.id.car_sub_tv);
        tapInRow(2, R.id.car_child_cb);
        // After subtracting back to 2 and ticking row 2: 2 × ¥12 + 3 × ¥15 = ¥69.00, with 2 + 3 =
        // 5 items.
        assertTrue(phone.text().contains("¥69.00\n去支付(5)"));
        assertEquals(2, count("1"));

        // Deleting row 1 removes cart 3 both on screen and in the backend, but only after the
        // dialog is confirmed.
        tapInRow(1, R.id.car_group_delete_iv);
        assertTrue(phone.text().contains("确定要删除该商品吗"));
        phone.tap("确定");
        assertFalse(phone.text().contains("桂花酒酿"));
        assertNull(Backend.state().find("carts", "id", "3"));
    }

    @Test
    public void shopsAndAllTickOnlyGoodsInStockAndCountsStayWithinStockAndOne() {
        // Goods 6 now has a stock of 2 while its cart row holds 3, so that row is marked "库存不足".
        Backend.state().find("goods", "id", "6").addProperty("stock", 2);
        open();
        // Ticking row 2's shop leaves the total at ¥0 because the row without enough stock is not
        // ticked.
        tapInRow(2, R.id.car_group_cb);
        assertTrue(phone.text().contains("滴答明信片\n一套8张\n古桥\n库存不足\n¥15.00"));
        assertTrue(phone.text().contains("¥0\n去支付(0)"));
        phone.click(R.id.car_all_cb);
        // Select-all ticks only rows with enough stock: 2 × ¥12 + 1 × ¥18 = ¥42.00 across 3 items,
        // and a second tap clears it.
        assertTrue(phone.text().contains("¥42.00\n去支付(3)"));
        phone.click(R.id.car_all_cb);
        assertTrue(phone.text().contains("¥0\n去支付(0)"));

        // Adding above the stock and subtracting below 1 are both refused with toasts, and the
        // backend counts stay 3 and 1.
        tapInRow(2, R.id.car_add_tv);
        assertEquals("库存不足", phone.lastToast());
        tapInRow(1, R.id.car_sub_tv);
        assertEquals("商品不能再减少了哦", phone.lastToast());
        assertEquals(3, count("2"));
        assertEquals(1, count("3"));
    }

    @Test
    public void payingNeedsATickAndAsksAboutPickupOnlyGoods() {
        open().click(R.id.car_settlement_tv);
        assertEquals("请您先选择商品", phone.lastToast());
        tapInRow(0, R.id.car_child_cb);
        // The shop tick on row 1 ticks both of that shop's rows, and cart 3's goods are
        // pickup-only, so paying asks about pickup.
        tapInRow(1, R.id.car_group_cb).click(R.id.car_settlement_tv);
        assertTrue(phone.text().contains("☆ 结算商品中包含【仅限自取】商品\n【是】则全部以【自取】方式结算\n【否】则请单独选择商品进行结算"));
        // "否" keeps the cart screen so the goods can be chosen separately.
        phone.tap("否");
        assertEquals(CarActivity.class, phone.current().getClass());
        phone.click(R.id.car_settlement_tv).tap("是");
        assertEquals(ConfirmOrderActivity.class, phone.current().getClass());
        // The order screen gets the ticked cart ids, comma-joined in either order.
        assertTrue(phone.current().getIntent().getStringExtra("dataId").matches("1,3|3,1"));
        phone.back();
        assertEquals(CarActivity.class, phone.current().getClass());
        // Coming back from the order screen the cart has no ticks again.
        assertTrue(phone.text().contains("¥0\n去支付(0)"));
    }

    /** Notes the cart-count events the cart posts. */
    public static class CountEvents {
        /**
         * Each entry is the event's origin class and flag joined by a space.
         */
        final List<String> origins = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            origins.add(event.getOriginClass() + " " + event.isBooleanFlag());
        }
    }

    @Test
    public void anEmptyCartLeadsToTheFoodShopsAndLeavingRecountsTheCart() {
        // Removing the first row three times empties the three rows seeded in setup.
        Backend.state().list("carts").remove(0);
        Backend.state().list("carts").remove(0);
        Backend.state().list("carts").remove(0);
        open();
        CountEvents events = new CountEvents();
        // The default EventBus is shared by the whole process, so the finally block unregisters
        // the recorder even if an assertion fails.
        EventBus.getDefault().register(events);
        try {
            assertTrue(phone.text().contains("购物车还是空的\n去逛逛"));
            phone.tap("去逛逛");
            // "去逛逛" finishes the cart, leaving no current screen.
            assertNull(phone.current());
            // removeStickyEvent both returns the sticky home-page event and clears it, so it
            // cannot reach later tests; here it asks for home page 1 with category "3", "美食".
            HomePageEvent page = EventBus.getDefault().removeStickyEvent(HomePageEvent.class);
            assertEquals(1, page.getHomePageEvent());
            assertEquals("3", page.getCategory());
            assertEquals("美食", page.getCategoryName());
            // Leaving the cart posts exactly one recount event, from selGoodsCatCount with the
            // flag true.
            assertEquals("[selGoodsCatCount true]", events.origins.toString());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void theFloatingCartButtonShowsTheCountAndATapOpensTheCart() {
        open();
        CarLL button = new CarLL(phone.current(), Robolectric.buildAttributeSet().build());
        ((FrameLayout) phone.current().findViewById(android.R.id.content)).addView(button);
        // Counts above 99 are shown as "99+".
        button.setCount("120");
        assertEquals("99+", ((TextView) button.findViewById(R.id.tv_drag)).getText().toString());
        // A down and an up at the same point 50 ms apart count as a tap, which opens a new cart
        // screen on top.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        phone.settle();
        assertTrue(phone.current() instanceof CarActivity && phone.current().findViewById(R.id.car_rv) != null);
        phone.back();
        // Back closes the new cart screen and returns to the first one.
        assertEquals(CarActivity.class, phone.current().getClass());
    }
}
