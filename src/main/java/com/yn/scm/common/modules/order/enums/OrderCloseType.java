/*
 * Enumerates the ways an order can be closed, each carrying a code string and a Chinese display
 * label exposed through Lombok getters.
 */
package com.yn.scm.common.modules.order.enums;

import lombok.Getter;

/**
 * 订单关闭类型
 */
public enum OrderCloseType {
    LINE_CLOSE("LINE_CLOSE", "行关闭"),
    WHOLE_CLOSE("WHOLE_CLOSE", "整单关闭"),
    QUANTITY_CLOSE("QUANTITY_CLOSE", "数量关闭");

    @Getter
    private final String value;
    @Getter
    private final String name;

    OrderCloseType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
