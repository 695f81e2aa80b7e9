package com.dranovex.api.weatherforecast.models;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson adapters of the weather forecast models.
 */
public abstract class WeatherForecastSearchAdapterFactory implements TypeAdapterFactory {

  /**
   * @return the Gson adapter factory of this package's types
   */
  public static TypeAdapterFactory create() {
    // Returns a new factory on every call; register it on a GsonBuilder so Gson can find this
    // package's adapters.
    return new AutoValueGson_WeatherForecastSearchAdapterFactory();
  }
}
