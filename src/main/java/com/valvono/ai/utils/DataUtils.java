package com.valvono.ai.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DataUtils {
    /**
     * v1 / v2 to two decimals, e.g. div(312, 10) = 31.2
     */
    public static double div(double v1, double v2) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
