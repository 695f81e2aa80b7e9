/*
 * Picks the Gson adapter for a requested type by checking it against the three model classes in
 * turn. It returns null for any other type, which tells Gson to ask its next factory.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of WeatherNowSearchResponse, AreaWeather and Now, and of their subclasses.
 */
final class AutoValueGson_WeatherNowSearchAdapterFactory extends WeatherNowSearchAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (WeatherNowSearchResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_WeatherNowSearchResponse.GsonTypeAdapter(gson);
    } else if (AreaWeather.class.isAssignableFrom(rawType)) {
      // AreaWeather's adapter comes from its own static typeAdapter method, unlike the other two.
      return (TypeAdapter<T>) AreaWeather.typeAdapter(gson);
    } else if (Now.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_Now.GsonTypeAdapter(gson);
    }
    return null;
  }
}
