// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of the client's profile, points, messages, collections, referrals, addresses and settings.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the client's profile, points, messages, collections, referrals, addresses and
 * settings; data in the matching data file. Points are records of the list "integrals"
 * ({_clientId, createTime, typeStr, integral}); a sign-in is such a record of today.
 */
final class MineApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String SIGN_IN = "每日签到";
    /** Message read state after reading. */
    private static final int READ = 1;
    /** Address flags: 1 = default, 2 = not. */
    private static final int DEFAULT = 1;
    private static final int NOT_DEFAULT = 2;

    private MineApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
        endpoints.put("selClient", MineApi::selClient);
        endpoints.put("updClient", MineApi::updClient);
        endpoints.put("updClientPhone", MineApi::updClientPhone);
        endpoints.put("unbindThirdParty", MineApi::unbindThirdParty);
        endpoints.put("selAllClientTags", MineApi::selAllClientTags);
        endpoints.put("addClientTags", MineApi::addClientTags);
        endpoints.put("selIntegralRule", MineApi::selIntegralRule);
        endpoints.put("selClientIntegral", MineApi::selClientIntegral);
        endpoints.put("signIn", MineApi::signIn);
        endpoints.put("selClientRecommend", MineApi::selClientRecommend);
        endpoints.put("setUpRecommendCode", MineApi::setUpRecommendCode);
        endpoints.put("information", MineApi::information);
        endpoints.put("allRead", MineApi::allRead);
        endpoints.put("delMsg", MineApi::delMsg);
        endpoints.put("selClientAddress", MineApi::selClientAddress);
        endpoints.put("addClientAddress", MineApi::addClientAddress);
        endpoints.put("updClientAddress", MineApi::updClientAddress);
        endpoints.put("delClientAddress", MineApi::delClientAddress);
        endpoints.put("setDefaultClientAddress", MineApi::setDefaultClientAddress);
        endpoints.put("selCommonProblem", MineApi::selCommonProblem);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Records of a list whose key has the given value, newest first by createTime. */
    private static List<JsonObject> newestFirst(Town town, String list, String key, String value) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : town.list(list)) {
            if (value.equals(Town.text(e.getAsJsonObject(), key))) {
                records.add(e.getAsJsonObject());
            }
        }
        records.sort(Comparator.comparing((JsonObject r) -> Town.text(r, "createTime")).reversed());
        return records;
    }

    // Profile

    /** ClientBean.DataBean: the record, its tags as a list of {id, name}, and whether it may sign in today. */
    private static JsonObject selClient(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        if (client == null) {
            return Api.fail("用户不存在");
        }
        JsonObject view = Town.view(client);
        JsonArray tags = new JsonArray();
        for (String id : Town.text(client, "interestTagsID").split(",")) {
            JsonObject tag = tag(town, id);
            if (tag != null) {
                tags.add(tag);
            }
        }
        view.add("interestTags", tags);
        view.addProperty("canSignIn", !signedInToday(town, request.get("clientId")));
        return Api.ok(view);
    }

    /** Sets the fields sent (the app sends only the changed one); answers no data. */
    private static JsonObject updClient(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("id"));
        if (client == null) {
            return Api.fail("用户不存在");
        }
        for (String key : new String[]{"name", "gender", "age", "photo", "push"}) {
            if (!request.get(key).isEmpty()) {
                client.addProperty(key, request.get(key));
            }
        }
        return Api.done("修改成功");
    }

    /** A new phone number with the code sent to it; the number may not be another client's. */
    private static JsonObject updClientPhone(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        String phone = request.get("phone");
        if (client == null) {
            return Api.fail("用户不存在");
        }
        if (!request.get("checkCode").equals(town.smsCodes.get(phone))) {
            return Api.fail("验证码错误");
        }
        JsonObject owner = town.find("clients", "phone", phone);
        if (owner != null && owner != client) {
            return Api.fail("该手机号已被其他账号使用");
        }
        town.smsCodes.remove(phone);
        client.addProperty("phone", phone);
        return Api.done("修改成功");
    }

    /** Binds the social account sent (type 1 WeChat, 2 QQ, 3 Weibo), or unbinds it when openid is empty. */
    private static JsonObject unbindThirdParty(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        String platform = Api.PLATFORMS.get(request.get("type"));
        if (client == null || platform == null) {
            return Api.fail("参数错误");
        }
        String openidKey = "app" + platform + "Openid";
        String openid = request.get("openid");
        if (!openid.isEmpty()) {
            JsonObject owner = town.find("clients", openidKey, openid);
            if (owner != null && owner != client) {
                return Api.fail("该账号已绑定其他用户");
            }
        }
        client.addProperty(openidKey, openid);
        client.addProperty("app" + platform + "Name", request.get("name"));
        return Api.done(openid.isEmpty() ? "解绑成功" : "绑定成功");
    }

    /** ClientTagsBean.DataBean list: the tag groups with their tags. */
    private static JsonObject selAllClientTags(Request request, Town town) {
        return Api.ok(town.list("clientTags").deepCopy());
    }

    /** The tag {id, name} of the given id, or null. */
    private static JsonObject tag(Town town, String id) {
        for (JsonElement group : town.list("clientTags")) {
            for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("list")) {
                if (id.equals(Town.text(tag.getAsJsonObject(), "id"))) {
                    return tag.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** Replaces the client's tags with the ones sent ("1,2,3"); kept as the login's "A、B" and "1,2". */
    private static JsonObject addClientTags(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        if (client == null) {
            return Api.fail("用户不存在");
        }
        List<String> names = new ArrayList<>();
        for (String id : request.get("tagIds").split(",")) {
            JsonObject tag = tag(town, id);
            if (tag == null) {
                return Api.fail("请选择标签");
            }
            names.add(Town.text(tag, "name"));
        }
        client.addProperty("interestTagsID", request.get("tagIds"));
        client.addProperty("interestTags", String.join("、", names));
        return Api.done("保存成功");
    }

    // Points

    /** IntegralRuleBean.DataBean: the points per action and the page of the rules. */
    private static JsonObject selIntegralRule(Request request, Town town) {
        return Api.ok(Town.view(town.object("integralRule")));
    }

    /** IntegralBean.DataBean: the client's total and its records, newest first. */
    private static JsonObject selClientIntegral(Request request, Town town) {
        int total = 0;
        JsonArray records = new JsonArray();
        for (JsonObject record : newestFirst(town, "integrals", "_clientId", request.get("clientId"))) {
            total += record.get("integral").getAsInt();
            records.add(Town.view(record));
        }
        JsonObject data = new JsonObject();
        data.addProperty("myIntegral", total);
        data.add("integralManagementList", records);
        return Api.ok(data);
    }

    private static boolean signedInToday(Town town, String clientId) {
        String today = now().substring(0, 10);
        for (JsonObject record : newestFirst(town, "integrals", "_clientId", clientId)) {
            if (SIGN_IN.equals(Town.text(record, "typeStr")) && Town.text(record, "createTime").startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    /** Once a day: adds the sign-in points of the rules (the app sends the id as "clinetId"). */
    private static JsonObject signIn(Request request, Town town) {
        String clientId = request.get("clinetId");
        if (town.find("clients", "id", clientId) == null) {
            return Api.fail("用户不存在");
        }
        if (signedInToday(town, clientId)) {
            return Api.fail("今天已经签到过了");
        }
        JsonObject record = new JsonObject();
        record.addProperty("_clientId", clientId);
        record.addProperty("createTime", now());
        record.addProperty("typeStr", SIGN_IN);
        record.addProperty("integral", town.object("integralRule").get("signInIntegral").getAsInt());
        town.list("integrals").add(record);
        return Api.done("签到成功");
    }


    // Referrals

    /** A client's own referral code, made from its id. */
    private static String recommendCode(JsonObject client) {
        return String.format("DD%04d", client.get("id").getAsInt());
    }

    /** ClientRecommendBean.DataBean: the client's code and the clients who entered it. */
    private static JsonObject selClientRecommend(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        if (client == null) {
            return Api.fail("用户不存在");
        }
        JsonArray referred = new JsonArray();
        for (JsonElement e : town.list("clients")) {
            JsonObject other = e.getAsJsonObject();
            if (request.get("clientId").equals(Town.text(other, "recommendationId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Town.text(other, "id"));
                row.addProperty("name", Town.text(other, "name"));
                row.addProperty("recommendationTime", Town.text(other, "_recommendationTime"));
                referred.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("recommendCode", recommendCode(client));
        data.add("recommendClientList", referred);
        return Api.ok(data);
    }

    /**
     * Records who referred the client, once. The outcome is inside data ({success, message}), as
     * the app reads it there.
     */
    private static JsonObject setUpRecommendCode(Request request, Town town) {
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        if (client == null) {
            return Api.fail("用户不存在");
        }
        JsonObject referrer = null;
        for (JsonElement e : town.list("clients")) {
            if (recommendCode(e.getAsJsonObject()).equalsIgnoreCase(request.get("recommendCode").trim())) {
                referrer = e.getAsJsonObject();
            }
        }
        JsonObject outcome = new JsonObject();
        if (referrer == null || referrer == client || !Town.text(client, "recommendationId").isEmpty()) {
            outcome.addProperty("success", false);
            outcome.addProperty("message", "推荐码无效");
        } else {
            client.addProperty("recommendationId", Town.text(referrer, "id"));
            client.addProperty("_recommendationTime", now());
            outcome.addProperty("success", true);
            outcome.addProperty("message", "");
        }
        return Api.ok(outcome);
    }

    // Messages

    /** InformationBean.DataBean list: the client's messages newest first, or the one of the id sent, which is then read. */
    private static JsonObject information(Request request, Town town) {
        String id = request.get("id");
        JsonArray result = new JsonArray();
        for (JsonObject message : newestFirst(town, "messages", "_clientId", request.get("clientId"))) {
            if (id.isEmpty() || id.equals(Town.text(message, "id"))) {
                if (!id.isEmpty()) {
                    message.addProperty("readState", READ);
                }
                result.add(Town.view(message));
            }
        }
        return Api.ok(result);
    }

    private static JsonObject allRead(Request request, Town town) {
        for (JsonObject message : newestFirst(town, "messages", "_clientId", request.get("clientId"))) {
            message.addProperty("readState", READ);
        }
        return Api.done("操作成功");
    }

    private static JsonObject delMsg(Request request, Town town) {
        JsonObject message = town.find("messages", "id", request.get("msgId"));
        if (message == null) {
            return Api.fail("消息不存在");
        }
        town.list("messages").remove(message);
        return Api.done("删除成功");
    }

    // Addresses

    /** AddressListBean.DataBean list: the client's addresses (or the one of addressId), the default first. */
    private static JsonObject selClientAddress(Request request, Town town) {
        String addressId = request.get("addressId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : town.list("addresses")) {
            JsonObject address = e.getAsJsonObject();
            if (request.get("clientId").equals(Town.text(address, "_clientId"))
                    && (addressId.isEmpty() || addressId.equals(Town.text(address, "id")))) {
                found.add(address);
            }
        }
        found.sort(Comparator.comparingInt(a -> a.get("defaultAddress").getAsInt()));
        JsonArray result = new JsonArray();
        for (JsonObject address : found) {
            result.add(Town.view(address));
        }
        return Api.ok(result);
    }

    /** Makes the address the client's only default one. */
    private static void makeDefault(Town town, JsonObject address) {
        for (JsonElement e : town.list("addresses")) {
            JsonObject other = e.getAsJsonObject();
            if (Town.text(address, "_clientId").equals(Town.text(other, "_clientId"))) {
                other.addProperty("defaultAddress", NOT_DEFAULT);
            }
        }
        address.addProperty("defaultAddress", DEFAULT);
    }

    /** Copies the fields of the form into the address. */
    private static void fill(Request request, Town town, JsonObject address) {
        for (String key : new String[]{"recipients", "phone", "area", "address", "areaProvinceId", "areaCityId", "areaId"}) {
            address.addProperty(key, request.get(key));
        }
        if (String.valueOf(DEFAULT).equals(request.get("defaultAddress"))) {
            makeDefault(town, address);
        } else {
            address.addProperty("defaultAddress", NOT_DEFAULT);
        }
    }

    private static JsonObject addClientAddress(Request request, Town town) {
        if (town.find("clients", "id", request.get("clientId")) == null) {
            return Api.fail("用户不存在");
        }
        JsonObject address = new JsonObject();
        address.addProperty("_clientId", request.get("clientId"));
        address.addProperty("id", town.nextId("addresses"));
        town.list("addresses").add(address);
        fill(request, town, address);
        return Api.done("添加成功");
    }

    /** The client's address of the given id, or null. */
    private static JsonObject address(Town town, String clientId, String id) {
        JsonObject address = town.find("addresses", "id", id);
        return address != null && clientId.equals(Town.text(address, "_clientId")) ? address : null;
    }

    private static JsonObject updClientAddress(Request request, Town town) {
        JsonObject address = address(town, request.get("clientId"), request.get("id"));
        if (address == null) {
            return Api.fail("地址不存在");
        }
        fill(request, town, address);
        return Api.done("修改成功");
    }

    private static JsonObject delClientAddress(Request request, Town town) {
        JsonObject address = address(town, request.get("clientId"), request.get("clientAddressId"));
        if (address == null) {
            return Api.fail("地址不存在");
        }
        town.list("addresses").remove(address);
        return Api.done("删除成功");
    }

    private static JsonObject setDefaultClientAddress(Request request, Town town) {
        JsonObject address = town.find("addresses", "id", request.get("id"));
        if (address == null) {
            return Api.fail("地址不存在");
        }
        makeDefault(town, address);
        return Api.done("设置成功");
    }

    // Help

    /** CommonProblemBean.DataBean: every problem, the one of commonProblemId, or those whose title holds name. */
    private static JsonObject selCommonProblem(Request request, Town town) {
        String id = request.get("commonProblemId");
        String name = request.get("name");
        JsonArray problems = new JsonArray();
        for (JsonElement e : town.list("commonProblems")) {
            JsonObject problem = e.getAsJsonObject();
            if ((id.isEmpty() || id.equals(Town.text(problem, "id")))
                    && (name.isEmpty() || Town.text(problem, "title").contains(name))) {
                problems.add(Town.view(problem));
            }
        }
        JsonObject data = new JsonObject();
        data.add("commonProblemList", problems);
        return Api.ok(data);
    }
}
