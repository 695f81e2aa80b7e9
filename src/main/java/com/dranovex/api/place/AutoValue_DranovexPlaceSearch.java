/*
 * Holds the immutable values behind a place search: base URL, token, ids and shape. Only baseUrl
 * is required. The nested builder collects the values, and autoBuild rejects a missing baseUrl
 * before calling the private constructor. Because of that check, equals and hashCode can read
 * baseUrl directly, while the other three fields may be null and are checked for null.
 */
package com.dranovex.api.place;

final class AutoValue_DranovexPlaceSearch extends DranovexPlaceSearch {
  private final String baseUrl;

  private final String token;

  private final String ids;

  private final Integer shape;

  private AutoValue_DranovexPlaceSearch(
      final String baseUrl,
      String token,
      String ids,
      Integer shape) {
    this.baseUrl = baseUrl;
    this.token = token;
    this.ids = ids;
    this.shape = shape;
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
  String ids() {
    return ids;
  }

  @Override
  Integer shape() {
    return shape;
  }

  @Override
  public String toString() {
    return "DranovexPlaceSearch{"
        + "baseUrl=" + baseUrl + ", "
        + "token=" + token + ", "
        + "ids=" + ids + ", "
        + "shape=" + shape
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DranovexPlaceSearch) {
      DranovexPlaceSearch that = (DranovexPlaceSearch) o;
      // The comparison works against any DranovexPlaceSearch through its accessors. baseUrl is
      // compared without a null check because the builder never lets it be null.
      return (this.baseUrl.equals(that.baseUrl()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
           && ((this.ids == null) ? (that.ids() == null) : this.ids.equals(that.ids()))
           && ((this.shape == null) ? (that.shape() == null) : this.shape.equals(that.shape()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. A null optional
    // field adds 0, so two instances that are equal under equals get the same hash.
    int h = 1;
    h *= 1000003;
    h ^= baseUrl.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (ids == null) ? 0 : this.ids.hashCode();
    h *= 1000003;
    h ^= (shape == null) ? 0 : this.shape.hashCode();
    return h;
  }

  static final class Builder extends DranovexPlaceSearch.Builder {
    private String baseUrl;
    private String token;
    private String ids;
    private Integer shape;
    @Override
    public DranovexPlaceSearch.Builder baseUrl(String baseUrl) {
      // Rejecting null here means a bad value fails at the call that sets it, not later when
      // build() runs.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public DranovexPlaceSearch.Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public DranovexPlaceSearch.Builder ids(String ids) {
      this.ids = ids;
      return this;
    }

    @Override
    public DranovexPlaceSearch.Builder shape(Integer shape) {
      this.shape = shape;
      return this;
    }

    @Override
    DranovexPlaceSearch autoBuild() {
      // Names of missing fields are added to this string. With no baseUrl set, the message reads
      // "Missing required properties: baseUrl".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DranovexPlaceSearch(
          this.baseUrl,
          this.token,
          this.ids,
          this.shape);
    }
  }

}
