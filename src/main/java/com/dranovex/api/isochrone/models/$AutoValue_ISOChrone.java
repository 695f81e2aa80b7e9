/*
 * Holds an isochrone's minute value and its raw coordinate pairs as immutable fields, with
 * value-based toString, equals and hashCode over both. Instances come from the nested Builder,
 * which checks that both properties were set before it constructs the concrete AutoValue_ISOChrone
 * subclass, or from that subclass's Gson adapter.
 */
package com.dranovex.api.isochrone.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ISOChrone extends ISOChrone {

  private final int minutes;
  private final List<double[]> rawLocations;

  $AutoValue_ISOChrone(
      int minutes,
      List<double[]> rawLocations) {
    this.minutes = minutes;
    // rawLocations must be non-null, so a builder or JSON reader that passes null fails here at
    // construction rather than later in isochrone().
    if (rawLocations == null) {
      throw new NullPointerException("Null rawLocations");
    }
    this.rawLocations = rawLocations;
  }

  @Override
  public int minutes() {
    return minutes;
  }

  @SerializedName("isochrone")
  @Override
  protected List<double[]> rawLocations() {
    return rawLocations;
  }

  @Override
  public String toString() {
    return "ISOChrone{"
        + "minutes=" + minutes + ", "
        + "rawLocations=" + rawLocations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ISOChrone subclass can compare equal, because the other side is read through its
    // accessors rather than its fields.
    if (o instanceof ISOChrone) {
      ISOChrone that = (ISOChrone) o;
      return this.minutes == that.minutes()
          && this.rawLocations.equals(that.rawLocations());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields by multiplying and then xoring; for example, minutes 5 gives 1000003 ^ 5 =
    // 1000006 before the next multiplication, which can overflow and wrap.
    int h = 1;
    h *= 1000003;
    h ^= minutes;
    h *= 1000003;
    h ^= rawLocations.hashCode();
    return h;
  }

  static final class Builder extends ISOChrone.Builder {
    /**
     * Boxed so that null means the value was never set, which lets autoBuild tell a missing
     * minutes from 0.
     */
    private Integer minutes;
    private List<double[]> rawLocations;
    Builder() {
    }
    @Override
    public ISOChrone.Builder minutes(int minutes) {
      this.minutes = minutes;
      return this;
    }
    @Override
    protected ISOChrone.Builder rawLocations(List<double[]> rawLocations) {
      if (rawLocations == null) {
        throw new NullPointerException("Null rawLocations");
      }
      this.rawLocations = rawLocations;
      return this;
    }
    @Override
    ISOChrone autoBuild() {
      // Names of unset properties are appended with a leading space; if neither is set, the
      // message ends " minutes rawLocations".
      String missing = "";
      if (this.minutes == null) {
        missing += " minutes";
      }
      if (this.rawLocations == null) {
        missing += " rawLocations";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ISOChrone(
          this.minutes,
          this.rawLocations);
    }
  }

}
