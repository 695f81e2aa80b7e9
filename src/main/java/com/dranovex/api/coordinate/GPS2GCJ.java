/*
 * Shifts WGS84 longitude and latitude to GCJ-02 for points inside a fixed longitude/latitude box
 * and returns other points unchanged. convert2GCJ builds a fresh instance, which the constructor
 * seeds through wgtochina_lb with flag 0, then calls wgtochina_lb with flag 1 to get the shifted
 * pair. The shift is a polynomial-plus-sine offset in metres-like units around longitude 105 and
 * latitude 35. It is then scaled to degrees by a latitude-dependent factor. Instance fields carry
 * the pseudo-random seed and time/position state between those two calls only, since no instance
 * is reused.
 */
package com.dranovex.api.coordinate;

import com.dranovex.geojson.Point;

class GPS2GCJ {
  private int casm_t1;
  private double casm_x1;
  private double casm_y1;
  private int casm_t2;
  private double casm_x2;
  private double casm_y2;
  private double casm_f;
  private double casm_rr;

  GPS2GCJ() {
    wgtochina_lb(0, 0, 0, 0, 0);
  }

  /** WGS84坐标转GCJ-02坐标，中国范围外的坐标不做偏移 */
  public static Point convert2GCJ(double lng, double lat, double alt) {
    // The bounds are inclusive: a point at exactly lng 72.004 or lat 55.8271 is still shifted.
    boolean no_offset = (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271);
    if (no_offset) return Point.fromLngLat(lng, lat, alt);
    // A new instance per call means the random seed always restarts at 0.3, so equal inputs always
    // give equal outputs.
    GPS2GCJ mg = new GPS2GCJ();
    // The constructor set casm_t1 to 0, so with t2 = 100000 costtime is 100 seconds. That is
    // neither <= 0 nor > 120, so neither state branch runs. An alt above 5000 is treated as 5000
    // for the offset.
    double[] arr = mg.wgtochina_lb(1, lng, lat, alt, 100000);
    return Point.fromLngLat(arr[0], arr[1], alt);
  }

  private double Transform_yj5(double x, double y) {
    return 300.0
        + x
        + 2.0 * y
        + 0.1 * x * x
        + 0.1 * x * y
        + 0.1 * Math.sqrt(Math.sqrt(x * x))
        + 0.6667 * (yj_sin2(18.849555921538762 * x) * 20.0 + yj_sin2(6.283185307179588 * x) * 20.0)
        + 0.6667 * (yj_sin2(3.141592653589794 * x) * 20.0 + yj_sin2(1.047197551196598 * x) * 40.0)
        + 0.6667 * (yj_sin2(0.2617993877991495 * x) * 150.0 + yj_sin2(x * 0.1047197551196598) * 300.0);
  }

  private double Transform_yjy5(double x, double y) {
    return -100.0
        + 2.0 * x
        + 3.0 * y
        + 0.2 * y * y
        + 0.1 * x * y
        + 0.2 * Math.sqrt(Math.sqrt(x * x))
        + 0.6667 * (yj_sin2(18.849555921538762 * x) * 20.0 + yj_sin2(x * 6.283185307179588) * 20.0)
        + 0.6667 * (yj_sin2(3.141592653589794 * y) * 20.0 + yj_sin2(1.047197551196598 * y) * 40.0)
        + 0.6667 * (yj_sin2(0.2617993877991495 * y) * 160.0 + yj_sin2(y * 0.1047197551196598) * 320.0);
  }

  private double Transform_jy5(double y, double x) {
    return x * 180.0 / (6378245.0 / Math.sqrt(1 - yj_sin2(y * 0.0174532925199433) * 0.00669342 * yj_sin2(y * 0.0174532925199433)) * Math.cos(y * 0.0174532925199433) * 3.1415926);
  }

  private double Transform_jyj5(double y, double x) {
    return x * 180.0 / (6335552.7273521 / ((1 - yj_sin2(y * 0.0174532925199433) * 0.00669342 * yj_sin2(y * 0.0174532925199433)) * Math.sqrt(1 - yj_sin2(y * 0.0174532925199433) * 0.00669342 * yj_sin2(y * 0.0174532925199433))) * 3.1415926);
  }

