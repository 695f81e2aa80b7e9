/*
 * Streams a geometry to JSON by hand. It reads one back by parsing the element tree and handing it
 * to GeometryDeserializer, so reading keeps that class's Point-only rule.
 */
package com.dranovex.geojson.gson;

import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes and reads a geometry as a GeoJSON object, e.g. {"type":"Point","coordinates":[1.0,2.0]}.
 */
public class GeometryTypeAdapter extends TypeAdapter<Geometry> {

  @Override
  public void write(JsonWriter out, Geometry value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("type").value(value.type());
    out.name("coordinates").beginArray();
    // The cast means any Geometry other than Point fails here with a ClassCastException.
    for (Double coordinate : ((Point) value).coordinates()) {
      out.value(coordinate);
    }
    out.endArray();
    out.endObject();
  }

  @Override
  public Geometry read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // A null context is passed; GeometryDeserializer forwards it to PointDeserializer, which does
    // not use it.
    return new GeometryDeserializer().deserialize(new JsonParser().parse(in), Geometry.class, null);
  }
}
