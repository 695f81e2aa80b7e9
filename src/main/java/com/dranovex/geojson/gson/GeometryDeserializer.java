package com.dranovex.geojson.gson;

import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a GeoJSON geometry object, e.g. {"type":"Point","coordinates":[116.4,39.9]}. Point is the
 * only geometry type the services return; any other type is refused.
 */
public class GeometryDeserializer implements JsonDeserializer<Geometry> {

  @Override
  public Geometry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // A non-object element makes Gson throw IllegalStateException here, and a missing "type"
    // member throws NullPointerException on the next line.
    JsonObject object = json.getAsJsonObject();
    String type = object.get("type").getAsString();
    // Every type other than "Point" is refused, including the other GeoJSON geometry types.
    if (!"Point".equals(type)) {
      throw new JsonParseException("Unsupported geometry type: " + type);
    }
    // Only the coordinate array is handed on. The context is passed through unchanged, and
    // PointDeserializer never reads it.
    return new PointDeserializer().deserialize(object.get("coordinates"), Point.class, context);
  }
}
