/*
 * Maps Gson adapter requests for ISOChroneResponse and ISOChrone types to those models' own
 * typeAdapter methods.
 */
package com.dranovex.api.isochrone;

import com.dranovex.api.isochrone.models.ISOChrone;
import com.dranovex.api.isochrone.models.ISOChroneResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of ISOChroneResponse and ISOChrone, and of their subclasses.
 */
final class AutoValueGson_ISOChroneAdapterFactory extends ISOChroneAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // The subclass test lets a request for any subclass reach the base adapter; returning null
    // below makes Gson ask its next registered factory.
    if (ISOChroneResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ISOChroneResponse.typeAdapter(gson);
    } else if (ISOChrone.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ISOChrone.typeAdapter(gson);
    }
    return null;
  }
}
