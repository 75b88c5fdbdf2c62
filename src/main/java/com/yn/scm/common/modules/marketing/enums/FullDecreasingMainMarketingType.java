/*
 * Main category of a spend-and-save activity, with two constants each holding a code equal to its
 * name and a Chinese label.
 */
package com.yn.scm.common.modules.marketing.enums;

/**
 * 满减活动大类
 */
public enum FullDecreasingMainMarketingType {

    /**
     * The second code repeats the activity entity's table prefix rather than a short word.
     */
    FULL_DECREASING("FULL_DECREASING", "满减"), MARKETING_FULL_DECREASING_ACTIVITY("MARKETING_FULL_DECREASING_ACTIVITY", "常规满减");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    FullDecreasingMainMarketingType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
