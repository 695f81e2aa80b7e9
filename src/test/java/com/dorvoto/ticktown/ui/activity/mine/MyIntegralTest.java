package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My points: the total with its records, and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralTest {

    private Phone phone;

    @Before
    public void openPoints() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MyIntegralActivity.class));
    }

    @Test
    public void showsTheTotalAndTheRecordsNewestFirst() {
        assertTrue(phone.text().contains("当前积分\n12\n"));
        assertTrue(phone.text().contains("积分抵扣\n2019-06-15 11:00:00\n积分-3\n分享路线\n2019-06-12 20:30:00\n积分+10\n每日签到"));
    }

    @Test
    public void rulesOpenTheRulesPage() {
        phone.tap("积分规则");
        assertEquals(IntegralRulesActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("积分规则\n<web page http://api.shop.example/town/page/integral-rules.html>"));
    }
}
