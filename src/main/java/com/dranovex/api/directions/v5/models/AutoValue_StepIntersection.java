/*
 * Holds the lanes of an intersection and converts them to and from a JSON object whose only
 * recognised member is lanes. read gathers that list through an IntersectionLanes list adapter
 * from the Gson passed in and hands it to the private constructor, and write emits it again.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Immutable value of StepIntersection with its Gson adapter.
 */
final class AutoValue_StepIntersection extends StepIntersection {

  private final List<IntersectionLanes> lanes;

  private AutoValue_StepIntersection(
      List<IntersectionLanes> lanes) {
    this.lanes = lanes;
  }

  @Override
  public List<IntersectionLanes> lanes() {
    return lanes;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StepIntersection> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StepIntersection object) throws IOException {
      // A null intersection is written as JSON null, the token that read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lanes");
      ((TypeAdapter<List<IntersectionLanes>>) gson.getAdapter(TypeToken.getParameterized(List.class, IntersectionLanes.class))).write(jsonWriter, object.lanes());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StepIntersection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when lanes is absent or null. For example, {"other":[1,2]} gives an
      // intersection with null lanes, because the unknown member is skipped.
      List<IntersectionLanes> lanes = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lanes":
            // Each element is decoded by the IntersectionLanes adapter the Gson provides. An
            // exception raised there ends read without producing a value.
            lanes = ((TypeAdapter<List<IntersectionLanes>>) gson.getAdapter(TypeToken.getParameterized(List.class, IntersectionLanes.class))).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StepIntersection(lanes);
    }
  }
}
