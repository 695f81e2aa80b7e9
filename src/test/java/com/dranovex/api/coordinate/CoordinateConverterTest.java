package com.dranovex.api.coordinate;

import com.dranovex.geojson.Point;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** WGS-84 to GCJ-02: a point in Beijing moves by about half a kilometre, one in Paris stays put. */
public class CoordinateConverterTest {

    @Test
    public void shiftsPointsInsideChinaOnly() {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        Point outside = converter.convert(2.35, 48.85);
        assertEquals(2.35, outside.longitude(), 0);
        assertEquals(48.85, outside.latitude(), 0);
        Point inside = converter.convert(116.4, 39.9);
        assertEquals(116.40624, inside.longitude(), 1e-5);
        assertEquals(39.90140, inside.latitude(), 1e-5);
        assertEquals(116.406, converter.convert(116.4, 39.9, 6000).longitude(), 1e-3);
    }
}
