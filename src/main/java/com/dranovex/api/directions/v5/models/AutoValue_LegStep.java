/*
 * Holds the six values of a step and converts them to and from a JSON object. GsonTypeAdapter.read
 * accepts the object's members in any order and hands each known one to an adapter fetched from
 * the Gson given at construction. It then passes the collected values to the private constructor,
 * while write emits the same six members in a fixed order. Maneuver, intersection, voice and
 * banner values are encoded only by whatever adapters that Gson supplies for their types.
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
 * Immutable value of LegStep with its Gson adapter.
 */
final class AutoValue_LegStep extends LegStep {

  private final double distance;
  private final String name;
  private final StepManeuver maneuver;
  private final List<StepIntersection> intersections;
  private final List<VoiceInstructions> voiceInstructions;
  private final List<BannerInstructions> bannerInstructions;

  /**
   * Stores each argument as given, lists included, with no checks or copies. Any field except
   * distance may therefore be null.
   */
  private AutoValue_LegStep(
      double distance,
      String name,
      StepManeuver maneuver,
      List<StepIntersection> intersections,
      List<VoiceInstructions> voiceInstructions,
      List<BannerInstructions> bannerInstructions) {
    this.distance = distance;
    this.name = name;
    this.maneuver = maneuver;
    this.intersections = intersections;
    this.voiceInstructions = voiceInstructions;
    this.bannerInstructions = bannerInstructions;
  }

  @Override
  public double distance() {
    return distance;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public StepManeuver maneuver() {
    return maneuver;
  }

  @Override
  public List<StepIntersection> intersections() {
    return intersections;
  }

  @Override
  public List<VoiceInstructions> voiceInstructions() {
    return voiceInstructions;
  }

  @Override
  public List<BannerInstructions> bannerInstructions() {
    return bannerInstructions;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LegStep> {
    /**
     * Every member adapter is looked up on this Gson at each call, and Gson caches adapters, so
     * repeated lookups reuse the same instances.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LegStep object) throws IOException {
      // A null step becomes a JSON null rather than an empty object, matching read, which returns
      // null for that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("distance");
      // The primitive is boxed to use Gson's Double adapter. Null values from the other accessors
      // reach their adapters as null, and whether they then appear as null or are dropped depends
      // on the writer's serializeNulls setting.
      gson.getAdapter(Double.class).write(jsonWriter, object.distance());
      jsonWriter.name("name");
      gson.getAdapter(String.class).write(jsonWriter, object.name());
      jsonWriter.name("maneuver");
      gson.getAdapter(StepManeuver.class).write(jsonWriter, object.maneuver());
      // TypeToken.getParameterized builds the List<StepIntersection> type so that Gson picks a
      // list adapter which encodes elements through the StepIntersection adapter. The cast is
      // unchecked because getAdapter returns a wildcard adapter for a type built at runtime.
      jsonWriter.name("intersections");
      ((TypeAdapter<List<StepIntersection>>) gson.getAdapter(TypeToken.getParameterized(List.class, StepIntersection.class))).write(jsonWriter, object.intersections());
      jsonWriter.name("voiceInstructions");
      ((TypeAdapter<List<VoiceInstructions>>) gson.getAdapter(TypeToken.getParameterized(List.class, VoiceInstructions.class))).write(jsonWriter, object.voiceInstructions());
      jsonWriter.name("bannerInstructions");
      ((TypeAdapter<List<BannerInstructions>>) gson.getAdapter(TypeToken.getParameterized(List.class, BannerInstructions.class))).write(jsonWriter, object.bannerInstructions());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LegStep read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing members leave these defaults, so {"name":"Main St"} yields distance 0, a null
      // maneuver and three null lists.
      double distance = 0;
      String name = null;
      StepManeuver maneuver = null;
      List<StepIntersection> intersections = null;
      List<VoiceInstructions> voiceInstructions = null;
      List<BannerInstructions> bannerInstructions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON nulls keeps each field at its default. It also makes the unboxing in the
        // distance case safe, since Gson's Double adapter returns null only for a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "distance":
            distance = gson.getAdapter(Double.class).read(jsonReader);
            break;
          case "name":
            name = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "maneuver":
            maneuver = gson.getAdapter(StepManeuver.class).read(jsonReader);
            break;
          case "intersections":
            intersections = ((TypeAdapter<List<StepIntersection>>) gson.getAdapter(TypeToken.getParameterized(List.class, StepIntersection.class))).read(jsonReader);
            break;
          case "voiceInstructions":
            voiceInstructions = ((TypeAdapter<List<VoiceInstructions>>) gson.getAdapter(TypeToken.getParameterized(List.class, VoiceInstructions.class))).read(jsonReader);
            break;
          case "bannerInstructions":
            bannerInstructions = ((TypeAdapter<List<BannerInstructions>>) gson.getAdapter(TypeToken.getParameterized(List.class, BannerInstructions.class))).read(jsonReader);
            break;
          // Unknown members are consumed whole, nested arrays and objects included, so the reader
          // stays aligned on the next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_LegStep(distance, name, maneuver, intersections, voiceInstructions, bannerInstructions);
    }
  }
}
