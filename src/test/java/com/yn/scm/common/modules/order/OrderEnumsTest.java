/*
 * Checks that every presell order type has a matching general order type with the same value and
 * name.
 */
package com.yn.scm.common.modules.order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yn.scm.common.modules.order.enums.OrderType;
import com.yn.scm.common.modules.order.enums.PresellOrderType;

import org.junit.jupiter.api.Test;

class OrderEnumsTest {

    @Test
    void everyPresellOrderTypeHasTheOrderTypeOfTheSameValueAndName() {
        for (PresellOrderType presellType : PresellOrderType.values()) {
            // The lookup uses the presell type's value, so each presell type must map to an
            // OrderType before the two assertions can compare value and name.
            OrderType orderType = OrderType.valueOf(presellType.getValue());
            assertEquals(orderType.getValue(), presellType.getValue());
            assertEquals(orderType.getName(), presellType.getName());
        }
    }
}
