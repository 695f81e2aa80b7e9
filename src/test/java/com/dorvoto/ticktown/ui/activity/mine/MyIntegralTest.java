/*
 * Seeds points records into the Backend, three for client 1 and one moved to client 2, then opens
 * MyIntegralActivity. It checks the total, the list of client 1's records in newest-first order,
 * and the rules page. Records are seeded before the activity opens so the screen reads them on its
 * first load.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;

import com.google.gson.JsonObject;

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
        points("2019-06-10 09:00:00", "每日签到", 5);
        points("2019-06-13 10:00:00", "分享景点", 5);
        points("2019-06-15 11:00:00", "积分抵扣", -3);
        // This record is moved to client 2 after creation, so it must count toward neither client
        // 1's total nor client 1's list.
        points("2019-06-15 12:00:00", "每日签到", 5).addProperty("_clientId", "2");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MyIntegralActivity.class));
    }

    /**
     * Appends a record for client 1 to the Backend's integrals list and returns it, so a caller
     * can change its fields afterwards.
     */
    private static JsonObject points(String time, String type, int integral) {
        JsonObject record = new JsonObject();
        record.addProperty("_clientId", "1");
        record.addProperty("createTime", time);
        record.addProperty("typeStr", type);
        record.addProperty("integral", integral);
        Backend.state().list("integrals").add(record);
        return record;
    }

    @Test
    public void showsTheTotalAndTheRecordsNewestFirst() {
        // 5 + 5 − 3 = 7; client 2's 5 points are left out.
        assertTrue(phone.text().contains("当前积分\n7\n"));
        // Records are sorted newest first, and gains carry a "+" sign.
        assertTrue(phone.text().contains("积分抵扣\n2019-06-15 11:00:00\n积分-3\n分享景点\n2019-06-13 10:00:00\n积分+5\n每日签到\n2019-06-10 09:00:00\n积分+5\n"));
    }

    @Test
    public void rulesOpenTheRulesPage() {
        phone.tap("积分规则");
        assertEquals(IntegralRulesActivity.class, phone.current().getClass());
        assertTrue(phone.text().contains("积分规则\n<web page http://api.shop.example/town/page/integral-rules.html>"));
    }
}
