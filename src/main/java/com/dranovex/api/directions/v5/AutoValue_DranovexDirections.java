/*
 * Holds one immutable set of directions request options and builds it through a nested Builder.
 * The Builder collects values through chained setters, either from scratch or copied from an
 * existing instance by toBuilder. autoBuild checks that version, profile, route, coordinates and
 * baseUrl are set before it calls the private constructor. Because autoBuild is the constructor's
 * only caller, those five fields are never null in an instance, while the other nineteen may be.
 * equals and hashCode cover all twenty-four fields, so two instances with the same values compare
 * equal and hash alike.
 */
package com.dranovex.api.directions.v5;

import com.dranovex.geojson.Point;

import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * Every field is final and assigned once, and the class has no setters. An instance can change
 * only if an object it references, such as the coordinates list, is changed elsewhere.
 */
final class AutoValue_DranovexDirections extends DranovexDirections {
  private final String version;

  private final String profile;

  private final String route;

  /**
   * Stored as passed in, without a copy. coordinates() returns this same list object, and builders
   * made by toBuilder receive it too.
   */
  private final List<Point> coordinates;

  private final String baseUrl;

  private final String geometries;

  private final String overview;

  private final Boolean alternatives;

  private final Boolean steps;

  private final String exclude;

  private final String excludegeoids;

  private final String favoritetype;

  private final Boolean traffic;

  private final String instructionsmsg;

  private final Boolean traffictraveltime;

  /**
   * The interceptor and listener take part in equals and hashCode. Two instances match only if
   * these objects match under their own equals, which means the same object for types that do not
   * override it.
   */
  private final Interceptor interceptor;

  private final EventListener eventListener;

  private final String annotations;

  /**
   * The truck sizes are Double, so null means unset; each value is kept as given, with no range
   * check.
   */
  private final Double truckwidth;

  private final Double truckheight;

  private final Double trucklength;

  private final Double truckweight;

  private final Double truckaxleweight;

  private final String token;

  /**
   * Does no checks of its own: its only caller is autoBuild, which has already rejected nulls in
   * the five required fields.
   */
  private AutoValue_DranovexDirections(
          String version,
          String profile,
          String route,
          List<Point> coordinates,
          String baseUrl,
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
          Interceptor interceptor,
          EventListener eventListener,
          String annotations,
          Double truckwidth,
          Double truckheight,
          Double trucklength,
          Double truckweight,
          Double truckaxleweight,
          String token) {
    this.version = version;
    this.profile = profile;
    this.route = route;
    this.coordinates = coordinates;
    this.baseUrl = baseUrl;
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
    this.interceptor = interceptor;
    this.eventListener = eventListener;
    this.annotations = annotations;
    this.truckwidth = truckwidth;
    this.truckheight = truckheight;
    this.trucklength = trucklength;
    this.truckweight = truckweight;
    this.truckaxleweight = truckaxleweight;
    this.token = token;
  }

  /**
   * Each accessor returns the stored reference unchanged. The five required ones are never null,
   * and the rest return null when unset.
   */
  @Override
  String version() {
    return version;
  }

  @Override
  String profile() {
    return profile;
  }

  @Override
  String route() {
    return route;
  }

  @Override
  List<Point> coordinates() {
    return coordinates;
  }

  /**
   * Protected, unlike the other accessors, so subclasses in other packages can read it as well.
   */
  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  String geometries() {
    return geometries;
  }

  @Override
  String overview() {
    return overview;
  }

  @Override
  Boolean alternatives() {
    return alternatives;
  }

  @Override
  Boolean steps() {
    return steps;
  }

  @Override
  String exclude() {
    return exclude;
  }

  @Override
  String excludegeoids() {
    return excludegeoids;
  }

  @Override
  String favoritetype() {
    return favoritetype;
  }

  @Override
  Boolean traffic() {
    return traffic;
  }

  @Override
  String instructionsmsg() {
    return instructionsmsg;
  }

  @Override
  Boolean traffictraveltime() {
    return traffictraveltime;
  }

  @Override
  Interceptor interceptor() {
    return interceptor;
  }

  @Override
  EventListener eventListener() {
    return eventListener;
  }

  @Override
  String annotations() {
    return annotations;
  }

  @Override
  Double truckwidth() {
    return truckwidth;
  }

  @Override
  Double truckheight() {
    return truckheight;
  }

  @Override
  Double trucklength() {
    return trucklength;
  }

  @Override
  Double truckweight() {
    return truckweight;
  }

  @Override
  Double truckaxleweight() {
    return truckaxleweight;
  }

