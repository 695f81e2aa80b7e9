/*
 * Stores the twelve text readings of a Now and its raw properties in final fields set once by the
 * constructor, and returns each unchanged from its accessor. There is no builder or toBuilder
 * here. Because the class is abstract, instances come only through subclasses such as
 * AutoValue_Now. The constructor checks nothing, so any value may be null.
 */
package com.dranovex.api.weathernow.models;

import com.google.gson.JsonObject;

/**
 * Immutable value of Now; AutoValue_Now adds its Gson adapter.
 */
abstract class $AutoValue_Now extends Now {

  private final String cond_code;
  private final String cond_txt;
  private final String fl;
  private final String hum;
  private final String pcpn;
  private final String pres;
  private final String tmp;
  private final String vis;
  private final String wind_deg;
  private final String wind_dir;
  private final String wind_sc;
  private final String wind_spd;
  private final JsonObject properties;

  /**
   * The twelve String parameters sit side by side, so a caller that passes them out of order still
   * compiles, for example with hum and pres swapped. Keep the argument order matching the field
   * list.
   */
  $AutoValue_Now(
      String cond_code,
      String cond_txt,
      String fl,
      String hum,
      String pcpn,
      String pres,
      String tmp,
      String vis,
      String wind_deg,
      String wind_dir,
      String wind_sc,
      String wind_spd,
      JsonObject properties) {
    this.cond_code = cond_code;
    this.cond_txt = cond_txt;
    this.fl = fl;
    this.hum = hum;
    this.pcpn = pcpn;
    this.pres = pres;
    this.tmp = tmp;
    this.vis = vis;
    this.wind_deg = wind_deg;
    this.wind_dir = wind_dir;
    this.wind_sc = wind_sc;
    this.wind_spd = wind_spd;
    this.properties = properties;
  }

  @Override
  public String cond_code() {
    return cond_code;
  }

  @Override
  public String cond_txt() {
    return cond_txt;
  }

  @Override
  public String fl() {
    return fl;
  }

  @Override
  public String hum() {
    return hum;
  }

  @Override
  public String pcpn() {
    return pcpn;
  }

  @Override
  public String pres() {
    return pres;
  }

  @Override
  public String tmp() {
    return tmp;
  }

  @Override
  public String vis() {
    return vis;
  }

  @Override
  public String wind_deg() {
    return wind_deg;
  }

  @Override
  public String wind_dir() {
    return wind_dir;
  }

  @Override
  public String wind_sc() {
    return wind_sc;
  }

  @Override
  public String wind_spd() {
    return wind_spd;
  }

  @Override
  public JsonObject properties() {
    return properties;
  }
}
