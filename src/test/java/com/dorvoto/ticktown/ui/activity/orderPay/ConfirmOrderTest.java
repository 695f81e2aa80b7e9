/*
 * Robolectric tests of the checkout screen, opened with cart row ids joined by commas in dataId,
 * or, for buy-now, with a goods id, isDetails and count. Before each test, client 1 is logged in
 * on a reset backend and cart rows 1 and 2 are filled with three units each of goods from two
 * shops. Clicking the pay button places the order at once, as main order 9 with shop orders 11 and
 * 12, and only then offers Alipay or WeChat. placed and shopOrder read those records back. The
 * main order's type records delivery: 3 pickup, 2 local, 1 express.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.address.ChooseAddressActivity;
import com.dorvoto.ticktown.ui.activity.myorder.DistributionRuleActivity;
import com.dorvoto.ticktown.ui.activity.myorder.MyOrderActivity;
import com.dorvoto.ticktown.ui.activity.myorder.OrderDetailsActivity;
import com.dorvoto.ticktown.ui.activity.shop.CartTest;
import com.google.gson.JsonObject;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Checkout: delivery, address, coupon, placing the order and paying it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ConfirmOrderTest {

    private Phone phone;

    @Before
    public void fillCart() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        // Cart 1 holds goods 1 at 12.00 and cart 2 the postcard at 15.00, three of each, so the
        // goods total is 36.00 + 45.00 = 81.00.
        CartTest.cart(1, 1, 3);
        CartTest.cart(2, 6, 3);
    }

    private Phone checkout(String cartIds) {
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("dataId", cartIds));
    }

    /** The order placed last: its main order. */
    private static JsonObject placed() {
        // Id 9 is the first id after the fixture's main orders; null means no order was placed.
        return Backend.state().find("mainOrders", "id", "9");
    }

    private static JsonObject shopOrder(String id) {
        return Backend.state().find("orders", "id", id);
    }

    @Test
    public void pickupOrderIsPlacedFromTheCartAndAPaymentLeftUnpaidStaysUnpaid() {
        checkout("1,2");
        assertTrue(phone.text().contains("确认订单\n老街桂花糕\n(图片)\n桂花糕\n原味\n4块装\n12.00\n3\n共3件商品\n小计：\n¥36.00\n"
                + "滴答文创馆\n(图片)\n滴答明信片\n古桥\n一套8张\n15.00\n3\n共3件商品\n小计：\n¥45.00\n配送方式\n优惠券\n¥81.00元\n提交订单"));
        // Placing the order empties the cart, takes goods 1 from 50 to 47 and splits the goods by
        // shop into orders 11 and 12, with pickup (type 3) as the default.
        phone.click(R.id.confirm_order_pay_tv);
        assertTrue(phone.popupText().contains("选择支付方式\n(关闭)\n支付宝\n微信支付"));
        assertEquals(0, Backend.state().list("carts").size());
        assertEquals(3, placed().get("type").getAsInt());
        assertEquals(47, Backend.state().find("goods", "id", "1").get("stock").getAsInt());
        assertEquals("[1, 3]", "[" + shopOrder("11").get("shopId") + ", " + shopOrder("12").get("shopId") + "]");

        phone.tapPopup("支付宝");
        // An unpaid Alipay answer leaves both the main and the shop order at 1; closing the popup
        // then opens my orders on the unpaid tab, cardId "1".
        assertEquals("支付未成功!", phone.lastToast());
        assertEquals(1, placed().get("state").getAsInt());
        assertEquals(1, shopOrder("11").get("state").getAsInt());
        phone.clickPopup(R.id.pay_order_cancel_iv);
        assertEquals(MyOrderActivity.class, phone.current().getClass());
        assertEquals("1", phone.current().getIntent().getStringExtra("cardId"));
    }

    @Test
    public void aPaymentMadePaidByTheTestReachesPaySuccessAndTheOrder() {
        checkout("1").click(R.id.confirm_order_pay_tv);
        // The paid answer is set after the popup opens and before the Alipay tap.
        PayTask.setNextPaid();
        phone.tapPopup("支付宝");
        assertEquals(PaySuccess.class, phone.current().getClass());
        String orderNum = placed().get("orderNum").getAsString();
        assertTrue(phone.text().contains("支付成功\n恭喜您！支付成功\n以下为您的订单号：" + orderNum + "\n查看订单"));
        phone.tap("查看订单");
        assertEquals(OrderDetailsActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("已支付\n老街桂花糕"));
        assertEquals(2, placed().get("state").getAsInt());
        assertEquals(2, shopOrder("11").get("state").getAsInt());
    }

    @Test
    public void weChatPayNeedsWeChatAndItsPaidAnswerReachesPaySuccess() {
        checkout("2").click(R.id.confirm_order_pay_tv).tapPopup("微信支付");
        assertEquals("您没有安装微信客户端!", phone.lastToast());
        // With WeChat marked installed but no paid answer, the payment ends unfinished; both
        // answers are set again for the tap that succeeds.
        UMShareAPI.setNextInstalled(SHARE_MEDIA.WEIXIN);
        phone.tapPopup("微信支付");
        assertEquals("支付未完成", phone.lastToast());
        assertEquals(1, placed().get("state").getAsInt());

        UMShareAPI.setNextInstalled(SHARE_MEDIA.WEIXIN);
        WXAPIFactory.setNextPaid();
        phone.tapPopup("微信支付");
        assertEquals(PaySuccess.class, phone.current().getClass());
        assertTrue(phone.text().contains("以下为您的订单号：" + placed().get("orderNum").getAsString()));
        phone.tap("查看订单");
        assertEquals(2, placed().get("state").getAsInt());
    }

    @Test
    public void localDeliveryIsChosenThroughItsRulesAndGoesToTheDefaultAddress() {
        checkout("1,2").click(R.id.distribution_rl);
        // Local delivery is not applied directly: it opens DistributionRuleActivity, and accepting
        // the rules returns with the default address filled in.
        assertTrue(phone.popupText().contains("配送方式\n(关闭)\n自取\n本地配送\n物流\n物流快递16.00元"));
        phone.tapPopup("本地配送");
        assertEquals(DistributionRuleActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("<web page http://api.shop.example/town/page/distribution.html>\n我已阅读并同意本地配送规则"));
        phone.tap("我已阅读并同意本地配送规则");
        assertTrue(phone.text().contains("收货人:小滴\n13800000001\n收货地址:浙江省杭州市西湖区北山街88号\n老街桂花糕"));
        // Local delivery adds no fee, so the total stays 81 and shop order 11 stores "0.00".
        assertTrue(phone.text().contains("配送方式\n本地配送\n优惠券\n¥81.0元"));
        phone.click(R.id.confirm_order_pay_tv);
        assertEquals(2, placed().get("type").getAsInt());
        assertEquals("浙江省杭州市西湖区北山街88号", placed().get("address").getAsString());
        assertEquals("0.00", shopOrder("11").get("expressFee").getAsString());
    }

    @Test
    public void expressAddsItsFeeAndTakesTheChosenAddress() {
        checkout("1,2").click(R.id.distribution_rl).tapPopup("物流");
        // Express adds 16.00: 81 + 16 = 97; shop order 12 stores 8.00, and the single-shop buy-now
        // below shows 8.00, which fits 8.00 per shop.
        assertTrue(phone.text().contains("配送方式\n物流(¥16.00)\n优惠券\n¥97.0元"));
        phone.click(R.id.address_rl);
        assertEquals(ChooseAddressActivity.class, phone.current().getClass());
        phone.tap("收货人:滴妈");
        assertTrue(phone.text().contains("收货人:滴妈\n13800000011\n收货地址:浙江省宁波市海曙区中山西路12号"));
        // Delivery is picked again after the address change and before placing, and the order
        // records type 1 and the chosen recipient.
        phone.click(R.id.distribution_rl).tapPopup("物流").click(R.id.confirm_order_pay_tv);
        assertEquals(1, placed().get("type").getAsInt());
        assertEquals("滴妈", placed().get("clientName").getAsString());
        assertEquals("8.00", shopOrder("12").get("expressFee").getAsString());
    }

    @Test
    public void aCouponThatFitsLowersTheTotalAndIsUsedUp() {
        checkout("1,2").click(R.id.preferential_rl);
        assertTrue(phone.text().contains("选择优惠券\n使用规则\n不使用优惠券\n¥5\n满30可用\n美食满减券\n美食类可用\n2019-06-01 — 2099-12-31\n"
                + "¥10\n满100可用\n全场通用券\n全品类可用"));
        phone.tap("全场通用券");
        // The 10 coupon needs 100 and the goods total only 81, so it is refused; the 5 coupon
        // needs 30 and applies: 81 − 5 = 76.
        assertEquals("优惠券不可使用", phone.lastToast());
        phone.tap("使用规则");
        assertTrue(phone.text().contains("使用规则\n1. 优惠券须在有效期内使用；"));
        phone.back().tap("美食满减券");
        assertTrue(phone.text().contains("优惠券\n- 5\n¥76.0元"));
        phone.click(R.id.preferential_rl).tap("不使用优惠券");
        assertTrue(phone.text().contains("优惠券\n¥81.0元"));
        phone.click(R.id.preferential_rl).tap("美食满减券").click(R.id.confirm_order_pay_tv);
        // Using the coupon sets coupon 1's ccState to "2" and stores 5.00 as ticket_value on the
        // first goods of shop order 11.
        assertEquals("2", Backend.state().find("coupons", "id", "1").get("ccState").getAsString());
        assertEquals("5.00", shopOrder("11").getAsJsonArray("goods").get(0).getAsJsonObject().get("ticket_value").getAsString());
    }

    @Test
    public void theTotalIsTheGoodsWithTheExpressFeeLessTheCouponInEitherOrder() {
        // Fee and coupon combine the same whichever is chosen first: 81 + 16 − 5 = 92, and
        // switching to pickup drops the fee for 76.
        checkout("1,2").click(R.id.distribution_rl).tapPopup("物流").click(R.id.preferential_rl).tap("美食满减券");
        assertTrue(phone.text().contains("物流(¥16.00)\n优惠券\n- 5\n¥92.0元"));
        phone.click(R.id.distribution_rl).tapPopup("自取");
        assertTrue(phone.text().contains("¥76.0元"));
        phone.click(R.id.distribution_rl).tapPopup("物流");
        assertTrue(phone.text().contains("¥92.0元"));
    }

    @Test
    public void closingThePayPopupOpensMyOrdersOnce() {
        checkout("1").click(R.id.confirm_order_pay_tv).clickPopup(R.id.pay_order_cancel_iv);
        assertEquals(MyOrderActivity.class, phone.current().getClass());
        phone.back();
        // Back from my orders leaves no activity, so checkout is not left open beneath it.
        assertNull(phone.current());
    }

    @Test
    public void buyingNowFromTheGoodsPageTakesItsCountAndCoupons() {
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("dataId", "13").putExtra("isDetails", "1").putExtra("count", "2"));
        // Buy-now: 48.00 × 2 = 96.00; with 8.00 express and the 5 coupon, 96 + 8 − 5 = 99.
        assertTrue(phone.text().contains("镇口酱鸭铺\n(图片)\n镇口酱鸭\n酱香\n半只\n48.00\n2\n共2件商品\n小计：\n¥96.00\n配送方式\n优惠券\n¥96.0元"));
        phone.click(R.id.preferential_rl).tap("美食满减券").click(R.id.distribution_rl).tapPopup("物流");
        assertTrue(phone.text().contains("物流(¥8.00)\n优惠券\n- 5\n¥99.0元"));
        phone.click(R.id.confirm_order_pay_tv);
        assertEquals(1, placed().get("type").getAsInt());
        assertEquals("[{\"goods_id\":13,\"amount\":2,\"unit_price\":\"48.00\",\"ticket_value\":\"5.00\"}]", shopOrder("11").get("goods").toString());
        // Both cart rows stay, since buy-now does not go through the cart.
        assertEquals(2, Backend.state().list("carts").size());
    }

    @Test
    public void deliveryNeedsAnAddressAndPickupOnlyGoodsArePickedUp() {
        // Index 1 is removed before index 0; removing 0 first would shift the other row to index 0
        // and leave index 1 out of range.
        Backend.state().list("addresses").remove(1);
        Backend.state().list("addresses").remove(0);
        checkout("1").click(R.id.distribution_rl).tapPopup("物流").click(R.id.confirm_order_pay_tv);
        // With no address, express delivery is refused before any order exists.
        assertEquals("请选择收货地址", phone.lastToast());
        assertNull(placed());

        CartTest.cart(3, 5, 1);
        checkout("1,3").click(R.id.distribution_rl);
        assertEquals("该商品仅限自取", phone.lastToast());
        // popupText may be null when no popup is shown, so either null or empty passes.
        assertEquals("", phone.popupText() == null ? "" : phone.popupText());

        // The screen looks at the first shop's goods only; the pickup-only dumplings of another shop are refused by the order.
        Backend.state().list("addresses").add(new com.google.gson.JsonParser().parse(
                "{\"_clientId\":\"1\",\"id\":4,\"recipients\":\"小滴\",\"phone\":\"13800000001\",\"area\":\"浙江省杭州市西湖区\",\"address\":\"北山街88号\",\"defaultAddress\":1}"));
        CartTest.cart(4, 9, 1);
        checkout("2,4").click(R.id.distribution_rl).tapPopup("物流").click(R.id.confirm_order_pay_tv);
        assertEquals("冷冻鲜肉馄饨仅限自取", phone.lastToast());
        assertNull(placed());
    }

    @Test
    public void theCheckOrderScreenOnlyGoesBack() {
        // The check-order screen's own button keeps it open, and only its back button closes it.
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), CheckOrderActivity.class)).tap("查看订单");
        assertEquals(CheckOrderActivity.class, phone.current().getClass());
        phone.tap("返回");
        assertNull(phone.current());
    }
}
