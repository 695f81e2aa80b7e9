/*
 * Robolectric test of MyCouponsActivity for user 1, opened with type 0, checking which coupons
 * each of the three tabs lists.
 */
package com.dorvoto.ticktown.ui.activity.coupons;

import android.content.Intent;

import com.dorvoto.ticktown.common.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My coupons from the profile page: unused, used and expired ones by tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

    @Test
    public void couponsAreListedByTheirState() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MyCouponsActivity.class).putExtra("type", 0));
        // The unused tab lists two coupons with end dates far ahead; the coupon whose end date has
        // passed must not appear here.
        assertTrue(phone.text().contains("我的优惠券\n使用规则\n未使用\n已使用\n已失效\n¥5\n满30可用\n美食满减券\n美食类可用\n2019-06-01 — 2099-12-31\n"
                + "¥10\n满100可用\n全场通用券\n全品类可用\n2019-06-01 — 2099-12-31\n"));
        assertFalse(phone.text().contains("端午特惠券"));
        phone.tap("已使用");
        // A used coupon carries the (不可用) marker; the expired coupon under the third tab does not.
        assertTrue(phone.text().endsWith("已失效\n¥3\n满20可用\n文创体验券\n文创类可用\n2019-06-01 — 2099-12-31\n(不可用)\n"));
        phone.tap("已失效");
        assertTrue(phone.text().endsWith("已失效\n¥8\n满50可用\n端午特惠券\n美食类可用\n2019-06-01 — 2019-06-10\n"));
    }
}
