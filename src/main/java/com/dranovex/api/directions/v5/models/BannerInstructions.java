package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * A banner shown from a distance before the end of a step.
 */
public abstract class BannerInstructions implements Serializable {

  /**
   * @return the distance before the end of the step where the banner starts, in meters
   */
  public abstract double distanceAlongGeometry();

  /**
   * @return the main text of the banner
   */
  public abstract BannerText primary();

  /**
   * Returns a new builder on every call.
   */
  public static Builder builder() {
    return new AutoValue_BannerInstructions.Builder();
  }

  /**
   * Creates a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<BannerInstructions> typeAdapter(Gson gson) {
    return new AutoValue_BannerInstructions.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link BannerInstructions}.
   */
  public abstract static class Builder {

    /**
     * Meters before the end of the step, not from its start. On a 500 m step, 100 marks the point
     * 400 m in.
     */
    public abstract Builder distanceAlongGeometry(double distanceAlongGeometry);

    public abstract Builder primary(BannerText primary);

    public abstract BannerInstructions build();
  }
}
