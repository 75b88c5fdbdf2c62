/*
 * Activity states (not started, in progress, ended), each constant holding a code equal to its
 * name and a Chinese display label.
 */
package com.yn.scm.common.modules.marketing.enums;

/**
 * 活动状态
 */
public enum ActivityStatus {

    NOT_STARTED("NOT_STARTED", "未开始"), IN_PROGRESS("IN_PROGRESS", "进行中"), ENDED("ENDED", "已结束");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    ActivityStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
