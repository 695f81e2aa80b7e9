package com.dranovex.api.autocomplete.models;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson adapters of the autocomplete reply and its features.
 */
public abstract class AutoCompleteAdapterFactory implements TypeAdapterFactory {

  /**
   * @return the Gson adapter factory of this package's types
   */
  public static TypeAdapterFactory create() {
    // Register this with Gson so AutoCompleteResponse and its features can be read and written.
    return new AutoValueGson_AutoCompleteAdapterFactory();
  }
}
