/*
 * Immutable name and url pair, parsed from JSON through the style adapter factory or made with a
 * builder. The builder's setters are package-private, so code in other packages can only call
 * build on it.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

public abstract class SingleStyle implements Serializable {

  public abstract String name();

  public abstract String url();

  public static SingleStyle fromJson(String json) {
    // A fresh Gson is built on every call, so no parser state is shared between calls.
    Gson gson = new GsonBuilder()
      .registerTypeAdapterFactory(StyleAdapterFactory.create())
      .create();
    return gson.fromJson(json, SingleStyle.class);
  }

  public static TypeAdapter<SingleStyle> typeAdapter(Gson gson) {
    return new AutoValue_SingleStyle.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_SingleStyle.Builder();
  }

  public abstract static class Builder {
    abstract Builder name(String name);

    abstract Builder url(String url);

    public abstract SingleStyle build();
  }

}
