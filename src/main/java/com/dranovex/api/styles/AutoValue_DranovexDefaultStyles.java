/*
 * Holds the two settings of a DranovexDefaultStyles request, a base URL and a user id, in final
 * fields, and supplies the Builder that DranovexDefaultStyles.builder() creates with baseUrl
 * preset. The builder's setters fill its fields, and autoBuild checks that baseUrl was set before
 * calling the private constructor, so every instance has a non-null baseUrl while userId may be
 * null. equals, hashCode and toString all read both fields, so objects equal by equals get the
 * same hash.
 */
package com.dranovex.api.styles;

final class AutoValue_DranovexDefaultStyles extends DranovexDefaultStyles {

  private final String baseUrl;

  private final String userId;

  private AutoValue_DranovexDefaultStyles(
      String baseUrl,
      String userId) {
    this.baseUrl = baseUrl;
    this.userId = userId;
  }

  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Override
  String userId() {
    return userId;
  }

  @Override
  public String toString() {
    return "DranovexDefaultStyles{"
        + "baseUrl=" + baseUrl + ", "
        + "userId=" + userId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DranovexDefaultStyles) {
      DranovexDefaultStyles that = (DranovexDefaultStyles) o;
      // baseUrl is compared directly because the builder never lets it be null; userId needs the
      // null branch because its setter accepts null.
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : userId.hashCode();
    return h$;
  }

  static final class Builder extends DranovexDefaultStyles.Builder {
    private String baseUrl;
    private String userId;
    Builder() {
    }
    @Override
    public DranovexDefaultStyles.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public DranovexDefaultStyles.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    DranovexDefaultStyles autoBuild() {
      // Collects the names of unset required properties; only baseUrl is required, so a builder
      // without it fails with "Missing required properties: baseUrl".
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DranovexDefaultStyles(
          this.baseUrl,
          this.userId);
    }
  }

}
