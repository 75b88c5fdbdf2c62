/*
 * Lists pending-action order states, each pairing a code with a Chinese label that is read through
 * Lombok getters.
 */
package com.yn.scm.common.modules.order.enums;

import lombok.Getter;

/**
 * 订单处理状态
 */
public enum OrderHandleStatus {
  /**
   * Each code equals its constant name, so valueOf(code) returns the constant.
   */
  TO_BE_RECEIVED("TO_BE_RECEIVED","待收款"),
  TO_BE_APPROVAL("TO_BE_APPROVAL","待审核"),
  TO_BE_SHIPPED("TO_BE_SHIPPED","待发货"),
  TO_BE_PAID("TO_BE_PAID","待付款");

    @Getter
    private final String value;
    @Getter
    private final String name;

    OrderHandleStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
