/*
 * Adds a Gson TypeAdapter that streams AreaWeather to and from a JSON object with the keys basic,
 * update, now, status and properties. Writing emits the five keys in that fixed order. Reading
 * accepts them in any order, skips unknown keys, and leaves missing or JSON-null keys as null.
 * Nested values go through adapters fetched lazily from the supplied Gson and cached in volatile
 * fields, so one adapter instance serves both directions.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Auto-generated
final class AutoValue_AreaWeather extends $AutoValue_AreaWeather{

  /**
   * Passes the five values to the superclass in the order read collects them; read supplies null
   * for any key absent from the input.
   */
  AutoValue_AreaWeather(
      JsonObject basic,
      JsonObject update,
      Now now,
      String status,
      JsonObject properties) {
    super(basic, update, now, status, properties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AreaWeather> {

    private final Gson gson;
    /**
     * Cached on first use and shared by basic, update and properties. Volatile makes a value set
     * by one thread visible to others, and a race between threads only repeats the getAdapter
     * lookup.
     */
    private volatile TypeAdapter<JsonObject> jsonObject_adapter;
    private volatile TypeAdapter<Now> now_adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object is written as a JSON null. Otherwise each null field is written as its key
     * followed by nullValue, which Gson's JsonWriter keeps or drops together with the key
     * depending on its serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, AreaWeather object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("basic");
      if (object.basic() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
        if (tmpJsonObject_adapter == null) {
          this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
        }
        tmpJsonObject_adapter.write(jsonWriter, object.basic());
      }
      jsonWriter.name("update");
      if (object.update() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
        if (tmpJsonObject_adapter == null) {
          this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
        }
        tmpJsonObject_adapter.write(jsonWriter, object.update());
      }
      jsonWriter.name("now");
      if (object.now() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<Now> tmpNow_adapter = this.now_adapter;
        if (tmpNow_adapter == null) {
          this.now_adapter = tmpNow_adapter = gson.getAdapter(Now.class);
        }
        tmpNow_adapter.write(jsonWriter, object.now());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.status());
      }
      jsonWriter.name("properties");
      if (object.properties() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
        if (tmpJsonObject_adapter == null) {
          this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
        }
        tmpJsonObject_adapter.write(jsonWriter, object.properties());
      }
      jsonWriter.endObject();
    }

    @Override
    public AreaWeather read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed, and read returns null instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      JsonObject basic = null;
      JsonObject update = null;
      Now now = null;
      String status = null;
      JsonObject properties = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed here, so the field keeps its null and the switch never
        // sees that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value overwrites the earlier one.
        switch (_name) {
          case "basic": {
            TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
            if (tmpJsonObject_adapter == null) {
              this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
            }
            basic = tmpJsonObject_adapter.read(jsonReader);
            break;
          }
          case "update": {
            TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
            if (tmpJsonObject_adapter == null) {
              this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
            }
            update = tmpJsonObject_adapter.read(jsonReader);
            break;
          }
          case "now": {
            TypeAdapter<Now> tmpNow_adapter = this.now_adapter;
            if (tmpNow_adapter == null) {
              this.now_adapter = tmpNow_adapter = gson.getAdapter(Now.class);
            }
            now = tmpNow_adapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            status = tmpString_adapter.read(jsonReader);
            break;
          }
          case "properties": {
            TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
            if (tmpJsonObject_adapter == null) {
              this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
            }
            properties = tmpJsonObject_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects included. For example,
          // {"status":"ok","extra":{"a":1}} gives status "ok" and leaves every other field null.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // properties stays null when the key is absent; AreaWeather.fromJson replaces that null with
      // an empty JsonObject afterward.
      return new AutoValue_AreaWeather(
          basic,
          update,
          now,
          status,
          properties);
    }
  }

}
