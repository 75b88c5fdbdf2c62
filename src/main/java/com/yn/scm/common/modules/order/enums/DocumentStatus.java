/*
 * Whether a transferred order exists, as two constants each holding a code equal to its name and a
 * Chinese label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 过单状态
 */
public enum DocumentStatus {

    EXIST("EXIST", "存在过单"), NOT_EXIST("NOT_EXIST", "不存在过单");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    DocumentStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
