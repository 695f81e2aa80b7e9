/*
 * Holds an AreaWeather as five final fields, a status string, three raw JsonObject members and a
 * list of Forecast values, with a Builder that collects the same fields and builds
 * AutoValue_AreaWeather. toBuilder copies an existing value's fields into a new Builder, so an
 * edited value can be made without changing the original.
 */
package com.dranovex.api.weatherforecast.models;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Immutable value of AreaWeather; AutoValue_AreaWeather adds its Gson adapter.
 */
abstract class $AutoValue_AreaWeather extends AreaWeather {

  private final String status;
  private final JsonObject basic;
  private final JsonObject update;
  private final List<Forecast> dailyForecast;
  private final JsonObject properties;

  /**
   * Arguments are kept as given with no checks; the list and JsonObject references are shared with
   * the caller, not copied.
   */
  $AutoValue_AreaWeather(
      String status,
      JsonObject basic,
      JsonObject update,
      List<Forecast> dailyForecast,
      JsonObject properties) {
    this.status = status;
    this.basic = basic;
    this.update = update;
    this.dailyForecast = dailyForecast;
    this.properties = properties;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public JsonObject basic() {
    return basic;
  }

  @Override
  public JsonObject update() {
    return update;
  }

  @Override
  public List<Forecast> dailyForecast() {
    return dailyForecast;
  }

  @Override
  public JsonObject properties() {
    return properties;
  }

  @Override
  public AreaWeather.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Every setter here is public and returns the builder for chaining; each overwrites its field,
   * so setting one twice keeps the last value.
   */
  static final class Builder extends AreaWeather.Builder {
    private String status;
    private JsonObject basic;
    private JsonObject update;
    private List<Forecast> dailyForecast;
    private JsonObject properties;

    Builder() {
    }

    private Builder(AreaWeather source) {
      this.status = source.status();
      this.basic = source.basic();
      this.update = source.update();
      this.dailyForecast = source.dailyForecast();
      this.properties = source.properties();
    }

    @Override
    public AreaWeather.Builder status(String status) {
      this.status = status;
      return this;
    }

    @Override
    public AreaWeather.Builder basic(JsonObject basic) {
      this.basic = basic;
      return this;
    }

    @Override
    public AreaWeather.Builder update(JsonObject update) {
      this.update = update;
      return this;
    }

    @Override
    public AreaWeather.Builder dailyForecast(List<Forecast> dailyForecast) {
      this.dailyForecast = dailyForecast;
      return this;
    }

    @Override
    public AreaWeather.Builder properties(JsonObject properties) {
      this.properties = properties;
      return this;
    }

    /**
     * Fields never set pass through as null; each build call makes a new value from the builder's
     * current fields.
     */
    @Override
    public AreaWeather build() {
      return new AutoValue_AreaWeather(this.status, this.basic, this.update, this.dailyForecast, this.properties);
    }
  }
}
