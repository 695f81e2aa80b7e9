/*
 * Adds a Gson TypeAdapter that writes an ISOChrone as a JSON object with "minutes" and "isochrone"
 * keys and reads such an object back into this concrete class. On first use the adapter fetches
 * the Integer and List<double[]> adapters from the Gson instance it was given and keeps them in
 * volatile fields, so later calls skip the lookup. read walks the object's keys in whatever order
 * they arrive.
 */
package com.dranovex.api.isochrone.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
final class AutoValue_ISOChrone extends $AutoValue_ISOChrone {

  AutoValue_ISOChrone(
      int minutes,
      List<double[]> rawLocations) {
    super(minutes, rawLocations);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ISOChrone> {
    private final Gson gson;
    /**
     * Filled lazily and volatile, so an adapter stored by one thread is visible to others; if two
     * threads race, each fetches one from gson and the last write stays.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<List<double[]>> rawLocationsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ISOChrone object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("minutes");
      // Read into a local once so that the null check and the later use see the same value.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.minutes());
      // The JSON key is "isochrone", matching the @SerializedName on rawLocations, not the Java
      // property name.
      jsonWriter.name("isochrone");
      if (object.rawLocations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<double[]>> rawLocationsAdapter = this.rawLocationsAdapter;
        if (rawLocationsAdapter == null) {
          rawLocationsAdapter = (TypeAdapter<List<double[]>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, double[].class));
          this.rawLocationsAdapter = rawLocationsAdapter;
        }
        rawLocationsAdapter.write(jsonWriter, object.rawLocations());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ISOChrone read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stay when a key is absent or its value is JSON null: minutes stays 0 and
      // rawLocations stays null.
      int minutes = 0;
      List<double[]> rawLocations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed so the reader moves past it, and the default stays in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "minutes": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            minutes = intAdapter.read(jsonReader);
            break;
          }
          case "isochrone": {
            TypeAdapter<List<double[]>> rawLocationsAdapter = this.rawLocationsAdapter;
            if (rawLocationsAdapter == null) {
              rawLocationsAdapter = (TypeAdapter<List<double[]>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, double[].class));
              this.rawLocationsAdapter = rawLocationsAdapter;
            }
            rawLocations = rawLocationsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested arrays or
          // objects.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If "isochrone" was missing or null, rawLocations is null here and the constructor throws
      // NullPointerException.
      return new AutoValue_ISOChrone(
          minutes,
          rawLocations);
    }
  }

}
