/*
 * Routes Gson requests for StyleResponse, StyleData and SingleStyle to their own typeAdapter
 * methods, checking in that order and matching subclasses as well as the classes themselves. The
 * first match wins; any other type gets null, so Gson moves on to its next factory.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of StyleResponse, StyleData and SingleStyle, and of their subclasses.
 */
final class AutoValueGson_StyleAdapterFactory extends StyleAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (StyleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StyleResponse.typeAdapter(gson);
    } else if (StyleData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StyleData.typeAdapter(gson);
    } else if (SingleStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SingleStyle.typeAdapter(gson);
    }
    return null;
  }
}
