package com.dranovex.api.directions.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * The text of a banner with the maneuver it shows.
 */
public abstract class BannerText implements Serializable {

  /**
   * @return the text
   */
  public abstract String text();

  /**
   * @return the maneuver type
   */
  public abstract String type();

  /**
   * @return the maneuver direction, or null
   */
  public abstract String modifier();

  /**
   * @return the parts of the text
   */
  public abstract List<BannerComponents> components();

  /**
   * Returns a new builder on every call.
   */
  public static Builder builder() {
    return new AutoValue_BannerText.Builder();
  }

  /**
   * Creates a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<BannerText> typeAdapter(Gson gson) {
    return new AutoValue_BannerText.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link BannerText}.
   */
  public abstract static class Builder {

    public abstract Builder text(String text);

    public abstract Builder type(String type);

    /**
     * Modifier is the one field documented as nullable. Pass null when the maneuver has no
     * direction.
     */
    public abstract Builder modifier(String modifier);

    public abstract Builder components(List<BannerComponents> components);

    public abstract BannerText build();
  }
}
