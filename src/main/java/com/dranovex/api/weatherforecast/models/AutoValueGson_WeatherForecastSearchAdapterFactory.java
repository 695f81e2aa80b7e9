/*
 * Routes Gson requests for AreaWeather, through its typeAdapter method, and for Forecast, by
 * constructing AutoValue_Forecast's adapter directly, matching subclasses of either; every other
 * type gets null so Gson tries its next factory.
 */
package com.dranovex.api.weatherforecast.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of AreaWeather and Forecast, and of their subclasses.
 */
final class AutoValueGson_WeatherForecastSearchAdapterFactory extends WeatherForecastSearchAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (AreaWeather.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AreaWeather.typeAdapter(gson);
    } else if (Forecast.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_Forecast.GsonTypeAdapter(gson);
    }
    return null;
  }
}
