/*
 * Holds one annotation point on the current route leg as an immutable value: its index, the
 * distance to it, a required distance, and optional duration, speed, max speed and congestion
 * values. The private constructor is reached only through the nested Builder. The Builder collects
 * values through chained setters, and build() checks that the required ones are set. equals and
 * hashCode cover every field, and a null optional field matches only another null.
 */
package com.dranovex.services.android.navigation.v5.routeprogress;

import com.dranovex.api.directions.v5.models.MaxSpeed;

final class AutoValue_CurrentLegAnnotation extends CurrentLegAnnotation {

  private final int index;
  private final double distanceToAnnotation;
  /**
   * Never null in a built instance, because the setter rejects null and build() rejects an unset
   * value. For that reason equals and hashCode call methods on it without a null check.
   */
  private final Double distance;
  private final Double duration;
  private final Double speed;
  private final MaxSpeed maxspeed;
  private final String congestion;

  private AutoValue_CurrentLegAnnotation(
      int index,
      double distanceToAnnotation,
      Double distance,
      Double duration,
      Double speed,
      MaxSpeed maxspeed,
      String congestion) {
    this.index = index;
    this.distanceToAnnotation = distanceToAnnotation;
    this.distance = distance;
    this.duration = duration;
    this.speed = speed;
    this.maxspeed = maxspeed;
    this.congestion = congestion;
  }

  @Override
  public int index() {
    return index;
  }

  @Override
  public double distanceToAnnotation() {
    return distanceToAnnotation;
  }

  @Override
  public Double distance() {
    return distance;
  }

  @Override
  public Double duration() {
    return duration;
  }

  @Override
  public Double speed() {
    return speed;
  }

  @Override
  public MaxSpeed maxspeed() {
    return maxspeed;
  }

  @Override
  public String congestion() {
    return congestion;
  }

  @Override
  public String toString() {
    return "CurrentLegAnnotation{"
        + "index=" + index + ", "
        + "distanceToAnnotation=" + distanceToAnnotation + ", "
        + "distance=" + distance + ", "
        + "duration=" + duration + ", "
        + "speed=" + speed + ", "
        + "maxspeed=" + maxspeed + ", "
        + "congestion=" + congestion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tests against the abstract type, so any CurrentLegAnnotation implementation whose accessors
    // return the same values counts as equal.
    if (o instanceof CurrentLegAnnotation) {
      CurrentLegAnnotation that = (CurrentLegAnnotation) o;
      // distanceToAnnotation is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0
      // differ, just as Double.equals behaves.
      return this.index == that.index()
          && Double.doubleToLongBits(this.distanceToAnnotation) == Double.doubleToLongBits(that.distanceToAnnotation())
          && this.distance.equals(that.distance())
          && (this.duration == null ? that.duration() == null : this.duration.equals(that.duration()))
          && (this.speed == null ? that.speed() == null : this.speed.equals(that.speed()))
          && (this.maxspeed == null ? that.maxspeed() == null : this.maxspeed.equals(that.maxspeed()))
          && (this.congestion == null ? that.congestion() == null : this.congestion.equals(that.congestion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn by multiplying by 1000003 and then XORing in the field's hash,
    // and a null optional field adds 0. With index 2, h is 1000003 ^ 2 = 1000001 after the third
    // step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.index;
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high and low halves, which matches
    // Double.hashCode.
    h$ ^= (int) ((Double.doubleToLongBits(this.distanceToAnnotation) >>> 32) ^ Double.doubleToLongBits(this.distanceToAnnotation));
    h$ *= 1000003;
    h$ ^= this.distance.hashCode();
    h$ *= 1000003;
    h$ ^= (this.duration == null) ? 0 : this.duration.hashCode();
    h$ *= 1000003;
    h$ ^= (this.speed == null) ? 0 : this.speed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.maxspeed == null) ? 0 : this.maxspeed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.congestion == null) ? 0 : this.congestion.hashCode();
    return h$;
  }

  static final class Builder extends CurrentLegAnnotation.Builder {
    /**
     * Boxed types let null mean "not yet set", so build() can tell which required values are
     * missing.
     */
    private Integer index;
    private Double distanceToAnnotation;
    private Double distance;
    private Double duration;
    private Double speed;
    private MaxSpeed maxspeed;
    private String congestion;

    @Override
    public CurrentLegAnnotation.Builder index(int index) {
      this.index = index;
      return this;
    }

    @Override
    public CurrentLegAnnotation.Builder distanceToAnnotation(double distanceToAnnotation) {
      this.distanceToAnnotation = distanceToAnnotation;
      return this;
    }

    @Override
    public CurrentLegAnnotation.Builder distance(Double distance) {
      // A null distance is rejected at once. The optional setters below accept null.
      if (distance == null) {
        throw new NullPointerException("Null distance");
      }
      this.distance = distance;
      return this;
    }

    @Override
    public CurrentLegAnnotation.Builder duration(Double duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public CurrentLegAnnotation.Builder speed(Double speed) {
      this.speed = speed;
      return this;
    }

    @Override
    public CurrentLegAnnotation.Builder maxspeed(MaxSpeed maxspeed) {
      this.maxspeed = maxspeed;
      return this;
    }

    @Override
    public CurrentLegAnnotation.Builder congestion(String congestion) {
      this.congestion = congestion;
      return this;
    }

    @Override
    public CurrentLegAnnotation build() {
      // Collects the name of each unset required property. For example, if index and distance are
      // both unset, the message reads "Missing required properties: index distance".
      String missing = "";
      if (this.index == null) {
        missing += " index";
      }
      if (this.distanceToAnnotation == null) {
        missing += " distanceToAnnotation";
      }
      if (this.distance == null) {
        missing += " distance";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing index and distanceToAnnotation cannot fail here, because the checks above have
      // already rejected null.
      return new AutoValue_CurrentLegAnnotation(
          this.index,
          this.distanceToAnnotation,
          this.distance,
          this.duration,
          this.speed,
          this.maxspeed,
          this.congestion
          );
    }
  }

}
