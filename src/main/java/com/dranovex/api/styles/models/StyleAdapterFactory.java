/*
 * Supplies the package's Gson factory, a new AutoValueGson_StyleAdapterFactory on each call.
 */
package com.dranovex.api.styles.models;

import com.google.gson.TypeAdapterFactory;

public abstract class StyleAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_StyleAdapterFactory();
  }

}
