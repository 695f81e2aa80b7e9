/*
 * Implements WeatherForecastSearchResponse as an immutable holder of one list of AreaWeather.
 * equals, hashCode and toString are based on that list, and a Builder supports copies and edits.
 */
package com.dranovex.api.weatherforecast.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_WeatherForecastSearchResponse extends WeatherForecastSearchResponse {

  private final List<AreaWeather> areas;

  $AutoValue_WeatherForecastSearchResponse(
      List<AreaWeather> areas) {
    this.areas = areas;
  }

  /**
   * Gson maps the JSON key HeWeather6 onto this list. The list is returned as stored, not copied,
   * and may be null.
   */
  @SerializedName("HeWeather6")
  @Override
  public List<AreaWeather> areas() {
    return areas;
  }

  @Override
  public String toString() {
    return "WeatherForecastSearchResponse{"
        + "areas=" + areas
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherForecastSearchResponse) {
      WeatherForecastSearchResponse that = (WeatherForecastSearchResponse) o;
      return ((this.areas == null) ? (that.areas() == null) : this.areas.equals(that.areas()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // With a null list the result is 1 × 1000003 XOR 0 = 1000003. Otherwise that product is XORed
    // with the list's hash, which depends on its elements.
    h$ *= 1000003;
    h$ ^= (areas == null) ? 0 : this.areas.hashCode();
    return h$;
  }

  @Override
  public WeatherForecastSearchResponse.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends WeatherForecastSearchResponse.Builder {
    private List<AreaWeather> areas;
    Builder() {
    }
    private Builder(WeatherForecastSearchResponse source) {
      this.areas = source.areas();
    }
    @Override
    public WeatherForecastSearchResponse.Builder areas(List<AreaWeather> areas) {
      this.areas = areas;
      return this;
    }
    @Override
    public WeatherForecastSearchResponse build() {
      return new AutoValue_WeatherForecastSearchResponse(
          this.areas);
    }
  }

}
