/*
 * Routes Gson requests for NearbySearchResponse and CarmenFeature, or any subclass of either, to
 * those types' typeAdapter methods, and returns null for every other type so Gson falls through to
 * its next factory.
 */
package com.dranovex.api.nearbysearch.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of NearbySearchResponse and CarmenFeature, and of their subclasses.
 */
final class AutoValueGson_NearbySearchAdapterFactory extends NearbySearchAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (NearbySearchResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NearbySearchResponse.typeAdapter(gson);
    } else if (CarmenFeature.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarmenFeature.typeAdapter(gson);
    }
    return null;
  }
}
