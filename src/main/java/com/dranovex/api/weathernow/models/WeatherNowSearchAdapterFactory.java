package com.dranovex.api.weathernow.models;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson adapters of the current weather models.
 */
public abstract class WeatherNowSearchAdapterFactory implements TypeAdapterFactory {

  /**
   * @return the Gson adapter factory of this package's types
   */
  public static TypeAdapterFactory create() {
    // Returns a new factory on every call; register it on a GsonBuilder before reading these
    // models.
    return new AutoValueGson_WeatherNowSearchAdapterFactory();
  }
}
