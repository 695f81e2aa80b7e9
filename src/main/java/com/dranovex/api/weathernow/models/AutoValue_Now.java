/*
 * Adds a Gson TypeAdapter that maps Now to a flat JSON object of twelve string fields plus a
 * properties object. Writing emits every key in a fixed order, from cond_code through wind_spd and
 * then properties, whatever order the input had. Reading collects keys in any order into locals,
 * ignores unknown keys and JSON nulls, and passes the values to the constructor in parameter
 * order. One cached String adapter serves all twelve string fields, and a separate one serves
 * properties; both are fetched from the supplied Gson on first use.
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
final class AutoValue_Now extends $AutoValue_Now{

  /**
   * The parameter order must match both the superclass call and the argument list in read. All
   * twelve string values share one type, so swapping two of them would still compile.
   */
  AutoValue_Now(
      String cond_code,
      String cond_txt,
      String fl,
      String hum,
      String pcpn,
      String pres,
      String tmp,
      String vis,
      String wind_deg,
      String wind_dir,
      String wind_sc,
      String wind_spd,
      JsonObject properties) {
    super(cond_code, cond_txt, fl, hum, pcpn, pres, tmp, vis, wind_deg, wind_dir, wind_sc, wind_spd, properties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Now> {

    private final Gson gson;
    /**
     * Used only for properties. It stays null until a Now with non-null properties is written or a
     * non-null properties value is read.
     */
    private volatile TypeAdapter<JsonObject> jsonObject_adapter;
    /**
     * Shared by all twelve string fields. The first non-null string field written or read fills
     * it; if every one is null, it is never fetched.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null Now becomes a JSON null. For a non-null Now, every key is written even when its value
     * is null; Gson's JsonWriter drops such a key together with its null when serializeNulls is
     * off.
     */
    @Override
    public void write(JsonWriter jsonWriter, Now object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cond_code");
      if (object.cond_code() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        // With Gson's built-in String adapter, the value is written as a JSON string, so a field
        // that was read from the number 23 is written back as "23".
        tmpString_adapter.write(jsonWriter, object.cond_code());
      }
      jsonWriter.name("cond_txt");
      if (object.cond_txt() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.cond_txt());
      }
      // Each JSON key written here must match its case label in read exactly, or a written object
      // will not read back into the same field.
      jsonWriter.name("fl");
      if (object.fl() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.fl());
      }
      jsonWriter.name("hum");
      if (object.hum() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.hum());
      }
      jsonWriter.name("pcpn");
      if (object.pcpn() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.pcpn());
      }
      jsonWriter.name("pres");
      if (object.pres() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.pres());
      }
      // Keys follow the constructor order, so the output layout is stable. For example, a Now with
      // only tmp and wind_dir set writes those two values and null for the other eleven keys.
      jsonWriter.name("tmp");
      if (object.tmp() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.tmp());
      }
      jsonWriter.name("vis");
      if (object.vis() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.vis());
      }
      jsonWriter.name("wind_deg");
      if (object.wind_deg() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.wind_deg());
      }
      jsonWriter.name("wind_dir");
      if (object.wind_dir() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.wind_dir());
      }
      jsonWriter.name("wind_sc");
      if (object.wind_sc() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.wind_sc());
      }
      jsonWriter.name("wind_spd");
      if (object.wind_spd() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<String> tmpString_adapter = this.string_adapter;
        if (tmpString_adapter == null) {
          this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
        }
        tmpString_adapter.write(jsonWriter, object.wind_spd());
      }
      // properties is written last, as a nested object after all the string keys.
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
    public Now read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and read returns null, so callers of this
      // adapter must allow a null Now.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Every local starts as null, which is what a missing key leaves in the built object.
      String cond_code = null;
      String cond_txt = null;
      String fl = null;
      String hum = null;
      String pcpn = null;
      String pres = null;
      String tmp = null;
      String vis = null;
      String wind_deg = null;
      String wind_dir = null;
      String wind_sc = null;
      String wind_spd = null;
      JsonObject properties = null;
      jsonReader.beginObject();
      // Reads one name-value pair at a time until the object ends, so keys may arrive in any
      // order.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so "hum": null and an absent hum give the
        // same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case sensitive; a key such as "Tmp" falls through to default
        // and is discarded.
        switch (_name) {
          case "cond_code": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            cond_code = tmpString_adapter.read(jsonReader);
            break;
          }
          case "cond_txt": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            cond_txt = tmpString_adapter.read(jsonReader);
            break;
          }
          case "fl": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            fl = tmpString_adapter.read(jsonReader);
            break;
          }
          case "hum": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            hum = tmpString_adapter.read(jsonReader);
            break;
          }
          case "pcpn": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            pcpn = tmpString_adapter.read(jsonReader);
            break;
          }
          case "pres": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            pres = tmpString_adapter.read(jsonReader);
            break;
          }
          // With Gson's built-in String adapter, a JSON number or boolean is also accepted and
          // turned into text, so "tmp": 23 and "tmp": "23" both give "23".
          case "tmp": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            tmp = tmpString_adapter.read(jsonReader);
            break;
          }
          case "vis": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            vis = tmpString_adapter.read(jsonReader);
            break;
          }
          case "wind_deg": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            wind_deg = tmpString_adapter.read(jsonReader);
            break;
          }
          case "wind_dir": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            wind_dir = tmpString_adapter.read(jsonReader);
            break;
          }
          case "wind_sc": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            wind_sc = tmpString_adapter.read(jsonReader);
            break;
          }
          case "wind_spd": {
            TypeAdapter<String> tmpString_adapter = this.string_adapter;
            if (tmpString_adapter == null) {
              this.string_adapter = tmpString_adapter = gson.getAdapter(String.class);
            }
            wind_spd = tmpString_adapter.read(jsonReader);
            break;
          }
          // properties is the only value here read as a JsonObject rather than a string.
          case "properties": {
            TypeAdapter<JsonObject> tmpJsonObject_adapter = this.jsonObject_adapter;
            if (tmpJsonObject_adapter == null) {
              this.jsonObject_adapter = tmpJsonObject_adapter = gson.getAdapter(JsonObject.class);
            }
            properties = tmpJsonObject_adapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped in full, nested objects and arrays included, so
          // extra fields in the input do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader just after this object for the enclosing
      // adapter.
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order. A repeated key contributes only its
      // last value, because each case overwrites its local.
      return new AutoValue_Now(
          cond_code,
          cond_txt,
          fl,
          hum,
          pcpn,
          pres,
          tmp,
          vis,
          wind_deg,
          wind_dir,
          wind_sc,
          wind_spd,
          properties);
    }
  }

}
