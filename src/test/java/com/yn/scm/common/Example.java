package com.yn.scm.common;

import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.order.entity.PresellOrder;
import com.yn.scm.common.modules.order.entity.PresellOrderGoodsDetail;
import com.yn.scm.common.modules.order.entity.SaleOrderNumber;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Example caller: opens the shipped persistence unit on H2 in memory, saves a presell order and reads it back.
 * Run it with: mvn -B -q test-compile exec:java
 */
public class Example {

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("scm-common", Map.of(
                "javax.persistence.jdbc.url", "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1",
                "javax.persistence.jdbc.user", "sa",
                "javax.persistence.jdbc.password", ""));

        PresellOrder order = new PresellOrder();
        order.setPresellOrderNumber("YS-20261210-001");
        order.setBuyerCompany(new Company());
        order.setSellerCompany(new Company());
        order.setAmount(new BigDecimal("1280.50"));
        order.setOrderQuantity(12);
        order.setConsigneeName("张三");
        order.setShippingStatus(PresellShippingStatus.NOT_SHIPPED);
        order.setReceiptsType(PresellOrderType.PURCHASING_MEETING);
        order.setSaleOrderNumber(List.of(
                new SaleOrderNumber(null, "SO-1", order, 1001L, null),
                new SaleOrderNumber(null, "SO-2", order, 1002L, null)));
        order.addPresellOrderGoodsDetail(new PresellOrderGoodsDetail());

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        em.persist(order);
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        PresellOrder reloaded = em.find(PresellOrder.class, order.getId());
        System.out.println("Reloaded presell order: " + reloaded);
        for (SaleOrderNumber number : reloaded.getSaleOrderNumber()) {
            System.out.println("  sale order number " + number.getSn() + ", order id " + number.getOrderId());
        }
        System.out.println("  goods details: " + reloaded.getPresellOrderGoodsDetail().size()
                + ", created on " + reloaded.getCreatedOn());
        em.close();
        emf.close();
    }
}
