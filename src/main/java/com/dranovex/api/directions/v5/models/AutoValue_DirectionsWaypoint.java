/*
 * Converts DirectionsWaypoint values to and from JSON objects with the keys "name", "hint",
 * "distance" and "location", using Gson. The concrete class only forwards its four values to its
 * superclass constructor, and the nested TypeAdapter does all the JSON work. Writing emits the
 * four keys in a fixed order and writes JSON null for absent values. Reading accepts the keys in
 * any order, skips unknown keys and null values, and builds a new instance. The String, Double and
 * double[] delegate adapters come from the shared Gson, are fetched on first use and are cached in
 * fields that both directions reuse.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DirectionsWaypoint extends $AutoValue_DirectionsWaypoint {
  AutoValue_DirectionsWaypoint(
      String name,
      String hint,
      Double distance,
      double[] rawLocation) {
    super(name, hint, distance, rawLocation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DirectionsWaypoint> {
    private final Gson gson;
    /**
     * Cached delegates stay null until first needed, and volatile makes a stored adapter visible
     * to other threads. Name and hint share this field because both are strings.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<double[]> doubleArrayAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DirectionsWaypoint object) throws IOException {
      // A null waypoint is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written even when its value is absent, so the output always has all four keys,
      // for example {"name":null,"hint":null,"distance":null,"location":null}.
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
      // The field is copied to a local, so the null check and the write use the same reference. If
      // two threads race here, the only effect is a repeated getAdapter lookup.
      TypeAdapter<String> jsonname_adapter = this.stringAdapter;
      if (jsonname_adapter == null) {
        this.stringAdapter = jsonname_adapter = this.gson.getAdapter(String.class);
      }
        jsonname_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("hint");
      if (object.hint() == null) {
        jsonWriter.nullValue();
      } else {
      TypeAdapter<String> jsonhint_adapter = this.stringAdapter;
      if (jsonhint_adapter == null) {
        this.stringAdapter = jsonhint_adapter = this.gson.getAdapter(String.class);
      }
        jsonhint_adapter.write(jsonWriter, object.hint());
      }
      jsonWriter.name("distance");
      if (object.distance() == null) {
        jsonWriter.nullValue();
      } else {
      TypeAdapter<Double> jsondistance_adapter = this.doubleAdapter;
      if (jsondistance_adapter == null) {
        this.doubleAdapter = jsondistance_adapter = this.gson.getAdapter(Double.class);
      }
        jsondistance_adapter.write(jsonWriter, object.distance());
      }
      // The JSON key "location" holds rawLocation, and read maps it back the same way.
      jsonWriter.name("location");
      if (object.rawLocation() == null) {
        jsonWriter.nullValue();
      } else {
      TypeAdapter<double[]> jsonlocation_adapter = this.doubleArrayAdapter;
      if (jsonlocation_adapter == null) {
        this.doubleArrayAdapter = jsonlocation_adapter = this.gson.getAdapter(double[].class);
      }
        jsonlocation_adapter.write(jsonWriter, object.rawLocation());
      }
      jsonWriter.endObject();
    }

    @Override
    public DirectionsWaypoint read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as null, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // A key missing from the input leaves its value null, so the constructor may receive null
      // for any of the four.
      String defaultName = null;
      String defaultHint = null;
      Double defaultDistance = null;
      double[] defaultRawLocation = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and treated like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                  this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              defaultName = stringAdapter.read(jsonReader);
            break;
          case "hint":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
              if (stringAdapter1 == null) {
                  this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
              }
              defaultHint = stringAdapter1.read(jsonReader);
            break;
          case "distance":
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                  this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
              }
              defaultDistance = doubleAdapter.read(jsonReader);
            break;
          case "location":
            TypeAdapter<double[]> doubleArrayAdapter = this.doubleArrayAdapter;
              if (doubleArrayAdapter == null) {
                  this.doubleArrayAdapter = doubleArrayAdapter = this.gson.getAdapter(double[].class);
              }
              defaultRawLocation = doubleArrayAdapter.read(jsonReader);
            break;
          // Unknown keys must have their value consumed, or the next nextName call would fail on
          // the unread value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No values are checked, so {"location":[1.0,2.0],"extra":5} yields null name, hint and
      // distance and a two-element location.
      return new AutoValue_DirectionsWaypoint(
          defaultName,
          defaultHint,
          defaultDistance,
          defaultRawLocation);
    }
  }
}
