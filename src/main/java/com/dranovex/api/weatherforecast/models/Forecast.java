package com.dranovex.api.weatherforecast.models;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The forecast of an area for one day. Every value is the text the service sends.
 */
public abstract class Forecast implements Serializable {

  /**
   * @return the daytime weather condition code
   */
  public abstract String cond_code_d();

  /**
   * @return the night weather condition code
   */
  public abstract String cond_code_n();

  /**
   * @return the daytime weather condition text
   */
  public abstract String cond_txt_d();

  /**
   * @return the night weather condition text
   */
  public abstract String cond_txt_n();

  /**
   * @return the date of the forecast, e.g. "2019-05-01"
   */
  public abstract String date();

  /**
   * @return the relative humidity in percent
   */
  public abstract String hum();

  /**
   * @return the moonrise time
   */
  public abstract String mr();

  /**
   * @return the moonset time
   */
  public abstract String ms();

  /**
   * @return the precipitation in millimeters
   */
  public abstract String pcpn();

  /**
   * @return the probability of precipitation in percent
   */
  public abstract String pop();

  /**
   * @return the air pressure in hectopascals
   */
  public abstract String pres();

  /**
   * @return the sunrise time
   */
  public abstract String sr();

  /**
   * @return the sunset time
   */
  public abstract String ss();

  /**
   * @return the highest temperature in degrees Celsius
   */
  public abstract String tmp_max();

  /**
   * @return the lowest temperature in degrees Celsius
   */
  public abstract String tmp_min();

  /**
   * @return the ultraviolet index
   */
  public abstract String uv_index();

  /**
   * @return the visibility in kilometers
   */
  public abstract String vis();

  /**
   * @return the wind direction in degrees
   */
  public abstract String wind_deg();

  /**
   * @return the wind direction
   */
  public abstract String wind_dir();

  /**
   * @return the wind force
   */
  public abstract String wind_sc();

  /**
   * @return the wind speed in kilometers per hour
   */
  public abstract String wind_spd();

  /**
   * @return the raw JSON properties, or null
   */
  public abstract JsonObject properties();

  /**
   * Gives a builder preset with this forecast's values, for deriving a changed copy.
   */
  public abstract Builder toBuilder();

  /**
   * Builds a {@link Forecast}.
   */
  public abstract static class Builder {

    /**
     * Each setter returns a Builder, so the calls can be chained.
     */
    public abstract Builder cond_code_d(String cond_code_d);

    public abstract Builder cond_code_n(String cond_code_n);

    public abstract Builder cond_txt_d(String cond_txt_d);

    public abstract Builder cond_txt_n(String cond_txt_n);

    public abstract Builder date(String date);

    public abstract Builder hum(String hum);

    public abstract Builder mr(String mr);

    public abstract Builder ms(String ms);

    public abstract Builder pcpn(String pcpn);

    public abstract Builder pop(String pop);

    public abstract Builder pres(String pres);

    public abstract Builder sr(String sr);

    public abstract Builder ss(String ss);

    /**
     * Temperatures stay as the service text, so parse them before comparing: as strings "9" sorts
     * after "25".
     */
    public abstract Builder tmp_max(String tmp_max);

    public abstract Builder tmp_min(String tmp_min);

    public abstract Builder uv_index(String uv_index);

    public abstract Builder vis(String vis);

    public abstract Builder wind_deg(String wind_deg);

    public abstract Builder wind_dir(String wind_dir);

    public abstract Builder wind_sc(String wind_sc);

    public abstract Builder wind_spd(String wind_spd);

    /**
     * properties is a JsonObject, not text, and the adapter reads it as a whole object.
     */
    public abstract Builder properties(JsonObject properties);

    /**
     * Values that were never set are passed on as null.
     */
    public abstract Forecast build();
  }
}
