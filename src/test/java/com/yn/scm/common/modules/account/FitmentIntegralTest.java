/*
 * Round-trips the integral account and change-list entities through the class's own H2 database.
 * One test saves a fully populated CostIntegralAccount and checks every field in a later
 * transaction. The other writes three ledger entries out of time order and checks that a JPQL
 * query filtered by integral id and ordered by change time returns only the matching two, in time
 * order.
 */
package com.yn.scm.common.modules.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.yn.scm.common.JpaTest;
import com.yn.scm.common.modules.account.entity.CostIntegralAccount;
import com.yn.scm.common.modules.account.entity.CostIntegralChangeList;
import com.yn.scm.common.modules.account.enums.ChangeDirection;
import com.yn.scm.common.modules.account.enums.CostAuditStatus;
import com.yn.scm.common.modules.account.enums.FitmentIntegralType;
import com.yn.scm.common.modules.account.enums.IntegralChangeType;
import com.yn.scm.common.modules.account.enums.IntegralStatus;
import com.yn.scm.common.modules.company.entity.Company;

import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class FitmentIntegralTest extends JpaTest {

    @Test
    void accountComesBackWhole() {
        // Never persisted directly; the id comparisons after the reload need them to be saved
        // along with the account.
        Company company = new Company();
        Company supplier = new Company();
        LocalDateTime begin = LocalDateTime.of(2026, 1, 1, 0, 0);
        // Seconds are set so that the round trip shows second precision is kept.
        LocalDateTime end = LocalDateTime.of(2026, 12, 31, 23, 59, 59);
        // The id is returned out of the first transaction so the checks run in a fresh
        // EntityManager that must read from the database.
        Long id = inTransaction(em -> {
            CostIntegralAccount account = new CostIntegralAccount();
            account.setCompany(company);
            account.setSupplierCompany(supplier);
            account.setIntegralStatus(IntegralStatus.ENABLED);
            account.setCostAuditStatus(CostAuditStatus.AUDITED);
            account.setIntegralType(FitmentIntegralType.FITMENT);
            // Available plus used is 700 + 300 = 1000, but nothing here enforces that; each value
            // is only checked to come back as set.
            account.setCostIntegral(1000);
            account.setAvailableIntegral(700);
            account.setUsedIntegral(300);
            account.setIndateBeginTime(begin);
            account.setIndateEndTime(end);
            account.setSerialNumber("ZX-0001");
            em.persist(account);
            return account.getId();
        });

        inTransaction(em -> {
            CostIntegralAccount account = em.find(CostIntegralAccount.class, id);
            assertEquals(company.getId(), account.getCompany().getId());
            assertEquals(supplier.getId(), account.getSupplierCompany().getId());
            assertEquals(IntegralStatus.ENABLED, account.getIntegralStatus());
            assertEquals(CostAuditStatus.AUDITED, account.getCostAuditStatus());
            assertEquals(FitmentIntegralType.FITMENT, account.getIntegralType());
            // Wrapping the three counts in lists checks them in one assertion and shows all three
            // on failure.
            assertEquals(List.of(1000, 700, 300),
                    List.of(account.getCostIntegral(), account.getAvailableIntegral(), account.getUsedIntegral()));
            assertEquals(begin, account.getIndateBeginTime());
            assertEquals(end, account.getIndateEndTime());
            assertEquals("ZX-0001", account.getSerialNumber());
            // Never set by the test, so a non-null value shows that the save fills it in.
            assertNotNull(account.getCreatedOn());
            return null;
        });
    }

    @Test
    void ledgerOfOneAccountIsReadInChangeTimeOrder() {
        Company dealer = new Company();
        Company source = new Company();
        LocalDateTime granted = LocalDateTime.of(2026, 3, 1, 9, 0);
        inTransaction(em -> {
            // Persisted first but dated five days after the grant, so it must come back second;
            // insertion order alone would put it first.
            em.persist(change(dealer, source, 7L, IntegralChangeType.PAYMENT, ChangeDirection.DECREASE, 200,
                    granted.plusDays(5)));
            em.persist(change(dealer, source, 7L, IntegralChangeType.GRANT, ChangeDirection.INCREASE, 1000, granted));
            // Same dealer and time but integral id 8, so the filter has to drop it.
            em.persist(change(dealer, source, 8L, IntegralChangeType.GRANT, ChangeDirection.INCREASE, 50, granted));
            return null;
        });

        List<CostIntegralChangeList> ledger = inTransaction(em -> em
                .createQuery("select c from CostIntegralChangeList c where c.integralId = :integralId"
                        + " order by c.changeTime", CostIntegralChangeList.class)
                .setParameter("integralId", 7L).getResultList());

        // Two, not three: the integral-8 entry is excluded.
        assertEquals(2, ledger.size());
        assertEquals(IntegralChangeType.GRANT, ledger.get(0).getIntegralChangeType());
        assertEquals(ChangeDirection.INCREASE, ledger.get(0).getChangeDirection());
        assertEquals(1000, ledger.get(0).getIntegral());
        assertEquals(IntegralChangeType.PAYMENT, ledger.get(1).getIntegralChangeType());
        assertEquals(ChangeDirection.DECREASE, ledger.get(1).getChangeDirection());
        assertEquals(dealer.getId(), ledger.get(1).getDealerCompany().getId());
        assertEquals(source.getId(), ledger.get(1).getSourceCompany().getId());
    }

    /**
     * Builds an unsaved entry; the three calls share the same dealer and source instances.
     */
    private static CostIntegralChangeList change(Company dealer, Company source, Long integralId,
            IntegralChangeType type, ChangeDirection direction, int integral, LocalDateTime changeTime) {
        CostIntegralChangeList change = new CostIntegralChangeList();
        change.setDealerCompany(dealer);
        change.setSourceCompany(source);
        change.setIntegralId(integralId);
        change.setIntegralChangeType(type);
        change.setChangeDirection(direction);
        change.setIntegral(integral);
        change.setChangeTime(changeTime);
        return change;
    }
}
