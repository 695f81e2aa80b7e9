/*
 * Immutable DranovexTable holding the eight request strings, created only through its Builder
 * because the constructor is private. DranovexTable.Builder.build turns the point list and index
 * arrays into strings, passes them to the setters here, and then calls autoBuild. autoBuild checks
 * that version, coordinates, token, profile and baseUrl were set before it constructs the object.
 * Because those five can never be null in a built object, equals and hashCode use them directly,
 * while sources, destinations and format may be null and are compared and hashed null-safely.
 */
package com.dranovex.api.table.v1;

final class AutoValue_DranovexTable extends DranovexTable {

  private final String version;
  private final String coordinates;
  private final String token;
  private final String profile;
  private final String sources;
  private final String destinations;
  private final String format;
  private final String baseUrl;

  private AutoValue_DranovexTable(
      String version,
      String coordinates,
      String token,
      String profile,
      String sources,
      String destinations,
      String format,
      String baseUrl) {
    this.version = version;
    this.coordinates = coordinates;
    this.token = token;
    this.profile = profile;
    this.sources = sources;
    this.destinations = destinations;
    this.format = format;
    this.baseUrl = baseUrl;
  }

  @Override
  String version() {
    return version;
  }

  @Override
  String coordinates() {
    return coordinates;
  }

  @Override
  String token() {
    return token;
  }

  @Override
  String profile() {
    return profile;
  }

  @Override
  String sources() {
    return sources;
  }

  @Override
  String destinations() {
    return destinations;
  }

  @Override
  String format() {
    return format;
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  public String toString() {
    return "DranovexTable{"
        + "version=" + version + ", "
        + "coordinates=" + coordinates + ", "
        + "token=" + token + ", "
        + "profile=" + profile + ", "
        + "sources=" + sources + ", "
        + "destinations=" + destinations + ", "
        + "format=" + format + ", "
        + "baseUrl=" + baseUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DranovexTable) {
      DranovexTable that = (DranovexTable) o;
      // The comparison goes through the other object's accessors, so any DranovexTable with
      // matching values is equal, not just this class. Two objects whose optional fields are both
      // null also match.
      return (this.version.equals(that.version()))
           && (this.coordinates.equals(that.coordinates()))
           && (this.token.equals(that.token()))
           && (this.profile.equals(that.profile()))
           && ((this.sources == null) ? (that.sources() == null) : this.sources.equals(that.sources()))
           && ((this.destinations == null) ? (that.destinations() == null) : this.destinations.equals(that.destinations()))
           && ((this.format == null) ? (that.format() == null) : this.format.equals(that.format()))
           && (this.baseUrl.equals(that.baseUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn by multiplying by a fixed constant and XOR-ing in the field's
    // hash, with a null optional field adding 0. Objects that are equal under equals therefore
    // hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= version.hashCode();
    h$ *= 1000003;
    h$ ^= coordinates.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= (sources == null) ? 0 : sources.hashCode();
    h$ *= 1000003;
    h$ ^= (destinations == null) ? 0 : destinations.hashCode();
    h$ *= 1000003;
    h$ ^= (format == null) ? 0 : format.hashCode();
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    return h$;
  }

  /**
   * This builder is mutable and not synchronized. The required setters reject null at once with
   * NullPointerException, while the optional setters accept null to mean absent.
   */
  static final class Builder extends DranovexTable.Builder {
    private String version;
    private String coordinates;
    private String token;
    private String profile;
    private String sources;
    private String destinations;
    private String format;
    private String baseUrl;
    @Override
    public DranovexTable.Builder version(String version) {
      // The null is rejected here, so the error comes from the setter call that passed it rather
      // than later from autoBuild.
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    @Override
    DranovexTable.Builder coordinates(String coordinates) {
      if (coordinates == null) {
        throw new NullPointerException("Null coordinates");
      }
      this.coordinates = coordinates;
      return this;
    }
    @Override
    public DranovexTable.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public DranovexTable.Builder profile(String profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }
    /**
     * There is no null check, so a null value is stored as is and later passed unchanged into the
     * built object.
     */
    @Override
    DranovexTable.Builder sources(String sources) {
      this.sources = sources;
      return this;
    }
    @Override
    DranovexTable.Builder destinations(String destinations) {
      this.destinations = destinations;
      return this;
    }
    @Override
    public DranovexTable.Builder format(String format) {
      this.format = format;
      return this;
    }
    @Override
    public DranovexTable.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    DranovexTable autoBuild() {
      // The name of each unset required field is collected so that one exception reports all of
      // them; for example, with version and token unset the message reads "Missing required
      // properties: version token". These checks are needed as well as the setter checks because a
      // setter that is never called leaves its field null.
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (this.coordinates == null) {
        missing += " coordinates";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (this.profile == null) {
        missing += " profile";
      }
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // sources, destinations and format are passed in without checks and may be null.
      return new AutoValue_DranovexTable(
          this.version,
          this.coordinates,
          this.token,
          this.profile,
          this.sources,
          this.destinations,
          this.format,
          this.baseUrl);
    }
  }

}
