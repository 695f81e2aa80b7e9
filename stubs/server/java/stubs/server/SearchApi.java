// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of search.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the search over goods, shops, scenic spots, routes and news. They answer through the
 * list endpoints of each kind (selGoodsList, selShopList, selScenicList, searchRecommendedLine,
 * searchDailyRecommendation) asked for the term, so a search finds what those lists find, in their
 * order. Kinds by the app's page numbers: 1 goods, 2 shops, 3 spots, 4 routes, 5 news; 0 all.
 */
final class SearchApi {

    /** Rows of each kind in the search over all kinds. */
    private static final int ALL_ROWS = 3;
    /** Most suggestions answered. */
    private static final int SUGGESTIONS = 10;

    private SearchApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("selAllTypeList", SearchApi::selAllTypeList);
        endpoints.put("associational", SearchApi::associational);
    }

    /**
     * SearchlAllTypeList.DataBean: the first rows of each kind whose name or title holds the term,
     * with the distances from latitude/longitude and clientId's favourites.
     */
    private static JsonObject selAllTypeList(Request request, Town town) {
        String name = request.get("name");
        String[] located = {"clientId", request.get("clientId"), "latitude", request.get("latitude"),
                "longitude", request.get("longitude"), "length", String.valueOf(ALL_ROWS)};
        JsonObject data = new JsonObject();
        data.add("goodsMap", ask(town, "selGoodsList", located, "goodsName", name));
        data.add("shopMap", ask(town, "selShopList", located, "shopName", name));
        data.add("scenicMap", ask(town, "selScenicList", located, "name", name));
        String[] articles = {"pageIndex", String.valueOf(ALL_ROWS)};
        data.add("recommendLineMap", ask(town, "searchRecommendedLine", articles, "title", name));
        data.add("dailyRecommendationMap", ask(town, "searchDailyRecommendation", articles, "title", name));
        return Api.ok(data);
    }

    /**
     * Suggestions while typing: the names and titles, without repeats, of what a search of the
     * page's kind ("type") for the typed part ("name") finds; a list of strings.
     */
    private static JsonObject associational(Request request, Town town) {
        String name = request.get("name");
        String type = request.get("type");
        String[] none = {};
        Set<String> found = new LinkedHashSet<>();
        if (type.equals("0") || type.equals("1")) {
            names(found, ask(town, "selGoodsList", none, "goodsName", name).getAsJsonObject().getAsJsonArray("goodsList"), "name");
        }
        if (type.equals("0") || type.equals("2")) {
            names(found, ask(town, "selShopList", none, "shopName", name).getAsJsonObject().getAsJsonArray("shopList"), "name");
        }
        if (type.equals("0") || type.equals("3")) {
            names(found, ask(town, "selScenicList", none, "name", name).getAsJsonArray(), "name");
        }
        if (type.equals("0") || type.equals("4")) {
            names(found, ask(town, "searchRecommendedLine", none, "title", name).getAsJsonArray(), "title");
        }
        if (type.equals("0") || type.equals("5")) {
            names(found, ask(town, "searchDailyRecommendation", none, "title", name).getAsJsonArray(), "title");
        }
        JsonArray suggestions = new JsonArray();
        for (String suggestion : found) {
            if (suggestions.size() < SUGGESTIONS) {
                suggestions.add(suggestion);
            }
        }
        return Api.ok(suggestions);
    }

    /** The data of another endpoint's answer to the given fields (name/value pairs) and term. */
    private static JsonElement ask(Town town, String endpoint, String[] fields, String termField, String term) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        params.put(termField, term);
        return Api.ENDPOINTS.get(endpoint).answer(new Request("/town/api/" + endpoint, params), town).get("data");
    }

    private static void names(Set<String> found, JsonArray records, String key) {
        for (JsonElement record : records) {
            found.add(Town.text(record.getAsJsonObject(), key));
        }
    }
}
