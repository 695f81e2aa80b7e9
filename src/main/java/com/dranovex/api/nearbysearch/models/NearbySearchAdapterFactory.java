/*
 * Entry point that returns the Gson adapter factory for the nearby-search model types.
 */
package com.dranovex.api.nearbysearch.models;

import com.google.gson.TypeAdapterFactory;

public abstract class NearbySearchAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_NearbySearchAdapterFactory();
  }
}
