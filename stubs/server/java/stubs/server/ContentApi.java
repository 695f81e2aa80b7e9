// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of routes, news, scenic spots, reports and uploads.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints of routes, news, scenic spots, reports and uploads; data in the matching data file.
 * Articles are routes or news by the "_kind" of their type ("3" route, "4" news, the app's own
 * codes). Who liked or collected an article, and who favoured or liked a spot, is kept on the
 * record as a list of client ids ("_fabulous", "_collected", "_favorite").
 */
final class ContentApi {

    private static final String ROUTE = "3";
    private static final String NEWS = "4";
    private static final int PAGE_SIZE = 10;
    private static final int REPORT_LENGTH = 300;

    private ContentApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("selArticleBanner", (request, town) -> Api.ok(Api.select(town, "articleBanners", "_type", request.get("type"))));
        endpoints.put("getRecommendedLine", (request, town) -> Api.ok(Api.select(town, "articleTypes", "_kind", ROUTE)));
        endpoints.put("getDailyRecommendation", (request, town) -> Api.ok(Api.select(town, "articleTypes", "_kind", NEWS)));
        endpoints.put("getListPageByTypeId", ContentApi::getListPageByTypeId);
        endpoints.put("searchRecommendedLine", (request, town) -> searchArticles(request, town, ROUTE));
        endpoints.put("searchDailyRecommendation", (request, town) -> searchArticles(request, town, NEWS));
        endpoints.put("selCollectRecommendedLine", (request, town) -> collectedArticles(request, town, ROUTE));
        endpoints.put("selCollectDailyRecommendation", (request, town) -> collectedArticles(request, town, NEWS));
        endpoints.put("isFabulousAndCollect", ContentApi::isFabulousAndCollect);
        endpoints.put("articleFabulous", (request, town) -> toggleArticle(request, town, "_fabulous", "点赞成功", "取消点赞成功"));
        endpoints.put("articleCollection", (request, town) -> toggleArticle(request, town, "_collected", "收藏成功", "取消收藏成功"));
        endpoints.put("selScenicList", ContentApi::selScenicList);
        endpoints.put("scenicFavorite", (request, town) -> markScenic(request, town, "_favorite", true, "收藏成功", "已收藏过该景点"));
        endpoints.put("scenicCancelFavorite", (request, town) -> markScenic(request, town, "_favorite", false, "取消收藏成功", "尚未收藏该景点"));
        endpoints.put("scenicFabulous", (request, town) -> markScenic(request, town, "_fabulous", true, "点赞成功", "已点赞过该景点"));
        endpoints.put("scenicCancelFabulous", (request, town) -> markScenic(request, town, "_fabulous", false, "取消点赞成功", "尚未点赞该景点"));
        endpoints.put("share", ContentApi::share);
        endpoints.put("selReportType", (request, town) -> Api.ok(views(town.list("reportTypes"))));
        endpoints.put("addReport", ContentApi::addReport);
        endpoints.put("uploadFile", ContentApi::uploadFile);
    }

    /** The articles of one type, newest first; pageIndex counts from 1. */
    private static JsonObject getListPageByTypeId(Request request, Town town) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : articles(town)) {
            if (request.get("typeId").equals(Town.text(article, "typeId"))) {
                found.add(article);
            }
        }
        return Api.ok(page(found, number(request.get("pageIndex"), 1) - 1, number(request.get("pageSize"), PAGE_SIZE)));
    }

    /** Routes or news whose title holds the term; start is the page (from 0), pageIndex the page size. */
    private static JsonObject searchArticles(Request request, Town town, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : articles(town)) {
            if (kind.equals(kindOf(town, article)) && Town.text(article, "title").contains(request.get("title"))) {
                found.add(article);
            }
        }
        return Api.ok(page(found, number(request.get("start"), 0), number(request.get("pageIndex"), PAGE_SIZE)));
    }

    /** The client's collected routes or news, title filtered; pageIndex counts from 1. */
    private static JsonObject collectedArticles(Request request, Town town, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : articles(town)) {
            if (kind.equals(kindOf(town, article)) && has(article, "_collected", request.get("clientId"))
                    && Town.text(article, "title").contains(request.get("title"))) {
                found.add(article);
            }
        }
        return Api.ok(page(found, number(request.get("pageIndex"), 1) - 1, PAGE_SIZE));
    }

    /** IsCollectBean.DataBean of the article for the client; each call is one more view. */
    private static JsonObject isFabulousAndCollect(Request request, Town town) {
        JsonObject article = town.find("articles", "id", request.get("articleId"));
        if (article == null) {
            return Api.fail("文章不存在");
        }
        int looks = number(Town.text(article, "_looks"), 0) + 1;
        article.addProperty("_looks", looks);
        String clientId = request.get("clientId");
        JsonObject data = new JsonObject();
        data.addProperty("collection", has(article, "_collected", clientId));
        data.addProperty("fabulous", has(article, "_fabulous", clientId));
        data.addProperty("collection_num", members(article, "_collected").size());
        data.addProperty("fabulous_num", members(article, "_fabulous").size());
        data.addProperty("look_num", looks);
        return Api.ok(data);
    }

    /** Like or collect when the client has not, else take it back (one endpoint does both). */
    private static JsonObject toggleArticle(Request request, Town town, String key, String on, String off) {
        String clientId = request.get("clientId");
        if (clientId.isEmpty()) {
            return Api.fail("请先登录");
        }
        JsonObject article = town.find("articles", "id", request.get("articleId"));
        if (article == null) {
            return Api.fail("文章不存在");
        }
        JsonArray clients = members(article, key);
        if (clients.remove(new JsonPrimitive(clientId))) {
            return Api.done(off);
        }
        clients.add(clientId);
        return Api.done(on);
    }

    /**
     * SelScenicList.DataBean list. Filters: id, aiCode, name (part of the name), favoriteClientId
     * (only that client's favourites); clientId gives the favorite/fabulous flags; with
     * latitude/longitude each spot gets its distance in metres and the nearest come first.
     * start is the page (from 0), length the page size. An aiCode that names no spot fails.
     */
    private static JsonObject selScenicList(Request request, Town town) {
        String latitude = request.get("latitude");
        String longitude = request.get("longitude");
        boolean located = !latitude.isEmpty() && !longitude.isEmpty();
        String favoriteClientId = request.get("favoriteClientId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : town.list("scenicSpots")) {
            JsonObject spot = e.getAsJsonObject();
            if (!matches(request, "id", spot) || !matches(request, "aiCode", spot)
                    || !Town.text(spot, "name").contains(request.get("name"))
                    || !favoriteClientId.isEmpty() && !has(spot, "_favorite", favoriteClientId)) {
                continue;
            }
            JsonObject view = Town.view(spot);
            view.addProperty("distance", located ? String.valueOf(Math.round(Api.metres(
                    Double.parseDouble(latitude), Double.parseDouble(longitude),
                    spot.get("_latitude").getAsDouble(), spot.get("_longitude").getAsDouble()))) : "");
            view.addProperty("favorite", has(spot, "_favorite", request.get("clientId")));
            view.addProperty("fabulous", has(spot, "_fabulous", request.get("clientId")));
            found.add(view);
        }
        if (!request.get("aiCode").isEmpty() && found.isEmpty()) {
            return Api.fail("没有找到该景点");
        }
        if (located) {
            found.sort(Comparator.comparingLong(view -> Long.parseLong(Town.text(view, "distance"))));
        }
        JsonArray result = new JsonArray();
        int size = number(request.get("length"), PAGE_SIZE);
        int from = number(request.get("start"), 0) * size;
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            result.add(found.get(i));
        }
        return Api.ok(result);
    }

    /** Puts the client on (or takes them off) a spot's favourites or likes; fails when already so. */
    private static JsonObject markScenic(Request request, Town town, String key, boolean on, String done, String already) {
        String clientId = request.get("clientId");
        if (clientId.isEmpty()) {
            return Api.fail("请先登录");
        }
        JsonObject spot = town.find("scenicSpots", "id", request.get("scenicId"));
        if (spot == null) {
            return Api.fail("景点不存在");
        }
        JsonArray clients = members(spot, key);
        if (has(spot, key, clientId) == on) {
            return Api.fail(already);
        }
        if (on) {
            clients.add(clientId);
        } else {
            clients.remove(new JsonPrimitive(clientId));
        }
        return Api.done(done);
    }

    /**
     * A share of an article or spot: records the points of its type in "integrals" and answers
     * with an empty message. The same object shared again the same day earns nothing, and the
     * message says so.
     */
    private static JsonObject share(Request request, Town town) {
        String clientId = request.get("clientId");
        if (clientId.isEmpty()) {
            return Api.fail("请先登录");
        }
        String type = request.get("type");
        JsonObject rule = town.object("shareTypes").getAsJsonObject(type);
        if (rule == null) {
            return Api.fail("不支持的分享类型");
        }
        String objId = request.get("objId");
        if (town.find(Town.text(rule, "_list"), "id", objId) == null) {
            return Api.fail("分享的内容不存在");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        for (JsonElement e : town.list("integrals")) {
            JsonObject entry = e.getAsJsonObject();
            if (clientId.equals(Town.text(entry, "_clientId")) && type.equals(Town.text(entry, "_type"))
                    && objId.equals(Town.text(entry, "_objId"))
                    && Town.text(entry, "createTime").startsWith(now.substring(0, 10))) {
                return Api.done("今天已分享过，不再获得积分");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("_clientId", clientId);
        entry.addProperty("_type", type);
        entry.addProperty("_objId", objId);
        entry.addProperty("createTime", now);
        entry.addProperty("typeStr", Town.text(rule, "typeStr"));
        entry.addProperty("integral", rule.get("integral").getAsInt());
        town.list("integrals").add(entry);
        return Api.done("");
    }

    /** Stores a report on a spot ("3"), route ("4") or news article ("5"). */
    private static JsonObject addReport(Request request, Town town) {
        String clientId = request.get("clientId");
        String content = request.get("content");
        if (clientId.isEmpty()) {
            return Api.fail("请先登录");
        }
        if (content.trim().isEmpty() && request.get("imgOne").isEmpty()) {
            return Api.fail("请填写纠错内容");
        }
        if (content.length() > REPORT_LENGTH) {
            return Api.fail("纠错内容不能超过" + REPORT_LENGTH + "字");
        }
        String reportType = request.get("reportType");
        String objectId = request.get("objectId");
        JsonObject target;
        if (reportType.equals("3")) {
            target = town.find("scenicSpots", "id", objectId);
        } else if (reportType.equals("4") || reportType.equals("5")) {
            target = town.find("articles", "id", objectId);
            if (target != null && !kindOf(town, target).equals(reportType.equals("4") ? ROUTE : NEWS)) {
                target = null;
            }
        } else {
            return Api.fail("不支持的纠错类型");
        }
        if (target == null) {
            return Api.fail("纠错的内容不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", town.nextId("reports"));
        report.addProperty("_clientId", clientId);
        for (String key : new String[]{"reportType", "objectId", "content", "imgOne", "imgTwo", "imgThree"}) {
            report.addProperty(key, request.get(key));
        }
        report.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        town.list("reports").add(report);
        return Api.done("提交成功");
    }

    /** Keeps the file part "myfiles" and answers its URL under /town/img/, where it is served back. */
    private static JsonObject uploadFile(Request request, Town town) {
        Request.Upload file = request.files.get("myfiles");
        if (file == null || file.bytes.length == 0) {
            return Api.fail("请选择要上传的文件");
        }
        String name = "upload-" + (town.uploads.size() + 1);
        town.uploads.put(name, file.bytes);
        return Api.ok(new JsonPrimitive("http://api.shop.example/town/img/" + name + ".png"));
    }

    /** The articles, newest first. */
    private static List<JsonObject> articles(Town town) {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : town.list("articles")) {
            articles.add(e.getAsJsonObject());
        }
        articles.sort(Comparator.comparing((JsonObject article) -> Town.text(article, "createTime")).reversed());
        return articles;
    }

    /** "3" route or "4" news, from the article's type. */
    private static String kindOf(Town town, JsonObject article) {
        JsonObject type = town.find("articleTypes", "id", Town.text(article, "typeId"));
        return type == null ? "" : Town.text(type, "_kind");
    }

    /** Views of one page (from 0) of the records. */
    private static JsonArray page(List<JsonObject> records, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = page * size; i >= 0 && i < Math.min(records.size(), (page + 1) * size); i++) {
            result.add(Town.view(records.get(i)));
        }
        return result;
    }

    private static JsonArray views(JsonArray records) {
        JsonArray result = new JsonArray();
        for (JsonElement e : records) {
            result.add(Town.view(e.getAsJsonObject()));
        }
        return result;
    }

    /** Whether the field was not sent or equals the record's value. */
    private static boolean matches(Request request, String key, JsonObject record) {
        return request.get(key).isEmpty() || request.get(key).equals(Town.text(record, key));
    }

    /** The record's list of client ids under the key, made empty when absent. */
    private static JsonArray members(JsonObject record, String key) {
        if (!record.has(key)) {
            record.add(key, new JsonArray());
        }
        return record.getAsJsonArray(key);
    }

    private static boolean has(JsonObject record, String key, String clientId) {
        return !clientId.isEmpty() && members(record, key).contains(new JsonPrimitive(clientId));
    }

    private static int number(String text, int otherwise) {
        return text.isEmpty() ? otherwise : Integer.parseInt(text.trim());
    }
}
