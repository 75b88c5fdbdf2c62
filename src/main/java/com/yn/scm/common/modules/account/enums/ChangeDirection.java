/*
 * Direction of a points change, each constant pairing a stored code equal to its name with a
 * Chinese display label.
 */
package com.yn.scm.common.modules.account.enums;

/**
 * 积分变更方向
 */
public enum ChangeDirection {

    INCREASE("INCREASE", "增加"), DECREASE("DECREASE", "减少");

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

    ChangeDirection(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
