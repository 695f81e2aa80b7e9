package com.dranovex.api.weathernow.models;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The current weather of an area. Every value is the text the service sends.
 */
public abstract class Now implements Serializable {

  /**
   * @return the weather condition code
   */
  public abstract String cond_code();

  /**
   * @return the weather condition text
   */
  public abstract String cond_txt();

  /**
   * @return the felt temperature in degrees Celsius
   */
  public abstract String fl();

  /**
   * @return the relative humidity in percent
   */
  public abstract String hum();

  /**
   * @return the precipitation in millimeters
   */
  public abstract String pcpn();

  /**
   * @return the air pressure in hectopascals
   */
  public abstract String pres();

  /**
   * @return the temperature in degrees Celsius
   */
  public abstract String tmp();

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
}