  @Override
  String token() {
    return token;
  }

  @Override
  public String toString() {
    // Prints all 24 fields in declaration order as name=value pairs; string concatenation turns
    // null values into the word null.
    return "DranovexDirections{"
            + "version=" + version + ", "
            + "profile=" + profile + ", "
            + "route=" + route + ", "
            + "coordinates=" + coordinates + ", "
            + "baseUrl=" + baseUrl + ", "
            + "geometries=" + geometries + ", "
            + "overview=" + overview + ", "
            + "alternatives=" + alternatives + ", "
            + "steps=" + steps + ", "
            + "exclude=" + exclude + ", "
            + "excludegeoids=" + excludegeoids + ", "
            + "favoritetype=" + favoritetype + ", "
            + "traffic=" + traffic + ", "
            + "instructionsmsg=" + instructionsmsg + ", "
            + "traffictraveltime=" + traffictraveltime + ", "
            + "interceptor=" + interceptor + ", "
            + "eventListener=" + eventListener + ", "
            + "annotations=" + annotations + ", "
            + "truckwidth=" + truckwidth + ", "
            + "truckheight=" + truckheight + ", "
            + "trucklength=" + trucklength + ", "
            + "truckweight=" + truckweight + ", "
            + "truckaxleweight=" + truckaxleweight + ", "
            + "token=" + token
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Accepts any DranovexDirections, not just this class, and reads the other side through its
    // accessors so that other implementations compare by value.
    if (o instanceof DranovexDirections) {
      DranovexDirections that = (DranovexDirections) o;
      // The first five fields are compared with a direct equals call because they are never null
      // here. The other side's value may still be null, and equals then reports the two as
      // unequal.
      return (this.version.equals(that.version()))
              && (this.profile.equals(that.profile()))
              && (this.route.equals(that.route()))
              && (this.coordinates.equals(that.coordinates()))
              && (this.baseUrl.equals(that.baseUrl()))
              && ((this.geometries == null) ? (that.geometries() == null) : this.geometries.equals(that.geometries()))
              && ((this.overview == null) ? (that.overview() == null) : this.overview.equals(that.overview()))
              && ((this.alternatives == null) ? (that.alternatives() == null) : this.alternatives.equals(that.alternatives()))
              && ((this.steps == null) ? (that.steps() == null) : this.steps.equals(that.steps()))
              && ((this.exclude == null) ? (that.exclude() == null) : this.exclude.equals(that.exclude()))
              && ((this.excludegeoids == null) ? (that.excludegeoids() == null) : this.excludegeoids.equals(that.excludegeoids()))
              && ((this.favoritetype == null) ? (that.favoritetype() == null) : this.favoritetype.equals(that.favoritetype()))
              && ((this.traffic == null) ? (that.traffic() == null) : this.traffic.equals(that.traffic()))
              && ((this.instructionsmsg == null) ? (that.instructionsmsg() == null) : this.instructionsmsg.equals(that.instructionsmsg()))
              && ((this.traffictraveltime == null) ? (that.traffictraveltime() == null) : this.traffictraveltime.equals(that.traffictraveltime()))
              && ((this.interceptor == null) ? (that.interceptor() == null) : this.interceptor.equals(that.interceptor()))
              && ((this.eventListener == null) ? (that.eventListener() == null) : this.eventListener.equals(that.eventListener()))
              && ((this.annotations == null) ? (that.annotations() == null) : this.annotations.equals(that.annotations()))
              && ((this.truckwidth == null) ? (that.truckwidth() == null) : this.truckwidth.equals(that.truckwidth()))
              && ((this.truckheight == null) ? (that.truckheight() == null) : this.truckheight.equals(that.truckheight()))
              && ((this.trucklength == null) ? (that.trucklength() == null) : this.trucklength.equals(that.trucklength()))
              && ((this.truckweight == null) ? (that.truckweight() == null) : this.truckweight.equals(that.truckweight()))
              && ((this.truckaxleweight == null) ? (that.truckaxleweight() == null) : this.truckaxleweight.equals(that.truckaxleweight()))
              && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
    }
    // Anything that is not a DranovexDirections, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in the same order that equals checks them: multiply by 1000003, then XOR
    // in the field's hash, with null adding 0. Starting from 1, the first step gives 1000003 ^
    // version.hashCode(), and int overflow wraps silently. Values that equals treats as equal
    // therefore hash alike, since both methods cover the same fields.
    int h = 1;
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= this.profile.hashCode();
    h *= 1000003;
    h ^= this.route.hashCode();
    h *= 1000003;
    h ^= this.coordinates.hashCode();
    h *= 1000003;
    h ^= this.baseUrl.hashCode();
    h *= 1000003;
    // A null optional field adds 0, so it hashes the same as a field whose own hash is 0.
    h ^= (geometries == null) ? 0 : this.geometries.hashCode();
    h *= 1000003;
    h ^= (overview == null) ? 0 : this.overview.hashCode();
    h *= 1000003;
    h ^= (alternatives == null) ? 0 : this.alternatives.hashCode();
    h *= 1000003;
    h ^= (steps == null) ? 0 : this.steps.hashCode();
    h *= 1000003;
    h ^= (exclude == null) ? 0 : this.exclude.hashCode();
    h *= 1000003;
    h ^= (excludegeoids == null) ? 0 : this.excludegeoids.hashCode();
    h *= 1000003;
    h ^= (favoritetype == null) ? 0 : this.favoritetype.hashCode();
    h *= 1000003;
    h ^= (traffic == null) ? 0 : this.traffic.hashCode();
    h *= 1000003;
    h ^= (instructionsmsg == null) ? 0 : this.instructionsmsg.hashCode();
    h *= 1000003;
    h ^= (traffictraveltime == null) ? 0 : this.traffictraveltime.hashCode();
    h *= 1000003;
    h ^= (interceptor == null) ? 0 : this.interceptor.hashCode();
    h *= 1000003;
    h ^= (eventListener == null) ? 0 : this.eventListener.hashCode();
    h *= 1000003;
    h ^= (annotations == null) ? 0 : this.annotations.hashCode();
    h *= 1000003;
    h ^= (truckwidth == null) ? 0 : this.truckwidth.hashCode();
    h *= 1000003;
    h ^= (truckheight == null) ? 0 : this.truckheight.hashCode();
    h *= 1000003;
    h ^= (trucklength == null) ? 0 : this.trucklength.hashCode();
    h *= 1000003;
    h ^= (truckweight == null) ? 0 : this.truckweight.hashCode();
    h *= 1000003;
    h ^= (truckaxleweight == null) ? 0 : this.truckaxleweight.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    return h;
  }

