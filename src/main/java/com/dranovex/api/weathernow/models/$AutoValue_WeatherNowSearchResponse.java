/*
 * Holds the list of per-area results for a search response and gives it value semantics: equality
 * and hashing depend only on that list. toBuilder and Builder let a caller start from an existing
 * instance, replace the list and build a new AutoValue_WeatherNowSearchResponse.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Auto-generated
abstract class $AutoValue_WeatherNowSearchResponse extends WeatherNowSearchResponse{

  private final List<AreaWeather> areas;

  $AutoValue_WeatherNowSearchResponse(
      List<AreaWeather> areas) {
    this.areas = areas;
  }

  @SerializedName("HeWeather6")
  @Override
  public List<AreaWeather> areas(){ return areas;}

  @Override
  public String toString() {
    return "WeatherNowSearchResponse{"
        + "areas=" + areas
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WeatherNowSearchResponse can be equal, not only this class, because the other list is
    // read through the areas() accessor; two null lists count as equal.
    if (o instanceof WeatherNowSearchResponse) {
      WeatherNowSearchResponse that = (WeatherNowSearchResponse) o;
      return (this.areas == null ? that.areas() == null : this.areas.equals(that.areas()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null list XORs in 0, so an instance with null areas always hashes to 1000003.
    h ^= (areas == null) ? 0 : this.areas.hashCode();
    return h;
  }

  @Override
  public WeatherNowSearchResponse.Builder toBuilder() {
    return new $AutoValue_WeatherNowSearchResponse.Builder(this);
  }
  
  static final class Builder extends WeatherNowSearchResponse.Builder {

    private List<AreaWeather> areas;
    Builder() {
    }

    /**
     * Takes the source's list reference, so the builder starts from the same list object.
     */
    private Builder(WeatherNowSearchResponse source) {
      this.areas = source.areas();
    }

    @Override
    public WeatherNowSearchResponse.Builder areas(List<AreaWeather> areas) {
      this.areas = areas;
      return this;
    }

    @Override
    public WeatherNowSearchResponse build() {
      // Nothing checks for null here, so building without setting areas yields an instance whose
      // areas() is null.
      return new AutoValue_WeatherNowSearchResponse(
            this.areas);
    }
  }
}
