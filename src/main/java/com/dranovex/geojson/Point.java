package com.dranovex.geojson;

import com.dranovex.geojson.gson.GeometryDeserializer;
import com.dranovex.geojson.gson.GeometryTypeAdapter;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A GeoJSON point: longitude, latitude and an optional altitude, in this order.
 */
public final class Point implements Geometry, Serializable {

  private static final String TYPE = "Point";

  /**
   * Final and set to TYPE, so type() always returns "Point".
   */
  private final String type = TYPE;

  private final List<Double> coordinates;

  private Point(List<Double> coordinates) {
    this.coordinates = coordinates;
  }

  /**
   * @param longitude in degrees
   * @param latitude  in degrees
   * @return a new point
   */
  public static Point fromLngLat(double longitude, double latitude) {
    // A growable list, so the three-argument factory can append the altitude.
    List<Double> coordinates = new ArrayList<>();
    coordinates.add(longitude);
    coordinates.add(latitude);
    return new Point(coordinates);
  }

  /**
   * @param longitude in degrees
   * @param latitude  in degrees
   * @param altitude  in meters
   * @return a new point
   */
  public static Point fromLngLat(double longitude, double latitude, double altitude) {
    Point point = fromLngLat(longitude, latitude);
    // The altitude goes third, after longitude and latitude.
    point.coordinates.add(altitude);
    return point;
  }

  /**
   * @param json a GeoJSON point, e.g. {"type":"Point","coordinates":[116.4,39.9]}
   * @return the point
   */
  public static Point fromJson(String json) {
    // The cast throws ClassCastException when the deserializer returns a geometry other than
    // Point.
    return (Point) new GsonBuilder()
        .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
        .create()
        .fromJson(json, Geometry.class);
  }

  public double longitude() {
    // Index 0 holds the longitude and index 1 the latitude; a list with fewer entries throws
    // IndexOutOfBoundsException.
    return coordinates.get(0);
  }

  public double latitude() {
    return coordinates.get(1);
  }

  /**
   * @return longitude, latitude and, when set, altitude
   */
  public List<Double> coordinates() {
    // Returns the internal list itself, so changes made by the caller change this point.
    return coordinates;
  }

  @Override
  public String type() {
    return type;
  }

  /**
   * @return null, a point carries no bounding box here
   */
  @Override
  public BoundingBox bbox() {
    return null;
  }

  @Override
  public String toJson() {
    // A new Gson is built on every call.
    return new GsonBuilder()
        .registerTypeAdapter(Geometry.class, new GeometryTypeAdapter())
        .create()
        .toJson(this, Geometry.class);
  }
}
