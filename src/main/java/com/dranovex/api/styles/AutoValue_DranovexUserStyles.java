/*
 * Holds the base URL and user id of a DranovexUserStyles request in final fields, and supplies the
 * Builder that DranovexUserStyles.builder() creates with baseUrl preset. Both setters reject null,
 * and autoBuild checks that each property was set before calling the private constructor, so every
 * instance has two non-null fields. equals, hashCode and toString read both fields.
 */
package com.dranovex.api.styles;

final class AutoValue_DranovexUserStyles extends DranovexUserStyles {

  private final String baseUrl;

  private final String userId;

  private AutoValue_DranovexUserStyles(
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
    return "DranovexUserStyles{"
        + "baseUrl=" + baseUrl + ", "
        + "userId=" + userId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DranovexUserStyles) {
      DranovexUserStyles that = (DranovexUserStyles) o;
      // Neither field needs a null branch because both setters reject null and autoBuild requires
      // both.
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.userId.equals(that.userId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    return h$;
  }

  static final class Builder extends DranovexUserStyles.Builder {
    private String baseUrl;
    private String userId;
    Builder() {
    }
    @Override
    public DranovexUserStyles.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public DranovexUserStyles.Builder userId(String userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    DranovexUserStyles autoBuild() {
      // Unset names accumulate with a leading space, so a builder with neither set fails with
      // "Missing required properties: baseUrl userId".
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (userId == null) {
        missing += " userId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DranovexUserStyles(
          this.baseUrl,
          this.userId);
    }
  }

}
