package com.dranovex.api.table.v1.models;

import com.dranovex.api.directions.v5.models.DirectionsWaypoint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A distance table reply.
 */
public abstract class TableResponse implements Serializable {

  /**
   * @return the distances in meters, one row per source and one column per destination
   */
  public abstract List<Double[]> distances();

  /**
   * @return the sources as the service matched them
   */
  public abstract List<DirectionsWaypoint> sources();

  /**
   * @return the destinations as the service matched them
   */
  public abstract List<DirectionsWaypoint> destinations();

  /**
   * Returns a new adapter on each call. The nested lists are parsed through gson, so
   * DirectionsWaypoint needs an adapter there.
   */
  public static TypeAdapter<TableResponse> typeAdapter(Gson gson) {
    return new AutoValue_TableResponse.GsonTypeAdapter(gson);
  }
}
