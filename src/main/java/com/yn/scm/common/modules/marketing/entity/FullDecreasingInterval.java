/*
 * Entity for table MARKETING_FULL_DECREASING_INTERVAL that declares only a sequence-generated key
 * and is excluded from the second-level cache.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 满减区间
 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_FULL_DECREASING_INTERVAL")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class FullDecreasingInterval extends AuditableModel {

    /**
     * Taken from MARKETING_FULL_DECREASING_INTERVAL_SEQ on persist, one value per row since
     * allocationSize is 1; before that it is null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_FULL_DECREASING_INTERVAL_SEQ")
    @SequenceGenerator(name = "MARKETING_FULL_DECREASING_INTERVAL_SEQ", sequenceName = "MARKETING_FULL_DECREASING_INTERVAL_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Overrides the AuditableModel accessor so the inherited code reads this field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
