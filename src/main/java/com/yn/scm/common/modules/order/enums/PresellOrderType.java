/*
 * Holds three order kinds whose codes and labels are identical to the same-named OrderType
 * constants, so valueOf works on the same code in both enums.
 */
package com.yn.scm.common.modules.order.enums;

import lombok.Getter;

// 需要与 OrderType 保持一致
public enum PresellOrderType {
    PURCHASING_MEETING("PURCHASING_MEETING", "订货会订单"),

    FULL_DECREASING("FULL_DECREASING","满减订单"),

    GIFT_PACK("GIFT_PACK","礼包订单");

    @Getter
    private final String value;

    @Getter
    private final String name;

    @Override
    public String toString() {
        // Uses the same code("label") format as OrderType.toString.
        return value + "(\"" + name + "\")";
    }

    PresellOrderType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
