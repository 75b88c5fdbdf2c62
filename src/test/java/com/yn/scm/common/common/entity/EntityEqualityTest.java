/*
 * Checks that entities compare by id and type: unsaved instances are distinct, a hash set keeps
 * finding an instance after persist assigns its id, and a reloaded copy or a lazy reference equals
 * the original.
 */
package com.yn.scm.common.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yn.scm.common.JpaTest;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.order.entity.PresellOrder;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EntityEqualityTest extends JpaTest {

    @Test
    void entityOfTheFirstCommitIsEqualByIdAndStaysInASetAcrossASave() {
        PresellOrder order = new PresellOrder();
        assertNotEquals(new PresellOrder(), order);
        // Put in the set before it has an id, so the later contains check fails if the hash code
        // changes when the id is assigned.
        Set<PresellOrder> orders = new HashSet<>(Set.of(order));
        inTransaction(em -> {
            em.persist(order);
            return null;
        });
        assertTrue(orders.contains(order));
        assertEquals(order, inTransaction(em -> em.find(PresellOrder.class, order.getId())));
    }

    @Test
    void auditableModelIsEqualByIdAndTypeAlsoThroughALazyReference() {
        Company company = new Company();
        assertNotEquals(new Company(), company);
        Set<Company> companies = new HashSet<>(Set.of(company));
        MetaFile file = new MetaFile();
        inTransaction(em -> {
            em.persist(company);
            em.persist(file);
            return null;
        });
        assertTrue(companies.contains(company));
        // getReference may hand back an uninitialised proxy, so equality has to hold for it too.
        assertEquals(company, inTransaction(em -> em.getReference(Company.class, company.getId())));
        // Same id but a different entity type, so equality must also compare the class.
        file.setId(company.getId());
        assertNotEquals(company, file);
    }
}
