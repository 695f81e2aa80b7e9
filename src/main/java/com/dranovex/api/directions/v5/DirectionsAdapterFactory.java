/*
 * Gives Gson a TypeAdapterFactory: each create() call returns a new
 * AutoValueGson_DirectionsAdapterFactory.
 */
package com.dranovex.api.directions.v5;

import com.google.gson.TypeAdapterFactory;

public abstract class DirectionsAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_DirectionsAdapterFactory();
  }
}
