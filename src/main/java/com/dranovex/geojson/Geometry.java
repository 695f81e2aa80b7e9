package com.dranovex.geojson;

/**
 * A GeoJSON geometry. {@link Point} is the geometry type the services return.
 */
public interface Geometry extends GeoJson {
}
