/*
 * Lists the kinds of points change. Each kind pairs a code, which matches its constant name, with
 * a Chinese display label.
 */
package com.yn.scm.common.modules.account.enums;

/**
 * @desc ：积分变更类型枚举
 */

public enum IntegralChangeType {

    PAYMENT("PAYMENT", "订单支付"), GRANT("GRANT", "积分发放"), LOSE_EFFICACY("LOSE_EFFICACY", "订单失效"), ORDER_REFUND("ORDER_REFUND", "订单退款");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints the code and the label together, so GRANT prints as GRANT("积分发放"). This text is
        // not equal to name(), so passing it to valueOf throws IllegalArgumentException.
        return value + "(\"" + name + "\")";
    }

    IntegralChangeType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
