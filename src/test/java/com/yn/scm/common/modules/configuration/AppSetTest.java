/*
 * Saves an AppSet with two long texts, five advertising files and a company, then reloads it in a
 * new transaction and checks each value against what was set.
 */
package com.yn.scm.common.modules.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yn.scm.common.JpaTest;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.configuration.entity.AppSet;
import com.yn.scm.common.modules.meta.entity.MetaFile;

import java.util.List;

import org.junit.jupiter.api.Test;

class AppSetTest extends JpaTest {

    @Test
    void longTextsComeBackWholeAndEachAdvertisingSlotKeepsItsFile() {
        // Seven characters repeated 1500 times give 10500 characters, and the policy below is 23 ×
        // 400 = 9200; both are far past JPA's default 255-character string column, so an intact
        // round trip shows these columns hold long text.
        String agreement = "服务协议条款。".repeat(1500);
        String policy = "Privacy policy clause. ".repeat(400);
        // Five distinct files, one per slot; the ids are compared in slot order, so two slots
        // mapped to the same column or swapped columns would fail.
        List<MetaFile> files = List.of(new MetaFile(), new MetaFile(), new MetaFile(), new MetaFile(), new MetaFile());
        Company company = new Company();
        Long id = inTransaction(em -> {
            AppSet appSet = new AppSet();
            appSet.setServiceAgreement(agreement);
            appSet.setPrivacyPolicy(policy);
            appSet.setAdvertising(files.get(0));
            appSet.setAdvertisingTwo(files.get(1));
            appSet.setAdvertisingThree(files.get(2));
            appSet.setAdvertisingFour(files.get(3));
            appSet.setAdvertisingFive(files.get(4));
            appSet.setCompany(company);
            em.persist(appSet);
            return appSet.getId();
        });

        inTransaction(em -> {
            AppSet appSet = em.find(AppSet.class, id);
            assertEquals(agreement, appSet.getServiceAgreement());
            assertEquals(policy, appSet.getPrivacyPolicy());
            assertEquals(files.stream().map(MetaFile::getId).toList(), List.of(appSet.getAdvertising().getId(),
                    appSet.getAdvertisingTwo().getId(), appSet.getAdvertisingThree().getId(),
                    appSet.getAdvertisingFour().getId(), appSet.getAdvertisingFive().getId()));
            assertEquals(company.getId(), appSet.getCompany().getId());
            return null;
        });
    }
}
