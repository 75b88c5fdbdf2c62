/*
 * Entity for table MALL_BUSSINESS_SPU whose declared mapping is only its key; with SINGLE_TABLE
 * inheritance any subclass would share this table.
 */
package com.yn.scm.common.modules.mall.entity;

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
 * 商城SPU
 */
@Entity
@Cacheable(false)
@Table(name = "MALL_BUSSINESS_SPU")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class BussinessSpu extends AuditableModel {

    /**
     * Assigned from MALL_BUSSINESS_SPU_SEQ when saved, one sequence value per row because
     * allocationSize is 1; null on an unsaved instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MALL_BUSSINESS_SPU_SEQ")
    @SequenceGenerator(name = "MALL_BUSSINESS_SPU_SEQ", sequenceName = "MALL_BUSSINESS_SPU_SEQ", allocationSize = 1)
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
