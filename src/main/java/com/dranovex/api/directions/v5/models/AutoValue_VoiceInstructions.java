/*
 * Holds a spoken prompt, made of a distance along the geometry, a plain text and an SSML text. It
 * offers two ways to create one: the Builder for code and GsonTypeAdapter for JSON, and both end
 * in the private constructor. The adapter's read collects the three members in any order, while
 * write emits them in a fixed order.
 */
package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Immutable value of VoiceInstructions with its Gson adapter.
 */
final class AutoValue_VoiceInstructions extends VoiceInstructions {

  private final double distanceAlongGeometry;
  private final String announcement;
  private final String ssmlAnnouncement;

  /**
   * Only the Builder and the adapter reach this constructor. Neither validates, so the strings may
   * be null and the distance may be any double.
   */
  private AutoValue_VoiceInstructions(
      double distanceAlongGeometry,
      String announcement,
      String ssmlAnnouncement) {
    this.distanceAlongGeometry = distanceAlongGeometry;
    this.announcement = announcement;
    this.ssmlAnnouncement = ssmlAnnouncement;
  }

  @Override
  public double distanceAlongGeometry() {
    return distanceAlongGeometry;
  }

  @Override
  public String announcement() {
    return announcement;
  }

  @Override
  public String ssmlAnnouncement() {
    return ssmlAnnouncement;
  }

  /**
   * Each setter overwrites one field and returns the same builder for chaining. build copies the
   * current values into a new instance, so one builder can produce several values.
   */
  static final class Builder extends VoiceInstructions.Builder {
    /**
     * Unset fields keep 0 and null, so builder().announcement("Turn left").build() yields distance
     * 0 and a null SSML text.
     */
    private double distanceAlongGeometry;
    private String announcement;
    private String ssmlAnnouncement;

    Builder() {
    }

    @Override
    public VoiceInstructions.Builder distanceAlongGeometry(double distanceAlongGeometry) {
      this.distanceAlongGeometry = distanceAlongGeometry;
      return this;
    }

    @Override
    public VoiceInstructions.Builder announcement(String announcement) {
      this.announcement = announcement;
      return this;
    }

    @Override
    public VoiceInstructions.Builder ssmlAnnouncement(String ssmlAnnouncement) {
      this.ssmlAnnouncement = ssmlAnnouncement;
      return this;
    }

    @Override
    public VoiceInstructions build() {
      return new AutoValue_VoiceInstructions(this.distanceAlongGeometry, this.announcement, this.ssmlAnnouncement);
    }
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoiceInstructions> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VoiceInstructions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are written as distanceAlongGeometry, announcement, ssmlAnnouncement. read does
      // not depend on this order.
      jsonWriter.beginObject();
      jsonWriter.name("distanceAlongGeometry");
      gson.getAdapter(Double.class).write(jsonWriter, object.distanceAlongGeometry());
      jsonWriter.name("announcement");
      gson.getAdapter(String.class).write(jsonWriter, object.announcement());
      jsonWriter.name("ssmlAnnouncement");
      gson.getAdapter(String.class).write(jsonWriter, object.ssmlAnnouncement());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VoiceInstructions read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A prompt without distanceAlongGeometry, or with it set to null, reads as 0, the same as a
      // builder that never set it.
      double distanceAlongGeometry = 0;
      String announcement = null;
      String ssmlAnnouncement = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here keeps the unboxing below from ever receiving null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "distanceAlongGeometry":
            // Gson's Double adapter reads through nextDouble, so a quoted number such as "150.5"
            // also gives 150.5.
            distanceAlongGeometry = gson.getAdapter(Double.class).read(jsonReader);
            break;
          case "announcement":
            announcement = gson.getAdapter(String.class).read(jsonReader);
            break;
          case "ssmlAnnouncement":
            ssmlAnnouncement = gson.getAdapter(String.class).read(jsonReader);
            break;
          default:
            // Unknown members are skipped whole, so extra keys in the JSON leave the three fields
            // unaffected.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VoiceInstructions(distanceAlongGeometry, announcement, ssmlAnnouncement);
    }
  }
}
