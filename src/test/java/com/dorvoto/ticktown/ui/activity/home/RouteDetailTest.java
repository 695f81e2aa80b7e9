/*
 * Robolectric tests of RecommendedRouteDetailActivity for route (type "3") and news (type "4")
 * articles. openArticle builds the detail extra from the Backend's article record the way a list
 * row does, and ReportTest reuses it. Events records MessageEvent origins and ScenicSpotTest
 * reuses it. Each toggle is checked twice: in the counts shown on screen and in the article's
 * client arrays in Backend state.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.common.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Backend;
import stubs.server.Town;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The page of a route or news article: its web page, author, counts, like, collect and share. */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailTest {

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    /** Opens the article's page as a list row does. */
    public static Phone openArticle(int id, String type) {
        // Town.view turns the stored record into the JSON a list row receives, and Gson maps that
        // JSON to the bean passed as the detail extra; the id is matched as a string.
        JsonObject article = Backend.state().find("articles", "id", String.valueOf(id));
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), RecommendedRouteDetailActivity.class)
                .putExtra("detail", new Gson().fromJson(Town.view(article), RecommendLineList.DataBean.class))
                .putExtra("type", type));
    }

    private static String shown(Phone phone, int id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    private static JsonArray clients(int article, String key) {
        return Backend.state().find("articles", "id", String.valueOf(article)).getAsJsonArray(key);
    }

    /** Keeps the origins of the MessageEvents posted. */
    public static class Events {
        /**
         * Origins in posting order. Register with EventBus before acting and unregister afterward,
         * or the default bus keeps delivering events to this instance.
         */
        public final List<String> origins = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            origins.add(event.getOriginClass());
        }
    }

    @Test
    public void pageShowsArticleAuthorAndCounts() {
        Phone phone = openArticle(1, "3");
        // Phone.text() renders the web view as this marker holding the URL loaded for article 1.
        assertTrue(phone.text().contains("<web page http://api.shop.example/town/page/article/1.html>"));
        assertTrue(phone.text().contains("小镇导览员"));
        assertEquals("42人看过", shown(phone, R.id.tv_look_count));
        assertEquals("1", shown(phone, R.id.tv_good_count));
        assertEquals("1", shown(phone, R.id.tv_collect_count));
    }

    @Test
    public void likeAndCollectEachToggleOnThenOff() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Article 4 starts unliked but collected by client 1, so the like taps go on then off and
        // the collect taps go off then on.
        Phone phone = openArticle(4, "4");
        JsonPrimitive me = new JsonPrimitive("1");

        phone.click(R.id.rel_good);
        assertEquals("点赞成功", phone.lastToast());
        assertEquals("1", shown(phone, R.id.tv_good_count));
        assertTrue(clients(4, "_fabulous").contains(me));
        phone.click(R.id.rel_good);
        assertEquals("取消成功", phone.lastToast());
        assertEquals("0", shown(phone, R.id.tv_good_count));
        assertFalse(clients(4, "_fabulous").contains(me));

        phone.click(R.id.rel_collect);
        assertEquals("取消成功", phone.lastToast());
        assertEquals("0", shown(phone, R.id.tv_collect_count));
        assertFalse(clients(4, "_collected").contains(me));
        // The uncollect tap posts one event and the later collect posts none, as the size check
        // below confirms.
        assertEquals("[updateCollectionInformation]", events.origins.toString());
        phone.click(R.id.rel_collect);
        assertEquals("收藏成功", phone.lastToast());
        assertEquals("1", shown(phone, R.id.tv_collect_count));
        assertTrue(clients(4, "_collected").contains(me));
        assertEquals(1, events.origins.size());
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void sharedRouteEarnsPointsOncePerDay() {
        Phone phone = openArticle(2, "3");
        // With no share result queued, the share is cancelled and no points are recorded.
        phone.click(R.id.img_top_share);
        assertEquals("取消分享", phone.lastToast());
        assertEquals(0, Backend.state().list("integrals").size());

        // Queues a completed share; a route share gives client 1 an entry worth 3 points.
        ShareAction.setNextShareResult(SHARE_MEDIA.WEIXIN);
        phone.click(R.id.img_top_share);
        assertEquals("分享成功", phone.lastToast());
        assertTrue(phone.popupText().contains("积分已到账"));
        JsonObject entry = Backend.state().list("integrals").get(0).getAsJsonObject();
        assertEquals("1", entry.get("_clientId").getAsString());
        assertEquals("分享推荐路线", entry.get("typeStr").getAsString());
        assertEquals(3, entry.get("integral").getAsInt());

        // A second successful share on the same day is accepted but earns no points, leaving a
        // single entry.
        ShareAction.setNextShareResult(SHARE_MEDIA.QQ);
        phone.click(R.id.img_top_share);
        assertEquals("今天已分享过，不再获得积分", phone.lastToast());
        assertEquals(1, Backend.state().list("integrals").size());
    }
}
