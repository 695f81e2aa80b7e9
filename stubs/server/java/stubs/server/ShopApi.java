// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of shops, goods, favourites, the cart, search and the map's places.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

import static stubs.server.Api.number;
import static stubs.server.Api.records;

/**
 * Endpoints of shops, goods, favourites, the cart and the map's places; data in the matching data
 * file. The goods of one group (same goodsRelationCode) are the variants of one product, one
 * record per pair of attribute values (skuAttrId, skuAttrTwoId); lists show a group once, by its
 * first record, and its comments are those of all its records. Distances are metres from the
 * asked point to the shop. Who favoured a shop or goods is kept on the record as a list of client
 * ids ("_favorite"). Cart rows ("carts") are {id, _clientId, goods_id, shop_id, goods_count,
 * skuAttrId, skuAttrTwoId}; names, prices and stock stay on the goods.
 */
final class ShopApi {

    private static final int PAGE_SIZE = 10;
    /** poi/search finds places up to this far from the asked point (metres). */
    private static final double POI_RADIUS = 5000;

    private ShopApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("selShopList", ShopApi::selShopList);
        endpoints.put("selGoodsList", ShopApi::selGoodsList);
        endpoints.put("selShopGoods", ShopApi::selShopGoods);
        endpoints.put("selChangeGoods", ShopApi::selChangeGoods);
        endpoints.put("selChangeAttr", ShopApi::selChangeAttr);
        endpoints.put("selComment", ShopApi::selComment);
        endpoints.put("shopFavorite", (request, town) -> favorite(request, town, "shops", "shopId", true, "店铺"));
        endpoints.put("shopCancelFavorite", (request, town) -> favorite(request, town, "shops", "shopId", false, "店铺"));
        endpoints.put("goodsFavorite", (request, town) -> favorite(request, town, "goods", "goodsId", true, "商品"));
        endpoints.put("goodsCancelFavorite", (request, town) -> favorite(request, town, "goods", "goodsId", false, "商品"));
        endpoints.put("addGoodsCart", ShopApi::addGoodsCart);
        endpoints.put("selGoodsCatCount", ShopApi::selGoodsCatCount);
        endpoints.put("location", ShopApi::location);
        endpoints.put("poi/search", ShopApi::poiSearch);
        endpoints.put("poi/detail", ShopApi::poiDetail);
    }

    /**
     * A page of shops (ShopBean / ShopDetailsBean): by id, category, name term, recommended
     * ("recommend" 1) or the favourites of favoriteClientId; sorted by the sort key; each with its
     * distance, comment count and whether clientId favoured it. Also the shop categories.
     */
    private static JsonObject selShopList(Request request, Town town) {
        String fan = request.get("favoriteClientId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : records(town, "shops")) {
            if (matches(request, "id", shop, "id") && matches(request, "category", shop, "_category")
                    && Town.text(shop, "name").contains(request.get("shopName"))
                    && (!"1".equals(request.get("recommend")) || "true".equals(Town.text(shop, "_recommend")))
                    && (fan.isEmpty() || favoured(shop, fan))) {
                found.add(shop);
            }
        }
        sort(found, request.get("sort"), shop -> Double.parseDouble(Town.text(shop, "avgSpend")),
                shop -> distance(request, shop), shop -> popularity(town, shop));
        JsonArray shops = new JsonArray();
        for (JsonObject shop : page(found, request)) {
            JsonObject view = Town.view(shop);
            view.addProperty("distance", distanceText(request, shop));
            int comments = 0;
            for (JsonObject goods : records(town, "goods")) {
                if (Town.text(goods, "shopId").equals(Town.text(shop, "id")) && leads(town, goods)) {
                    comments += comments(town, goods).size();
                }
            }
            view.addProperty("commentNum", String.valueOf(comments));
            view.addProperty("favorite", favoured(shop, request.get("clientId")));
            shops.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("shopList", shops);
        data.add("categoryList", town.list("shopCategories").deepCopy());
        return Api.ok(data);
    }

    /**
     * A page of goods (GoodsBean): one row per group, or the one asked by id, or the favourites of
     * favoriteClientId as they are; by category, name term and tag type; sorted by the sort key.
     * Also the goods categories.
     */
    private static JsonObject selGoodsList(Request request, Town town) {
        String fan = request.get("favoriteClientId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : records(town, "goods")) {
            boolean listed = fan.isEmpty() ? !request.get("id").isEmpty() || leads(town, goods) : favoured(goods, fan);
            if (listed && matches(request, "id", goods, "id") && matches(request, "category", goods, "_category")
                    && matches(request, "tagType", goods, "_tagType")
                    && Town.text(goods, "name").contains(request.get("goodsName"))) {
                found.add(goods);
            }
        }
        sort(found, request.get("sort"), goods -> Double.parseDouble(Town.text(goods, "price")),
                goods -> distance(request, shopOf(town, goods)), goods -> goods.get("sales").getAsDouble());
        JsonObject data = new JsonObject();
        data.add("goodsList", goodsViews(request, town, page(found, request)));
        data.add("categoryList", town.list("goodsCategories").deepCopy());
        return Api.ok(data);
    }

    /** The goods of one shop (ShopDetailsListBean), one row per group, by category. */
    private static JsonObject selShopGoods(Request request, Town town) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : records(town, "goods")) {
            if (Town.text(goods, "shopId").equals(request.get("shopId")) && leads(town, goods)
                    && matches(request, "category", goods, "_category")) {
                found.add(goods);
            }
        }
        JsonObject data = new JsonObject();
        data.add("goodsList", goodsViews(request, town, found));
        return Api.ok(data);
    }

    /**
     * The goods of the asked one's group that has the asked attribute values (GoodsBean, one row);
     * a value not asked is the asked goods' own.
     */
    private static JsonObject selChangeGoods(Request request, Town town) {
        JsonObject goods = town.find("goods", "id", request.get("goodsId"));
        if (goods == null) {
            return Api.fail("商品不存在");
        }
        String one = request.get("skuAttrId").isEmpty() ? Town.text(goods, "skuAttrId") : request.get("skuAttrId");
        String two = request.get("skuAttrTwoId").isEmpty() ? Town.text(goods, "skuAttrTwoId") : request.get("skuAttrTwoId");
        for (JsonObject variant : records(town, "goods")) {
            if (sameGroup(variant, goods) && one.equals(Town.text(variant, "skuAttrId"))
                    && two.equals(Town.text(variant, "skuAttrTwoId"))) {
                List<JsonObject> chosen = new ArrayList<>();
                chosen.add(variant);
                JsonObject data = new JsonObject();
                data.add("goodsList", goodsViews(request, town, chosen));
                return Api.ok(data);
            }
        }
        return Api.fail("该规格暂无商品");
    }

    /** The attribute names of a group (GoodsStyleBean list), in the order of its attribute rows. */
    private static JsonObject selChangeAttr(Request request, Town town) {
        JsonObject group = town.find("goodsGroups", "code", request.get("goodsRelationCode"));
        if (group == null) {
            return Api.fail("商品不存在");
        }
        JsonArray names = new JsonArray();
        for (JsonElement attr : group.getAsJsonArray("attrs")) {
            JsonObject name = new JsonObject();
            name.add("name", attr.getAsJsonObject().get("name"));
            names.add(name);
        }
        return Api.ok(names);
    }

    /** A page of the comments of the goods' group (DetailsCommentBean), newest first. */
    private static JsonObject selComment(Request request, Town town) {
        JsonObject goods = town.find("goods", "id", request.get("goodsId"));
        if (goods == null) {
            return Api.fail("商品不存在");
        }
        List<JsonObject> found = comments(town, goods);
        found.sort(Comparator.comparing((JsonObject comment) -> Town.text(comment, "createTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject comment : page(found, request)) {
            list.add(Town.view(comment));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Api.ok(data);
    }

    /** Adds the client to, or takes it from, the favourites of a shop or goods. */
    private static JsonObject favorite(Request request, Town town, String list, String idKey, boolean add, String what) {
        String client = request.get("clientId");
        if (client.isEmpty()) {
            return Api.fail("请先登录");
        }
        JsonObject record = town.find(list, "id", request.get(idKey));
        if (record == null) {
            return Api.fail(what + "不存在");
        }
        if (favoured(record, client) == add) {
            return Api.fail(add ? "已收藏过该" + what : "尚未收藏该" + what);
        }
        if (!record.has("_favorite")) {
            record.add("_favorite", new JsonArray());
        }
        if (add) {
            record.getAsJsonArray("_favorite").add(client);
        } else {
            record.getAsJsonArray("_favorite").remove(new JsonPrimitive(client));
        }
        return Api.done(add ? "收藏成功" : "取消收藏成功");
    }

    /** Puts count of the goods into the client's cart, onto its row when it has one, within the stock. */
    private static JsonObject addGoodsCart(Request request, Town town) {
        String client = request.get("clientId");
        if (client.isEmpty()) {
            return Api.fail("请先登录");
        }
        JsonObject goods = town.find("goods", "id", request.get("goodsId"));
        if (goods == null) {
            return Api.fail("商品不存在");
        }
        int count = number(request.get("count"), 1);
        if (count < 1) {
            return Api.fail("数量不正确");
        }
        JsonObject row = null;
        for (JsonObject cart : records(town, "carts")) {
            if (client.equals(Town.text(cart, "_clientId")) && Town.text(goods, "id").equals(Town.text(cart, "goods_id"))) {
                row = cart;
            }
        }
        int total = count + (row == null ? 0 : row.get("goods_count").getAsInt());
        int stock = goods.get("stock").getAsInt();
        if (total > stock) {
            return Api.fail(stock == 0 ? "该商品已售罄" : "库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", town.nextId("carts"));
            row.addProperty("_clientId", client);
            for (String[] keys : new String[][]{{"goods_id", "id"}, {"shop_id", "shopId"}, {"skuAttrId", "skuAttrId"}, {"skuAttrTwoId", "skuAttrTwoId"}}) {
                row.add(keys[0], goods.get(keys[1]));
            }
            town.list("carts").add(row);
        }
        row.addProperty("goods_count", total);
        return Api.done("加入购物车成功");
    }

    /** How many pieces the client's cart holds, as text. */
    private static JsonObject selGoodsCatCount(Request request, Town town) {
        int count = 0;
        for (JsonObject cart : records(town, "carts")) {
            if (request.get("clientId").equals(Town.text(cart, "_clientId"))) {
                count += cart.get("goods_count").getAsInt();
            }
        }
        return Api.ok(new JsonPrimitive(String.valueOf(count)));
    }

    /** Where the point (lat, lon) is: the nearest place's name, address and area, and how far it is. */
    private static JsonObject location(Request request, Town town) {
        JsonObject answer = new JsonObject();
        double nearest = Double.MAX_VALUE;
        for (JsonObject place : records(town, "places")) {
            double metres = poiDistance(request, place);
            if (metres >= 0 && metres < nearest) {
                nearest = metres;
                for (String key : new String[]{"name", "address", "area_name"}) {
                    answer.add(key, place.get(key));
                }
                answer.addProperty("distance", Math.round(metres));
            }
        }
        return answer;
    }

    /** The places of a category (PoiSearchBean) within POI_RADIUS of the point (lat, lon), nearest first. */
    private static JsonObject poiSearch(Request request, Town town) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : records(town, "places")) {
            if (request.get("category").equals(Town.text(place, "_category")) && poiDistance(request, place) <= POI_RADIUS) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> poiDistance(request, place)));
        JsonArray pois = new JsonArray();
        for (JsonObject place : found) {
            pois.add(Town.view(place));
        }
        JsonObject answer = new JsonObject();
        answer.add("pois", pois);
        return answer;
    }

    /** One place (PoiDetailBean). */
    private static JsonObject poiDetail(Request request, Town town) {
        JsonObject place = town.find("places", "id", request.get("id"));
        return place == null ? Api.fail("地点不存在") : Town.view(place);
    }

    private static JsonArray goodsViews(Request request, Town town, List<JsonObject> goodsList) {
        JsonArray views = new JsonArray();
        for (JsonObject goods : goodsList) {
            JsonObject view = Town.view(goods);
            JsonObject shop = shopOf(town, goods);
            view.addProperty("shopName", Town.text(shop, "name"));
            view.addProperty("distance", distanceText(request, shop));
            view.addProperty("commentCount", comments(town, goods).size());
            view.addProperty("favorite", favoured(goods, request.get("clientId")));
            JsonArray attrs = new JsonArray();
            for (JsonElement attr : town.find("goodsGroups", "code", Town.text(goods, "goodsRelationCode")).getAsJsonArray("attrs")) {
                JsonObject row = new JsonObject();
                row.add("childList", attr.getAsJsonObject().get("childList").deepCopy());
                attrs.add(row);
            }
            view.add("skuAttrList", attrs);
            views.add(view);
        }
        return views;
    }

    /**
     * Sorts by id, then by the sort key: 1/2 price, 3/4 distance, 5/6 popularity, each ascending
     * then descending; equal keys stay by id.
     */
    private static void sort(List<JsonObject> list, String sort, ToDoubleFunction<JsonObject> price,
                             ToDoubleFunction<JsonObject> distance, ToDoubleFunction<JsonObject> popularity) {
        list.sort(Comparator.comparingInt(record -> record.get("id").getAsInt()));
        int key = number(sort, 0);
        if (key < 1 || key > 6) {
            return;
        }
        Comparator<JsonObject> order = Comparator.comparingDouble(key <= 2 ? price : key <= 4 ? distance : popularity);
        list.sort(key % 2 == 1 ? order : order.reversed());
    }

    /** Popularity of a shop: the pieces sold of all its goods. */
    private static double popularity(Town town, JsonObject shop) {
        double sales = 0;
        for (JsonObject goods : records(town, "goods")) {
            if (Town.text(goods, "shopId").equals(Town.text(shop, "id"))) {
                sales += goods.get("sales").getAsDouble();
            }
        }
        return sales;
    }

    /** The comments of the goods' group. */
    private static List<JsonObject> comments(Town town, JsonObject goods) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : records(town, "goodsComments")) {
            if (sameGroup(town.find("goods", "id", Town.text(comment, "_goodsId")), goods)) {
                found.add(comment);
            }
        }
        return found;
    }

    /** Whether the goods is the first record of its group (the one lists show). */
    private static boolean leads(Town town, JsonObject goods) {
        for (JsonObject other : records(town, "goods")) {
            if (sameGroup(other, goods)) {
                return other == goods;
            }
        }
        return false;
    }

    private static boolean sameGroup(JsonObject goods, JsonObject other) {
        return Town.text(goods, "goodsRelationCode").equals(Town.text(other, "goodsRelationCode"));
    }

    private static JsonObject shopOf(Town town, JsonObject goods) {
        return town.find("shops", "id", Town.text(goods, "shopId"));
    }

    private static boolean favoured(JsonObject record, String client) {
        return record.has("_favorite") && record.getAsJsonArray("_favorite").contains(new JsonPrimitive(client));
    }

    /** Whether the request's field is absent or equals the record's key (as text). */
    private static boolean matches(Request request, String field, JsonObject record, String key) {
        return request.get(field).isEmpty() || request.get(field).equals(Town.text(record, key));
    }

    /** The page asked by start (from 0) and length (default PAGE_SIZE). */
    private static List<JsonObject> page(List<JsonObject> list, Request request) {
        int length = number(request.get("length"), PAGE_SIZE);
        int from = Math.min(number(request.get("start"), 0) * length, list.size());
        return list.subList(from, Math.min(from + length, list.size()));
    }

    /** Metres from the request's latitude/longitude to the shop; -1 when the request has no location. */
    private static double distance(Request request, JsonObject shop) {
        return metres(request.get("latitude"), request.get("longitude"),
                Double.parseDouble(Town.text(shop, "latitude")), Double.parseDouble(Town.text(shop, "longitude")));
    }

    /** Metres from the request's lat/lon to the place; -1 when the request has no point. */
    private static double poiDistance(Request request, JsonObject place) {
        return metres(request.get("lat"), request.get("lon"), place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
    }

    /** The distance as whole metres in text; "" when the request has no location. */
    private static String distanceText(Request request, JsonObject shop) {
        double metres = distance(request, shop);
        return metres < 0 ? "" : String.valueOf(Math.round(metres));
    }

    /** Great-circle metres between two points; -1 when the first is not given. */
    private static double metres(String latitude, String longitude, double toLatitude, double toLongitude) {
        if (latitude.isEmpty() || longitude.isEmpty()) {
            return -1;
        }
        return Api.metres(Double.parseDouble(latitude), Double.parseDouble(longitude), toLatitude, toLongitude);
    }
}
