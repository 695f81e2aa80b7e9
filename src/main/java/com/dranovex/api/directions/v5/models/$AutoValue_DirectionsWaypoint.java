/*
 * Holds a waypoint's name, hint, optional distance and raw location, all set once by the
 * constructor and returned unchanged by their accessors. JSON reading and writing is left to the
 * subclass named above.
 */
package com.dranovex.api.directions.v5.models;

/**
 * Immutable value of DirectionsWaypoint; AutoValue_DirectionsWaypoint adds its Gson adapter.
 */
abstract class $AutoValue_DirectionsWaypoint extends DirectionsWaypoint {

  private final String name;
  private final String hint;
  private final Double distance;
  /**
   * Stores the array reference it is given, so later writes to that array show through
   * rawLocation().
   */
  private final double[] rawLocation;

  $AutoValue_DirectionsWaypoint(
      String name,
      String hint,
      Double distance,
      double[] rawLocation) {
    this.name = name;
    this.hint = hint;
    this.distance = distance;
    this.rawLocation = rawLocation;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String hint() {
    return hint;
  }

  @Override
  public Double distance() {
    return distance;
  }

  @Override
  public double[] rawLocation() {
    return rawLocation;
  }
}
