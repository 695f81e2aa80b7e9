/*
 * Immutable reverse-geocoding reply holding one list of nearby-search CarmenFeature values, with a
 * Gson adapter that maps it to a JSON object whose only member is features. The list adapter is
 * looked up from Gson for List of CarmenFeature, so each element goes through whatever adapter
 * that Gson has for CarmenFeature.
 */
package com.dranovex.api.reversegeocoding.models;

import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Immutable value of ReverseGeocodingResponse with its Gson adapter.
 */
final class AutoValue_ReverseGeocodingResponse extends ReverseGeocodingResponse {

  private final List<CarmenFeature> features;

  /**
   * Private, so new values come only from the adapter's read; the list is kept as given, not
   * copied.
   */
  private AutoValue_ReverseGeocodingResponse(
      List<CarmenFeature> features) {
    this.features = features;
  }

  @Override
  public List<CarmenFeature> features() {
    return features;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReverseGeocodingResponse> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ReverseGeocodingResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The cast is unchecked because getParameterized returns a wildcard-typed token; the adapter
      // it finds is the one for List of CarmenFeature.
      jsonWriter.name("features");
      ((TypeAdapter<List<CarmenFeature>>) gson.getAdapter(TypeToken.getParameterized(List.class, CarmenFeature.class))).write(jsonWriter, object.features());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReverseGeocodingResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<CarmenFeature> features = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null or absent features key leaves features null, while [] gives an empty list, so
        // callers of features() must handle both.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "features":
            features = ((TypeAdapter<List<CarmenFeature>>) gson.getAdapter(TypeToken.getParameterized(List.class, CarmenFeature.class))).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ReverseGeocodingResponse(features);
    }
  }
}
