/*
 * Holds the five fields of a place-search CarmenFeature, the nearby-search ones plus a center
 * Point, as final values, with a Builder that gathers the same five fields and builds
 * AutoValue_CarmenFeature. toBuilder starts a Builder from an existing value, so edits go into a
 * new value and never touch the source.
 */
package com.dranovex.api.place.models;

import com.dranovex.geojson.BoundingBox;
import com.dranovex.geojson.Geometry;
import com.dranovex.geojson.Point;
import com.google.gson.JsonObject;

/**
 * Immutable value of CarmenFeature; AutoValue_CarmenFeature adds its Gson adapter.
 */
abstract class $AutoValue_CarmenFeature extends CarmenFeature {

  private final String type;
  private final BoundingBox bbox;
  private final Geometry geometry;
  private final JsonObject properties;
  private final Point center;

  /**
   * Keeps each argument as passed, without null checks or copies; the properties JsonObject stays
   * the same object the caller supplied, so later changes to it show through properties().
   */
  $AutoValue_CarmenFeature(
      String type,
      BoundingBox bbox,
      Geometry geometry,
      JsonObject properties,
      Point center) {
    this.type = type;
    this.bbox = bbox;
    this.geometry = geometry;
    this.properties = properties;
    this.center = center;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public BoundingBox bbox() {
    return bbox;
  }

  @Override
  public Geometry geometry() {
    return geometry;
  }

  @Override
  public JsonObject properties() {
    return properties;
  }

  @Override
  public Point center() {
    return center;
  }

  @Override
  public CarmenFeature.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends CarmenFeature.Builder {
    private String type;
    private BoundingBox bbox;
    private Geometry geometry;
    private JsonObject properties;
    private Point center;

    Builder() {
    }

    private Builder(CarmenFeature source) {
      this.type = source.type();
      this.bbox = source.bbox();
      this.geometry = source.geometry();
      this.properties = source.properties();
      this.center = source.center();
    }

    /**
     * Package-private, unlike the other setters, so type can only be set from inside this package.
     */
    @Override
    CarmenFeature.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public CarmenFeature.Builder bbox(BoundingBox bbox) {
      this.bbox = bbox;
      return this;
    }

    @Override
    public CarmenFeature.Builder geometry(Geometry geometry) {
      this.geometry = geometry;
      return this;
    }

    @Override
    public CarmenFeature.Builder properties(JsonObject properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public CarmenFeature.Builder center(Point center) {
      this.center = center;
      return this;
    }

    /**
     * Any field never set is passed on as null; calling build again after more setters gives a
     * second, independent value.
     */
    @Override
    public CarmenFeature build() {
      return new AutoValue_CarmenFeature(this.type, this.bbox, this.geometry, this.properties, this.center);
    }
  }
}
