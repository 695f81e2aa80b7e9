package com.dranovex.api.isochrone;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson adapters of the isochrone models.
 */
public abstract class ISOChroneAdapterFactory implements TypeAdapterFactory {

  /**
   * @return the Gson adapter factory of this package's types
   */
  public static TypeAdapterFactory create() {
    // Each call returns a new factory instance; nothing is cached or shared between calls.
    return new AutoValueGson_ISOChroneAdapterFactory();
  }
}
