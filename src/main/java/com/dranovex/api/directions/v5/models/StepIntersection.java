package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * An intersection along a step.
 */
public abstract class StepIntersection implements Serializable {

  /**
   * @return the lanes from left to right, or null
   */
  public abstract List<IntersectionLanes> lanes();

  /**
   * Lanes are listed left to right, and the list may be null.
   */
  public static TypeAdapter<StepIntersection> typeAdapter(Gson gson) {
    return new AutoValue_StepIntersection.GsonTypeAdapter(gson);
  }
}
