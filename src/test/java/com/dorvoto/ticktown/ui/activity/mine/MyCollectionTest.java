package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;

import com.dorvoto.ticktown.ui.activity.ScenicSpotActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My collections: the collected spots, routes and news in their tabs, opening one, cancelling with a confirm. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    private Phone phone;

    @Before
    public void openCollections() {
        Backend.start();
        Backend.reset();
        LoggedIn.as("1");
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class));
    }

    private static String collectors(String list, String id, String key) {
        return Backend.state().find(list, "id", id).get(key).toString();
    }

    @Test
    public void collectedSpotsRoutesAndNewsOpen() {
        phone.tap("景点").tap("滴答古桥");
        assertEquals(ScenicSpotActivity.class, phone.current().getClass());
        phone.back().tap("路线").tap("古桥夜景漫步");
        assertEquals(RecommendedRouteDetailActivity.class, phone.current().getClass());
        assertEquals("3", phone.current().getIntent().getStringExtra("type"));
        phone.back().tap("资讯");
        assertTrue(phone.text().contains("周末手作市集"));
        assertFalse(phone.text().contains("滴答老街"));
    }

    @Test
    public void cancellingAsksFirst() {
        phone.tap("景点").longTap("滴答古桥");
        assertTrue(phone.text().contains("是否取消收藏"));
        phone.tap("取消");
        assertTrue(collectors("scenicSpots", "1", "_favorite").contains("\"1\""));
        phone.longTap("滴答古桥").tap("确定");
        assertFalse(phone.text().contains("滴答古桥"));
        assertFalse(collectors("scenicSpots", "1", "_favorite").contains("\"1\""));
        phone.tap("路线").longTap("古桥夜景漫步").tap("确定");
        assertFalse(phone.text().contains("古桥夜景漫步"));
        assertFalse(collectors("articles", "2", "_collected").contains("\"1\""));
    }
}
