/*
 * Persists two marketing activity entities with their related rows and reloads them in a later
 * transaction. The full-decreasing test then removes one discount ladder through the activity and
 * counts the remaining ladder rows. The dealer test compares the reloaded interval set with the
 * original, which depends on entity equality by id. Both tests share the class's H2 database.
 */
package com.yn.scm.common.modules.marketing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yn.scm.common.JpaTest;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.entity.AmountRange;
import com.yn.scm.common.modules.marketing.entity.DealerActivity;
import com.yn.scm.common.modules.marketing.entity.DiscountLadder;
import com.yn.scm.common.modules.marketing.entity.FullDecreasingActivity;
import com.yn.scm.common.modules.marketing.entity.FullDecreasingInterval;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMainMarketingType;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMarketingType;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MarketingActivityTest extends JpaTest {

    @Test
    void fullDecreasingActivityKeepsItsPartsAndDeletesARemovedLadder() {
        Company company = new Company();
        MetaFile image = new MetaFile();
        // Company, image, SKUs, ladders and archive are all new; the checks after the reload need
        // them saved along with the activity.
        Long id = inTransaction(em -> {
            FullDecreasingActivity activity = new FullDecreasingActivity("满300减30");
            activity.setCompany(company);
            activity.addSku(new Sku());
            activity.addSku(new Sku());
            // Two ladders, so removing one later should leave exactly one row.
            activity.addDiscountLadder(new DiscountLadder());
            activity.addDiscountLadder(new DiscountLadder());
            activity.addsMArchive(new SMArchives());
            activity.setImages(image);
            activity.setActivityStatus(ActivityStatus.IN_PROGRESS);
            activity.setFullDecreasingMarketingType(FullDecreasingMarketingType.FULL_AMOUNT);
            activity.setFullDecreasingMainMarketingType(FullDecreasingMainMarketingType.FULL_DECREASING);
            em.persist(activity);
            return activity.getId();
        });

        inTransaction(em -> {
            FullDecreasingActivity activity = em.find(FullDecreasingActivity.class, id);
            assertEquals("满300减30", activity.getName());
            assertEquals(company.getId(), activity.getCompany().getId());
            // Two SKUs and one archive were added, so the counts confirm that each add call stored
            // one element.
            assertEquals(2, activity.getSku().size());
            assertEquals(1, activity.getsMArchives().size());
            assertEquals(image.getId(), activity.getImages().getId());
            assertEquals(ActivityStatus.IN_PROGRESS, activity.getActivityStatus());
            assertEquals(FullDecreasingMarketingType.FULL_AMOUNT, activity.getFullDecreasingMarketingType());
            assertEquals(FullDecreasingMainMarketingType.FULL_DECREASING,
                    activity.getFullDecreasingMainMarketingType());
            assertEquals(2, activity.getDiscountLadder().size());
            // Changed on a managed entity, so the commit flushes it without any merge call.
            activity.removeDiscountLadder(activity.getDiscountLadder().get(0));
            return null;
        });

        // Counts every ladder row in the database; only this test creates ladders, so 2 − 1 = 1
        // regardless of test order.
        assertEquals(Long.valueOf(1), inTransaction(em -> em
                .createQuery("select count(d) from DiscountLadder d", Long.class).getSingleResult()));
    }

    @Test
    void dealerActivityKeepsItsDealerRangeAndIntervals() {
        Company dealer = new Company();
        AmountRange range = new AmountRange();
        Set<FullDecreasingInterval> intervals = Set.of(new FullDecreasingInterval(), new FullDecreasingInterval());
        Long id = inTransaction(em -> {
            // Unlike the first test, dealer and range are persisted explicitly before the activity
            // that refers to them.
            em.persist(dealer);
            em.persist(range);
            DealerActivity activity = new DealerActivity();
            activity.setDealer(dealer);
            activity.setAmountRange(range);
            // Set.of is immutable, so the activity gets a mutable HashSet copy while intervals
            // stays as the expected value.
            activity.setFullDecreasingInterval(new HashSet<>(intervals));
            activity.setActivityName("经销商满减");
            em.persist(activity);
            return activity.getId();
        });

        inTransaction(em -> {
            DealerActivity activity = em.find(DealerActivity.class, id);
            assertEquals("经销商满减", activity.getActivityName());
            assertEquals(dealer.getId(), activity.getDealer().getId());
            assertEquals(range.getId(), activity.getAmountRange().getId());
            // The reloaded set holds different instances, so set equality passes only if the
            // intervals were saved with ids and compare by id.
            assertEquals(intervals, activity.getFullDecreasingInterval());
            return null;
        });
    }
}
