/*
 * Carries the options of a route request: endpoint and version, profile, coordinates, output
 * switches, exclusion and preference strings, traffic flags, truck dimensions and a token. A
 * caller fills the nested Builder one setter at a time and then calls build(), which passes every
 * collected value to the subclass constructor, which in turn reaches the constructor here. After
 * that the fields are final and each accessor returns its stored value unchanged. Nothing is
 * checked or defaulted on the way, so every property an instance exposes is exactly what was last
 * set on the Builder, or null if it was never set.
 */
package com.dranovex.api.directions.v5.models;

import com.dranovex.geojson.Point;

import java.util.List;

/**
 * Immutable value of RouteOptions; AutoValue_RouteOptions adds its Gson adapter.
 */
abstract class $AutoValue_RouteOptions extends RouteOptions {

  /**
   * Every property is a reference type, so any of them may be null. No code here rejects or
   * replaces a null.
   */
  private final String baseUrl;
  private final String version;
  private final String profile;
  private final String route;
  private final List<Point> coordinates;
  private final String geometries;
  private final String overview;
  /**
   * Boolean and Double are boxed, so an option can stay unset (null), which differs from an
   * explicit false or 0.
   */
  private final Boolean alternatives;
  private final Boolean steps;
  private final String exclude;
  private final String excludegeoids;
  private final String favoritetype;
  private final Boolean traffic;
  private final String instructionsmsg;
  private final Boolean traffictraveltime;
  /**
   * No range check is made on the truck values: zero, negative or NaN doubles are stored as given.
   */
  private final Double truckwidth;
  private final Double truckheight;
  private final Double trucklength;
  private final Double truckweight;
  private final Double truckaxleweight;
  /**
   * The token is kept and returned like any other string, with no special handling.
   */
  private final String token;

  /**
   * Values are matched by position. build() lists all 21 in this order, and many neighbouring
   * parameters share a type (String, Boolean, Double), so swapping two would still compile but put
   * values on the wrong properties.
   */
  $AutoValue_RouteOptions(
      String baseUrl,
      String version,
      String profile,
      String route,
      List<Point> coordinates,
      String geometries,
      String overview,
      Boolean alternatives,
      Boolean steps,
      String exclude,
      String excludegeoids,
      String favoritetype,
      Boolean traffic,
      String instructionsmsg,
      Boolean traffictraveltime,
      Double truckwidth,
      Double truckheight,
      Double trucklength,
      Double truckweight,
      Double truckaxleweight,
      String token) {
    this.baseUrl = baseUrl;
    this.version = version;
    this.profile = profile;
    this.route = route;
    // The list reference is kept as given, so later changes to the caller's list show through
    // coordinates().
    this.coordinates = coordinates;
    this.geometries = geometries;
    this.overview = overview;
    this.alternatives = alternatives;
    this.steps = steps;
    this.exclude = exclude;
    this.excludegeoids = excludegeoids;
    this.favoritetype = favoritetype;
    this.traffic = traffic;
    this.instructionsmsg = instructionsmsg;
    this.traffictraveltime = traffictraveltime;
    this.truckwidth = truckwidth;
    this.truckheight = truckheight;
    this.trucklength = trucklength;
    this.truckweight = truckweight;
    this.truckaxleweight = truckaxleweight;
    this.token = token;
  }

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String profile() {
    return profile;
  }

  @Override
  public String route() {
    return route;
  }

  @Override
  public List<Point> coordinates() {
    return coordinates;
  }

  @Override
  public String geometries() {
    return geometries;
  }

  @Override
  public String overview() {
    return overview;
  }

  @Override
  public Boolean alternatives() {
    return alternatives;
  }

  @Override
  public Boolean steps() {
    return steps;
  }

  @Override
  public String exclude() {
    return exclude;
  }

  @Override
  public String excludegeoids() {
    return excludegeoids;
  }

  @Override
  public String favoritetype() {
    return favoritetype;
  }

  @Override
  public Boolean traffic() {
    return traffic;
  }

  @Override
  public String instructionsmsg() {
    return instructionsmsg;
  }

  @Override
  public Boolean traffictraveltime() {
    return traffictraveltime;
  }

  @Override
  public Double truckwidth() {
    return truckwidth;
  }

  @Override
  public Double truckheight() {
    return truckheight;
  }

  @Override
  public Double trucklength() {
    return trucklength;
  }

