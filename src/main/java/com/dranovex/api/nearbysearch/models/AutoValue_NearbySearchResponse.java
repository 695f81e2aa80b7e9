/*
 * Declares the concrete immutable response type and its Gson TypeAdapter, which converts a
 * NearbySearchResponse to and from a JSON object with the keys type, geocoding, features and bbox.
 * Writing emits the four keys in that fixed order. Reading accepts keys in any order and builds
 * the object through the constructor. Each nested value is handed to an adapter that is looked up
 * from the supplied Gson on first use and then cached, so how those nested values look in JSON
 * depends on how that Gson was configured.
 */
package com.dranovex.api.nearbysearch.models;

import com.dranovex.geojson.BoundingBox;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_NearbySearchResponse extends $AutoValue_NearbySearchResponse {

  /**
   * Passes all four values unchanged to the superclass; read() is the path in this code that calls
   * this constructor.
   */
  AutoValue_NearbySearchResponse(
      String type,
      JsonObject geocoding,
      List<CarmenFeature> features,
      BoundingBox bbox) {
    super(type, geocoding, features, bbox);
  }

  /**
   * The adapter holds only the Gson it was given plus four lazily filled adapter caches, so one
   * instance can be reused for many reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NearbySearchResponse> {
    private final com.google.gson.Gson gson;
    /**
     * The cache fields start null and are filled the first time a non-null value of their type is
     * written or read; volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<JsonObject> gson_adapter;
    private volatile TypeAdapter<List<CarmenFeature>> list__carmenFeature_adapter;
    private volatile TypeAdapter<BoundingBox> boundingBox_adapter;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, NearbySearchResponse object) throws IOException {
      // A null response becomes a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local means the adapter that was checked is the
        // same one used, even if another thread stores one in between; two threads may both look
        // one up, and the later store simply wins.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("geocoding");
      if (object.geocoding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<JsonObject> gson_adapter = this.gson_adapter;
        if (gson_adapter == null) {
          gson_adapter = this.gson.getAdapter(JsonObject.class);
          this.gson_adapter = gson_adapter;
        }
        gson_adapter.write(jsonWriter, object.geocoding());
      }
      jsonWriter.name("features");
      if (object.features() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CarmenFeature>> list__carmenFeature_adapter = this.list__carmenFeature_adapter;
        if (list__carmenFeature_adapter == null) {
          // TypeToken.getParameterized returns a wildcard token, so this unchecked cast is needed
          // to get a List<CarmenFeature> adapter.
          list__carmenFeature_adapter = (TypeAdapter<List<CarmenFeature>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, CarmenFeature.class));
          this.list__carmenFeature_adapter = list__carmenFeature_adapter;
        }
        list__carmenFeature_adapter.write(jsonWriter, object.features());
      }
      jsonWriter.name("bbox");
      if (object.bbox() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BoundingBox> boundingBox_adapter = this.boundingBox_adapter;
        if (boundingBox_adapter == null) {
          boundingBox_adapter = this.gson.getAdapter(BoundingBox.class);
          this.boundingBox_adapter = boundingBox_adapter;
        }
        boundingBox_adapter.write(jsonWriter, object.bbox());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NearbySearchResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null response, mirroring what write() produces for a
      // null object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      JsonObject geocoding = null;
      List<CarmenFeature> features = null;
      BoundingBox bbox = null;
      // Keys are handled in whatever order they arrive; if a key appears twice, the later value
      // overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so that field keeps its initial null,
        // exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "geocoding": {
            TypeAdapter<JsonObject> gson_adapter = this.gson_adapter;
            if (gson_adapter == null) {
              gson_adapter = this.gson.getAdapter(JsonObject.class);
              this.gson_adapter = gson_adapter;
            }
            geocoding = gson_adapter.read(jsonReader);
            break;
          }
          case "features": {
            TypeAdapter<List<CarmenFeature>> list__carmenFeature_adapter = this.list__carmenFeature_adapter;
            if (list__carmenFeature_adapter == null) {
              list__carmenFeature_adapter = (TypeAdapter<List<CarmenFeature>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, CarmenFeature.class));
              this.list__carmenFeature_adapter = list__carmenFeature_adapter;
            }
            features = list__carmenFeature_adapter.read(jsonReader);
            break;
          }
          case "bbox": {
            TypeAdapter<BoundingBox> boundingBox_adapter = this.boundingBox_adapter;
            if (boundingBox_adapter == null) {
              boundingBox_adapter = this.gson.getAdapter(BoundingBox.class);
              this.boundingBox_adapter = boundingBox_adapter;
            }
            bbox = boundingBox_adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their whole value skipped, nested objects included, so extra
          // fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any of the four keys missing from the input reaches the constructor as null.
      return new AutoValue_NearbySearchResponse(type, geocoding, features, bbox);
    }
  }
}
