/*
 * Enabled or disabled state of a fitment points account, each constant holding a code and a
 * Chinese label.
 */
package com.yn.scm.common.modules.account.enums;

/**
 * 装修积分账户状态
 */
public enum IntegralStatus {

    ENABLED("ENABLED", "启用"), DISABLED("DISABLED", "停用");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the label, not Enum.name().
     */
    public String getName() {
        return name;
    }

    IntegralStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
