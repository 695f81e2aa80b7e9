/*
 * Adds a Gson TypeAdapter that writes an ISOChroneResponse as a JSON object with "code",
 * "inIsochrones" and "outIsochrones" keys and reads such an object back into this concrete class.
 * On first use it fetches the String adapter and a single List<ISOChrone> adapter from the
 * supplied Gson and caches them in volatile fields; both isochrone lists share the list adapter,
 * which relies on whatever adapter that Gson instance has for ISOChrone. read accepts keys in any
 * order, skips unknown keys and null values, and passes what it collected to the constructor,
 * which requires code.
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
final class AutoValue_ISOChroneResponse extends $AutoValue_ISOChroneResponse {

  AutoValue_ISOChroneResponse(
      String code,
      List<ISOChrone> inIsochrones,
      List<ISOChrone> outIsochrones) {
    super(code, inIsochrones, outIsochrones);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ISOChroneResponse> {
    private final Gson gson;
    /**
     * Cached lazily and volatile, so a value stored by one thread is visible to others; a race
     * only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<ISOChrone>> isochroneListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ISOChroneResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      // Absent values are written as explicit JSON nulls rather than left out, so the output
      // carries all three keys.
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("inIsochrones");
      if (object.inIsochrones() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ISOChrone>> isochroneListAdapter = this.isochroneListAdapter;
        if (isochroneListAdapter == null) {
          // TypeToken.getParameterized builds the List<ISOChrone> type at runtime, and the
          // unchecked cast restores the generic adapter type.
          isochroneListAdapter = (TypeAdapter<List<ISOChrone>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, ISOChrone.class));
          this.isochroneListAdapter = isochroneListAdapter;
        }
        isochroneListAdapter.write(jsonWriter, object.inIsochrones());
      }
      jsonWriter.name("outIsochrones");
      if (object.outIsochrones() == null) {
        jsonWriter.nullValue();
      } else {
        // This is the same cached adapter used for inIsochrones, so whichever list is written
        // first triggers the lookup.
        TypeAdapter<List<ISOChrone>> isochroneListAdapter = this.isochroneListAdapter;
        if (isochroneListAdapter == null) {
          isochroneListAdapter = (TypeAdapter<List<ISOChrone>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, ISOChrone.class));
          this.isochroneListAdapter = isochroneListAdapter;
        }
        isochroneListAdapter.write(jsonWriter, object.outIsochrones());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ISOChroneResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three start as null, and a key that is absent or null leaves its value null.
      String code = null;
      List<ISOChrone> inIsochrones = null;
      List<ISOChrone> outIsochrones = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed so the reader moves past it, and the default null stays.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            code = stringAdapter.read(jsonReader);
            break;
          }
          case "inIsochrones": {
            TypeAdapter<List<ISOChrone>> isochroneListAdapter = this.isochroneListAdapter;
            if (isochroneListAdapter == null) {
              isochroneListAdapter = (TypeAdapter<List<ISOChrone>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, ISOChrone.class));
              this.isochroneListAdapter = isochroneListAdapter;
            }
            inIsochrones = isochroneListAdapter.read(jsonReader);
            break;
          }
          case "outIsochrones": {
            TypeAdapter<List<ISOChrone>> isochroneListAdapter = this.isochroneListAdapter;
            if (isochroneListAdapter == null) {
              isochroneListAdapter = (TypeAdapter<List<ISOChrone>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, ISOChrone.class));
              this.isochroneListAdapter = isochroneListAdapter;
            }
            outIsochrones = isochroneListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than the three known ones is skipped together with its whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A response with no "code", or with "code": null, reaches the constructor with null and
      // fails with NullPointerException; lists that were not present stay null.
      return new AutoValue_ISOChroneResponse(
          code,
          inIsochrones,
          outIsochrones);
    }
  }

}
