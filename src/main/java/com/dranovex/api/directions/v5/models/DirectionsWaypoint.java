package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A requested coordinate as the service matched it to the road network.
 */
public abstract class DirectionsWaypoint implements Serializable {

  /**
   * @return the name of the road the coordinate was matched to
   */
  public abstract String name();

  /**
   * @return a hint for matching the coordinate again, or null
   */
  public abstract String hint();

  /**
   * @return the distance from the requested coordinate to the matched one, in meters
   */
  public abstract Double distance();

  /**
   * @return the matched coordinate as [longitude, latitude]
   */
  @SerializedName("location")
  public abstract double[] rawLocation();

  /**
   * The JSON key of rawLocation is location, per its SerializedName. Index 0 of the array is
   * longitude and index 1 is latitude.
   */
  public static TypeAdapter<DirectionsWaypoint> typeAdapter(Gson gson) {
    return new AutoValue_DirectionsWaypoint.GsonTypeAdapter(gson);
  }
}
