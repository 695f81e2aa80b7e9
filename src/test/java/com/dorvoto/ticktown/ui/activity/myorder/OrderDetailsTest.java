/*
 * Robolectric tests of OrderDetailsActivity, opened with an orderId and a type extra, where 1 is a
 * main order, 2 a shop order and 4 an after-sale, so the same id names different records under
 * each type. Each test logs in client 1 on a reset backend and opens the page through open. It
 * taps the page's buttons and checks the page text, the intent of the next screen or the backend
 * record.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.content.Intent;

import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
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
import static org.junit.Assert.assertTrue;

/** An order's page: a main order, a shop order and an after-sale, with their buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDetailsTest {

    /**
     * Replaced by each open, so a test can open a second page and go on with it.
     */
    private Phone phone;

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    private Phone open(String id, int type) {
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", id).putExtra("type", type));
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsPage() {
        // Main order 7 is unpaid: 12.00 × 2 gives the 24.00 total, with a 0.00 pickup fee and no
        // coupon, and the page offers cancel and pay.
        open("7", 1);
        assertTrue(phone.text().contains("订单详情\n等待买家付款\n请尽快完成付款\n老街桂花糕\n(图片)\n桂花糕\n原味  4块装\n¥12.00\n×2\n配送方式\n自取\n商品总价\n¥24.00\n"
                + "运费（自取）：\n¥0.00\n优惠券\n-¥0.00\n应付款：\n¥24.00\n订单编号：\n201906200007\n创建时间：\n2019-06-20 10:00:00\n取消订单\n付款"));
        // Alipay fails without an armed payment; WeChat then succeeds once both the installed and
        // paid answers are set, and on return the page shows the order as paid.
        phone.tap("付款").tapPopup("支付宝");
        assertEquals("支付未成功!", phone.lastToast());
        phone.tap("付款");
        UMShareAPI.setNextInstalled(SHARE_MEDIA.WEIXIN);
        WXAPIFactory.setNextPaid();
        phone.tapPopup("微信支付");
        assertEquals(PaySuccess.class, phone.current().getClass());
        phone.back();
        assertTrue(phone.text().contains("订单详情\n已支付\n老街桂花糕"));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsPage() {
        // Cancelling from the page redraws it as cancelled and sets main order 7 to 5.
        open("7", 1).tap("取消订单").tap("确定");
        assertTrue(phone.text().contains("订单详情\n交易取消\n老街桂花糕"));
        assertEquals(5, Backend.state().find("mainOrders", "id", "7").get("state").getAsInt());
    }

    @Test
    public void aMainOrderShowsItsShopsWhichOpenTheShop() {
        open("6", 1);
        // Main order 6 groups two shops: 15.00 × 2 + 25.00 makes the 55.00 goods total, and 16.00
        // express brings it to 71.00.
        assertTrue(phone.text().contains("订单详情\n已支付\n小滴\n13800000001\n浙江省杭州市西湖区北山街88号\n滴答文创馆\n(图片)\n滴答明信片\n古桥  一套8张\n¥15.00\n×2\n"
                + "竹编手作坊\n(图片)\n竹编杯垫\n圆形  4片装\n¥25.00\n×1\n配送方式\n快递配送\n商品总价\n¥55.00\n运费（快递）：\n¥16.00\n优惠券\n-¥0.00\n¥71.00\n"));
        phone.tap("竹编手作坊");
        assertEquals(ShopDetailsActivity.class, phone.current().getClass());
        // A shop name opens its shop page with that shop's id and the fixed "RUZHU" type.
        assertEquals("6", phone.current().getIntent().getStringExtra("id"));
        assertEquals("RUZHU", phone.current().getIntent().getStringExtra("type"));
    }

    @Test
    public void aShopOrderIsRemindedTrackedReceivedAndThenRatedOrTakenBack() {
        // Opened with type 2, id 7 is the to-ship shop order, with a remind button and a shop link
        // to shop 3.
        open("7", 2).tap("提醒发货");
        assertEquals("已提醒卖家发货", phone.lastToast());
        phone.tap("滴答文创馆");
        assertEquals("3", phone.current().getIntent().getStringExtra("id"));

        open("8", 2);
        assertTrue(phone.text().contains("订单详情\n卖家已发货\n商品已发出，请注意查收\n小滴\n"));
        phone.tap("查看物流");
        assertTrue(phone.text().contains("顺丰速运\n快递单号：\nSF1234567890\n(节点)\n【杭州市】快件已到达 西湖营业点，正在派送\n"));
        // After receipt is confirmed, the page reloads as successful and ends with after-sale and
        // rate buttons; after-sale passes shop order id 8.
        phone.back().tap("确认收货").tap("确定");
        assertTrue(phone.text().contains("订单详情\n交易成功\n"));
        assertTrue(phone.text().endsWith("申请售后\n评价\n"));
        phone.tap("评价");
        assertEquals(OrdereValuationActivity.class, phone.current().getClass());
        phone.back().tap("申请售后");
        assertEquals(ApplyAfterSaleActivity.class, phone.current().getClass());
        assertEquals("8", phone.current().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void anAfterSaleShowsItsKindRefundAndNextStep() {
        // After-sale 1 is a return that refunds its 128.00 goods total and next needs logistics; 2
        // was refused and shows its reason; 3 is an exchange whose parcel can be tracked.
        open("1", 4);
        assertTrue(phone.text().contains("订单详情\n退货\n(图片)\n明前龙井\n明前  100g\n¥128.00\n×1\n商品总价\n¥128.00\n优惠券\n-¥0.00\n退换金额：\n¥128.00\n"
                + "订单编号：\n201906100001\n创建时间：\n2019-06-13 09:00:00\n添加物流"));
        phone.tap("添加物流");
        assertEquals(AfterSaleLogisticsActivity.class, phone.current().getClass());
        open("2", 4).tap("查看原因");
        assertTrue(phone.text().contains("售后申请失败，原因为\n手作商品已使用，不支持无理由退货"));
        open("3", 4);
        assertTrue(phone.text().contains("订单详情\n换货\n"));
        phone.tap("查看物流");
        assertTrue(phone.text().contains("圆通速递\n快递单号：\nYT9988776655\n(节点)\n【杭州市】快件已签收，签收人：本人\n"));
    }
}
