/*
 * Entity for table RELATION_SM_ARCHIVES that adds a sequence-generated key to AuditableModel;
 * Cacheable(false) keeps instances out of the shared cache.
 */
package com.yn.scm.common.modules.relation.entity;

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
 * SM档案
 */
@Entity
@Cacheable(false)
@Table(name = "RELATION_SM_ARCHIVES")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SMArchives extends AuditableModel {

    /**
     * Filled from RELATION_SM_ARCHIVES_SEQ when saved, one value per insert because allocationSize
     * is 1, and null on a new instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RELATION_SM_ARCHIVES_SEQ")
    @SequenceGenerator(name = "RELATION_SM_ARCHIVES_SEQ", sequenceName = "RELATION_SM_ARCHIVES_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Exposes the mapped id through the AuditableModel accessor.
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
