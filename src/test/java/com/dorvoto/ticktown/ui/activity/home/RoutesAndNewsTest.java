/*
 * Robolectric tests of the route and news lists reached from the home entries: banner page count,
 * type tabs, row order, the search button's type extra, and opening a row's page. The two paging
 * tests add eleven copies of the first article under a given type, so paging can be traced in
 * numbers: ten rows per page, load-more appends the next page, refresh returns to the first page,
 * and each type tab keeps its own page index.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.MainActivity;
import com.dorvoto.ticktown.ui.activity.search.SearchShopActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

/** The route and news lists of the home page: banner, type tabs, paged rows, search, a row's page. */
@RunWith(RobolectricTestRunner.class)
public class RoutesAndNewsTest {

    @Before
    public void loggedIn() {
        Backend.start();
        Backend.reset();
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).saveSpString("UserId", "1");
    }

    private static Phone fromHome(String entry) {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).tap(entry);
    }

    /**
     * The banner's first child is a ViewPager, and its adapter count is the number of banner
     * pages.
     */
    private static int bannerPages(Phone phone) {
        return ((ViewPager) ((ViewGroup) phone.view(R.id.banner_normal)).getChildAt(0)).getAdapter().getCount();
    }

    @Test
    public void routesByTypeWithSearchAndARowsPage() {
        Phone phone = fromHome("推荐路线");
        assertEquals(RecommendedRouteActivity.class, phone.current().getClass());
        assertEquals(2, bannerPages(phone));
        String text = phone.text();
        assertTrue(text.contains("经典路线\n亲子路线\n"));
        // In the first tab, 古桥夜景漫步 must be listed before 滴答小镇一日游.
        assertTrue(text.indexOf("古桥夜景漫步\n2019-06-08 18:30:00") < text.indexOf("滴答小镇一日游"));
        phone.tap("亲子路线");
        assertTrue(phone.text().contains("亲子茶园半日游"));
        assertFalse(phone.text().contains("滴答小镇一日游"));

        phone.click(R.id.iv_top_right);
        assertEquals(SearchShopActivity.class, phone.current().getClass());
        // Search opened from routes passes type 3 and from news type 4, the same values the detail
        // page receives as its type extra.
        assertEquals(3, phone.current().getIntent().getIntExtra("type", 0));
        phone.back().tap("亲子茶园半日游");
        assertEquals(RecommendedRouteDetailActivity.class, phone.current().getClass());
        assertEquals("3", phone.current().getIntent().getStringExtra("type"));
        assertTrue(phone.text().contains("推荐路线详情"));
    }

    @Test
    public void newsByTypeWithSearchAndARowsPage() {
        Phone phone = fromHome("资讯");
        assertEquals(InformationActivity.class, phone.current().getClass());
        assertEquals(3, bannerPages(phone));
        assertTrue(phone.text().contains("小镇新闻\n活动预告\n(图片)\n周末手作市集\n"));
        phone.tap("活动预告");
        assertTrue(phone.text().contains("七夕古桥灯会预告"));
        phone.click(R.id.iv_top_right);
        assertEquals(4, phone.current().getIntent().getIntExtra("type", 0));
        phone.back().tap("七夕古桥灯会预告");
        assertEquals("4", phone.current().getIntent().getStringExtra("type"));
        assertTrue(phone.text().contains("资讯详情"));
    }

    /**
     * Adds 11 copies of the first article with ids firstId to firstId+10, the given typeId,
     * distinct titles and creation days 10 to 20. The copies go straight into Backend state, so
     * the next list request sees them, and deepCopy leaves the original row unchanged.
     */
    private static void addRoutes(int typeId, int firstId) {
        for (int i = 0; i < 11; i++) {
            JsonObject article = Backend.state().list("articles").get(0).getAsJsonObject().deepCopy();
            article.addProperty("id", firstId + i);
            article.addProperty("typeId", typeId);
            article.addProperty("title", "老街寻味第" + (firstId + i) + "站");
            article.addProperty("createTime", "2019-05-" + (10 + i) + " 10:00:00");
            Backend.state().list("articles").add(article);
        }
    }

    @Test
    public void eachTabPagesOnItsOwn() {
        // Type 1 now has 13 rows (11 added plus its own 2): one load-more gives 10 + 3, and the
        // second adds nothing. Type 5 gets 11 rows, and the second tab shows 12 after one
        // load-more. That tab's request asks for page 2, not a page after the first tab's.
        addRoutes(1, 100);
        addRoutes(5, 200);
        Phone phone = fromHome("推荐路线");
        RecyclerView rows = phone.view(R.id.swipe_target);
        SmartRefreshLayout refresh = phone.view(R.id.refreshLayout);
        refresh.autoLoadMore();
        phone.settle();
        refresh.autoLoadMore();
        phone.settle();
        assertEquals(13, rows.getAdapter().getItemCount());
        phone.tap("亲子路线");
        refresh.autoLoadMore();
        phone.settle();
        assertEquals("2", Backend.lastRequest("getListPageByTypeId").get("pageIndex"));
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() {
        addRoutes(1, 100);
        Phone phone = fromHome("推荐路线");
        RecyclerView rows = phone.view(R.id.swipe_target);
        assertEquals(10, rows.getAdapter().getItemCount());
        SmartRefreshLayout refresh = phone.view(R.id.refreshLayout);
        refresh.autoLoadMore();
        phone.settle();
        assertEquals(13, rows.getAdapter().getItemCount());
        // Refresh reloads from the first page, dropping back to 10 rows, and both the loading and
        // refreshing indicators must have stopped.
        refresh.autoRefresh();
        phone.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
        assertFalse(refresh.isLoading() || refresh.isRefreshing());
    }
}
