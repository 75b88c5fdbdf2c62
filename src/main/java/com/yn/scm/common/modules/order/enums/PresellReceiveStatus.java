/*
 * Receiving progress of a presale order, none, partial or full; each constant holds a code equal
 * to its name and a Chinese label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 预售单收货状态
 */
public enum PresellReceiveStatus {

    NOT_RECEIVED("NOT_RECEIVED", "未收货"), PARTIAL_RECEIVED("PARTIAL_RECEIVED", "部分收货"), RECEIVED("RECEIVED", "已收货");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    PresellReceiveStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
