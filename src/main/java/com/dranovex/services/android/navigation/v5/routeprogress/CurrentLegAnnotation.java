package com.dranovex.services.android.navigation.v5.routeprogress;

import com.dranovex.api.directions.v5.models.MaxSpeed;

/**
 * The annotation of the current leg at the point reached along it.
 */
public abstract class CurrentLegAnnotation {

  /**
   * @return the index of the annotation along the leg
   */
  public abstract int index();

  /**
   * @return the distance along the leg to the start of the annotation, in meters
   */
  public abstract double distanceToAnnotation();

  /**
   * @return the length of the annotated stretch, in meters
   */
  public abstract Double distance();

  /**
   * @return the time to drive the stretch, in seconds, or null
   */
  public abstract Double duration();

  /**
   * @return the speed on the stretch, in meters per second, or null
   */
  public abstract Double speed();

  /**
   * @return the speed limit of the stretch, or null
   */
  public abstract MaxSpeed maxspeed();

  /**
   * @return the congestion level of the stretch, or null
   */
  public abstract String congestion();

  /**
   * Builds a {@link CurrentLegAnnotation}.
   */
  public abstract static class Builder {

    /**
     * index and distanceToAnnotation take primitives, so they can never be null. The other setters
     * take boxed or object values, which may be null to match the nullable getters.
     */
    public abstract Builder index(int index);

    public abstract Builder distanceToAnnotation(double distanceToAnnotation);

    public abstract Builder distance(Double distance);

    public abstract Builder duration(Double duration);

    public abstract Builder speed(Double speed);

    public abstract Builder maxspeed(MaxSpeed maxspeed);

    public abstract Builder congestion(String congestion);

    /**
     * Every value that build() needs must be set on the builder before this call.
     */
    public abstract CurrentLegAnnotation build();
  }
}
