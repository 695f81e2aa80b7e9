package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * One route through all the requested coordinates.
 */
public abstract class DirectionsRoute implements Serializable {

  /**
   * @return one leg between each two neighbouring coordinates
   */
  public abstract List<RouteLeg> legs();

  /**
   * @return the request settings this route was made for, or null
   */
  public abstract RouteOptions routeOptions();

  /**
   * The builder can set only routeOptions, so toBuilder is the way to keep the legs when attaching
   * options.
   */
  public abstract Builder toBuilder();

  /**
   * Creates a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<DirectionsRoute> typeAdapter(Gson gson) {
    return new AutoValue_DirectionsRoute.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link DirectionsRoute}.
   */
  public abstract static class Builder {

    public abstract Builder routeOptions(RouteOptions routeOptions);

    public abstract DirectionsRoute build();
  }
}
