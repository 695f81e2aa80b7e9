/*
 * Final Forecast value with a Gson adapter that maps its twenty-one String fields and one
 * JsonObject properties field to a JSON object, each Java field under the JSON name spelled the
 * same way. The constructor passes all twenty-two values in one fixed order to the
 * $AutoValue_Forecast superclass, and the adapter's read builds through that constructor, so the
 * argument order in read, the constructor and the super call must stay aligned. Every String goes
 * through Gson's String adapter, which also accepts JSON numbers and booleans and turns them into
 * their text.
 */
package com.dranovex.api.weatherforecast.models;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final value class of Forecast with its Gson adapter.
 */
final class AutoValue_Forecast extends $AutoValue_Forecast {

  /**
   * All parameters are Strings except the last; since they share a type, a swapped pair in a call
   * compiles fine but stores values under the wrong accessors, so keep the order matching the
   * super call.
   */
  AutoValue_Forecast(
      String cond_code_d,
      String cond_code_n,
      String cond_txt_d,
      String cond_txt_n,
      String date,
      String hum,
      String mr,
      String ms,
      String pcpn,
      String pop,
      String pres,
      String sr,
      String ss,
      String tmp_max,
      String tmp_min,
      String uv_index,
      String vis,
      String wind_deg,
      String wind_dir,
      String wind_sc,
      String wind_spd,
      JsonObject properties) {
    super(cond_code_d, cond_code_n, cond_txt_d, cond_txt_n, date, hum, mr, ms, pcpn, pop, pres, sr, ss, tmp_max, tmp_min, uv_index, vis, wind_deg, wind_dir, wind_sc, wind_spd, properties);
  }

  /**
   * Holds only the Gson instance; the field adapters are looked up from it on every write and read
   * rather than kept here, and Gson caches them per type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Forecast> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the twenty-two members in one fixed order, starting with cond_code_d and ending with
     * properties; a null field is handed to the writer as a null value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Forecast object) throws IOException {
      // A null Forecast becomes a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cond_code_d");
      gson.getAdapter(String.class).write(jsonWriter, object.cond_code_d());
      jsonWriter.name("cond_code_n");
      gson.getAdapter(String.class).write(jsonWriter, object.cond_code_n());
      jsonWriter.name("cond_txt_d");
      gson.getAdapter(String.class).write(jsonWriter, object.cond_txt_d());
      jsonWriter.name("cond_txt_n");
      gson.getAdapter(String.class).write(jsonWriter, object.cond_txt_n());
      jsonWriter.name("date");
      gson.getAdapter(String.class).write(jsonWriter, object.date());
      jsonWriter.name("hum");
      gson.getAdapter(String.class).write(jsonWriter, object.hum());
      jsonWriter.name("mr");
      gson.getAdapter(String.class).write(jsonWriter, object.mr());
      jsonWriter.name("ms");
      gson.getAdapter(String.class).write(jsonWriter, object.ms());
      jsonWriter.name("pcpn");
      gson.getAdapter(String.class).write(jsonWriter, object.pcpn());
      jsonWriter.name("pop");
      gson.getAdapter(String.class).write(jsonWriter, object.pop());
      jsonWriter.name("pres");
      gson.getAdapter(String.class).write(jsonWriter, object.pres());
      jsonWriter.name("sr");
      gson.getAdapter(String.class).write(jsonWriter, object.sr());
      jsonWriter.name("ss");
      gson.getAdapter(String.class).write(jsonWriter, object.ss());
      jsonWriter.name("tmp_max");
      gson.getAdapter(String.class).write(jsonWriter, object.tmp_max());
      jsonWriter.name("tmp_min");
      gson.getAdapter(String.class).write(jsonWriter, object.tmp_min());
      jsonWriter.name("uv_index");
      gson.getAdapter(String.class).write(jsonWriter, object.uv_index());
      jsonWriter.name("vis");
      gson.getAdapter(String.class).write(jsonWriter, object.vis());
      jsonWriter.name("wind_deg");
      gson.getAdapter(String.class).write(jsonWriter, object.wind_deg());
      jsonWriter.name("wind_dir");
      gson.getAdapter(String.class).write(jsonWriter, object.wind_dir());
      jsonWriter.name("wind_sc");
      gson.getAdapter(String.class).write(jsonWriter, object.wind_sc());
      jsonWriter.name("wind_spd");
      gson.getAdapter(String.class).write(jsonWriter, object.wind_spd());
      // properties is the only non-String member and is written as a raw JsonObject through Gson's
      // JSON tree adapter.
      jsonWriter.name("properties");
      gson.getAdapter(JsonObject.class).write(jsonWriter, object.properties());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Forecast read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each field starts as null so that any key absent from the input stays null in the built
      // Forecast.
      String cond_code_d = null;
      String cond_code_n = null;
      String cond_txt_d = null;
      String cond_txt_n = null;
      String date = null;
      String hum = null;
      String mr = null;
      String ms = null;
      String pcpn = null;
      String pop = null;
      String pres = null;
      String sr = null;
      String ss = null;
      String tmp_max = null;
      String tmp_min = null;
      String uv_index = null;
      String vis = null;
      String wind_deg = null;
      String wind_dir = null;
      String wind_sc = null;
      String wind_spd = null;
      JsonObject properties = null;
      // Keys are matched in whatever order the input lists them; a key that appears twice keeps
      // its later value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, leaving its field null as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cond_code_d":
            cond_code_d = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "cond_code_n":
            cond_code_n = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "cond_txt_d":
            cond_txt_d = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "cond_txt_n":
            cond_txt_n = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "date":
            date = gson.getAdapter(String.class).read(jsonReader);
            break;
          // Example: "hum":62 reads as the String "62" and "hum":"62" gives the same; numbers are
          // kept as text, not parsed.
          case "hum":
            hum = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "mr":
            mr = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "ms":
            ms = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "pcpn":
            pcpn = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "pop":
            pop = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "pres":
            pres = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "sr":
            sr = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "ss":
            ss = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "tmp_max":
            tmp_max = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "tmp_min":
            tmp_min = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "uv_index":
            uv_index = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "vis":
            vis = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "wind_deg":
            wind_deg = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "wind_dir":
            wind_dir = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "wind_sc":
            wind_sc = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "wind_spd":
            wind_spd = gson.getAdapter(String.class).read(jsonReader);
            break;
          // properties takes the whole nested value through Gson's JsonObject adapter, so a
          // non-object value here fails the read.
          case "properties":
            properties = gson.getAdapter(JsonObject.class).read(jsonReader);
            break;
          // Any unlisted key is skipped with its full value, so extra members in the input are
          // ignored.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's order exactly; with twenty-one String parameters the
      // compiler cannot catch a misplaced one.
      return new AutoValue_Forecast(cond_code_d, cond_code_n, cond_txt_d, cond_txt_n, date, hum, mr, ms, pcpn, pop, pres, sr, ss, tmp_max, tmp_min, uv_index, vis, wind_deg, wind_dir, wind_sc, wind_spd, properties);
    }
  }
}
