/*
 * Implements Forecast as an immutable value holding twenty-one String fields plus a JsonObject of
 * raw properties, each set once in the constructor and returned unchanged by its accessor. equals,
 * hashCode and toString are all built from the same twenty-two fields in the same order, so
 * instances with equal values compare equal and hash alike. The nested Builder holds a mutable set
 * of the same fields. toBuilder seeds it from an existing instance, the setters overwrite single
 * fields, and build passes the current values positionally to AutoValue_Forecast's constructor.
 */
package com.dranovex.api.weatherforecast.models;

import com.google.gson.JsonObject;

/**
 * Abstract, so instances come only from a subclass. The Builder's build() creates them through
 * AutoValue_Forecast, which takes the same 22 arguments in the same order.
 */
abstract class $AutoValue_Forecast extends Forecast {

  /**
   * Every String field is final and may be null. Nothing here parses or validates the text, so any
   * caller that needs a number must parse it from the string.
   */
  private final String cond_code_d;

  private final String cond_code_n;

  private final String cond_txt_d;

  private final String cond_txt_n;

  private final String date;

  private final String hum;

  private final String mr;

  private final String ms;

  private final String pcpn;

  private final String pop;

  private final String pres;

  private final String sr;

  private final String ss;

  private final String tmp_max;

  private final String tmp_min;

  private final String uv_index;

  private final String vis;

  private final String wind_deg;

  private final String wind_dir;

  private final String wind_sc;

  private final String wind_spd;

  /**
   * Keeps the very JsonObject passed in rather than a copy. Because JsonObject is mutable, later
   * changes to it show up in properties(), toString, equals and hashCode of this instance.
   */
  private final JsonObject properties;

  /**
   * All 22 values are positional and nearly all are Strings. Swapping two arguments here, or in
   * Builder.build(), still compiles but silently stores values under the wrong names.
   */
  $AutoValue_Forecast(
      String cond_code_d,
      String cond_code_n,
      String cond_txt_d,
      String cond_txt_n,
      String date,
      String hum,
      String mr,
      String ms,
      String pcpn,
      String pop,
      String pres,
      String sr,
      String ss,
      String tmp_max,
      String tmp_min,
      String uv_index,
      String vis,
      String wind_deg,
      String wind_dir,
      String wind_sc,
      String wind_spd,
      JsonObject properties) {
    // Plain assignments with no null checks, so a Forecast can exist with any or all fields
    // missing.
    this.cond_code_d = cond_code_d;
    this.cond_code_n = cond_code_n;
    this.cond_txt_d = cond_txt_d;
    this.cond_txt_n = cond_txt_n;
    this.date = date;
    this.hum = hum;
    this.mr = mr;
    this.ms = ms;
    this.pcpn = pcpn;
    this.pop = pop;
    this.pres = pres;
    this.sr = sr;
    this.ss = ss;
    this.tmp_max = tmp_max;
    this.tmp_min = tmp_min;
    this.uv_index = uv_index;
    this.vis = vis;
    this.wind_deg = wind_deg;
    this.wind_dir = wind_dir;
    this.wind_sc = wind_sc;
    this.wind_spd = wind_spd;
    this.properties = properties;
  }

  /**
   * Each accessor returns the stored reference directly and may return null.
   */
  @Override
  public String cond_code_d() {
    return cond_code_d;
  }

  @Override
  public String cond_code_n() {
    return cond_code_n;
  }

  @Override
  public String cond_txt_d() {
    return cond_txt_d;
  }

