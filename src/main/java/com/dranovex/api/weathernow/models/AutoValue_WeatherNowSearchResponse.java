/*
 * Adds a Gson TypeAdapter that reads and writes WeatherNowSearchResponse as a JSON object whose
 * only recognized key is "HeWeather6", which holds a list of AreaWeather. Converting each element
 * is left to whatever adapter the supplied Gson resolves for AreaWeather.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

// Auto-generated
final class AutoValue_WeatherNowSearchResponse extends $AutoValue_WeatherNowSearchResponse{

  AutoValue_WeatherNowSearchResponse(
      List<AreaWeather> areas) {
    super(areas);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherNowSearchResponse> {
    private final Gson gson;
    /**
     * Fetched lazily through a parameterized TypeToken for List of AreaWeather. Gson returns
     * TypeAdapter<?>, so the cast is unchecked, and the annotations on write and read suppress
     * that warning.
     */
    private volatile TypeAdapter<List<AreaWeather>> list__areaWeather_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null response becomes a JSON null. A null list is written as the key "HeWeather6" followed
     * by nullValue.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WeatherNowSearchResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("HeWeather6");
      if (object.areas() == null) {
        jsonWriter.nullValue();
      } else {TypeAdapter<List<AreaWeather>> tmpList__areaWeather_adapter = this.list__areaWeather_adapter;
        if (tmpList__areaWeather_adapter == null) {
          this.list__areaWeather_adapter = tmpList__areaWeather_adapter = (TypeAdapter<List<AreaWeather>>) gson.getAdapter(TypeToken.getParameterized(List.class, AreaWeather.class));
        }
        tmpList__areaWeather_adapter.write(jsonWriter, object.areas());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WeatherNowSearchResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives null. A JSON null under "HeWeather6", or a missing key, leaves
      // areas null, and other keys are skipped, so {"x":1} yields an instance with null areas.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      List<AreaWeather> areas = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "HeWeather6": {
            TypeAdapter<List<AreaWeather>> tmpList__areaWeather_adapter = this.list__areaWeather_adapter;
            if (tmpList__areaWeather_adapter == null) {
              this.list__areaWeather_adapter = tmpList__areaWeather_adapter = (TypeAdapter<List<AreaWeather>>) gson.getAdapter(TypeToken.getParameterized(List.class, AreaWeather.class));
            }
            areas = tmpList__areaWeather_adapter.read(jsonReader);
            break;
          }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If "HeWeather6" repeats, only the last list read is kept.
      return new AutoValue_WeatherNowSearchResponse(
          areas);
    }
  }

}
