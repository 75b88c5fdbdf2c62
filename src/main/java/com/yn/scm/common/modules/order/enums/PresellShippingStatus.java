/*
 * Shipping progress of a presale order, none, partial or full; each constant holds a code equal to
 * its name and a Chinese label.
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 预售单发货状态
 */
public enum PresellShippingStatus {

    NOT_SHIPPED("NOT_SHIPPED", "未发货"), PARTIAL_SHIPPED("PARTIAL_SHIPPED", "部分发货"), SHIPPED("SHIPPED", "已发货");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    PresellShippingStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
