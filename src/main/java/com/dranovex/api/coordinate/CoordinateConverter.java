package com.dranovex.api.coordinate;

import com.dranovex.geojson.Point;

public class CoordinateConverter {

  private CoordType from = CoordType.GPS;

  public enum CoordType {
    /** 对应原始GPS坐标 */
    GPS;
  }

  public CoordinateConverter() {}

  /**
   * 设置坐标类型
   *
   * @param from CoordinateConverter.CoordType.[GPS]
   * @see com.dranovex.api.coordinate.CoordinateConverter.CoordType
   */
  public void from(CoordType from) {
    this.from = from;
  }

  /**
   * 设置待转换的坐标点经纬度 海拔默认0
   *
   * @param lng 经度
   * @param lat 纬度
   */
  public Point convert(double lng, double lat) {
    // Altitude defaults to 0 and is carried through unchanged.
    return convert(lng, lat, 0);
  }

  /**
   * 设置待转换的坐标点经纬度
   *
   * @param lng 经度
   * @param lat 纬度
   * @param alt 海拔
   */
  public Point convert(double lng, double lat, double alt) {
    Point point = null;
    // A null from throws NullPointerException at this switch; every branch applies the same
    // GPS-to-GCJ conversion.
    switch (from) {
      case GPS:
        point = GPS2GCJ.convert2GCJ(lng, lat, alt);
        break;
      default:
        point = GPS2GCJ.convert2GCJ(lng, lat, alt);
        break;
    }
    return point;
  }
}
