package com.dranovex.api.place.models;

import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.GeoJson;
import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.dranovex.geojson.gson.BoundingBoxDeserializer;
import com.dranovex.geojson.gson.BoundingBoxSerializer;
import com.dranovex.geojson.gson.GeometryDeserializer;
import com.dranovex.geojson.gson.GeometryTypeAdapter;
import com.dranovex.geojson.gson.PointDeserializer;
import com.dranovex.geojson.gson.PointSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class CarmenFeature implements GeoJson, Serializable {

  private static final String TYPE = "Feature";

  @Override
  @SerializedName("type")
  public abstract String type();

  @Override
  public abstract BoundingBox bbox();

  public abstract Geometry geometry();

  public abstract JsonObject properties();

  public abstract Point center();


  /**
   * Serialize this object to a JSON string.
   *
   * @return GSON string representing this Java object.
   */
  public String toJson() {
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Point.class, new PointSerializer())
            .registerTypeAdapter(Geometry.class, new GeometryTypeAdapter())
            .registerTypeAdapter(BoundingBox.class, new BoundingBoxSerializer())
            .registerTypeAdapterFactory(PlaceSearchAdapterFactory.create())
            .create();
    boolean isPropertiesEmpty = (properties() != null && properties().size() == 0);
    return gson.toJson(
            isPropertiesEmpty ? this.toBuilder()
                    .properties(null)
                    .build() : this, CarmenFeature.class);
  }

  /**
   * Deserialize a JSON string into a new Place feature object.
   *
   * @param json a formatted JSON String representation of a feature
   * @return a new {@link CarmenFeature} object
   */
  public static CarmenFeature fromJson(String json) {
    CarmenFeature feature = new GsonBuilder()
            .registerTypeAdapter(Point.class, new PointDeserializer())
            .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
            .registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer())
            .registerTypeAdapterFactory(PlaceSearchAdapterFactory.create())
            .create().fromJson(json, CarmenFeature.class);
    if (feature.properties() == null) {
      return feature.toBuilder()
              .properties(new JsonObject())
              .build();
    } else {
      return feature;
    }
  }

  /**
   * This builder can be used to set the values describing the {@link CarmenFeature}.
   */
  public abstract static class Builder {

    /**
     * Set the geometry for the feature.
     *
     * @param geometry a {@link Geometry} object which represents the geometry object
     * @return this builder for chaining options together
     */
    public abstract Builder geometry(Geometry geometry);

    /**
     * Set the properties for the feature.
     *
     * @param properties a {@link JsonObject} object which represents the properties object
     * @return this builder for chaining options together
     */
    public abstract Builder properties(JsonObject properties);

    /**
     * An optional bounding box surrounding the feature.
     *
     * @param boundingBox a {@link BoundingBox} object which represents the bbox object
     * @return this builder for chaining options together
     */
    public abstract Builder bbox(BoundingBox boundingBox);

    /**
     * A {@link Point} object representing the center point of the {@link CarmenFeature}.
     *
     * @param center a {@link Point} object representing the center point of the feature
     * @return this builder for chaining options together
     */
    public abstract Builder center(Point center);

    //
    // Package private
    //

    abstract Builder type(String type);

    public abstract CarmenFeature build();
  }

  public abstract Builder toBuilder();

  /**
   * This builder can be used to set the values describing the {@link CarmenFeature}.
   *
   * @return a {@link CarmenFeature.Builder} object with the common values already set
   */
  public static Builder builder() {
    return new $AutoValue_CarmenFeature.Builder()
            .type(TYPE)
            .properties(new JsonObject());
  }

  public static TypeAdapter<CarmenFeature> typeAdapter(Gson gson) {
    return new AutoValue_CarmenFeature.GsonTypeAdapter(gson);
  }
}
