// Stand-in for the app's backend (http://api.shop.example/town/): its in-memory state.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The backend's state, seeded from the data file /town.json. Records keep the JSON keys of the
 * app's beans; keys starting with "_" belong to the backend only (links such as the owner of a
 * message) and are dropped by {@link #view(JsonObject)} before a record is answered.
 * Endpoints change the records in place, so later calls see the change.
 */
public class Town {

    /** Root object of the data file: named lists and objects. */
    public final JsonObject data;
    /** Last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Files sent to uploadFile, by the picture name they are served under (/town/img/NAME.png). */
    public final Map<String, byte[]> uploads = new HashMap<>();

    private Town(JsonObject data) {
        this.data = data;
    }

    /**
     * The data files on the class path, one per part of the app; their top-level entries are merged,
     * and so are the entries of an object that several files name.
     */
    private static final String[] FILES = {"/town.json", "/content.json", "/shop.json", "/orders.json", "/mine.json"};

    /** A fresh state from the data files on the class path. */
    static Town load() {
        JsonObject data = new JsonObject();
        for (String file : FILES) {
            InputStream in = Town.class.getResourceAsStream(file);
            if (in == null) {
                continue;
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    JsonElement known = data.get(entry.getKey());
                    if (known != null && known.isJsonObject() && entry.getValue().isJsonObject()) {
                        // An object named in several files (e.g. "pages") gets the entries of each.
                        for (Map.Entry<String, JsonElement> inner : entry.getValue().getAsJsonObject().entrySet()) {
                            known.getAsJsonObject().add(inner.getKey(), inner.getValue());
                        }
                    } else {
                        data.add(entry.getKey(), entry.getValue());
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return new Town(data);
    }

    /** The named object of the data, e.g. "information". */
    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** The named list of records, e.g. "clients". */
    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** First record of the list whose key has the given value (compared as text), or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject record = e.getAsJsonObject();
            if (value != null && value.equals(text(record, key))) {
                return record;
            }
        }
        return null;
    }

    /** Next free int id of a list. */
    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** A value of a record as text; "" when absent or null. */
    public static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A copy of the record without the backend's own "_" keys. */
    public static JsonObject view(JsonObject record) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                copy.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return copy;
    }
}
