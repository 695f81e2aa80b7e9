/*
 * Drives the search screens in Robolectric through the Phone helper against the stub Backend and
 * checks what they show, which screens their rows open and the parameters each request carried.
 * Setup resets the backend and writes a logged-in client and fixed coordinates into SpUtil before
 * any screen opens. open stores the Phone in a field that search, page and assertOpened then act
 * on, so open must come first in each test. Search history lives in the SpUtil key "search_recor"
 * as a comma-terminated list, newest first, and the search and collection-search screens share it.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.ScenicSpotActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;
import com.dorvoto.ticktown.ui.activity.mine.MyCollectionActivity;
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;
import stubs.start.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The search screens: suggestions, the six kinds and their rows, sorts, history, collection search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchTest {

    /**
     * Kept so tests can seed and read the shared search history and login values.
     */
    private SpUtil sp;
    /**
     * The screen opened last by open; the other helpers act on it.
     */
    private Phone phone;

    @Before
    public void loggedInAtTheTownCentre() {
        // reset runs after start so each test begins from the same backend data, whatever earlier
        // tests changed.
        Backend.start();
        Backend.reset();
        sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        // Client "1" is the logged-in user, so requests carry that id (the collection search
        // checks favoriteClientId "1").
        sp.saveSpString("UserId", "1");
        // The screens send these coordinates with their list requests, as the first test checks
        // for the shop and all-kind lists.
        sp.saveSpString("latitude", "30.25");
        sp.saveSpString("longitude", "120.15");
    }

    /** Opens the screen with the "type" extra (the kind SearchShopActivity shows; other screens ignore it). */
    private Phone open(Class<?> screen, int type) {
        // Assigning the field makes the new screen the one later helpers use, replacing any screen
        // opened before in the same test.
        return phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type));
    }

    private Phone search(String term) {
        // Pressing the editor action on the field is the search key, so this both enters the term
        // and runs the search.
        return phone.type(R.id.search_shop_et, term).pressAction(R.id.search_shop_et);
    }

    /** The page of the kind: 0 all, 1 goods, 2 shops, 3 spots, 4 routes, 5 news. */
    private View page(int kind) {
        // Reads the view of the fragment the pager's adapter returns for the index. With a
        // one-kind search the pager holds just that kind, so page(0) is that kind's page.
        ViewPager pager = phone.view(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(kind).getView();
    }

    /**
     * Each part is searched from where the previous part's match starts, so the parts must appear
     * left to right; a missing or earlier part fails with the full text in the message.
     */
    private static void assertInOrder(String text, String... parts) {
        int at = 0;
        for (String part : parts) {
            at = text.indexOf(part, at);
            assertTrue("\"" + part + "\" not in order in:\n" + text, at >= 0);
        }
    }

    /**
     * extras are key/value pairs read two at a time, so a count that is not even runs past the end
     * of the array. Pressing back afterwards returns to the search screen so the next row can be
     * tapped.
     */
    private void assertOpened(Class<?> screen, String... extras) {
        assertEquals(screen, phone.current().getClass());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], phone.current().getIntent().getStringExtra(extras[i]));
        }
        phone.back();
    }

    @Test
    public void typingSuggestsAndTheSearchKeyFillsEveryKind() {
        // Type 6 shows every kind, which gives the pager its six pages.
        open(SearchShopActivity.class, 6);
        // A term with no suggestions leaves the history list on screen.
        phone.type(R.id.search_shop_et, "咖啡");
        assertTrue(phone.text().contains("历史搜索"));
        // The term "古" matches one shop, spot, route and news item, which are listed in that
        // order, and the history list is hidden while suggestions show.
        phone.type(R.id.search_shop_et, "古");
        assertTrue(phone.text().contains("古桥客栈\n滴答古桥\n古桥夜景漫步\n七夕古桥灯会预告\n"));
        assertFalse(phone.text().contains("历史搜索"));

        phone.pressAction(R.id.search_shop_et);
        // The all page lists shop, spot, route and news sections in order, each with its match and
        // distance where one applies, and it has no goods section because no goods match.
        String all = phone.text(page(0));
        assertInOrder(all, "推荐商家", "古桥客栈", "655m", "推荐景点", "滴答古桥", "距离您401m",
                "推荐路线", "古桥夜景漫步", "推荐资讯", "七夕古桥灯会预告");
        assertFalse(all.contains("推荐商品"));
        assertTrue(phone.text(page(4)).contains("古桥夜景漫步") && !phone.text(page(4)).contains("七夕"));
        assertTrue(phone.text(page(5)).contains("七夕古桥灯会预告") && !phone.text(page(5)).contains("漫步"));
        // Each kind's endpoint gets the term under its own parameter name, for example "goodsName"
        // for goods and "title" for routes and news.
        String[][] asked = {{"selAllTypeList", "name"}, {"selGoodsList", "goodsName"}, {"selShopList", "shopName"},
                {"selScenicList", "name"}, {"searchRecommendedLine", "title"}, {"searchDailyRecommendation", "title"}};
        for (String[] endpoint : asked) {
            assertEquals("古", Backend.lastRequest(endpoint[0]).get(endpoint[1]));
        }
        assertEquals("30.25", Backend.lastRequest("selShopList").get("latitude"));
        assertEquals("120.15", Backend.lastRequest("selAllTypeList").get("longitude"));
    }

    @Test
    public void aHistoryTapSearchesAndRowsOpenTheirScreens() {
        // Seeds two history entries so the screen can show "古桥" as a tappable history item.
        sp.saveSpString("search_recor", "桂花,古桥,");
        open(SearchShopActivity.class, 6).tap("古桥");
        assertEquals("古桥", Backend.lastRequest("selAllTypeList").get("name"));
        phone.tap(page(0), "古桥客栈");
        // Each row opens its own screen with its own extras: the shop with type "RUZHU", the spot
        // with "searchAI", and the route and news items with types "3" and "4".
        assertOpened(ShopDetailsActivity.class, "type", "RUZHU", "id", "2");
        phone.tap(page(0), "滴答古桥");
        assertOpened(ScenicSpotActivity.class, "type", "searchAI", "id", "AI-0001");
        phone.tap(page(0), "古桥夜景漫步");
        assertOpened(RecommendedRouteDetailActivity.class, "type", "3");
        phone.tap(page(0), "七夕古桥灯会预告");
        assertOpened(RecommendedRouteDetailActivity.class, "type", "4");
        search("竹编杯垫").tap(page(1), "竹编杯垫");
        assertOpened(GoodsDetailsActivity.class, "id", "12");
    }

    @Test
    public void sortsReorderTheGoodsAndShopsPages() {
        open(SearchShopActivity.class, 6);
        // The first tap on price sorts ascending and a second tap reverses it, so the two goods
        // swap places.
        search("竹编").tap("商品").tap("价格");
        assertInOrder(phone.text(page(1)), "竹编杯垫", "竹编果篮");
        phone.tap("价格");
        assertInOrder(phone.text(page(1)), "竹编果篮", "竹编杯垫");
        phone.tap("销量");
        // The sales sort is sent to the server as "3".
        assertEquals("3", Backend.lastRequest("selGoodsList").get("sort"));

        phone.tap("商家");
        search("馆");
        assertInOrder(phone.text(page(2)), "滴答文创馆", "河埠头茶馆", "渔家菜馆");
        phone.tap("距离");
        // The distance sort puts the nearest shop first; "1km" is that shop's shown distance.
        assertInOrder(phone.text(page(2)), "渔家菜馆", "1km", "河埠头茶馆", "滴答文创馆");
        phone.tap("默认");
        // The default sort sends an empty sort value and brings back the first order.
        assertEquals("", Backend.lastRequest("selShopList").get("sort"));
        assertInOrder(phone.text(page(2)), "滴答文创馆", "河埠头茶馆", "渔家菜馆");
    }

    @Test
    public void aNewTermAfterAPullUpStartsFromTheFirstPage() {
        open(SearchShopActivity.class, 6);
        search("馆").tap("商家");
        ((SmartRefreshLayout) page(2).findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more asks for the next page, so start goes from 0 to 1.
        phone.settle();
        assertEquals("1", Backend.lastRequest("selShopList").get("start"));
        // A new term starts again from page 0 and replaces the old rows, so no shop from the
        // earlier "馆" results stays.
        search("客栈");
        assertEquals("0", Backend.lastRequest("selShopList").get("start"));
        assertTrue(phone.text(page(2)).contains("古桥客栈") && !phone.text(page(2)).contains("渔家菜馆"));
    }

    @Test
    public void viewMoreOpensTheKindsTab() {
        open(SearchShopActivity.class, 6);
        // "View more" in the all page's shop section moves the pager to index 2, the shops page,
        // which has the default, price and distance sort bar.
        search("古桥").tap(page(0), "查看更多");
        assertEquals(2, ((ViewPager) phone.view(R.id.viewPager)).getCurrentItem());
        assertTrue(phone.text().contains("默认\n价格\n(排序)\n距离\n"));
    }

    @Test
    public void oneKindSearchesShowThatKindOnly() {
        // With type 1 the suggestion request is sent with type "2" and lists shops only.
        open(SearchShopActivity.class, 1).type(R.id.search_shop_et, "古");
        assertEquals("2", Backend.lastRequest("associational").get("type"));
        assertTrue(phone.text().contains("古桥客栈\n") && !phone.text().contains("滴答古桥"));
        phone.pressAction(R.id.search_shop_et);
        // A one-kind search shows that kind's sort bar and no "全部" tab, and its only page is index
        // 0.
        assertTrue(phone.text().contains("距离") && !phone.text().contains("全部"));
        assertTrue(phone.text(page(0)).contains("古桥客栈"));

        // With type 4 there is no sort bar, and the single page holds the news item but not the
        // route.
        open(SearchShopActivity.class, 4);
        search("古桥");
        assertFalse(phone.text().contains("默认"));
        assertFalse(phone.text(page(0)).contains("漫步"));
        phone.tap(page(0), "七夕古桥灯会预告");
        assertOpened(RecommendedRouteDetailActivity.class, "type", "4");
    }

    @Test
    public void anEmptyTermIsRefused() {
        // An empty term is refused with a toast before any request is sent.
        open(SearchShopActivity.class, 6).pressAction(R.id.search_shop_et);
        assertEquals("请输入要搜索的内容", phone.lastToast());
        assertNull(Backend.lastRequest("selAllTypeList"));
        // Clearing the toast record makes the next lastToast come from the collection screen.
        ShadowToast.reset();
        open(SearchCollectionActivity.class, 0).click(R.id.collection_search_tv);
        assertEquals("请输入要搜索的内容", phone.lastToast());
        // A refused term is not written to the history.
        assertEquals("", sp.getSpString("search_recor", ""));
    }

    @Test
    public void historyKeepsNewestFirstWithoutRepeatsAcrossScreensUntilCleared() {
        sp.saveSpString("search_recor", "桂花,古桥,竹编,");
        // Tapping a history entry moves it to the front without adding a copy: "桂花,古桥,竹编," becomes
        // "古桥,桂花,竹编,".
        open(SearchShopActivity.class, 6).tap("古桥");
        assertEquals("古桥,桂花,竹编,", sp.getSpString("search_recor", ""));
        // Touching the field focuses it, so typing shows suggestions, and tapping a suggestion
        // records it in the history too.
        phone.touch(R.id.search_shop_et).type(R.id.search_shop_et, "竹编杯").tap("竹编杯垫");
        assertEquals("[竹编杯垫]", phone.text().split("\n")[1]);
        search("竹编");
        // Searching "竹编" again moves it to the front and drops its older copy.
        assertEquals("竹编,竹编杯垫,古桥,桂花,", sp.getSpString("search_recor", ""));

        // The collection search reads the same history key, so it lists the four terms in the same
        // order.
        open(SearchCollectionActivity.class, 0);
        assertTrue(phone.text().contains("清空\n竹编\n竹编杯垫\n古桥\n桂花\n"));
        phone.tap("桂花");
        assertEquals("桂花,竹编,竹编杯垫,古桥,", sp.getSpString("search_recor", ""));
        // Cancelling the clear dialog keeps the history as it was.
        phone.touch(R.id.et_search_collection).tap("清空").tap("取消");
        assertEquals("桂花,竹编,竹编杯垫,古桥,", sp.getSpString("search_recor", ""));
        phone.tap("清空");
        assertTrue(phone.text().contains("是否删除搜索记录?"));
        phone.tap("确定");
        // Confirming the clear empties the stored history, and the screen then shows only the
        // section below it.
        assertEquals("", sp.getSpString("search_recor", ""));
        assertTrue(phone.text().contains("清空\n商品\n"));
    }

    @Test
    public void collectionSearchFiltersEveryFavouriteKind() {
        // Marks news item 6 as collected by client 1, so the collection search has a news
        // favourite to filter.
        Backend.state().find("articles", "id", "6").getAsJsonArray("_collected").add("1");
        open(MyCollectionActivity.class, 0).click(R.id.iv_top_right);
        phone.type(R.id.et_search_collection, "古桥").click(R.id.collection_search_tv);
        String text = phone.text();
        // The results show each favourite kind that matches "古桥"; the news section is empty while
        // the later sections list their matches, and favourites that do not match are left out.
        assertInOrder(text, "资讯", "暂无数据", "古桥客栈", "滴答古桥", "古桥夜景漫步", "七夕古桥灯会预告");
        assertFalse(text.contains("镇口酱鸭") || text.contains("周末手作市集"));
        assertEquals("1", Backend.lastRequest("selShopList").get("favoriteClientId"));
        assertEquals("古桥", Backend.lastRequest("selCollectDailyRecommendation").get("title"));
        // A collection search also records its term in the shared history.
        assertEquals("古桥,", sp.getSpString("search_recor", ""));
    }
}
