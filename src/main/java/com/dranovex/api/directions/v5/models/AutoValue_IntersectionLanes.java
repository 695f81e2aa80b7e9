/*
 * Holds a single valid flag for an intersection lane and converts it to and from a JSON object
 * with one "valid" key. There is no builder, so the adapter's read method is the only code here
 * that creates instances. Reading falls back to false whenever the flag is absent, so an object
 * that round-trips through this adapter never carries a null.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable value of IntersectionLanes with its Gson adapter.
 */
final class AutoValue_IntersectionLanes extends IntersectionLanes {

  /**
   * A primitive boolean, so it is false unless the JSON explicitly gives true.
   */
  private final boolean valid;

  private AutoValue_IntersectionLanes(
      boolean valid) {
    this.valid = valid;
  }

  @Override
  public boolean valid() {
    return valid;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IntersectionLanes> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IntersectionLanes object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("valid");
      // The primitive is boxed for the Boolean adapter, so a JSON true or false is always written.
      gson.getAdapter(Boolean.class).write(jsonWriter, object.valid());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IntersectionLanes read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // false is the fallback. For example, {} and {"valid":null} both read back as valid false.
      boolean valid = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "valid":
            // Unboxing is safe here, because JSON nulls were consumed before the switch.
            valid = gson.getAdapter(Boolean.class).read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_IntersectionLanes(valid);
    }
  }
}
