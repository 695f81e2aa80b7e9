package com.dranovex.api.weatherforecast.models;

import java.io.Serializable;
import java.util.List;

/**
 * A weather forecast reply: the forecast of each area asked for.
 */
public abstract class WeatherForecastSearchResponse implements Serializable {

  /**
   * @return the forecast of each area
   */
  public abstract List<AreaWeather> areas();

  /**
   * Gives a builder preset with the current areas, for deriving a changed copy.
   */
  public abstract Builder toBuilder();

  /**
   * Builds a {@link WeatherForecastSearchResponse}.
   */
  public abstract static class Builder {

    /**
     * The list is stored as given; an empty list and null are different values.
     */
    public abstract Builder areas(List<AreaWeather> areas);

    public abstract WeatherForecastSearchResponse build();
  }
}
