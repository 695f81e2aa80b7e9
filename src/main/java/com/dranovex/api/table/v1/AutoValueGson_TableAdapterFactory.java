/*
 * Hands Gson the TableResponse adapter for TableResponse or any subclass of it, and returns null
 * for all other types, which makes Gson ask its next factory.
 */
package com.dranovex.api.table.v1;

import com.dranovex.api.table.v1.models.TableResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapter of TableResponse, and of their subclasses.
 */
final class AutoValueGson_TableAdapterFactory extends TableAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (TableResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TableResponse.typeAdapter(gson);
    }
    return null;
  }
}
