/*
 * Holds a style's name and url in final fields, with equals and hashCode that treat null in either
 * field as an ordinary value. The nested Builder sets the fields in any order, and build passes
 * them to AutoValue_SingleStyle with no required-field check, so an empty builder yields both
 * fields null.
 */
package com.dranovex.api.styles.models;

abstract class $AutoValue_SingleStyle extends SingleStyle {

  private final String name;

  private final String url;

  $AutoValue_SingleStyle(
      String name,
      String url) {
    this.name = name;
    this.url = url;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "SingleStyle{"
        + "name=" + name + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleStyle) {
      SingleStyle that = (SingleStyle) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h$ becomes 1000003, then 1000003*1000003 wrapped to int, which is
    // -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  static final class Builder extends SingleStyle.Builder {
    private String name;
    private String url;
    @Override
    SingleStyle.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    SingleStyle.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public SingleStyle build() {
      return new AutoValue_SingleStyle(
          this.name,
          this.url);
    }
  }

}
