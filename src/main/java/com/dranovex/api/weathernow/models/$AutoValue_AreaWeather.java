/*
 * Holds the five values of an AreaWeather in final fields set once by the constructor, and returns
 * them unchanged from the accessors. The nested Builder gathers the same five values through
 * chained setters. It starts either empty or with the values copied from an existing AreaWeather
 * by toBuilder. Its build passes them in declaration order to the AutoValue_AreaWeather
 * constructor. Neither the constructor nor the builder checks the values for null.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.JsonObject;

/**
 * Immutable value of AreaWeather; AutoValue_AreaWeather adds its Gson adapter.
 */
abstract class $AutoValue_AreaWeather extends AreaWeather {

  private final JsonObject basic;
  private final JsonObject update;
  private final Now now;
  private final String status;
  private final JsonObject properties;

  $AutoValue_AreaWeather(
      JsonObject basic,
      JsonObject update,
      Now now,
      String status,
      JsonObject properties) {
    this.basic = basic;
    this.update = update;
    this.now = now;
    this.status = status;
    this.properties = properties;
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
  public Now now() {
    return now;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public JsonObject properties() {
    return properties;
  }

  @Override
  public AreaWeather.Builder toBuilder() {
    // Copies this value's fields into a new builder, so setters called on it leave this instance's
    // fields unchanged.
    return new Builder(this);
  }

  static final class Builder extends AreaWeather.Builder {
    private JsonObject basic;
    private JsonObject update;
    private Now now;
    private String status;
    private JsonObject properties;

    Builder() {
    }

    private Builder(AreaWeather source) {
      this.basic = source.basic();
      this.update = source.update();
      this.now = source.now();
      this.status = source.status();
      this.properties = source.properties();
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
    public AreaWeather.Builder now(Now now) {
      this.now = now;
      return this;
    }

    @Override
    public AreaWeather.Builder status(String status) {
      this.status = status;
      return this;
    }

    @Override
    public AreaWeather.Builder properties(JsonObject properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public AreaWeather build() {
      // Arguments follow the constructor's order: basic, update, now, status, properties. Swapping
      // two of the JsonObject ones would still compile, so keep this order.
      return new AutoValue_AreaWeather(this.basic, this.update, this.now, this.status, this.properties);
    }
  }
}
