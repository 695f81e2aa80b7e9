package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A directions reply: the routes found for the request.
 */
public abstract class DirectionsResponse implements Serializable {

  /**
   * @return the routes, best first
   */
  public abstract List<DirectionsRoute> routes();

  /**
   * No static builder is offered here, so a changed copy starts from an existing response through
   * toBuilder.
   */
  public abstract Builder toBuilder();

  /**
   * Creates a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<DirectionsResponse> typeAdapter(Gson gson) {
    return new AutoValue_DirectionsResponse.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link DirectionsResponse}.
   */
  public abstract static class Builder {

    public abstract Builder routes(List<DirectionsRoute> routes);

    public abstract DirectionsResponse build();
  }
}
