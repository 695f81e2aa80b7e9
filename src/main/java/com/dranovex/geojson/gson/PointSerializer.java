/*
 * Gson serializer that writes a Point as a bare JSON array of its coordinates, in the order
 * coordinates() yields them, with no type or object wrapper around them.
 */
package com.dranovex.geojson.gson;

import com.dranovex.geojson.Point;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a {@link Point} as its coordinate array, e.g. [116.4,39.9].
 */
public class PointSerializer implements JsonSerializer<Point> {

  @Override
  public JsonElement serialize(Point src, Type typeOfSrc, JsonSerializationContext context) {
    JsonArray array = new JsonArray();
    for (Double coordinate : src.coordinates()) {
      array.add(coordinate);
    }
    return array;
  }
}
