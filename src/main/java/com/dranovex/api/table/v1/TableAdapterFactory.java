/*
 * Supplies the table package's Gson factory, a new AutoValueGson_TableAdapterFactory on each call,
 * which DranovexTable registers for responses.
 */
package com.dranovex.api.table.v1;

import com.google.gson.TypeAdapterFactory;

public abstract class TableAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_TableAdapterFactory();
  }

}
