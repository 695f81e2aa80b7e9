/*
 * Routes Gson requests for ReverseGeocodingResponse and CarmenFeature to their typeAdapter
 * methods, matching subclasses too; the CarmenFeature here is the nearby-search model, so
 * reverse-geocoding features parse with that model's adapter. Other types get null, letting Gson
 * consult its next factory.
 */
package com.dranovex.api.reversegeocoding.models;

import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of ReverseGeocodingResponse and CarmenFeature, and of their subclasses.
 */
final class AutoValueGson_ReverseGeocodingAdapterFactory extends ReverseGeocodingAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ReverseGeocodingResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReverseGeocodingResponse.typeAdapter(gson);
    } else if (CarmenFeature.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarmenFeature.typeAdapter(gson);
    }
    return null;
  }
}
