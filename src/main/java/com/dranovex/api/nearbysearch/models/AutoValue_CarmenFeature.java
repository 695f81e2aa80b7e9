/*
 * Final CarmenFeature value plus a streaming Gson adapter that writes and reads its four fields
 * under the JSON names type, bbox, geometry and properties. Each field is delegated to the adapter
 * the Gson instance holds for its type, so bbox and geometry follow whatever adapters are
 * registered for those GeoJSON types.
 */
package com.dranovex.api.nearbysearch.models;

import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.Geometry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final value class of CarmenFeature with its Gson adapter.
 */
final class AutoValue_CarmenFeature extends $AutoValue_CarmenFeature {

  AutoValue_CarmenFeature(
      String type,
      BoundingBox bbox,
      Geometry geometry,
      JsonObject properties) {
    super(type, bbox, geometry, properties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CarmenFeature> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes every member name even when the value is null; whether a null member survives in the
     * output depends on the writer's serializeNulls setting.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarmenFeature object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      gson.getAdapter(String.class).write(jsonWriter, object.type());
      jsonWriter.name("bbox");
      gson.getAdapter(BoundingBox.class).write(jsonWriter, object.bbox());
      jsonWriter.name("geometry");
      gson.getAdapter(Geometry.class).write(jsonWriter, object.geometry());
      jsonWriter.name("properties");
      gson.getAdapter(JsonObject.class).write(jsonWriter, object.properties());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CarmenFeature read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null feature rather than an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      BoundingBox bbox = null;
      Geometry geometry = null;
      JsonObject properties = null;
      // Keys may come in any order; a repeated key overwrites the earlier value, and a key set to
      // null is consumed and leaves its field null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type":
            type = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "bbox":
            bbox = gson.getAdapter(BoundingBox.class).read(jsonReader);
            break;
          case "geometry":
            geometry = gson.getAdapter(Geometry.class).read(jsonReader);
            break;
          case "properties":
            properties = gson.getAdapter(JsonObject.class).read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested objects included, so extra members in the input
          // never fail the read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CarmenFeature(type, bbox, geometry, properties);
    }
  }
}
