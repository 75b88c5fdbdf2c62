/*
 * Lists the three earnest-money states. Each constant pairs a stored code, spelled the same as its
 * constant name, with a Chinese display label.
 */
package com.yn.scm.common.modules.marketing.enums;

public enum EarnestMoneyStatus {
    /**
     * paid 已缴纳
     *
     * unpaid 未缴纳
     *
     * dispenseWithPaid 无需缴纳
     */
    PAID("PAID","已缴纳"),
    UNPAID("UNPAID","未缴纳"),
    DISPENSEWITHPAID("DISPENSEWITHPAID","无需缴纳");

    private final String value;

    private final String name;

    EarnestMoneyStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