  @Override
  public Double truckweight() {
    return truckweight;
  }

  @Override
  public Double truckaxleweight() {
    return truckaxleweight;
  }

  @Override
  public String token() {
    return token;
  }

  /**
   * Mutable staging area whose fields all start null. Each setter overwrites the previous value
   * and returns the builder for chaining. Setters may be called in any order or not at all.
   */
  static final class Builder extends RouteOptions.Builder {
    private String baseUrl;
    private String version;
    private String profile;
    private String route;
    private List<Point> coordinates;
    private String geometries;
    private String overview;
    private Boolean alternatives;
    private Boolean steps;
    private String exclude;
    private String excludegeoids;
    private String favoritetype;
    private Boolean traffic;
    private String instructionsmsg;
    private Boolean traffictraveltime;
    private Double truckwidth;
    private Double truckheight;
    private Double trucklength;
    private Double truckweight;
    private Double truckaxleweight;
    private String token;

    Builder() {
    }

    /**
     * Setting a property twice keeps only the later value. Passing null clears one that was set
     * earlier.
     */
    @Override
    public RouteOptions.Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public RouteOptions.Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public RouteOptions.Builder profile(String profile) {
      this.profile = profile;
      return this;
    }

    @Override
    public RouteOptions.Builder route(String route) {
      this.route = route;
      return this;
    }

    /**
     * The list itself is not copied. An instance built from this builder shares the same list
     * object.
     */
    @Override
    public RouteOptions.Builder coordinates(List<Point> coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    @Override
    public RouteOptions.Builder geometries(String geometries) {
      this.geometries = geometries;
      return this;
    }

    @Override
    public RouteOptions.Builder overview(String overview) {
      this.overview = overview;
      return this;
    }

    @Override
    public RouteOptions.Builder alternatives(Boolean alternatives) {
      this.alternatives = alternatives;
      return this;
    }

    @Override
    public RouteOptions.Builder steps(Boolean steps) {
      this.steps = steps;
      return this;
    }

    @Override
    public RouteOptions.Builder exclude(String exclude) {
      this.exclude = exclude;
      return this;
    }

    @Override
    public RouteOptions.Builder excludegeoids(String excludegeoids) {
      this.excludegeoids = excludegeoids;
      return this;
    }

    @Override
    public RouteOptions.Builder favoritetype(String favoritetype) {
      this.favoritetype = favoritetype;
      return this;
    }

    @Override
    public RouteOptions.Builder traffic(Boolean traffic) {
      this.traffic = traffic;
      return this;
    }

    @Override
    public RouteOptions.Builder instructionsmsg(String instructionsmsg) {
      this.instructionsmsg = instructionsmsg;
      return this;
    }

    @Override
    public RouteOptions.Builder traffictraveltime(Boolean traffictraveltime) {
      this.traffictraveltime = traffictraveltime;
      return this;
    }

    /**
     * The truck dimension setters take boxed Doubles, so null can be passed to leave a dimension
     * unset.
     */
    @Override
    public RouteOptions.Builder truckwidth(Double truckwidth) {
      this.truckwidth = truckwidth;
      return this;
    }

    @Override
    public RouteOptions.Builder truckheight(Double truckheight) {
      this.truckheight = truckheight;
      return this;
    }

    @Override
    public RouteOptions.Builder trucklength(Double trucklength) {
      this.trucklength = trucklength;
      return this;
    }

    @Override
    public RouteOptions.Builder truckweight(Double truckweight) {
      this.truckweight = truckweight;
      return this;
    }

    @Override
    public RouteOptions.Builder truckaxleweight(Double truckaxleweight) {
      this.truckaxleweight = truckaxleweight;
      return this;
    }

    @Override
    public RouteOptions.Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Can be called more than once. Each call creates a new instance holding the current values,
     * and later setter calls do not change instances already built.
     */
    @Override
    public RouteOptions build() {
      // Unset fields go through as null. For example, a builder given only profile and coordinates
      // yields an instance where steps(), traffic() and token() all return null.
      return new AutoValue_RouteOptions(this.baseUrl, this.version, this.profile, this.route, this.coordinates, this.geometries, this.overview, this.alternatives, this.steps, this.exclude, this.excludegeoids, this.favoritetype, this.traffic, this.instructionsmsg, this.traffictraveltime, this.truckwidth, this.truckheight, this.trucklength, this.truckweight, this.truckaxleweight, this.token);
    }
  }
}
