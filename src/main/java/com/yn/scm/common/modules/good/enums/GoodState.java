/*
 * On-sale or off-sale state of goods, each constant holding a code string equal to its name and a
 * Chinese label.
 */
package com.yn.scm.common.modules.good.enums;

/**
 * 商品状态
 */
public enum GoodState {

    ONSALE("ONSALE", "上架"), OFFSALE("OFFSALE", "下架");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    GoodState(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
