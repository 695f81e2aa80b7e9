/*
 * Immutable value holder for one reverse-geocoding request. The nested Builder collects the base
 * URL, token, coordinates and optional filters. autoBuild checks that baseUrl, point_lat and
 * point_lon are set, and only then calls the private constructor. Because that constructor is
 * reached only through autoBuild, those three fields are non-null in every instance, so equals and
 * hashCode dereference them without null checks. Token, radius, layers and size stay nullable. The
 * accessors feed DranovexReverseGeocoding.initializeCall, which passes them to the HTTP service.
 */
package com.dranovex.api.reversegeocoding;

final class AutoValue_DranovexReverseGeocoding extends DranovexReverseGeocoding {

  private final String baseUrl;

  private final String token;

  private final Double point_lat;

  private final Double point_lon;

  private final Double boundary_circle_radius;

  private final String layers;

  private final Integer size;

  /**
   * Private so that instances come only from Builder.autoBuild, after the required-field checks.
   */
  private AutoValue_DranovexReverseGeocoding(
          String baseUrl,
          String token,
          Double point_lat,
          Double point_lon,
          Double boundary_circle_radius,
          String layers,
          Integer size) {
    this.baseUrl = baseUrl;
    this.token = token;
    this.point_lat = point_lat;
    this.point_lon = point_lon;
    this.boundary_circle_radius = boundary_circle_radius;
    this.layers = layers;
    this.size = size;
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  String token() {
    return token;
  }

  @Override
  Double point_lat() {
    return point_lat;
  }

  @Override
  Double point_lon() {
    return point_lon;
  }

  @Override
  Double boundary_circle_radius() {
    return boundary_circle_radius;
  }

  @Override
  String layers() {
    return layers;
  }

  @Override
  Integer size() {
    return size;
  }

  @Override
  public String toString() {
    return "DranovexReverseGeocoding{"
            + "baseUrl=" + baseUrl + ", "
            + "token=" + token + ", "
            + "point_lat=" + point_lat + ", "
            + "point_lon=" + point_lon + ", "
            + "boundary_circle_radius=" + boundary_circle_radius + ", "
            + "layers=" + layers + ", "
            + "size=" + size
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DranovexReverseGeocoding, not just this class, and compares through its
    // accessors. The required fields are compared directly since they are never null here; the
    // optional ones use a null-safe check.
    if (o instanceof DranovexReverseGeocoding) {
      DranovexReverseGeocoding that = (DranovexReverseGeocoding) o;
      return (this.baseUrl.equals(that.baseUrl()))
              && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
              && (this.point_lat.equals(that.point_lat()))
              && (this.point_lon.equals(that.point_lon()))
              && ((this.boundary_circle_radius == null) ? (that.boundary_circle_radius() == null) : this.boundary_circle_radius.equals(that.boundary_circle_radius()))
              && ((this.layers == null) ? (that.layers() == null) : this.layers.equals(that.layers()))
              && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h in declaration order by multiplying by a fixed constant and XOR-ing
    // in the field's hash, with a null optional field contributing 0. Because it uses the same
    // fields and null rules as equals, equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.baseUrl.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= this.point_lat.hashCode();
    h *= 1000003;
    h ^= this.point_lon.hashCode();
    h *= 1000003;
    h ^= (boundary_circle_radius == null) ? 0 : this.boundary_circle_radius.hashCode();
    h *= 1000003;
    h ^= (layers == null) ? 0 : this.layers.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : this.size.hashCode();
    return h;
  }

  /**
   * Mutable collector of request values whose setters return this for chaining. Optional setters
   * accept null to clear a value, while required ones reject null at once.
   */
  static final class Builder extends DranovexReverseGeocoding.Builder {
    private String baseUrl;
    private String token;
    private Double point_lat;
    private Double point_lon;
    private Double boundary_circle_radius;
    private String layers;
    private Integer size;

    @Override
    public DranovexReverseGeocoding.Builder baseUrl(String baseUrl) {
      // Required field: rejecting null here reports the problem at the setter call instead of at
      // build time.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public DranovexReverseGeocoding.Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public DranovexReverseGeocoding.Builder point_lat(Double point_lat) {
      if (point_lat == null) {
        throw new NullPointerException("Null point_lat");
      }
      this.point_lat = point_lat;
      return this;
    }

    @Override
    public DranovexReverseGeocoding.Builder point_lon(Double point_lon) {
      if (point_lon == null) {
        throw new NullPointerException("Null point_lon");
      }
      this.point_lon = point_lon;
      return this;
    }

    @Override
    public DranovexReverseGeocoding.Builder boundary_circle_radius(Double boundary_circle_radius) {
      this.boundary_circle_radius = boundary_circle_radius;
      return this;
    }

    @Override
    public DranovexReverseGeocoding.Builder layers(String layers) {
      this.layers = layers;
      return this;
    }

    @Override
    public DranovexReverseGeocoding.Builder size(Integer size) {
      this.size = size;
      return this;
    }


    /**
     * Collects the names of every unset required field before throwing, so one call reports all of
     * them. With neither coordinate set, the message is "Missing required properties: point_lat
     * point_lon". baseUrl is normally already filled in by DranovexReverseGeocoding.builder().
     */
    @Override
    DranovexReverseGeocoding autoBuild() {
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (this.point_lat == null) {
        missing += " point_lat";
      }
      if (this.point_lon == null) {
        missing += " point_lon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DranovexReverseGeocoding(
              this.baseUrl,
              this.token,
              this.point_lat,
              this.point_lon,
              this.boundary_circle_radius,
              this.layers,
              this.size);
    }
  }

}
