package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * One lane at an intersection.
 */
public abstract class IntersectionLanes implements Serializable {

  /**
   * @return true when the lane can be taken for the route
   */
  public abstract boolean valid();

  /**
   * Creates a new adapter on each call. Valid is a primitive, so a lane always reports true or
   * false.
   */
  public static TypeAdapter<IntersectionLanes> typeAdapter(Gson gson) {
    return new AutoValue_IntersectionLanes.GsonTypeAdapter(gson);
  }
}
