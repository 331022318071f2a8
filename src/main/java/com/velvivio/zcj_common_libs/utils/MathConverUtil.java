package com.velvivio.zcj_common_libs.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathConverUtil {

    /** No amount (null, as a record without a reward holds) counts as 0. */
    private static long toLong(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return Long.parseLong(String.valueOf(value).trim());
    }

    /** Fen to yuan with two decimals: 1250 gives "12.50". Text that is not a whole number throws. */
    public static String changeF2Y(Object fen) {
        return BigDecimal.valueOf(toLong(fen), 2).toPlainString();
    }

    /** Fen to yuan without trailing zeros: 1250 gives "12.5", 1200 gives "12". */
    public static String formatMoney(Object fen) {
        BigDecimal yuan = BigDecimal.valueOf(toLong(fen), 2).stripTrailingZeros();
        return yuan.scale() < 0 ? yuan.setScale(0).toPlainString() : yuan.toPlainString();
    }

    /** A fraction as a percentage with two decimals: 0.98765 gives "98.77". */
    public static String formatPercent(double fraction) {
        return BigDecimal.valueOf(fraction * 100).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
