/*
 * Turns a four-number JSON array into a BoundingBox, mapping indexes 0 to 3 onto west, south, east
 * and north.
 */
package com.dranovex.geojson.gson;

import com.dranovex.geojson.BoundingBox;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a {@link BoundingBox} from [west, south, east, north].
 */
public class BoundingBoxDeserializer implements JsonDeserializer<BoundingBox> {

  @Override
  public BoundingBox deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context) {
    // A non-array input makes getAsJsonArray throw, and fewer than four items make get fail. Items
    // past the fourth are ignored.
    JsonArray array = json.getAsJsonArray();
    return BoundingBox.fromLngLats(array.get(0).getAsDouble(), array.get(1).getAsDouble(),
        array.get(2).getAsDouble(), array.get(3).getAsDouble());
  }
}
