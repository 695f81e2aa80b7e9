/*
 * Holds one immutable set of autocomplete request parameters, plus the builder that fills it. The
 * builder gathers values through chained setters, and autoBuild copies them into a new instance
 * through the private constructor; baseUrl is the only required value. The accessors give these
 * values to DranovexAutoComplete, whose initializeCall passes them in order to
 * AutoCompleteService.getCall. equals and hashCode use the same ten fields, so two requests with
 * equal parameters compare and hash alike.
 */
package com.dranovex.api.autocomplete;

final class AutoValue_DranovexAutoComplete extends DranovexAutoComplete {

  /**
   * Never null once built, because the builder rejects a null baseUrl and autoBuild refuses to
   * build without one.
   */
  private final String baseUrl;
  private final String text;
  private final String token;
  private final Double focus_point_lat;
  private final Double focus_point_lon;
  private final Double boundary_rect_min_lon;
  private final Double boundary_rect_max_lon;
  private final Double boundary_rect_min_lat;
  private final Double boundary_rect_max_lat;
  private final String layers;

  /**
   * Private, so the Builder's autoBuild is the only way to create an instance.
   */
  private AutoValue_DranovexAutoComplete(
      String baseUrl,
      String text,
      String token,
      Double focus_point_lat,
      Double focus_point_lon,
      Double boundary_rect_min_lon,
      Double boundary_rect_max_lon,
      Double boundary_rect_min_lat,
      Double boundary_rect_max_lat,
      String layers) {
    this.baseUrl = baseUrl;
    this.text = text;
    this.token = token;
    this.focus_point_lat = focus_point_lat;
    this.focus_point_lon = focus_point_lon;
    this.boundary_rect_min_lon = boundary_rect_min_lon;
    this.boundary_rect_max_lon = boundary_rect_max_lon;
    this.boundary_rect_min_lat = boundary_rect_min_lat;
    this.boundary_rect_max_lat = boundary_rect_max_lat;
    this.layers = layers;
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  String text() {
    return text;
  }

  @Override
  String token() {
    return token;
  }

  @Override
  Double focus_point_lat() {
    return focus_point_lat;
  }

  @Override
  Double focus_point_lon() {
    return focus_point_lon;
  }

  @Override
  Double boundary_rect_min_lon() {
    return boundary_rect_min_lon;
  }

  @Override
  Double boundary_rect_max_lon() {
    return boundary_rect_max_lon;
  }

  @Override
  Double boundary_rect_min_lat() {
    return boundary_rect_min_lat;
  }

  @Override
  Double boundary_rect_max_lat() {
    return boundary_rect_max_lat;
  }

  @Override
  String layers() {
    return layers;
  }

  /**
   * Prints every field, including null ones as the text null.
   */
  @Override
  public String toString() {
    return "DranovexAutoComplete{"
        + "baseUrl=" + baseUrl + ", "
        + "text=" + text + ", "
        + "token=" + token + ", "
        + "focus_point_lat=" + focus_point_lat + ", "
        + "focus_point_lon=" + focus_point_lon + ", "
        + "boundary_rect_min_lon=" + boundary_rect_min_lon + ", "
        + "boundary_rect_max_lon=" + boundary_rect_max_lon + ", "
        + "boundary_rect_min_lat=" + boundary_rect_min_lat + ", "
        + "boundary_rect_max_lat=" + boundary_rect_max_lat + ", "
        + "layers=" + layers
        + "}";
  }

  /**
   * Accepts any DranovexAutoComplete and reads the other side through its accessors, so it does
   * not depend on the concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DranovexAutoComplete) {
      DranovexAutoComplete that = (DranovexAutoComplete) o;
      // baseUrl is compared without a null check because it is never null. For each other field,
      // two nulls count as equal.
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.text == null ? that.text() == null : this.text.equals(that.text()))
           && (this.token == null ? that.token() == null : this.token.equals(that.token()))
           && (this.focus_point_lat == null ? that.focus_point_lat() == null : this.focus_point_lat.equals(that.focus_point_lat()))
           && (this.focus_point_lon == null ? that.focus_point_lon() == null : this.focus_point_lon.equals(that.focus_point_lon()))
           && (this.boundary_rect_min_lon == null ? that.boundary_rect_min_lon() == null : this.boundary_rect_min_lon.equals(that.boundary_rect_min_lon()))
           && (this.boundary_rect_max_lon == null ? that.boundary_rect_max_lon() == null : this.boundary_rect_max_lon.equals(that.boundary_rect_max_lon()))
           && (this.boundary_rect_min_lat == null ? that.boundary_rect_min_lat() == null : this.boundary_rect_min_lat.equals(that.boundary_rect_min_lat()))
           && (this.boundary_rect_max_lat == null ? that.boundary_rect_max_lat() == null : this.boundary_rect_max_lat.equals(that.boundary_rect_max_lat()))
           && (this.layers == null ? that.layers() == null : this.layers.equals(that.layers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
    // Overflow wraps silently under int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    // The first step gives (1 * 1000003) ^ baseUrl.hashCode(). The fields are folded in the same
    // order as in equals, so swapping two of them would change the result.
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    // A null field contributes 0, which matches equals treating two nulls as equal.
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (focus_point_lat == null) ? 0 : focus_point_lat.hashCode();
    h$ *= 1000003;
    h$ ^= (focus_point_lon == null) ? 0 : focus_point_lon.hashCode();
    h$ *= 1000003;
    h$ ^= (boundary_rect_min_lon == null) ? 0 : boundary_rect_min_lon.hashCode();
    h$ *= 1000003;
    h$ ^= (boundary_rect_max_lon == null) ? 0 : boundary_rect_max_lon.hashCode();
    h$ *= 1000003;
    h$ ^= (boundary_rect_min_lat == null) ? 0 : boundary_rect_min_lat.hashCode();
    h$ *= 1000003;
    h$ ^= (boundary_rect_max_lat == null) ? 0 : boundary_rect_max_lat.hashCode();
    h$ *= 1000003;
    h$ ^= (layers == null) ? 0 : layers.hashCode();
    return h$;
  }

  /**
   * Mutable and not thread-safe. Each setter overwrites the value it holds, so the last call wins,
   * and each returns this for chaining.
   */
  static final class Builder extends DranovexAutoComplete.Builder {
    private String baseUrl;
    private String text;
    private String token;
    private Double focus_point_lat;
    private Double focus_point_lon;
    private Double boundary_rect_min_lon;
    private Double boundary_rect_max_lon;
    private Double boundary_rect_min_lat;
    private Double boundary_rect_max_lat;
    private String layers;
    @Override
    public DranovexAutoComplete.Builder baseUrl(String baseUrl) {
      // Fails at once instead of storing null, so a later autoBuild cannot build an instance with
      // a null baseUrl.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder text(String text) {
      // Unlike baseUrl, the optional setters accept null, which clears a value set earlier.
      this.text = text;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder token(String token) {
      this.token = token;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder focus_point_lat(Double focus_point_lat) {
      this.focus_point_lat = focus_point_lat;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder focus_point_lon(Double focus_point_lon) {
      this.focus_point_lon = focus_point_lon;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder boundary_rect_min_lon(Double boundary_rect_min_lon) {
      this.boundary_rect_min_lon = boundary_rect_min_lon;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder boundary_rect_max_lon(Double boundary_rect_max_lon) {
      this.boundary_rect_max_lon = boundary_rect_max_lon;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder boundary_rect_min_lat(Double boundary_rect_min_lat) {
      this.boundary_rect_min_lat = boundary_rect_min_lat;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder boundary_rect_max_lat(Double boundary_rect_max_lat) {
      this.boundary_rect_max_lat = boundary_rect_max_lat;
      return this;
    }
    @Override
    public DranovexAutoComplete.Builder layers(String layers) {
      this.layers = layers;
      return this;
    }
    /**
     * Called by build() in DranovexAutoComplete.Builder. It checks required properties, then
     * passes all ten fields in constructor order.
     */
    @Override
    DranovexAutoComplete autoBuild() {
      // Collects the names of unset required properties, each with a leading space. With baseUrl
      // unset, the message becomes "Missing required properties: baseUrl".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the constructor's parameter list. All ten parameters have
      // the types String or Double, so swapping two of the same type would still compile.
      return new AutoValue_DranovexAutoComplete(
          this.baseUrl,
          this.text,
          this.token,
          this.focus_point_lat,
          this.focus_point_lon,
          this.boundary_rect_min_lon,
          this.boundary_rect_max_lon,
          this.boundary_rect_min_lat,
          this.boundary_rect_max_lat,
          this.layers);
    }
  }

}
