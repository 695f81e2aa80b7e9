/*
 * Routes Gson requests for PlaceSearchResponse and CarmenFeature, including their subclasses, to
 * each model's typeAdapter; this CarmenFeature is the place-search one with a center, and any
 * other type gets null so Gson tries its next factory.
 */
package com.dranovex.api.place.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of PlaceSearchResponse and CarmenFeature, and of their subclasses.
 */
final class AutoValueGson_PlaceSearchAdapterFactory extends PlaceSearchAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PlaceSearchResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaceSearchResponse.typeAdapter(gson);
    } else if (CarmenFeature.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarmenFeature.typeAdapter(gson);
    }
    return null;
  }
}
