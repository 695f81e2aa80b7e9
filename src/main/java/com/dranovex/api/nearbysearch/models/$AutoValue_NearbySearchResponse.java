/*
 * Holds one nearby-search answer in four final fields: the type, the geocoding metadata, the
 * feature list and the bounding box. The accessors return those fields unchanged. The nested
 * Builder keeps the same four values in mutable fields. toBuilder seeds a Builder from an existing
 * response so a caller can replace some parts, and build then passes all four, in constructor
 * order, to AutoValue_NearbySearchResponse.
 */
package com.dranovex.api.nearbysearch.models;

import com.dranovex.geojson.BoundingBox;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Immutable value of NearbySearchResponse; AutoValue_NearbySearchResponse adds its Gson adapter.
 */
abstract class $AutoValue_NearbySearchResponse extends NearbySearchResponse {

  private final String type;
  private final JsonObject geocoding;
  private final List<CarmenFeature> features;
  private final BoundingBox bbox;

  /**
   * Each argument is stored as given with no check, so any of the four parts may be null; its
   * accessor then returns null.
   */
  $AutoValue_NearbySearchResponse(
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
  public NearbySearchResponse.Builder toBuilder() {
    // The Builder starts from this response's current values, so only the setters a caller invokes
    // change the next response.
    return new Builder(this);
  }

  static final class Builder extends NearbySearchResponse.Builder {
    private String type;
    private JsonObject geocoding;
    private List<CarmenFeature> features;
    private BoundingBox bbox;

    /**
     * All four fields start as null, and build accepts them that way; none of the setters has to
     * be called first.
     */
    Builder() {
    }

    private Builder(NearbySearchResponse source) {
      this.type = source.type();
      this.geocoding = source.geocoding();
      this.features = source.features();
      this.bbox = source.bbox();
    }

    /**
     * Unlike the other three setters, this one is not public, so only code in this package can
     * change the type.
     */
    @Override
    NearbySearchResponse.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public NearbySearchResponse.Builder geocoding(JsonObject geocoding) {
      this.geocoding = geocoding;
      return this;
    }

    @Override
    public NearbySearchResponse.Builder features(List<CarmenFeature> features) {
      this.features = features;
      return this;
    }

    @Override
    public NearbySearchResponse.Builder bbox(BoundingBox bbox) {
      this.bbox = bbox;
      return this;
    }

    @Override
    public NearbySearchResponse build() {
      // The arguments follow the constructor's order of type, geocoding, features, bbox; swapping
      // two of the same type would go unnoticed.
      return new AutoValue_NearbySearchResponse(this.type, this.geocoding, this.features, this.bbox);
    }
  }
}
