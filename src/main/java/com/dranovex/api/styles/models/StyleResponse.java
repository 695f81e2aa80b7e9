/*
 * Top-level envelope with an Integer code, a StyleData payload and a String message. It is
 * converted to and from JSON with a Gson that has StyleAdapterFactory registered.
 */
package com.dranovex.api.styles.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

public abstract class StyleResponse implements Serializable {

  public abstract Integer code();

  public abstract StyleData data();

  public abstract String message();

  public static StyleResponse fromJson(String json) {
    Gson gson = new GsonBuilder()
      .registerTypeAdapterFactory(StyleAdapterFactory.create())
      .create();
    return gson.fromJson(json, StyleResponse.class);
  }

  public String toJson() {
    // Each conversion builds its own Gson. Passing StyleResponse.class makes Gson pick the adapter
    // for the declared abstract type rather than for the runtime subclass.
    Gson gson = new GsonBuilder()
      .registerTypeAdapterFactory(StyleAdapterFactory.create())
      .create();
    return gson.toJson(this, StyleResponse.class);
  }

  public static TypeAdapter<StyleResponse> typeAdapter(Gson gson) {
    return new AutoValue_StyleResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_StyleResponse.Builder();
  }

  public abstract static class Builder {
    abstract Builder code(Integer code);

    abstract Builder data(StyleData data);

    abstract Builder message(String message);

    public abstract StyleResponse build();
  }

}
