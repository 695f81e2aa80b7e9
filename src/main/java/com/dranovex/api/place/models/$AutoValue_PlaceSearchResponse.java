/*
 * Holds one place-search answer in four final fields: the type, the geocoding metadata, the
 * feature list and the bounding box. The accessors return them unchanged. The nested Builder
 * mirrors those fields in mutable form. toBuilder copies a response's values into a new Builder,
 * setters replace single parts, and build hands the four values to the
 * AutoValue_PlaceSearchResponse constructor.
 */
package com.dranovex.api.place.models;

import com.dranovex.geojson.BoundingBox;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Immutable value of PlaceSearchResponse; AutoValue_PlaceSearchResponse adds its Gson adapter.
 */
abstract class $AutoValue_PlaceSearchResponse extends PlaceSearchResponse {

  private final String type;
  private final JsonObject geocoding;
  private final List<CarmenFeature> features;
  private final BoundingBox bbox;

  /**
   * No value is checked here, so a null part is kept and later returned by its accessor.
   */
  $AutoValue_PlaceSearchResponse(
      String type,
      JsonObject geocoding,
      List<CarmenFeature> features,
      BoundingBox bbox) {
    this.type = type;
    this.geocoding = geocoding;
    this.features = features;
    this.bbox = bbox;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public JsonObject geocoding() {
    return geocoding;
  }

  @Override
  public List<CarmenFeature> features() {
    return features;
  }

  @Override
  public BoundingBox bbox() {
    return bbox;
  }

  @Override
  public PlaceSearchResponse.Builder toBuilder() {
    // The Builder is seeded from the four accessors of this response, so a value left untouched
    // carries over into the next build.
    return new Builder(this);
  }

  static final class Builder extends PlaceSearchResponse.Builder {
    private String type;
    private JsonObject geocoding;
    private List<CarmenFeature> features;
    private BoundingBox bbox;

    /**
     * All four fields start as null; build does not check that any setter was called.
     */
    Builder() {
    }

    private Builder(PlaceSearchResponse source) {
      this.type = source.type();
      this.geocoding = source.geocoding();
      this.features = source.features();
      this.bbox = source.bbox();
    }

    /**
     * This setter is not public, unlike geocoding, features and bbox, so only code in this package
     * can set the type.
     */
    @Override
    PlaceSearchResponse.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public PlaceSearchResponse.Builder geocoding(JsonObject geocoding) {
      this.geocoding = geocoding;
      return this;
    }

    @Override
    public PlaceSearchResponse.Builder features(List<CarmenFeature> features) {
      this.features = features;
      return this;
    }

    @Override
    public PlaceSearchResponse.Builder bbox(BoundingBox bbox) {
      this.bbox = bbox;
      return this;
    }

    @Override
    public PlaceSearchResponse build() {
      // The order type, geocoding, features, bbox must match the constructor's parameters.
      return new AutoValue_PlaceSearchResponse(this.type, this.geocoding, this.features, this.bbox);
    }
  }
}
