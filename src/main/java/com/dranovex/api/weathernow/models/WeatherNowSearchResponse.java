package com.dranovex.api.weathernow.models;

import java.io.Serializable;
import java.util.List;

/**
 * A current weather reply: the weather of each area asked for.
 */
public abstract class WeatherNowSearchResponse implements Serializable {

  /**
   * @return the weather of each area
   */
  public abstract List<AreaWeather> areas();

  /**
   * Gives a builder preset with the current areas, for deriving a changed copy.
   */
  public abstract Builder toBuilder();

  /**
   * Builds a {@link WeatherNowSearchResponse}.
   */
  public abstract static class Builder {

    /**
     * The list is stored as given; an empty list and null are different values.
     */
    public abstract Builder areas(List<AreaWeather> areas);

    public abstract WeatherNowSearchResponse build();
  }
}
