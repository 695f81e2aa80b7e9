// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints under /town/api/.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Every endpoint answers from the request and the {@link Town} state. To add one, write a method
 * with the {@link Endpoint} shape and put its path in {@link #ENDPOINTS}.
 * Answers use the app's envelope {"success","message","code","data"}; endpoints the app reads as
 * ResponseNodata leave "data" out.
 */
final class Api {

    /** One endpoint: the whole answer envelope for a request. */
    interface Endpoint {
        JsonObject answer(Request request, Town town);
    }

    /** Endpoints by path (the part after /town/api/). */
    static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();

    static {
        ENDPOINTS.put("getInformation", Api::getInformation);
        ENDPOINTS.put("getStartImgs", Api::getStartImgs);
        ENDPOINTS.put("sendSms", Api::sendSms);
        ENDPOINTS.put("login", Api::login);
        ENDPOINTS.put("selIndexBanner", Api::selIndexBanner);
        ENDPOINTS.put("selIndexArticle", Api::selIndexArticle);
        ENDPOINTS.put("informationUnreadCount", Api::informationUnreadCount);
        ContentApi.register(ENDPOINTS);
        ShopApi.register(ENDPOINTS);
        OrderApi.register(ENDPOINTS);
        MineApi.register(ENDPOINTS);
        SearchApi.register(ENDPOINTS);
    }

    /** Banner type of the start (guide) pictures and of the home page. */
    private static final String BANNER_START = "4";
    private static final String BANNER_INDEX = "1";
    /** Message read states: 2 = unread (the list shows its marker), 1 = read. */
    private static final int UNREAD = 2;
    /** Social login type → bean key part: appWechatOpenid, appQqOpenid, appWeiboOpenid. */
    static final Map<String, String> PLATFORMS = new HashMap<>();

    static {
        PLATFORMS.put("1", "Wechat");
        PLATFORMS.put("2", "Qq");
        PLATFORMS.put("3", "Weibo");
    }

    /** Mean radius of the earth in metres. */
    private static final double EARTH_RADIUS = 6371000;
    private static final Random RANDOM = new SecureRandom();

    private Api() {
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = done("操作成功");
        answer.add("data", data);
        return answer;
    }

    /** Success without data (ResponseNodata). */
    static JsonObject done(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        answer.addProperty("code", 0);
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        answer.addProperty("code", 1);
        return answer;
    }

    /** Views of the records of a list whose key has the given value. */
    static JsonArray select(Town town, String list, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : town.list(list)) {
            JsonObject record = e.getAsJsonObject();
            if (value.equals(Town.text(record, key))) {
                result.add(Town.view(record));
            }
        }
        return result;
    }

    /** SetUrlBase.DataBean: version check and the policy pages. */
    private static JsonObject getInformation(Request request, Town town) {
        return ok(Town.view(town.object("information")));
    }

    /** BannerList.DataBean list of the given banner type. */
    private static JsonObject getStartImgs(Request request, Town town) {
        return ok(select(town, "banners", "_type", request.get("type")));
    }

    private static JsonObject selIndexBanner(Request request, Town town) {
        return ok(select(town, "banners", "_type", BANNER_INDEX));
    }

    /** RecommendLineList.DataBean list of the articles flagged for the home page. */
    private static JsonObject selIndexArticle(Request request, Town town) {
        return ok(select(town, "articles", "_index", "true"));
    }

    /** Count of the client's unread messages, as text. */
    private static JsonObject informationUnreadCount(Request request, Town town) {
        int count = 0;
        for (JsonElement e : town.list("messages")) {
            JsonObject message = e.getAsJsonObject();
            if (request.get("clientId").equals(Town.text(message, "_clientId"))
                    && message.get("readState").getAsInt() == UNREAD) {
                count++;
            }
        }
        return ok(new JsonPrimitive(String.valueOf(count)));
    }

    /** Stores a new code for the phone; the app reads only success and message. */
    private static JsonObject sendSms(Request request, Town town) {
        String phone = request.get("phone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            return fail("手机号码格式不正确");
        }
        town.smsCodes.put(phone, String.valueOf(100000 + RANDOM.nextInt(900000)));
        return done("验证码已发送");
    }

    /**
     * Phone login (phone + checkCode), social login (openid + type, no phone) or binding a social
     * account to a phone (all of them). Answers LoginBean.DataBean; a social account bound to no
     * client answers {"state":"-101"}.
     */
    private static JsonObject login(Request request, Town town) {
        String phone = request.get("phone");
        String openid = request.get("openid");
        String name = request.get("name");
        String platform = PLATFORMS.get(request.get("type"));
        String openidKey = "app" + platform + "Openid";
        if (phone.isEmpty()) {
            if (openid.isEmpty()) {
                return fail("请输入手机号");
            }
            if (platform == null) {
                return fail("不支持的登录方式");
            }
            JsonObject client = town.find("clients", openidKey, openid);
            if (client == null) {
                JsonObject data = new JsonObject();
                data.addProperty("state", "-101");
                return ok(data);
            }
            return ok(loginView(client, false));
        }
        if (!request.get("checkCode").equals(town.smsCodes.get(phone))) {
            return fail("验证码错误");
        }
        JsonObject client = town.find("clients", "phone", phone);
        boolean binding = !openid.isEmpty() && platform != null;
        if (binding) {
            JsonObject owner = town.find("clients", openidKey, openid);
            if (owner != null && owner != client) {
                return fail("该账号已绑定其他手机号");
            }
        }
        town.smsCodes.remove(phone);
        boolean created = client == null;
        if (created) {
            client = newClient(town, phone, name);
        }
        if (binding) {
            client.addProperty(openidKey, openid);
            client.addProperty("app" + platform + "Name", name);
        }
        return ok(loginView(client, created));
    }

    private static JsonObject newClient(Town town, String phone, String name) {
        JsonObject client = new JsonObject();
        client.addProperty("id", town.nextId("clients"));
        client.addProperty("name", name.isEmpty() ? "滴答用户" + phone.substring(phone.length() - 4) : name);
        client.addProperty("phone", phone);
        for (String key : new String[]{"photo", "gender", "age"}) {
            client.addProperty(key, "");
        }
        client.addProperty("push", "1");
        client.addProperty("state", "1");
        for (String platform : PLATFORMS.values()) {
            client.addProperty("app" + platform + "Openid", "");
            client.addProperty("app" + platform + "Name", "");
        }
        for (String key : new String[]{"recommendationId", "interestTags", "interestTagsID"}) {
            client.addProperty(key, "");
        }
        town.list("clients").add(client);
        return client;
    }

    private static JsonObject loginView(JsonObject client, boolean firstLogin) {
        JsonObject view = Town.view(client);
        view.addProperty("isFirstLogin", firstLogin ? "1" : "0");
        return view;
    }

    /** The text as an int; the fallback when it is not a number. */
    static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The records of a list, as a mutable list. */
    static List<JsonObject> records(Town town, String list) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : town.list(list)) {
            records.add(e.getAsJsonObject());
        }
        return records;
    }

    /** Great-circle distance in metres between two points. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
