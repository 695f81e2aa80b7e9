/*
 * Robolectric tests of ScenicSpotActivity, opened with type "AI" and an AI code as the id. They
 * check the page header, the collect and like toggles as recorded in each spot's client arrays in
 * the Backend, the distance from the stored location, a refused tap when the Backend changed after
 * the page loaded, points for sharing, the report entry, the audio guide and an unknown code.
 * clients() reads spot 2, the spot that AI-0002 opens in these tests.
 */
package com.dorvoto.ticktown.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.home.RouteDetailTest;
import com.dorvoto.ticktown.utils.MediaManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A scenic spot's page, opened by its AI code: collect, like, share for points, report, audio guide. */
@RunWith(RobolectricTestRunner.class)
public class ScenicSpotTest {

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    private static Phone openSpot(String aiCode) {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), ScenicSpotActivity.class)
                .putExtra("type", "AI").putExtra("id", aiCode));
    }

    /**
     * Reads the array straight from Backend state, so assertions see what the server recorded
     * rather than what the page shows.
     */
    private static JsonArray clients(String key) {
        return Backend.state().find("scenicSpots", "id", "2").getAsJsonArray(key);
    }

    @Test
    public void spotPageCollectsAndLikesOnThenOff() {
        // Records MessageEvent origins. It is unregistered before the like steps, and the two
        // collect taps leave exactly one origin.
        RouteDetailTest.Events events = new RouteDetailTest.Events();
        EventBus.getDefault().register(events);
        Phone phone = openSpot("AI-0002");
        assertTrue(phone.text().contains("滴答老街\n4.8分\n¥0\n美食、老字号\n"));
        // Spot 2 has no audio guide, so that button label is absent.
        assertFalse(phone.text().contains("语音讲解"));
        // Client id "1" as stored in the Backend arrays, matching the UserId saved in setup.
        JsonPrimitive me = new JsonPrimitive("1");

        phone.tap("收藏");
        assertEquals("收藏成功", phone.lastToast());
        assertTrue(clients("_favorite").contains(me));
        phone.tap("已收藏");
        assertFalse(clients("_favorite").contains(me));
        assertEquals("[updateCollectionAttractions]", events.origins.toString());
        EventBus.getDefault().unregister(events);

        phone.tap("点赞");
        assertTrue(clients("_fabulous").contains(me));
        phone.tap("已点赞");
        assertEquals("取消成功", phone.lastToast());
        assertFalse(clients("_fabulous").contains(me));
    }

    @Test
    public void spotPageShowsItsDistanceFromTheStoredLocation() {
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("latitude", "30.25");
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("longitude", "120.15");
        // 255m is the page's distance from the stored point to spot 2; only the prefix is checked.
        assertTrue(openSpot("AI-0002").text(R.id.tv_scenic_distance).startsWith("距离您255m"));
    }

    @Test
    public void changedElsewhereTheTapIsRefusedAndTheLabelStays() {
        Phone phone = openSpot("AI-0002");
        // The favorite is added in the Backend after the page loaded, so the page still offers 收藏;
        // the tap is refused and both labels stay as they were.
        clients("_favorite").add("1");
        phone.tap("收藏");
        assertEquals("已收藏过该景点", phone.lastToast());
        assertTrue(phone.text().contains("收藏\n点赞"));
    }

    @Test
    public void sharedSpotEarnsPoints() {
        Phone phone = openSpot("AI-0001");
        // Sets the result of the next share. A spot share records a 分享景点 entry worth 5 points,
        // against 3 for a route share in RouteDetailTest.
        ShareAction.setNextShareResult(SHARE_MEDIA.WEIXIN_CIRCLE);
        phone.tap("分享");
        assertEquals("分享成功", phone.lastToast());
        assertTrue(phone.popupText().contains("积分已到账"));
        JsonObject entry = Backend.state().list("integrals").get(0).getAsJsonObject();
        assertEquals("分享景点", entry.get("typeStr").getAsString());
        assertEquals(5, entry.get("integral").getAsInt());
    }

    @Test
    public void reportOpensForTheSpot() {
        Phone phone = openSpot("AI-0003").tap("纠错");
        assertEquals(ReportActivity.class, phone.current().getClass());
        // A spot report uses type "3" with the spot's id, here 3 for AI-0003.
        assertEquals("3", phone.current().getIntent().getStringExtra("reportType"));
        assertEquals("3", phone.current().getIntent().getStringExtra("objectId"));
    }

    @Test
    public void audioGuidePlaysPausesAndEnds() {
        String audio = Backend.state().find("scenicSpots", "id", "1").get("audioUrl").getAsString();
        // Registers the guide's audio URL with a 5000 ms duration so the shadow player can load
        // it; advancing 6000 ms after resuming runs past the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Phone phone = openSpot("AI-0001").tap("语音讲解");
        // MediaManager keeps the player in a static field, read here by reflection to check its
        // state.
        MediaPlayer player = ReflectionHelpers.getStaticField(MediaManager.class, "mMediaPlayer");
        assertTrue(player.isPlaying());
        phone.tap("暂停讲解");
        assertFalse(player.isPlaying());
        phone.tap("继续讲解").advance(6000);
        assertFalse(player.isPlaying());
        // Once playback completes, the button returns to its start label.
        assertTrue(phone.text().contains("语音讲解"));
    }

    @Test
    public void unknownCodeShowsNoSpot() {
        Phone phone = openSpot("AI-9999");
        assertEquals("没有找到该景点", phone.lastToast());
    }
}
