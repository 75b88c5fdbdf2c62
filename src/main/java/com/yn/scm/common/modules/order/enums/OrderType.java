/*
 * Enumerates order kinds as pairs of a code and a Chinese label, with hand-written getters and a
 * toString that renders both.
 */
package com.yn.scm.common.modules.order.enums;

/**
 * 订单类型
 */
public enum  OrderType {

    /**
     * Every code matches its constant name.
     */
    ORDINARY("ORDINARY","普通订单"),
    CROWDFUNDING("CROWDFUNDING","众筹订单"),
    SECKILL("SECKILL","秒杀订单"),
    PURCHASING_MEETING("PURCHASING_MEETING","订货会订单"),
    DISCOUNT_PACKAGE("DISCOUNT_PACKAGE","优惠套装订单"),
    STORE_OPENING("STORE_OPENING","门店开业订单"),
    GIFT_PACK("GIFT_PACK","礼包订单"),
    HOME_TEXTILE_PURCHASING_MEETING("HOME_TEXTILE_PURCHASING_MEETING","家纺订货会订单"),
    FULL_DECREASING("FULL_DECREASING","满减订单"),
    MARKETING_FULL_DECREASING_ACTIVITY("MARKETING_FULL_DECREASING_ACTIVITY","常规满减订单");

    public  String getValue() {
        return value;
    }

    public  String getName() {
        return name;
    }

    private  final String value;
    private  final String name;

    @Override
    public String toString() {
        // Renders the code and then the quoted label, so SECKILL gives SECKILL("秒杀订单"), where the
        // default enum toString would give the constant name alone.
        return value + "(\"" + name + "\")";
    }

    OrderType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