  /** 泰勒级数近似计算正弦 */
  private double yj_sin2(double x) {
    int sp;
    if (x < 0) {
      x = -x;
      sp = 1;
    } else sp = 0;
    // Reduces x to [0, 2π); values above π are then folded back by subtracting π and flipping the
    // sign. For example, x = -4 becomes 4 with sign negative, then 0.858 with sign positive,
    // giving about 0.757, the sine of -4.
    x = x - ((int) (x / 6.28318530717959)) * 6.28318530717959;
    if (x > 3.141592653589793) {
      x = x - 3.141592653589793;
      if (sp == 1) sp = 0;
      else if (sp == 0) sp = 1;
    }
    double x2 = x * x;
    double r = x
        - 0.166666666666667 * (x * x2)
        + 0.00833333333333333 * (x * x2 * x2)
        - 0.000198412698412698 * (x * x2 * x2 * x2)
        + 2.75573192239859e-06 * (x * x2 * x2 * x2 * x2)
        - (x * x2 * x2 * x2 * x2 * x2) * 2.50521083854417e-08;
    if (sp == 1) r = -r;
    return r;
  }

  private double random_yj() {
    // The state is kept modulo 2 and then halved, so it stays in [0, 1). Starting from 0.3, the
    // first call yields about 0.85 and the second about 0.825; ddx and ddy therefore depend on
    // call order.
    casm_rr = 314159269 * casm_rr + 453806245;
    casm_rr = casm_rr - ((int) (casm_rr / 2)) * 2;
    casm_rr = casm_rr / 2;
    return casm_rr;
  }

  private void IniCasm(int t1, double x1, double y1) {
    casm_t1 = t1;
    casm_t2 = t1;
    // t1 modulo 0.357 is 0 when t1 is 0, so the seed is forced to 0.3 instead.
    casm_rr = t1 - (int) (t1 / 0.357) * 0.357;
    if (t1 == 0) casm_rr = 0.3;
    casm_x1 = x1;
    casm_y1 = y1;
    casm_x2 = x1;
    casm_y2 = y1;
    casm_f = 3;
  }

  private double[] wgtochina_lb(int flag, double x, double y, double cc, int t2) {
    // Any altitude above 5000 is treated as 5000 when computing the shift.
    if (cc > 5000) cc = 5000;
    // Flag 0 only initialises state and returns the input unshifted.
    if (flag == 0) {
      IniCasm(t2, x, y);
      return new double[] {x, y};
    }
    casm_t2 = t2;
    // t values are milliseconds, so costtime is in seconds.
    double costtime = (casm_t2 - casm_t1) / 1000.0;
    if (costtime <= 0) {
      casm_t1 = casm_t2;
      casm_f++;
      casm_x1 = casm_x2;
      casm_f++;
      casm_y1 = casm_y2;
      casm_f++;
    } else if (costtime > 120) {
      if (casm_f == 3) {
        casm_f = 0;
        casm_x2 = x;
        casm_y2 = y;
        double v = Math.sqrt(
                (casm_x2 - casm_x1) * (casm_x2 - casm_x1) + (casm_y2 - casm_y1) * (casm_y2 - casm_y1))
            / costtime;
        // An implied speed above 3185 per second returns {0, 0} instead of a shifted point.
        if (v > 3185) return new double[] {0, 0};
      }
      casm_t1 = casm_t2;
      casm_f++;
      casm_x1 = casm_x2;
      casm_f++;
      casm_y1 = casm_y2;
      casm_f++;
    }
    double ddx = Transform_yj5(x - 105.0, y - 35.0);
    double ddy = Transform_yjy5(x - 105.0, y - 35.0);
    ddx += 0.001 * cc;
    ddy += 0.001 * cc;
    ddx += yj_sin2(t2 * 0.0174532925199433);
    ddy += yj_sin2(t2 * 0.0174532925199433);
    ddx += random_yj();
    ddy += random_yj();
    double nx = ddx;
    double ny = ddy;
    // The longitude offset is divided by a factor using cos of the latitude, so the same ddx gives
    // a larger degree shift farther north.
    double deltaX = Transform_jy5(y, nx);
    double deltaY = Transform_jyj5(y, ny);
    double new_xx = x + deltaX;
    double new_yy = y + deltaY;
    return new double[] {new_xx, new_yy};
  }
}