  /**
   * Returns a fresh builder pre-filled with this instance's values. Changing the builder never
   * alters this instance, but the coordinates list and the other objects are shared by reference.
   */
  @Override
  public DranovexDirections.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and not synchronized; each setter returns this so calls can be chained. autoBuild may
   * be called more than once, and each call makes a new instance from the current values.
   */
  static final class Builder extends DranovexDirections.Builder {
    private String version;
    private String profile;
    private String route;
    private List<Point> coordinates;
    private String baseUrl;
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
    private Interceptor interceptor;
    private EventListener eventListener;
    private String annotations;
    private Double truckwidth;
    private Double truckheight;
    private Double trucklength;
    private Double truckweight;
    private Double truckaxleweight;
    private String token;

    /**
     * Starts with every field null, so the five required setters must be called before autoBuild
     * succeeds.
     */
    Builder() {
    }

    /**
     * Copies through the accessors, so any DranovexDirections can serve as the source. Values are
     * taken as they are, without the null checks the setters apply.
     */
    private Builder(DranovexDirections source) {
      this.version = source.version();
      this.profile = source.profile();
      this.route = source.route();
      this.coordinates = source.coordinates();
      this.baseUrl = source.baseUrl();
      this.geometries = source.geometries();
      this.overview = source.overview();
      this.alternatives = source.alternatives();
      this.steps = source.steps();
      this.exclude = source.exclude();
      this.excludegeoids = source.excludegeoids();
      this.favoritetype = source.favoritetype();
      this.traffic = source.traffic();
      this.instructionsmsg = source.instructionsmsg();
      this.traffictraveltime = source.traffictraveltime();
      this.interceptor = source.interceptor();
      this.eventListener = source.eventListener();
      this.annotations = source.annotations();
      this.truckwidth = source.truckwidth();
      this.truckheight = source.truckheight();
      this.trucklength = source.trucklength();
      this.truckweight = source.truckweight();
      this.truckaxleweight = source.truckaxleweight();
      this.token = source.token();
    }

    /**
     * Required fields reject null at once with a NullPointerException naming the field, so a
     * missing value shows up when it is set, not later in autoBuild.
     */
    @Override
    public DranovexDirections.Builder version(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }

    @Override
    public DranovexDirections.Builder profile(String profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }

