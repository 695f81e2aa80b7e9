/*
 * Holds the steps of a leg and converts them to and from a JSON object with a single steps member.
 * read decodes that list through a LegStep list adapter from its Gson and skips every other
 * member, and write emits the list back.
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
 * Immutable value of RouteLeg with its Gson adapter.
 */
final class AutoValue_RouteLeg extends RouteLeg {

  private final List<LegStep> steps;

  private AutoValue_RouteLeg(
      List<LegStep> steps) {
    // The list is kept as passed, without a copy or a null check.
    this.steps = steps;
  }

  @Override
  public List<LegStep> steps() {
    return steps;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RouteLeg> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RouteLeg object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // An empty list is written as [], and a null list as a null value that the writer may drop.
      // read turns both a null member and an absent one into a null list, so only [] comes back as
      // an empty list.
      jsonWriter.name("steps");
      ((TypeAdapter<List<LegStep>>) gson.getAdapter(TypeToken.getParameterized(List.class, LegStep.class))).write(jsonWriter, object.steps());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RouteLeg read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<LegStep> steps = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "steps":
            // Each element is decoded by the LegStep adapter that this Gson supplies.
            steps = ((TypeAdapter<List<LegStep>>) gson.getAdapter(TypeToken.getParameterized(List.class, LegStep.class))).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RouteLeg(steps);
    }
  }
}
