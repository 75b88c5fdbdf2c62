package com.yn.scm.common;

import java.util.Map;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.TestInstance;

/**
 * Opens the shipped persistence unit on an H2 in-memory database of the test class's own.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public abstract class JpaTest {

    private EntityManagerFactory emf;

    @BeforeAll
    void open() {
        // Naming the database after the test class gives each subclass its own schema and rows.
        // DB_CLOSE_DELAY=-1 keeps it alive between the EntityManagers of one class.
        emf = Persistence.createEntityManagerFactory("scm-common", Map.of(
                "javax.persistence.jdbc.url", "jdbc:h2:mem:" + getClass().getSimpleName() + ";DB_CLOSE_DELAY=-1",
                "javax.persistence.jdbc.user", "sa",
                "javax.persistence.jdbc.password", ""));
    }

    @AfterAll
    void close() {
        emf.close();
    }

    /** Runs the work in a new EntityManager and one committed transaction. */
    protected <T> T inTransaction(Function<EntityManager, T> work) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            T result = work.apply(em);
            // The commit flushes pending inserts, so everything work stored is in the database
            // once this returns.
            em.getTransaction().commit();
            return result;
        } finally {
            em.close();
        }
    }
}