    @Override
    public DranovexDirections.Builder route(String route) {
      if (route == null) {
        throw new NullPointerException("Null route");
      }
      this.route = route;
      return this;
    }

    /**
     * Package-private, unlike the other setters, so only code in this package can set the
     * coordinates list; the list is stored without copying.
     */
    @Override
    DranovexDirections.Builder coordinates(List<Point> coordinates) {
      if (coordinates == null) {
        throw new NullPointerException("Null coordinates");
      }
      this.coordinates = coordinates;
      return this;
    }

    @Override
    public DranovexDirections.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * Optional setters accept null, which clears a value set earlier or copied in by toBuilder.
     */
    @Override
    public DranovexDirections.Builder geometries(String geometries) {
      this.geometries = geometries;
      return this;
    }

    @Override
    public DranovexDirections.Builder overview(String overview) {
      this.overview = overview;
      return this;
    }

    @Override
    public DranovexDirections.Builder alternatives(Boolean alternatives) {
      this.alternatives = alternatives;
      return this;
    }

    @Override
    public DranovexDirections.Builder steps(Boolean steps) {
      this.steps = steps;
      return this;
    }

    @Override
    public DranovexDirections.Builder exclude(String exclude) {
      this.exclude = exclude;
      return this;
    }

    @Override
    public DranovexDirections.Builder excludegeoids(String excludegeoids) {
      this.excludegeoids = excludegeoids;
      return this;
    }

    @Override
    public DranovexDirections.Builder favoritetype(String favoritetype) {
      this.favoritetype = favoritetype;
      return this;
    }

    @Override
    public DranovexDirections.Builder traffic(Boolean traffic) {
      this.traffic = traffic;
      return this;
    }

    @Override
    public DranovexDirections.Builder instructionsmsg(String instructionsmsg) {
      this.instructionsmsg = instructionsmsg;
      return this;
    }

    @Override
    public DranovexDirections.Builder traffictraveltime(Boolean traffictraveltime) {
      this.traffictraveltime = traffictraveltime;
      return this;
    }

    @Override
    public DranovexDirections.Builder interceptor(Interceptor interceptor) {
      this.interceptor = interceptor;
      return this;
    }

    @Override
    public DranovexDirections.Builder eventListener(EventListener eventListener) {
      this.eventListener = eventListener;
      return this;
    }

    @Override
    public DranovexDirections.Builder annotations(String annotations) {
      this.annotations = annotations;
      return this;
    }

    /**
     * The value is not checked, so negative, zero or NaN sizes are stored as given.
     */
    @Override
    public DranovexDirections.Builder truckwidth(Double truckwidth) {
      this.truckwidth = truckwidth;
      return this;
    }

    @Override
    public DranovexDirections.Builder truckheight(Double truckheight) {
      this.truckheight = truckheight;
      return this;
    }

    @Override
    public DranovexDirections.Builder trucklength(Double trucklength) {
      this.trucklength = trucklength;
      return this;
    }

    @Override
    public DranovexDirections.Builder truckweight(Double truckweight) {
      this.truckweight = truckweight;
      return this;
    }

    @Override
    public DranovexDirections.Builder truckaxleweight(Double truckaxleweight) {
      this.truckaxleweight = truckaxleweight;
      return this;
    }

    /**
     * The token is optional here; it may be null or left unset.
     */
    @Override
    public DranovexDirections.Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Checks all five required fields before failing, so one exception lists every missing name.
     * With version and route unset, the message is "Missing required properties: version route".
     */
    @Override
    DranovexDirections autoBuild() {
      // Grows by a space and the field name for each unset required field; it stays empty only
      // when all five are present.
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (this.profile == null) {
        missing += " profile";
      }
      if (this.route == null) {
        missing += " route";
      }
      if (this.coordinates == null) {
        missing += " coordinates";
      }
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      // When the string is non-empty, the builder is left unchanged, so it can be completed and
      // built again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the builder's current references. Later setter calls on this builder do not affect
      // the returned instance, though a shared coordinates list is still visible through both.
      return new AutoValue_DranovexDirections(
              this.version,
              this.profile,
              this.route,
              this.coordinates,
              this.baseUrl,
              this.geometries,
              this.overview,
              this.alternatives,
              this.steps,
              this.exclude,
              this.excludegeoids,
              this.favoritetype,
              this.traffic,
              this.instructionsmsg,
              this.traffictraveltime,
              this.interceptor,
              this.eventListener,
              this.annotations,
              this.truckwidth,
              this.truckheight,
              this.trucklength,
              this.truckweight,
              this.truckaxleweight,
              this.token);
    }
  }

}
