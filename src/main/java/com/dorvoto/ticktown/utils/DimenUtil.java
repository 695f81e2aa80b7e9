/*
 * Decimal rounding helper.
 */
package com.dorvoto.ticktown.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值工具
 */
public class DimenUtil {

    /**
     * 四舍五入保留scale位小数，如round(2.675, 2) = 2.68
     */
    public static Double round(Double value, int scale) {
        // valueOf goes through the double's shortest decimal string, so 2.675 is rounded as 2.675
        // and not as its slightly smaller binary value; value must not be null.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
