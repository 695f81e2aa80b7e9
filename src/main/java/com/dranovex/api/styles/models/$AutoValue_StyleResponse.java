/*
 * Holds a response's code, data and message as an immutable value. It adds value-based equality,
 * hashing and text, plus a mutable Builder that collects the three parts and passes them to the
 * concrete subclass in build. None of the parts are checked, so any of them may be null.
 */
package com.dranovex.api.styles.models;

abstract class $AutoValue_StyleResponse extends StyleResponse {

  private final Integer code;
  private final StyleData data;
  private final String message;

  $AutoValue_StyleResponse(
      Integer code,
      final StyleData data,
      final String message) {
    this.code = code;
    this.data = data;
    this.message = message;
  }

  @Override
  public Integer code() {
    return code;
  }

  @Override
  public StyleData data() {
    return data;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "StyleResponse{"
        + "code=" + code + ", "
        + "data=" + data + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StyleResponse) {
      StyleResponse that = (StyleResponse) o;
      // Compares through the other object's accessors, so any StyleResponse with equal parts is
      // equal whatever its concrete class. A null part only matches a null part.
      return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the parts in the same order that equals checks them, and a null part adds 0, so equal
    // values give equal hashes. The multiplications wrap around on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    return h;
  }

  static final class Builder extends StyleResponse.Builder {
    private Integer code;
    private StyleData data;
    private String message;
    Builder() {
    }
    @Override
    StyleResponse.Builder code(Integer code) {
      this.code = code;
      return this;
    }
    @Override
    StyleResponse.Builder data(StyleData data) {
      this.data = data;
      return this;
    }
    @Override
    StyleResponse.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public StyleResponse build() {
      // Each call makes a new object from the builder's current fields, so the builder can be
      // reused or changed after build without touching earlier results.
      return new AutoValue_StyleResponse(
          this.code,
          this.data,
          this.message);
    }
  }

}
