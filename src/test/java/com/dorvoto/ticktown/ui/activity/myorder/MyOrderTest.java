/*
 * Robolectric tests of the my-orders screen, driven through a Phone helper against a Backend whose
 * records the tests read and edit through Backend.state(). Each test logs in client 1 in the
 * @Before step and opens MyOrderActivity on a tab chosen by the cardId extra. It then reads the
 * front tab's page through page(). The tabs run in the order all, unpaid, to ship, to receive,
 * completed, after-sale, so cardId "1", "2" and "4" land on the unpaid, to-ship and completed
 * pages. The tall h2000dp screen qualifier lets every row of a list lay out, so its text can be
 * read.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
import com.dorvoto.ticktown.ui.activity.search.OrderSearchActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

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
import static org.junit.Assert.assertTrue;

/** My orders: the tabs, and what each order's buttons do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyOrderTest {

    /**
     * Set by open on every call, so page() and the tests work on the screen opened last.
     */
    private Phone phone;

    @Before
    public void loggedIn() {
        // Start and reset run before each test, so every test begins from the same backend records
        // whatever earlier tests changed; the saved UserId "1" matches the _clientId "1" the
        // records carry.
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    private Phone open(String cardId) {
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("cardId", cardId));
    }

    /** The tab page in front. */
    private View page() {
        // getItem must hand back the fragment already attached to the pager, because a freshly
        // built fragment would have no view to read.
        ViewPager pager = phone.view(R.id.order_viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static int state(String list, String id) {
        // Observed values in these tests: a main order is 1 unpaid, 2 paid and 5 cancelled; a shop
        // order is 3 shipped, 4 received and 5 cancelled.
        return Backend.state().find(list, "id", id).get("state").getAsInt();
    }

    @Test
    public void eachTabListsItsOrders() {
        open("0");
        // startsWith is used because the all tab lists more rows than are asserted; among these
        // rows only the unpaid one carries cancel and pay buttons.
        assertTrue(phone.text(page()).startsWith("订单号：201906200007\n等待买家付款\n2\n应付款：\n¥24.00\n请尽快完成付款\n取消订单\n付款\n"
                + "订单号：201906180006\n已支付\n3\n实付款：\n¥71.00\n订单号：201906160005\n已支付\n3\n实付款：\n¥224.00\n订单号：201906150004\n交易取消\n"));
        phone.tap("待付款");
        // assertEquals pins the unpaid tab to exactly one order.
        assertEquals("订单号：201906200007\n等待买家付款\n2\n应付款：\n¥24.00\n请尽快完成付款\n取消订单\n付款\n", phone.text(page()));
        phone.tap("待发货");
        assertEquals("滴答文创馆\n等待卖家发货\n(图片)\n滴答明信片\n古桥  一套8张\n¥15.00\n×2\n2\n实付款：\n¥38.00\n提醒发货\n", phone.text(page()));
        phone.tap("待收货");
        assertTrue(phone.text(page()).startsWith("竹编手作坊\n卖家已发货\n(图片)\n竹编杯垫\n圆形  4片装\n¥25.00\n×1\n1\n实付款：\n¥33.00\n查看物流\n确认收货\n"));
        phone.tap("已完成");
        // matches() needs the whole text to fit, so the completed tab must hold exactly these two
        // shop orders; the inline (?s) lets every later . span line breaks, which skips each row's
        // goods lines.
        assertTrue(phone.text(page()).matches("镇口酱鸭铺\n交易成功\n(?s).*\n¥224.00\n申请售后\n评价\n丝绸布庄\n交易成功\n.*\n¥189.00\n申请售后\n"));
        phone.tap("售后");
        assertTrue(phone.text(page()).matches("滴答文创馆\n售后成功\n(?s).*退换金额：\n¥39.00\n查看物流\n竹编手作坊\n申请失败\n.*\n查看原因\n"
                + "河埠头茶馆\n申请成功\n.*退换金额：\n¥128.00\n添加物流\n"));
    }

    @Test
    public void theListPagesOnPullUpAndStartsOverOnPullDown() {
        // Adds main orders 9 to 12 in state 5 with type 3, each with one shop order of id i + 2
        // (11 to 14) linked back through _mainId, so the all tab runs past one page.
        for (int i = 9; i <= 12; i++) {
            Backend.state().list("mainOrders").add(new JsonParser().parse("{\"id\":" + i + ",\"_clientId\":\"1\",\"orderNum\":\"2019060100" + i
                    + "\",\"state\":5,\"type\":3,\"createTime\":\"2019-06-01 0" + (i - 8) + ":00:00\",\"paymentTime\":\"\",\"clientName\":\"\",\"clientPhone\":\"\",\"address\":\"\"}"));
            Backend.state().list("orders").add(new JsonParser().parse("{\"id\":" + (i + 2) + ",\"_mainId\":" + i
                    + ",\"_clientId\":\"1\",\"shopId\":5,\"state\":5,\"expressFee\":\"0.00\",\"goods\":[{\"goods_id\":9,\"amount\":1,\"unit_price\":\"28.00\",\"ticket_value\":\"\"}]}"));
        }
        open("0");
        RecyclerView list = page().findViewById(R.id.order_recycle);
        SmartRefreshLayout pull = page().findViewById(R.id.refreshLayout);
        // The asserted counts show a first page of 30 rows, a pull-up that appends 3 more, and a
        // pull-down that reloads only the first 30.
        assertEquals(30, list.getAdapter().getItemCount());
        pull.autoLoadMore();
        // settle runs after each pull and before counting, so the load has finished when the rows
        // are counted.
        phone.settle();
        assertEquals(33, list.getAdapter().getItemCount());
        pull.autoRefresh();
        phone.settle();
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    public void anUnpaidOrderIsCancelledAfterAConfirm() {
        open("1").tap(page(), "取消订单");
        assertTrue(phone.text().contains("订单取消\n是否取消该订单?\n取消\n确定"));
        // Tapping the dialog's cancel button only dismisses it, and main order 7 stays unpaid at
        // state 1.
        phone.tap("取消");
        assertEquals(1, state("mainOrders", "7"));
        // Confirming cancels main order 7 and its shop order 9 (both go to 5), empties the unpaid
        // tab and restocks the order's two units: goods 1 goes to 52, where ConfirmOrderTest sees
        // 50 drop to 47 after buying three.
        phone.tap(page(), "取消订单").tap("确定");
        assertEquals("暂无此订单\n", phone.text(page()));
        assertEquals(5, state("mainOrders", "7"));
        assertEquals(5, state("orders", "9"));
        assertEquals(52, Backend.state().find("goods", "id", "1").get("stock").getAsInt());
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsRow() {
        open("1").tap(page(), "付款");
        assertTrue(phone.popupText().contains("支付宝\n微信支付"));
        phone.tapPopup("支付宝");
        // Without an armed payment, Alipay reports failure and the order stays unpaid.
        assertEquals("支付未成功!", phone.lastToast());
        assertEquals(1, state("mainOrders", "7"));

        phone.tap(page(), "付款");
        // Both the WeChat-installed answer and the paid answer are set before the popup tap that
        // starts the payment.
        UMShareAPI.setNextInstalled(SHARE_MEDIA.WEIXIN);
        WXAPIFactory.setNextPaid();
        phone.tapPopup("微信支付");
        assertEquals(PaySuccess.class, phone.current().getClass());
        assertTrue(phone.text().contains("以下为您的订单号：201906200007"));
        // Back from PaySuccess, the unpaid tab is reloaded empty and the order now shows on the
        // to-ship tab.
        phone.back();
        assertEquals("暂无此订单\n", phone.text(page()));
        assertEquals(2, state("mainOrders", "7"));
        phone.tap("待发货");
        assertTrue(phone.text(page()).startsWith("老街桂花糕\n等待卖家发货\n"));
    }

    @Test
    public void shippingIsRemindedOnceThenTheParcelIsTrackedAndReceived() {
        open("2").tap(page(), "提醒发货");
        assertEquals("已提醒卖家发货", phone.lastToast());
        // A second remind on the same shop order is answered with the already-reminded toast
        // instead.
        phone.tap(page(), "提醒发货");
        assertEquals("已提醒过卖家，请耐心等待", phone.lastToast());

        phone.tap("待收货");
        phone.tap(page(), "查看物流");
        assertTrue(phone.text().contains("物流信息\n快递公司：\n顺丰速运\n快递单号：\nSF1234567890\n(节点)\n【杭州市】快件已到达 西湖营业点，正在派送\n2019-06-19 16:40:00\n(节点)\n"));
        phone.back().tap(page(), "确认收货");
        assertTrue(phone.text().contains("确认收货\n确认已经收到货物？"));
        // Confirming receipt moves shop order 8 from 3 to 4, off the to-receive tab and onto the
        // completed tab with after-sale and rate buttons.
        phone.tap("确定");
        assertEquals("暂无此订单\n", phone.text(page()));
        assertEquals(4, state("orders", "8"));
        phone.tap("已完成");
        assertTrue(phone.text(page()).startsWith("竹编手作坊\n交易成功\n(图片)\n竹编杯垫\n圆形  4片装\n¥25.00\n×1\n1\n实付款：\n¥33.00\n申请售后\n评价\n"));
    }

    @Test
    public void completedAndAfterSaleButtonsOpenTheirScreens() {
        open("4").tap(page(), "申请售后");
        assertEquals(ApplyAfterSaleActivity.class, phone.current().getClass());
        // Both buttons pass shop order 6's id, under "orderId" for after-sale and under "id" for
        // rating.
        assertEquals("6", phone.current().getIntent().getStringExtra("orderId"));
        phone.back().tap(page(), "评价");
        assertEquals(OrdereValuationActivity.class, phone.current().getClass());
        assertEquals("6", phone.current().getIntent().getStringExtra("id"));

        phone.back().tap("售后");
        // In the after-sale tab, the failed application shows its reason, the accepted one opens
        // logistics entry with after-sale id "1", and the completed one shows tracking.
        phone.tap(page(), "查看原因");
        assertTrue(phone.text().contains("售后申请失败，原因为\n手作商品已使用，不支持无理由退货"));
        phone.back().tap(page(), "添加物流");
        assertEquals(AfterSaleLogisticsActivity.class, phone.current().getClass());
        assertEquals("1", phone.current().getIntent().getStringExtra("id"));
        phone.back().tap(page(), "查看物流");
        assertTrue(phone.text().contains("圆通速递\n快递单号：\nYT9988776655\n(节点)\n【杭州市】快件已签收，签收人：本人\n"));
    }

    @Test
    public void rowsOpenTheOrderAndTheSearchOpensFromTheTitle() {
        // Tapping a row opens OrderDetailsActivity with the row's id and a type: 1 for a main
        // order, 2 for a shop order, 4 for an after-sale.
        open("0").tap(page(), "已支付");
        assertEquals(OrderDetailsActivity.class, phone.current().getClass());
        assertEquals("6", phone.current().getIntent().getStringExtra("orderId"));
        assertEquals(1, phone.current().getIntent().getIntExtra("type", 0));
        phone.back().tap("待发货");
        phone.tap(page(), "滴答明信片");
        assertEquals("7", phone.current().getIntent().getStringExtra("orderId"));
        assertEquals(2, phone.current().getIntent().getIntExtra("type", 0));
        phone.back().tap("售后");
        phone.tap(page(), "小镇帆布袋");
        assertEquals("3", phone.current().getIntent().getStringExtra("orderId"));
        assertEquals(4, phone.current().getIntent().getIntExtra("type", 0));
        phone.back().click(R.id.iv_top_right);
        assertEquals(OrderSearchActivity.class, phone.current().getClass());
    }

    @Test
    public void buttonsOfAChangedOrderAreRefusedByItsState() {
        open("0");
        phone.tap("待发货");
        // Each record is edited after its tab has loaded, so the row still shows its old buttons
        // and the request is refused by state with a toast.
        Backend.state().find("orders", "id", "7").addProperty("state", 3);
        phone.tap(page(), "提醒发货");
        assertEquals("该订单无需提醒发货", phone.lastToast());
        phone.tap("待收货");
        Backend.state().find("orders", "id", "8").addProperty("state", 4);
        phone.tap(page(), "确认收货").tap("确定");
        assertEquals("只能确认已发货的订单", phone.lastToast());
        phone.tap("待付款");
        JsonObject main = Backend.state().find("mainOrders", "id", "7");
        main.addProperty("state", 2);
        phone.tap(page(), "取消订单").tap("确定");
        assertEquals("只能取消待付款的订单", phone.lastToast());
        phone.tap(page(), "付款").tapPopup("支付宝");
        assertEquals("订单已支付", phone.lastToast());
        // A payment refused for an already-paid order must not reach PaySuccess.
        assertFalse(phone.current() instanceof PaySuccess);
    }
}
