/*
 * Points type with a single constant for fitment points, holding a code equal to its name and a
 * Chinese label.
 */
package com.yn.scm.common.modules.account.enums;

/**
 * 积分类型
 */
public enum FitmentIntegralType {

    FITMENT("FITMENT", "装修积分");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    FitmentIntegralType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
