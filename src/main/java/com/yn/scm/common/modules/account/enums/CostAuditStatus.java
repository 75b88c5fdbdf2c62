/*
 * Lists the three audit states of a cost record. Each state pairs a stored code, which equals its
 * constant name, with a Chinese display label that getName returns.
 */
package com.yn.scm.common.modules.account.enums;

public enum CostAuditStatus {

    UNDER_REVIEW("UNDER_REVIEW", "审核中"), AUDITED("AUDITED", "已审核"), DECLINED("DECLINED", "已拒绝");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    CostAuditStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
