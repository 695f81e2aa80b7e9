package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * One step of a leg: a stretch of road that ends with a maneuver onto the next step.
 */
public abstract class LegStep implements Serializable {

  /**
   * @return the length of the step in meters
   */
  public abstract double distance();

  /**
   * @return the road name, empty when the road has none
   */
  public abstract String name();

  /**
   * @return the maneuver at the start of the step
   */
  public abstract StepManeuver maneuver();

  /**
   * @return the intersections along the step, or null
   */
  public abstract List<StepIntersection> intersections();

  /**
   * @return the spoken prompts of the step
   */
  public abstract List<VoiceInstructions> voiceInstructions();

  /**
   * @return the banners of the step
   */
  public abstract List<BannerInstructions> bannerInstructions();

  /**
   * Steps decoded through this adapter can hold null in any object field, and distance 0 when the
   * key is absent, whatever the getter docs say.
   */
  public static TypeAdapter<LegStep> typeAdapter(Gson gson) {
    return new AutoValue_LegStep.GsonTypeAdapter(gson);
  }
}
