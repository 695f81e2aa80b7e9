/*
 * Robolectric tests of OrderSearchActivity, which finds the logged-in client's orders by goods
 * name and lists them with the same buttons as my orders. Past terms are kept in the
 * "search_recor" preference as a comma-terminated list with the newest first, and history reads
 * them back. The @Before step also empties that preference, so each test starts with no terms.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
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

/** Searching my orders by goods name: results, their buttons, and the kept terms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderSearchTest {

    private Phone phone;

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("search_recor", "");
    }

    private Phone open() {
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity.class));
    }

    private static String history() {
        return SpUtil.getInstance(RuntimeEnvironment.getApplication()).getSpString("search_recor", "");
    }

    @Test
    public void ordersAreFoundByGoodsNameAndTheTermsAreKept() {
        // An empty field is refused with a toast before any search runs.
        open().tap("搜索");
        assertEquals("请输入要搜索的商品名称", phone.lastToast());
        phone.type(R.id.order_search_et, "桂花").tap("搜索");
        // endsWith checks that the results after the search button are exactly this one unpaid
        // order.
        assertTrue(phone.text().endsWith("搜索\n订单号：201906200007\n等待买家付款\n2\n应付款：\n¥24.00\n请尽快完成付款\n取消订单\n付款\n"));
        phone.type(R.id.order_search_et, "明信片").tap("搜索");
        assertTrue(phone.text().endsWith("搜索\n滴答文创馆\n等待卖家发货\n(图片)\n滴答明信片\n古桥  一套8张\n¥15.00\n×2\n2\n实付款：\n¥38.00\n提醒发货\n"));
        phone.tap("提醒发货");
        assertEquals("已提醒卖家发货", phone.lastToast());
        // Each search puts its term at the front of the list: "明信片,桂花,".
        assertEquals("明信片,桂花,", history());

        // Clearing the field on a reopened screen shows the kept terms, newest first.
        open().click(R.id.iv_et_delete);
        assertTrue(phone.text().contains("历史搜索\n清空\n明信片\n桂花\n"));
        phone.tap("桂花");
        assertTrue(phone.text().contains("[桂花]\n(清除)\n搜索\n订单号：201906200007\n"));
        // Searching a kept term moves it back to the front.
        assertEquals("桂花,明信片,", history());
        phone.click(R.id.iv_et_delete).tap("清空");
        assertTrue(phone.text().contains("是否删除搜索记录?"));
        // Confirming the clear dialog sets the preference to "".
        phone.tap("确定");
        assertEquals("", history());
        assertTrue(phone.text().contains("历史搜索\n清空\n订单号："));
    }

    @Test
    public void anOrderFoundIsPaidFromTheResults() {
        open().type(R.id.order_search_et, "桂花").tap("搜索").tap("付款");
        UMShareAPI.setNextInstalled(SHARE_MEDIA.WEIXIN);
        WXAPIFactory.setNextPaid();
        phone.tapPopup("微信支付");
        assertEquals(PaySuccess.class, phone.current().getClass());
        assertTrue(phone.text().contains("以下为您的订单号：201906200007"));
        phone.back();
        // Back from PaySuccess returns to the results with the term still in the field, and main
        // order 7 is paid.
        assertTrue(phone.text().contains("[桂花]\n(清除)\n搜索\n"));
        assertEquals(2, Backend.state().find("mainOrders", "id", "7").get("state").getAsInt());
    }

    @Test
    public void anOrderPaidWithAlipayFromTheResultsShowsPaidBackOnTheSearch() {
        open().type(R.id.order_search_et, "桂花").tap("搜索").tap("付款");
        PayTask.setNextPaid();
        phone.tapPopup("支付宝");
        assertEquals(PaySuccess.class, phone.current().getClass());
        phone.back();
        // After an Alipay payment, the results reload and show the order under its shop as waiting
        // to ship.
        assertTrue(phone.text().contains("搜索\n老街桂花糕\n等待卖家发货\n"));
    }
}
