package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * The maneuver that starts a step.
 */
public abstract class StepManeuver implements Serializable {

  /**
   * @return the maneuver type, e.g. "turn" or "arrive"
   */
  public abstract String type();

  /**
   * @return the direction, e.g. "left", or null
   */
  public abstract String modifier();

  /**
   * @return the readable instruction
   */
  public abstract String instruction();

  /**
   * Decoded maneuvers keep any missing type, modifier or instruction as null, though only modifier
   * is documented as nullable.
   */
  public static TypeAdapter<StepManeuver> typeAdapter(Gson gson) {
    return new AutoValue_StepManeuver.GsonTypeAdapter(gson);
  }
}
