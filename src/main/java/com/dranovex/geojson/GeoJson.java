package com.dranovex.geojson;

/**
 * A GeoJSON object: a geometry or a feature.
 */
public interface GeoJson {

  /**
   * @return the GeoJSON type, e.g. "Point" or "Feature"
   */
  String type();

  /**
   * @return the bounding box of the object, or null
   */
  BoundingBox bbox();

  /**
   * @return this object as GeoJSON text
   */
  String toJson();
}
