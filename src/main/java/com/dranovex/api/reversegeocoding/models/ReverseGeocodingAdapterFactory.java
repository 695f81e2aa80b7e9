package com.dranovex.api.reversegeocoding.models;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson adapters of the reverse geocoding reply and its features.
 */
public abstract class ReverseGeocodingAdapterFactory implements TypeAdapterFactory {

  /**
   * @return the Gson adapter factory of this package's types
   */
  public static TypeAdapterFactory create() {
    // Each call returns a new instance. It handles ReverseGeocodingResponse and the nearbysearch
    // CarmenFeature.
    return new AutoValueGson_ReverseGeocodingAdapterFactory();
  }
}
