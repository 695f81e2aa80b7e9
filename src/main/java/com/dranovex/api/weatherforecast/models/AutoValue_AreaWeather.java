/*
 * Final AreaWeather value with a Gson adapter that maps its five fields to a JSON object. The Java
 * field dailyForecast is stored under the JSON name daily_forecast, while status, basic, update
 * and properties keep their own names. Forecast list elements are read and written through the
 * Gson instance's adapter for Forecast, which the package's factory supplies when it is
 * registered.
 */
package com.dranovex.api.weatherforecast.models;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Final value class of AreaWeather with its Gson adapter.
 */
final class AutoValue_AreaWeather extends $AutoValue_AreaWeather {

  AutoValue_AreaWeather(
      String status,
      JsonObject basic,
      JsonObject update,
      List<Forecast> dailyForecast,
      JsonObject properties) {
    super(status, basic, update, dailyForecast, properties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AreaWeather> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * All five names are written in a fixed order; a null field is passed to the writer as null
     * and kept or dropped according to its serializeNulls setting.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AreaWeather object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      gson.getAdapter(String.class).write(jsonWriter, object.status());
      jsonWriter.name("basic");
      gson.getAdapter(JsonObject.class).write(jsonWriter, object.basic());
      jsonWriter.name("update");
      gson.getAdapter(JsonObject.class).write(jsonWriter, object.update());
      // The snake_case name here must match the read case below, or a written value would not read
      // back.
      jsonWriter.name("daily_forecast");
      ((TypeAdapter<List<Forecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, Forecast.class))).write(jsonWriter, object.dailyForecast());
      jsonWriter.name("properties");
      gson.getAdapter(JsonObject.class).write(jsonWriter, object.properties());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AreaWeather read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String status = null;
      JsonObject basic = null;
      JsonObject update = null;
      List<Forecast> dailyForecast = null;
      JsonObject properties = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped, so they read the same as absent ones.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status":
            status = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "basic":
            basic = gson.getAdapter(JsonObject.class).read(jsonReader);
            break;
          case "update":
            update = gson.getAdapter(JsonObject.class).read(jsonReader);
            break;
          // Example: "daily_forecast":[{...},{...}] gives a two-element list of Forecast; a key
          // spelled dailyForecast falls to the default and is skipped.
          case "daily_forecast":
            dailyForecast = ((TypeAdapter<List<Forecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, Forecast.class))).read(jsonReader);
            break;
          case "properties":
            properties = gson.getAdapter(JsonObject.class).read(jsonReader);
            break;
          default:
            // Skips the whole value of an unrecognised key, nested content included.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_AreaWeather(status, basic, update, dailyForecast, properties);
    }
  }
}
