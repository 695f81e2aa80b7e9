/*
 * Writes the four edges of a BoundingBox into a new JSON array in west, south, east, north order,
 * the same order BoundingBoxDeserializer reads back.
 */
package com.dranovex.geojson.gson;

import com.dranovex.geojson.BoundingBox;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a {@link BoundingBox} as [west, south, east, north].
 */
public class BoundingBoxSerializer implements JsonSerializer<BoundingBox> {

  @Override
  public JsonElement serialize(BoundingBox src, Type typeOfSrc, JsonSerializationContext context) {
    // The order of the add calls fixes the array positions; changing it breaks round trips.
    JsonArray array = new JsonArray();
    array.add(src.west());
    array.add(src.south());
    array.add(src.east());
    array.add(src.north());
    return array;
  }
}