  @Override
  public String cond_txt_n() {
    return cond_txt_n;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String hum() {
    return hum;
  }

  @Override
  public String mr() {
    return mr;
  }

  @Override
  public String ms() {
    return ms;
  }

  @Override
  public String pcpn() {
    return pcpn;
  }

  @Override
  public String pop() {
    return pop;
  }

  @Override
  public String pres() {
    return pres;
  }

  @Override
  public String sr() {
    return sr;
  }

  @Override
  public String ss() {
    return ss;
  }

  @Override
  public String tmp_max() {
    return tmp_max;
  }

  @Override
  public String tmp_min() {
    return tmp_min;
  }

  @Override
  public String uv_index() {
    return uv_index;
  }

  @Override
  public String vis() {
    return vis;
  }

  @Override
  public String wind_deg() {
    return wind_deg;
  }

  @Override
  public String wind_dir() {
    return wind_dir;
  }

  @Override
  public String wind_sc() {
    return wind_sc;
  }

  @Override
  public String wind_spd() {
    return wind_spd;
  }

  @Override
  public JsonObject properties() {
    return properties;
  }

  /**
   * String concatenation renders a null field as the text null and the JsonObject through its own
   * toString. Fields appear in declaration order, for example Forecast{cond_code_d=null,
   * cond_code_n=null, ...}.
   */
  @Override
  public String toString() {
    return "Forecast{"
        + "cond_code_d=" + cond_code_d + ", "
        + "cond_code_n=" + cond_code_n + ", "
        + "cond_txt_d=" + cond_txt_d + ", "
        + "cond_txt_n=" + cond_txt_n + ", "
        + "date=" + date + ", "
        + "hum=" + hum + ", "
        + "mr=" + mr + ", "
        + "ms=" + ms + ", "
        + "pcpn=" + pcpn + ", "
        + "pop=" + pop + ", "
        + "pres=" + pres + ", "
        + "sr=" + sr + ", "
        + "ss=" + ss + ", "
        + "tmp_max=" + tmp_max + ", "
        + "tmp_min=" + tmp_min + ", "
        + "uv_index=" + uv_index + ", "
        + "vis=" + vis + ", "
        + "wind_deg=" + wind_deg + ", "
        + "wind_dir=" + wind_dir + ", "
        + "wind_sc=" + wind_sc + ", "
        + "wind_spd=" + wind_spd + ", "
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Forecast, not only this class, and reads the other object's values through its
    // accessors. Anything else, including null, falls through to false.
    if (o instanceof Forecast) {
      Forecast that = (Forecast) o;
      // Each term treats two nulls as equal and otherwise delegates to String.equals or
      // JsonObject.equals. && stops at the first differing field. The fields compared are exactly
      // those hashed in hashCode, so equal objects get equal hashes.
      return ((this.cond_code_d == null) ? (that.cond_code_d() == null) : this.cond_code_d.equals(that.cond_code_d()))
           && ((this.cond_code_n == null) ? (that.cond_code_n() == null) : this.cond_code_n.equals(that.cond_code_n()))
           && ((this.cond_txt_d == null) ? (that.cond_txt_d() == null) : this.cond_txt_d.equals(that.cond_txt_d()))
           && ((this.cond_txt_n == null) ? (that.cond_txt_n() == null) : this.cond_txt_n.equals(that.cond_txt_n()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.hum == null) ? (that.hum() == null) : this.hum.equals(that.hum()))
           && ((this.mr == null) ? (that.mr() == null) : this.mr.equals(that.mr()))
           && ((this.ms == null) ? (that.ms() == null) : this.ms.equals(that.ms()))
           && ((this.pcpn == null) ? (that.pcpn() == null) : this.pcpn.equals(that.pcpn()))
           && ((this.pop == null) ? (that.pop() == null) : this.pop.equals(that.pop()))
           && ((this.pres == null) ? (that.pres() == null) : this.pres.equals(that.pres()))
           && ((this.sr == null) ? (that.sr() == null) : this.sr.equals(that.sr()))
           && ((this.ss == null) ? (that.ss() == null) : this.ss.equals(that.ss()))
           && ((this.tmp_max == null) ? (that.tmp_max() == null) : this.tmp_max.equals(that.tmp_max()))
           && ((this.tmp_min == null) ? (that.tmp_min() == null) : this.tmp_min.equals(that.tmp_min()))
           && ((this.uv_index == null) ? (that.uv_index() == null) : this.uv_index.equals(that.uv_index()))
           && ((this.vis == null) ? (that.vis() == null) : this.vis.equals(that.vis()))
           && ((this.wind_deg == null) ? (that.wind_deg() == null) : this.wind_deg.equals(that.wind_deg()))
           && ((this.wind_dir == null) ? (that.wind_dir() == null) : this.wind_dir.equals(that.wind_dir()))
           && ((this.wind_sc == null) ? (that.wind_sc() == null) : this.wind_sc.equals(that.wind_sc()))
           && ((this.wind_spd == null) ? (that.wind_spd() == null) : this.wind_spd.equals(that.wind_spd()))
           && ((this.properties == null) ? (that.properties() == null) : this.properties.equals(that.properties()));
    }
    return false;
  }

  /**
   * Folds the 22 field hashes together in declaration order. For each field, the running value is
   * multiplied by 1000003 and then XORed with the field's hash, or with 0 when the field is null.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Starting from 1, the first step gives 1 × 1000003 = 1000003, which is then XORed with
    // cond_code_d's hash. Later multiplications overflow int and wrap around, which only scrambles
    // the value further.
    h$ *= 1000003;
    h$ ^= (cond_code_d == null) ? 0 : this.cond_code_d.hashCode();
    h$ *= 1000003;
    h$ ^= (cond_code_n == null) ? 0 : this.cond_code_n.hashCode();
    h$ *= 1000003;
    h$ ^= (cond_txt_d == null) ? 0 : this.cond_txt_d.hashCode();
    h$ *= 1000003;
    h$ ^= (cond_txt_n == null) ? 0 : this.cond_txt_n.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : this.date.hashCode();
    h$ *= 1000003;
    h$ ^= (hum == null) ? 0 : this.hum.hashCode();
    h$ *= 1000003;
    h$ ^= (mr == null) ? 0 : this.mr.hashCode();
    h$ *= 1000003;
    h$ ^= (ms == null) ? 0 : this.ms.hashCode();
    h$ *= 1000003;
    h$ ^= (pcpn == null) ? 0 : this.pcpn.hashCode();
    h$ *= 1000003;
    h$ ^= (pop == null) ? 0 : this.pop.hashCode();
    h$ *= 1000003;
    h$ ^= (pres == null) ? 0 : this.pres.hashCode();
    h$ *= 1000003;
    h$ ^= (sr == null) ? 0 : this.sr.hashCode();
    h$ *= 1000003;
    h$ ^= (ss == null) ? 0 : this.ss.hashCode();
    h$ *= 1000003;
    h$ ^= (tmp_max == null) ? 0 : this.tmp_max.hashCode();
    h$ *= 1000003;
    h$ ^= (tmp_min == null) ? 0 : this.tmp_min.hashCode();
    h$ *= 1000003;
    h$ ^= (uv_index == null) ? 0 : this.uv_index.hashCode();
    h$ *= 1000003;
    h$ ^= (vis == null) ? 0 : this.vis.hashCode();
    h$ *= 1000003;
    h$ ^= (wind_deg == null) ? 0 : this.wind_deg.hashCode();
    h$ *= 1000003;
    h$ ^= (wind_dir == null) ? 0 : this.wind_dir.hashCode();
    h$ *= 1000003;
    h$ ^= (wind_sc == null) ? 0 : this.wind_sc.hashCode();
    h$ *= 1000003;
    h$ ^= (wind_spd == null) ? 0 : this.wind_spd.hashCode();
    h$ *= 1000003;
    // properties is folded in last. Reordering these steps changes the resulting numbers but keeps
    // them consistent with equals as long as the same fields are used.
    h$ ^= (properties == null) ? 0 : this.properties.hashCode();
    return h$;
  }

  /**
   * The builder starts from this instance's values, so edits to it leave this object untouched.
   * The one exception is the properties JsonObject, which both share.
   */
  @Override
  public Forecast.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Each field starts null and keeps the last value set. Nothing is checked before build(), so
   * unset fields become null in the result.
   */
  static final class Builder extends Forecast.Builder {
    private String cond_code_d;
    private String cond_code_n;
    private String cond_txt_d;
    private String cond_txt_n;
    private String date;
    private String hum;
    private String mr;
    private String ms;
    private String pcpn;
    private String pop;
    private String pres;
    private String sr;
    private String ss;
    private String tmp_max;
    private String tmp_min;
    private String uv_index;
    private String vis;
    private String wind_deg;
    private String wind_dir;
    private String wind_sc;
    private String wind_spd;
    private JsonObject properties;
    /**
     * Leaves every field null, and callers set only what they need.
     */
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any Forecast implementation can be copied. Values
     * are taken by reference, not duplicated.
     */
    private Builder(Forecast source) {
      this.cond_code_d = source.cond_code_d();
      this.cond_code_n = source.cond_code_n();
      this.cond_txt_d = source.cond_txt_d();
      this.cond_txt_n = source.cond_txt_n();
      this.date = source.date();
      this.hum = source.hum();
      this.mr = source.mr();
      this.ms = source.ms();
      this.pcpn = source.pcpn();
      this.pop = source.pop();
      this.pres = source.pres();
      this.sr = source.sr();
      this.ss = source.ss();
      this.tmp_max = source.tmp_max();
      this.tmp_min = source.tmp_min();
      this.uv_index = source.uv_index();
      this.vis = source.vis();
      this.wind_deg = source.wind_deg();
      this.wind_dir = source.wind_dir();
      this.wind_sc = source.wind_sc();
      this.wind_spd = source.wind_spd();
      this.properties = source.properties();
    }
    /**
     * Each setter overwrites one field and returns this so calls can be chained. Passing null
     * clears a value set earlier.
     */
    @Override
    public Forecast.Builder cond_code_d(String cond_code_d) {
      this.cond_code_d = cond_code_d;
      return this;
    }
    @Override
    public Forecast.Builder cond_code_n(String cond_code_n) {
      this.cond_code_n = cond_code_n;
      return this;
    }
    @Override
    public Forecast.Builder cond_txt_d(String cond_txt_d) {
      this.cond_txt_d = cond_txt_d;
      return this;
    }
    @Override
    public Forecast.Builder cond_txt_n(String cond_txt_n) {
      this.cond_txt_n = cond_txt_n;
      return this;
    }
    @Override
    public Forecast.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public Forecast.Builder hum(String hum) {
      this.hum = hum;
      return this;
    }
    @Override
    public Forecast.Builder mr(String mr) {
      this.mr = mr;
      return this;
    }
    @Override
    public Forecast.Builder ms(String ms) {
      this.ms = ms;
      return this;
    }
    @Override
    public Forecast.Builder pcpn(String pcpn) {
      this.pcpn = pcpn;
      return this;
    }
    @Override
    public Forecast.Builder pop(String pop) {
      this.pop = pop;
      return this;
    }
    @Override
    public Forecast.Builder pres(String pres) {
      this.pres = pres;
      return this;
    }
    @Override
    public Forecast.Builder sr(String sr) {
      this.sr = sr;
      return this;
    }
    @Override
    public Forecast.Builder ss(String ss) {
      this.ss = ss;
      return this;
    }
    @Override
    public Forecast.Builder tmp_max(String tmp_max) {
      this.tmp_max = tmp_max;
      return this;
    }
    @Override
    public Forecast.Builder tmp_min(String tmp_min) {
      this.tmp_min = tmp_min;
      return this;
    }
    @Override
    public Forecast.Builder uv_index(String uv_index) {
      this.uv_index = uv_index;
      return this;
    }
    @Override
    public Forecast.Builder vis(String vis) {
      this.vis = vis;
      return this;
    }
    @Override
    public Forecast.Builder wind_deg(String wind_deg) {
      this.wind_deg = wind_deg;
      return this;
    }
    @Override
    public Forecast.Builder wind_dir(String wind_dir) {
      this.wind_dir = wind_dir;
      return this;
    }
    @Override
    public Forecast.Builder wind_sc(String wind_sc) {
      this.wind_sc = wind_sc;
      return this;
    }
    @Override
    public Forecast.Builder wind_spd(String wind_spd) {
      this.wind_spd = wind_spd;
      return this;
    }
    /**
     * Stores the caller's JsonObject by reference, so the builder and every Forecast built from it
     * share that object.
     */
    @Override
    public Forecast.Builder properties(JsonObject properties) {
      this.properties = properties;
      return this;
    }
    /**
     * Can be called repeatedly. Each call creates a new object from the current values, and later
     * setter calls do not affect objects already built.
     */
    @Override
    public Forecast build() {
      // Argument order must match the outer constructor exactly. This call is the step where the
      // builder's state becomes a Forecast.
      return new AutoValue_Forecast(
          this.cond_code_d,
          this.cond_code_n,
          this.cond_txt_d,
          this.cond_txt_n,
          this.date,
          this.hum,
          this.mr,
          this.ms,
          this.pcpn,
          this.pop,
          this.pres,
          this.sr,
          this.ss,
          this.tmp_max,
          this.tmp_min,
          this.uv_index,
          this.vis,
          this.wind_deg,
          this.wind_dir,
          this.wind_sc,
          this.wind_spd,
          this.properties);
    }
  }

}
