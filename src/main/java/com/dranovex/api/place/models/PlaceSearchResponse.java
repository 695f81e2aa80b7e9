package com.dranovex.api.place.models;

import com.dranovex.geojson.BoundingBox;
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

import java.io.Serializable;
import java.util.List;

public abstract class PlaceSearchResponse implements Serializable {

  private static final String TYPE = "FeatureCollection";

  public abstract String type();

  public abstract JsonObject geocoding();

  public abstract List<CarmenFeature> features();

  public abstract BoundingBox bbox();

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
    return gson.toJson(this, PlaceSearchResponse.class);
  }

  /**
   * Deserialize a JSON string into a new Place Search Response object.
   *
   * @param json a formatted JSON String representation of a feature collection
   * @return a new {@link PlaceSearchResponse} object
   */
  public static PlaceSearchResponse fromJson(String json) {
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Point.class, new PointDeserializer())
            .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
            .registerTypeAdapter(BoundingBox.class, new BoundingBoxDeserializer())
            .registerTypeAdapterFactory(PlaceSearchAdapterFactory.create())
            .create();
    return gson.fromJson(json, PlaceSearchResponse.class);
  }

  /**
   * This builder can be used to set the values describing the {@link PlaceSearchResponse}.
   *
   * @return a {@link PlaceSearchResponse.Builder} object with the common values already set
   */
  public static Builder builder() {
    return new $AutoValue_PlaceSearchResponse.Builder()
            .type(TYPE);
  }

  /**
   * This builder can be used to set the values describing the {@link PlaceSearchResponse}.
   */
  public abstract static class Builder {

    public abstract Builder geocoding(JsonObject geocoding);

    public abstract Builder features(List<CarmenFeature> features);

    public abstract Builder bbox(BoundingBox bbox);

    /**
     * Create a new instance of this class from the values set on this builder.
     *
     * @return a new instance of PlaceSearchResponse
     */
    public abstract PlaceSearchResponse build();

    //
    // Package private
    //

    abstract Builder type(String type);
  }

  public abstract Builder toBuilder();

  public static TypeAdapter<PlaceSearchResponse> typeAdapter(Gson gson) {
    return new AutoValue_PlaceSearchResponse.GsonTypeAdapter(gson);
  }
}
