/*
 * Stores three messages in an in-process Mongo server and checks that a query on room and sender
 * returns only the reply, with its quoted question intact.
 */
package com.yn.scm.common.modules.customerService;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.yn.scm.common.modules.customerService.entity.mongo.Message;
import com.yn.scm.common.modules.customerService.enums.ContentType;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

class MessageTest {

    @Test
    void replyFoundByRoomAndSenderResolvesItsQuotedMessage() {
        MongoServer server = new MongoServer(new MemoryBackend());
        try (MongoClient client = MongoClients.create(server.bindAndGetConnectionString())) {
            MongoTemplate mongo = new MongoTemplate(client, "scm");
            LocalDateTime sent = LocalDateTime.of(2026, 12, 10, 9, 30);
            // The second argument is the room and the fifth is the sender: question and reply
            // share room 10 but have senders 1 and 2.
            Message question = new Message(1L, 10L, 100L, 2L, 1L, "请问什么时候发货？", ContentType.TEXT,
                    null, sent, null, false, null, null, "u-1");
            Message reply = new Message(2L, 10L, 100L, 1L, 2L, "明天发货", ContentType.TEXT,
                    null, sent.plusMinutes(1), null, false, null, question, "u-2");
            mongo.save(question);
            mongo.save(reply);
            // This message also has sender 2, so only the room criterion keeps it out.
            mongo.save(new Message(3L, 11L, 101L, 1L, 2L, "另一个房间", ContentType.TEXT,
                    null, sent, null, false, null, null, "u-3"));

            Message found = mongo.findOne(Query.query(Criteria.where(Message.Fields.room).is(10L)
                    .and(Message.Fields.sender).is(2L)), Message.class);

            assertEquals(reply, found);
            // The quoted question's content comes back through the reply.
            assertEquals("请问什么时候发货？", found.getQuoteMessage().getContent());
        } finally {
            // Runs after try-with-resources has already closed the client.
            server.shutdown();
        }
    }
}
