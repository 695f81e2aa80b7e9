/*
 * Final concrete response class; its constructor only hands the area list to the parent class.
 */
package com.dranovex.api.weatherforecast.models;

import java.util.List;

/**
 * Final value class of WeatherForecastSearchResponse.
 */
final class AutoValue_WeatherForecastSearchResponse extends $AutoValue_WeatherForecastSearchResponse {

  AutoValue_WeatherForecastSearchResponse(
      List<AreaWeather> areas) {
    super(areas);
  }
}
