package com.valvono.ai.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {
    /**
     * An amount as shown: at most two decimals, no trailing zeros (1.50 → "1.5", 2.0 → "2").
     */
    public static String getAmountText(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
