/*
 * Gson factory that hands out the adapters of the autocomplete reply and of its features.
 */
package com.dranovex.api.autocomplete.models;

import com.dranovex.api.nearbysearch.models.CarmenFeature;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of AutoCompleteResponse and CarmenFeature, and of their subclasses.
 */
final class AutoValueGson_AutoCompleteAdapterFactory extends AutoCompleteAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so a subtype gets its parent's adapter, and the
    // first matching check wins.
    if (AutoCompleteResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteResponse.typeAdapter(gson);
    } else if (CarmenFeature.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarmenFeature.typeAdapter(gson);
    }
    // Null tells Gson this factory does not handle the type, so Gson asks the next one.
    return null;
  }
}
