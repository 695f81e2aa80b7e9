package com.dranovex.api.directions.v5.models;

import com.dranovex.geojson.Point;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * The settings of the directions request a route was made for.
 */
public abstract class RouteOptions implements Serializable {

  /**
   * @return the base url the request was sent to
   */
  public abstract String baseUrl();

  /**
   * @return the API version
   */
  public abstract String version();

  /**
   * @return the routing profile
   */
  public abstract String profile();

  /**
   * @return the route method
   */
  public abstract String route();

  /**
   * @return the requested coordinates, in order
   */
  public abstract List<Point> coordinates();

  /**
   * @return the geometry format, or null
   */
  public abstract String geometries();

  /**
   * @return the overview geometry type, or null
   */
  public abstract String overview();

  /**
   * @return whether alternative routes were asked for, or null
   */
  public abstract Boolean alternatives();

  /**
   * @return whether steps were asked for, or null
   */
  public abstract Boolean steps();

  /**
   * @return the excluded road types, or null
   */
  public abstract String exclude();

  /**
   * @return the excluded geometry ids, or null
   */
  public abstract String excludegeoids();

  /**
   * @return the favorite type, or null
   */
  public abstract String favoritetype();

  /**
   * @return whether traffic was used, or null
   */
  public abstract Boolean traffic();

  /**
   * @return the instructions message option, or null
   */
  public abstract String instructionsmsg();

  /**
   * @return whether traffic travel time was used, or null
   */
  public abstract Boolean traffictraveltime();

  /**
   * @return the truck width, or null
   */
  public abstract Double truckwidth();

  /**
   * @return the truck height, or null
   */
  public abstract Double truckheight();

  /**
   * @return the truck length, or null
   */
  public abstract Double trucklength();

  /**
   * @return the truck weight, or null
   */
  public abstract Double truckweight();

  /**
   * @return the truck axle weight, or null
   */
  public abstract Double truckaxleweight();

  /**
   * @return the access token, or null
   */
  public abstract String token();

  public static Builder builder() {
    return new $AutoValue_RouteOptions.Builder();
  }

  /**
   * Creates a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<RouteOptions> typeAdapter(Gson gson) {
    return new AutoValue_RouteOptions.GsonTypeAdapter(gson);
  }

  /**
   * Builds a {@link RouteOptions}.
   */
  public abstract static class Builder {

    public abstract Builder baseUrl(String baseUrl);

    public abstract Builder version(String version);

    public abstract Builder profile(String profile);

    public abstract Builder route(String route);

    /**
     * Order matters, because each two neighbouring coordinates bound one leg. So n points give n -
     * 1 legs, and 3 points give 2.
     */
    public abstract Builder coordinates(List<Point> coordinates);

    public abstract Builder geometries(String geometries);

    public abstract Builder overview(String overview);

    /**
     * The Boolean and Double options are boxed, so null stays distinct from false or 0.
     */
    public abstract Builder alternatives(Boolean alternatives);

    public abstract Builder steps(Boolean steps);

    public abstract Builder exclude(String exclude);

    public abstract Builder excludegeoids(String excludegeoids);

    public abstract Builder favoritetype(String favoritetype);

    public abstract Builder traffic(Boolean traffic);

    public abstract Builder instructionsmsg(String instructionsmsg);

    public abstract Builder traffictraveltime(Boolean traffictraveltime);

    /**
     * The truck measures are Double, not double, so leaving one null is different from setting it
     * to 0.
     */
    public abstract Builder truckwidth(Double truckwidth);

    public abstract Builder truckheight(Double truckheight);

    public abstract Builder trucklength(Double trucklength);

    public abstract Builder truckweight(Double truckweight);

    public abstract Builder truckaxleweight(Double truckaxleweight);

    public abstract Builder token(String token);

    /**
     * By the getter docs, baseUrl, version, profile, route and coordinates carry no "or null",
     * while every other option may be null.
     */
    public abstract RouteOptions build();
  }
}
