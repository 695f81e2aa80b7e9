/*
 * Builds a Point from a coordinate array, reading index 0 as longitude and index 1 as latitude.
 */
package com.dranovex.geojson.gson;

import com.dranovex.geojson.Point;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a {@link Point} from its coordinate array, e.g. [116.4,39.9] or [116.4,39.9,50].
 */
public class PointDeserializer implements JsonDeserializer<Point> {

  @Override
  public Point deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    JsonArray array = json.getAsJsonArray();
    double longitude = array.get(0).getAsDouble();
    double latitude = array.get(1).getAsDouble();
    // A third item becomes the altitude, e.g. [116.4,39.9,50] gives altitude 50. Any items past
    // the third are dropped.
    return array.size() > 2
        ? Point.fromLngLat(longitude, latitude, array.get(2).getAsDouble())
        : Point.fromLngLat(longitude, latitude);
  }
}
