/*
 * Walks the JPA and MongoDB mappings end to end outside JUnit. One EntityManagerFactory serves two
 * EntityManagers in turn: the first persists and commits, and the second reads back, so the reload
 * comes from the database and not from the first persistence context. The Mongo half wires a
 * MongoTemplate to an in-process server and shuts that server down in finally, whatever happens.
 */
package com.yn.scm.common;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.customerService.entity.mongo.Message;
import com.yn.scm.common.modules.customerService.enums.ContentType;
import com.yn.scm.common.modules.order.entity.PresellOrder;
import com.yn.scm.common.modules.order.entity.PresellOrderGoodsDetail;
import com.yn.scm.common.modules.order.entity.SaleOrderNumber;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

/**
 * Example caller: opens the shipped persistence unit on H2 in memory, saves a presell order and reads it back;
 * then saves a customer-service message and a reply quoting it in mongo-java-server, and finds the reply.
 * Run it with: mvn -B -q test-compile exec:java
 */
public class Example {

    public static void main(String[] args) {
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive while no connection is open, so
        // rows committed by the first EntityManager survive until the second one reads them.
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
        // Each sale order number gets order passed in as well, so both sides of the link are set
        // before persisting.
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
        // Read before em.close, since a lazily loaded collection cannot be fetched once its
        // EntityManager is closed.
        System.out.println("  goods details: " + reloaded.getPresellOrderGoodsDetail().size()
                + ", created on " + reloaded.getCreatedOn());
        em.close();
        emf.close();

        // bindAndGetConnectionString binds the server to a free local port and returns the URI
        // that the client connects to.
        MongoServer server = new MongoServer(new MemoryBackend());
        try (MongoClient client = MongoClients.create(server.bindAndGetConnectionString())) {
            MongoTemplate mongo = new MongoTemplate(client, "scm");
            // The second argument is the room and the fifth is the sender, so only the reply
            // matches the query below: both messages are in room 10, but the question has sender
            // 1.
            Message question = new Message(1L, 10L, 100L, 2L, 1L, "请问什么时候发货？", ContentType.TEXT,
                    null, LocalDateTime.now(), null, false, null, null, "u-1");
            Message reply = new Message(2L, 10L, 100L, 1L, 2L, "明天发货", ContentType.TEXT,
                    null, LocalDateTime.now(), null, false, null, question, "u-2");
            mongo.save(question);
            mongo.save(reply);
            Message found = mongo.findOne(Query.query(Criteria.where(Message.Fields.room).is(10L)
                    .and(Message.Fields.sender).is(2L)), Message.class);
            System.out.println("Reply: " + found.getContent() + ", quoting: " + found.getQuoteMessage().getContent());
        } finally {
            server.shutdown();
        }
    }
}
