/*
 * Holds the three strings that describe a maneuver and converts them to and from a JSON object.
 * read collects type, modifier and instruction in any order through Gson's String adapter and
 * passes them to the private constructor. write emits them in that fixed order.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable value of StepManeuver with its Gson adapter.
 */
final class AutoValue_StepManeuver extends StepManeuver {

  private final String type;
  private final String modifier;
  private final String instruction;

  /**
   * No value is required, so any of the three may be null, for example when the JSON lacks
   * modifier.
   */
  private AutoValue_StepManeuver(
      String type,
      String modifier,
      String instruction) {
    this.type = type;
    this.modifier = modifier;
    this.instruction = instruction;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String modifier() {
    return modifier;
  }

  @Override
  public String instruction() {
    return instruction;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StepManeuver> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StepManeuver object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // Each string goes through Gson's String adapter, which writes null as a JSON null. The
      // writer's serializeNulls setting decides whether such a member stays in the output.
      gson.getAdapter(String.class).write(jsonWriter, object.type());
      jsonWriter.name("modifier");
      gson.getAdapter(String.class).write(jsonWriter, object.modifier());
      jsonWriter.name("instruction");
      gson.getAdapter(String.class).write(jsonWriter, object.instruction());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StepManeuver read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String modifier = null;
      String instruction = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are skipped, so {"type":"turn","modifier":null} reads the same as
        // {"type":"turn"}: modifier stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type":
            // Gson's String adapter also accepts numbers and booleans as their text, so {"type":5}
            // gives type "5".
            type = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "modifier":
            modifier = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "instruction":
            instruction = gson.getAdapter(String.class).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StepManeuver(type, modifier, instruction);
    }
  }
}
