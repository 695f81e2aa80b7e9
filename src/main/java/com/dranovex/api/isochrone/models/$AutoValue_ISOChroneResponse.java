/*
 * Holds a response code plus optional inbound and outbound isochrone lists, with value-based
 * toString, equals and hashCode. Only code is required: the constructor and the builder reject a
 * null code, while either list may be null, and a null list counts as a value in its own right.
 * The nested Builder collects the three properties and, in autoBuild, constructs the concrete
 * AutoValue_ISOChroneResponse subclass.
 */
package com.dranovex.api.isochrone.models;

import java.util.List;

abstract class $AutoValue_ISOChroneResponse extends ISOChroneResponse {

  private final String code;
  private final List<ISOChrone> inIsochrones;
  private final List<ISOChrone> outIsochrones;

  $AutoValue_ISOChroneResponse(
      String code,
      List<ISOChrone> inIsochrones,
      List<ISOChrone> outIsochrones) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    // The lists are not checked, so a null list is stored as it is and stays distinct from an
    // empty list in equals and hashCode.
    this.inIsochrones = inIsochrones;
    this.outIsochrones = outIsochrones;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public List<ISOChrone> inIsochrones() {
    return inIsochrones;
  }

  @Override
  public List<ISOChrone> outIsochrones() {
    return outIsochrones;
  }

  @Override
  public String toString() {
    return "ISOChroneResponse{"
        + "code=" + code + ", "
        + "inIsochrones=" + inIsochrones + ", "
        + "outIsochrones=" + outIsochrones
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ISOChroneResponse) {
      ISOChroneResponse that = (ISOChroneResponse) o;
      // code is never null on this side, so it is compared directly; the lists need a null-aware
      // comparison, in which two nulls match.
      return (this.code.equals(that.code()))
           && (this.inIsochrones == null ? that.inIsochrones() == null : this.inIsochrones.equals(that.inIsochrones()))
           && (this.outIsochrones == null ? that.outIsochrones() == null : this.outIsochrones.equals(that.outIsochrones()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    // A null list contributes 0, so a null list and an empty list (hash 1) hash differently.
    h ^= (inIsochrones == null) ? 0 : this.inIsochrones.hashCode();
    h *= 1000003;
    h ^= (outIsochrones == null) ? 0 : this.outIsochrones.hashCode();
    return h;
  }

  static final class Builder extends ISOChroneResponse.Builder {
    private String code;
    private List<ISOChrone> inIsochrones;
    private List<ISOChrone> outIsochrones;
    Builder() {
    }
    @Override
    public ISOChroneResponse.Builder code(String code) {
      // Checked here so the error is raised at the setter; autoBuild then only has to catch a code
      // that was never set.
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public ISOChroneResponse.Builder inIsochrones(List<ISOChrone> inIsochrones) {
      this.inIsochrones = inIsochrones;
      return this;
    }
    @Override
    public ISOChroneResponse.Builder outIsochrones(List<ISOChrone> outIsochrones) {
      this.outIsochrones = outIsochrones;
      return this;
    }
    @Override
    ISOChroneResponse autoBuild() {
      // Only code is checked; lists that were never set pass through as null.
      String missing = "";
      if (this.code == null) {
        missing += " code";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ISOChroneResponse(
          this.code,
          this.inIsochrones,
          this.outIsochrones);
    }
  }

}
