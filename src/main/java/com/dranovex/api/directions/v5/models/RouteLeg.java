package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * The part of a route between two neighbouring coordinates.
 */
public abstract class RouteLeg implements Serializable {

  /**
   * @return the steps of this leg, in driving order
   */
  public abstract List<LegStep> steps();

  /**
   * Only the steps key survives a JSON round trip through this adapter.
   */
  public static TypeAdapter<RouteLeg> typeAdapter(Gson gson) {
    return new AutoValue_RouteLeg.GsonTypeAdapter(gson);
  }
}
