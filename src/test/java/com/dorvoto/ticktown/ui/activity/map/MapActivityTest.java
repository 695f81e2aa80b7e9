/*
 * Checks the map of a shop, reached from the shop tab of MainActivity with a stored user and a
 * fixed position. It covers the shop's marker and description, the nearby search of the first
 * category in the strip, and the detail panel of one place found.
 */
package com.dorvoto.ticktown.ui.activity.map;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.MainActivity;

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

/** The map of a shop: the shop on the map, the places of a category around it and a place's detail. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Before
    public void backend() {
        // Each test gets a freshly started and reset Backend, so the fixture places are unaltered.
        Backend.start();
        Backend.reset();
    }

    @Test
    public void shopMapFindsPlacesAroundAndShowsOne() {
        // MainActivity is opened directly, so UserId is saved as if client 1 had logged in.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
        // The position is set before the activity opens.
        Phone.setLocation(30.25, 120.15);
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .click(R.id.rb_main_shop).click(R.id.shop_location_iv);
        assertEquals(MapActivity.class, phone.current().getClass());
        // The map text gives the position first, then each marker as "name: lat, lng".
        assertTrue(phone.text().contains("30.2512, 120.1508\n老街桂花糕: 30.2512, 120.1508\n"));
        assertTrue(phone.text().contains("老街桂花糕\n老字号\n手工现做\n"));

        // 景点, the first of the strip: the nearest first, none farther than the search reaches
        ((RecyclerView) phone.view(R.id.map_category_rv)).getChildAt(0).findViewById(R.id.map_item_img).performClick();
        // settle runs pending work so the search results are on screen before the text is read.
        String text = phone.settle().text();
        assertTrue(text.contains("老街: 30.251, 120.1505\n古桥: 30.2545, 120.1455\n"));
        assertTrue(text.endsWith("\n老街\n古桥\n"));
        // 北山观景台 is a place the search must not reach, so its absence checks the distance limit.
        assertFalse(text.contains("北山观景台"));

        assertTrue(phone.tap("古桥").text().contains("古桥\n地址：滴答小镇河埠路1号\n电话：0571-80000001\n"));
    }
}
