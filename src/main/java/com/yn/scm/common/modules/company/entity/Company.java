/*
 * JPA entity stored in table COMPANY_COMPANY; the only mapping declared here is its
 * sequence-generated Long key, and everything else comes from AuditableModel.
 */
package com.yn.scm.common.modules.company.entity;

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
 * 公司
 */
@Entity
@Cacheable(false)
@Table(name = "COMPANY_COMPANY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Company extends AuditableModel {

    /**
     * Null until persist; with allocationSize 1 the provider takes one value from
     * COMPANY_COMPANY_SEQ for each new row instead of reserving a block in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COMPANY_COMPANY_SEQ")
    @SequenceGenerator(name = "COMPANY_COMPANY_SEQ", sequenceName = "COMPANY_COMPANY_SEQ", allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
