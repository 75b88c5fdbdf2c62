/*
 * What a spend-and-save discount is triggered by, an order amount or an item quantity; each
 * constant holds a code and a Chinese label.
 */
package com.yn.scm.common.modules.marketing.enums;

/**
 * 满减营销类型
 */
public enum FullDecreasingMarketingType {

    FULL_AMOUNT("FULL_AMOUNT", "满额减"), FULL_QUANTITY("FULL_QUANTITY", "满件减");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    FullDecreasingMarketingType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
