package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * A part of a banner text.
 */
public abstract class BannerComponents implements Serializable {

  /**
   * @return the text of the part
   */
  public abstract String text();

  /**
   * @return the kind of part, e.g. "text"
   */
  public abstract String type();

  /**
   * Returns a new, empty builder on every call.
   */
  public static Builder builder() {
    return new AutoValue_BannerComponents.Builder();
  }

  /**
   * Creates a new adapter on each call, bound to the given Gson instance.
   */
  public static TypeAdapter<BannerComponents> typeAdapter(Gson gson) {
    return new AutoValue_BannerComponents.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link BannerComponents}.
   */
  public abstract static class Builder {

    public abstract Builder text(String text);

    public abstract Builder type(String type);

    public abstract BannerComponents build();
  }
}
