/*
 * Round-trip tests for the presell order entity, each step run in its own transaction through the
 * inherited inTransaction helper, which hands back whatever the lambda returns. The first test
 * saves a fully filled order, reloads it by id to check its fields and collections, removes one
 * sale order number, and then queries the table in a third transaction. The second test checks
 * that a reloaded order can be printed once its transaction has ended.
 */
package com.yn.scm.common.modules.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yn.scm.common.JpaTest;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.order.entity.PresellOrder;
import com.yn.scm.common.modules.order.entity.PresellOrderGoodsDetail;
import com.yn.scm.common.modules.order.entity.SaleOrderNumber;
import com.yn.scm.common.modules.order.enums.DocumentStatus;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellReceiveStatus;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class PresellOrderTest extends JpaTest {

    @Test
    void presellOrderComesBackWithItsSaleOrderNumbersAndDetailsAndDropsARemovedNumber() {
        // Neither company is persisted directly: the test relies on persisting the order to save
        // them as well and give them the ids compared after the reload.
        Company buyer = new Company();
        Company seller = new Company();
        // Only the id leaves this transaction, so the next one has to reload the order by key
        // instead of reusing the instance built here.
        Long id = inTransaction(em -> {
            PresellOrder order = new PresellOrder();
            order.setPresellOrderNumber("YS-001");
            order.setBuyerCompany(buyer);
            order.setSellerCompany(seller);
            order.setAmount(new BigDecimal("1280.50"));
            order.setOrderQuantity(12);
            order.setConsigneeName("张三");
            order.setConsigneePhone("13800000000");
            order.setConsigneeAddr("昆明市五华区");
            order.setShippingStatus(PresellShippingStatus.PARTIAL_SHIPPED);
            order.setReceiveStatus(PresellReceiveStatus.NOT_RECEIVED);
            order.setDocumentStatus(DocumentStatus.EXIST);
            order.setReceiptsType(PresellOrderType.GIFT_PACK);
            // Each sale order number is built with the order itself as an argument, so the child
            // refers back to the parent it is added to.
            order.setSaleOrderNumber(new ArrayList<>(List.of(
                    new SaleOrderNumber(null, "SO-1", order, 11L, null),
                    new SaleOrderNumber(null, "SO-2", order, 12L, null))));
            order.addPresellOrderGoodsDetail(new PresellOrderGoodsDetail());
            em.persist(order);
            return order.getId();
        });

        inTransaction(em -> {
            PresellOrder order = em.find(PresellOrder.class, id);
            assertEquals("YS-001", order.getPresellOrderNumber());
            assertEquals(buyer.getId(), order.getBuyerCompany().getId());
            assertEquals(seller.getId(), order.getSellerCompany().getId());
            // BigDecimal.equals also compares scale, so the loaded amount is set to two places
            // first; for example, 1280.5000 becomes 1280.50, while extra non-zero digits would
            // throw ArithmeticException.
            assertEquals(new BigDecimal("1280.50"), order.getAmount().setScale(2));
            assertEquals(12, order.getOrderQuantity());
            assertEquals("张三", order.getConsigneeName());
            assertEquals("13800000000", order.getConsigneePhone());
            assertEquals("昆明市五华区", order.getConsigneeAddr());
            assertEquals(PresellShippingStatus.PARTIAL_SHIPPED, order.getShippingStatus());
            assertEquals(PresellReceiveStatus.NOT_RECEIVED, order.getReceiveStatus());
            assertEquals(DocumentStatus.EXIST, order.getDocumentStatus());
            assertEquals(PresellOrderType.GIFT_PACK, order.getReceiptsType());
            // The sale order numbers are compared as a set because the order in which the
            // collection is loaded is not part of the check.
            assertEquals(Set.of("SO-1", "SO-2"),
                    order.getSaleOrderNumber().stream().map(SaleOrderNumber::getSn).collect(Collectors.toSet()));
            assertEquals(1, order.getPresellOrderGoodsDetail().size());
            // The removal is made on the managed collection, so committing this transaction should
            // delete the SO-1 row, not just detach it from the order.
            order.getSaleOrderNumber().removeIf(number -> number.getSn().equals("SO-1"));
            return null;
        });

        // A fresh query that still found SO-1 would mean removing it from the collection had left
        // its row in the table.
        assertEquals(List.of("SO-2"), inTransaction(em -> em
                .createQuery("select s.sn from SaleOrderNumber s", String.class).getResultList()));
    }

    @Test
    void presellOrderPrintsAfterItsSessionClosesWithoutLoadingItsSaleOrderNumbers() {
        // Only the order number is set, so the order is saved with no sale order numbers.
        Long id = inTransaction(em -> {
            PresellOrder order = new PresellOrder();
            order.setPresellOrderNumber("YS-002");
            em.persist(order);
            return order.getId();
        });

        // The returned entity is detached once this transaction ends, so toString must avoid the
        // lazy sale order number collection, which could no longer be loaded.
        PresellOrder detached = inTransaction(em -> em.find(PresellOrder.class, id));
        assertTrue(detached.toString().contains("presellOrderNumber=YS-002"));
    }
}
