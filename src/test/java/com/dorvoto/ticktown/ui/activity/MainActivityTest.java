/*
 * Robolectric tests of the main screen, opened after setup stores a logged-in user id and user
 * info in SpUtil and fixes the phone's location. They cover the home banner and article list, the
 * entry tiles, tab switching between four fragments that share one container, the fragment count
 * after recreation, how the location reaches preferences and shop-list requests, and an event from
 * the empty cart screen that selects the shop tab. shownTab() finds the visible fragment in that
 * container and several tests rely on it.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.home.HomeFoodActivity;
import com.dorvoto.ticktown.ui.activity.home.InformationActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;
import com.dorvoto.ticktown.ui.activity.search.SearchShopActivity;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.ui.fragment.HomeFragment;
import com.dorvoto.ticktown.ui.fragment.MapFragment;
import com.dorvoto.ticktown.ui.fragment.MineFragment;
import com.dorvoto.ticktown.ui.fragment.ShopFragment;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.bgabanner.BGABanner;
import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: home page, its entries, the tabs, the location and the shop tab event. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opened fresh by openMain before each test, so every test starts on the home tab.
     */
    private Phone phone;

    @Before
    public void openMain() {
        Backend.start();
        Backend.reset();
        // User id and user info are saved before MainActivity opens so it starts logged in, and
        // setLocation also comes before open, since locationReachesTheShopLists expects the
        // coordinates to be stored already.
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.saveSpString("UserId", "1");
        sp.setUserInfo(new Gson().fromJson("{\"id\":1,\"name\":\"小滴\"}", LoginBean.DataBean.class));
        Phone.setLocation(30.25, 120.15);
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * The container can hold several fragments at once, so the hidden check picks the one on
     * screen; returns null if none is visible.
     */
    private Fragment shownTab() {
        for (Fragment fragment : ((MainActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_main_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void homePageShowsIndexBannerAndArticles() {
        assertEquals(3, ((BGABanner) phone.view(R.id.banner_home)).getItemCount());
        assertTrue(phone.text().contains("小镇美食节开幕"));
        // The home list shows news only; a route title appearing here would fail the test.
        assertFalse("routes are not home news", phone.text().contains("滴答小镇一日游"));
        phone.tap("小镇美食节开幕");
        assertEquals(RecommendedRouteDetailActivity.class, phone.current().getClass());
    }

    @Test
    public void searchEntryOpensTheAllKindsSearch() {
        phone.click(R.id.tv_home_search);
        assertEquals(SearchShopActivity.class, phone.current().getClass());
        assertFalse(phone.current().getIntent().hasExtra("type"));
    }

    @Test
    public void entriesOpenTheirScreens() {
        assertEquals(RecommendedRouteActivity.class, phone.tap("推荐路线").current().getClass());
        assertEquals(InformationActivity.class, phone.back().tap("资讯").current().getClass());
        // The featured shops tile passes homecardId "0"; the featured goods tile below opens
        // HomeFoodActivity with "1".
        assertEquals("0", phone.back().tap("精选商家").current().getIntent().getStringExtra("homecardId"));
        phone.back().tap("精选商品");
        assertEquals(HomeFoodActivity.class, phone.current().getClass());
        assertEquals("1", phone.current().getIntent().getStringExtra("homecardId"));
    }

    @Test
    public void tabsShowTheirFragments() {
        assertTrue(shownTab() instanceof HomeFragment);
        phone.click(R.id.rb_main_shop);
        assertTrue(shownTab() instanceof ShopFragment);
        phone.click(R.id.rb_main_map);
        assertTrue(shownTab() instanceof MapFragment);
        phone.click(R.id.rb_main_mine);
        assertTrue(shownTab() instanceof MineFragment);
    }

    @Test
    public void aRecreatedScreenKeepsOneFragmentPerTab() {
        phone.click(R.id.rb_main_shop);
        phone.current().recreate();
        phone.settle();
        int tabs = 0;
        for (Fragment fragment : ((MainActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            tabs += fragment.getId() == R.id.fl_main_content ? 1 : 0;
        }
        // Only the home and shop tabs have been shown, so two fragments in the container means the
        // recreated activity did not add copies beside the restored ones.
        assertEquals(2, tabs);
        assertTrue(shownTab() instanceof ShopFragment);
    }

    @Test
    public void locationReachesTheShopLists() {
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("30.25", sp.getSpString("latitude", ""));
        assertEquals("120.15", sp.getSpString("longitude", ""));
        phone.click(R.id.rb_main_shop);
        // Opening the shop tab sends both list requests with the stored coordinates as strings;
        // latitude is checked on one request and longitude on the other.
        assertEquals("30.25", Backend.lastRequest("selGoodsList").get("latitude"));
        assertEquals("120.15", Backend.lastRequest("selShopList").get("longitude"));
        phone.click(R.id.rb_main_map);
        // The map tab's root view is a TextView showing "latitude, longitude".
        assertEquals("30.25, 120.15", ((TextView) shownTab().getView()).getText().toString());
    }

    @Test
    public void emptyCartEventLandsOnTheShopTab() {
        // The cart screen is started over MainActivity; clicking its empty-cart area must return
        // to the main screen with the shop tab shown and page 1 of its ViewPager selected.
        phone.current().startActivity(new Intent(phone.current(), CarActivity.class));
        phone.settle().click(R.id.null_ll);
        assertEquals(MainActivity.class, phone.current().getClass());
        assertTrue(shownTab() instanceof ShopFragment);
        assertEquals(1, ((ViewPager) shownTab().getView().findViewById(R.id.viewPager)).getCurrentItem());
    }
}
