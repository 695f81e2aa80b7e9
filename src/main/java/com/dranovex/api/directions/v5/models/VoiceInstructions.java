package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * A prompt spoken at a distance before the end of a step.
 */
public abstract class VoiceInstructions implements Serializable {

  /**
   * @return the distance before the end of the step where the prompt is spoken, in meters
   */
  public abstract double distanceAlongGeometry();

  /**
   * @return the plain text of the prompt
   */
  public abstract String announcement();

  /**
   * @return the prompt as SSML
   */
  public abstract String ssmlAnnouncement();

  /**
   * Returns a new builder on every call. An unset distance is 0 and unset strings are null.
   */
  public static Builder builder() {
    return new AutoValue_VoiceInstructions.Builder();
  }

  public static TypeAdapter<VoiceInstructions> typeAdapter(Gson gson) {
    return new AutoValue_VoiceInstructions.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link VoiceInstructions}.
   */
  public abstract static class Builder {

    /**
     * Meters before the end of the step. On a 1000 m step, 120 means the prompt is spoken 880 m
     * in.
     */
    public abstract Builder distanceAlongGeometry(double distanceAlongGeometry);

    public abstract Builder announcement(String announcement);

    public abstract Builder ssmlAnnouncement(String ssmlAnnouncement);

    public abstract VoiceInstructions build();
  }
}
