package com.lorvavel.jointoffice.utils;

import java.math.BigDecimal;

/**
 * 精确的小数运算
 */
public class MatchUtil {

    /** 两数相加，不产生浮点误差（如0.1+0.2=0.3） */
    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
