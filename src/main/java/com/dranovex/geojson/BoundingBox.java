/*
 * Immutable holder of four edge coordinates, built only through fromLngLats, which takes them in
 * the same west, south, east, north order the accessors expose.
 */
package com.dranovex.geojson;

import java.io.Serializable;

/**
 * A GeoJSON bounding box, written as [west, south, east, north].
 */
public final class BoundingBox implements Serializable {

  private final double west;
  private final double south;
  private final double east;
  private final double north;

  private BoundingBox(double west, double south, double east, double north) {
    this.west = west;
    this.south = south;
    this.east = east;
    this.north = north;
  }

  /**
   * Takes the values as given; it checks neither their ranges nor that south is below north.
   */
  public static BoundingBox fromLngLats(double west, double south, double east, double north) {
    return new BoundingBox(west, south, east, north);
  }

  public double west() {
    return west;
  }

  public double south() {
    return south;
  }

  public double east() {
    return east;
  }

  public double north() {
    return north;
  }
}
