/*
 * Entity for table GOOD_PRODUCT_POSITIONING that declares only its key; SINGLE_TABLE inheritance
 * would put the rows of any subclass into this same table.
 */
package com.yn.scm.common.modules.good.entity;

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
 * 产品定位
 */
@Entity
@Cacheable(false)
@Table(name = "GOOD_PRODUCT_POSITIONING")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ProductPositioning extends AuditableModel {

    /**
     * Assigned from GOOD_PRODUCT_POSITIONING_SEQ when the entity is persisted, with one sequence
     * call per row because allocationSize is 1; it stays null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GOOD_PRODUCT_POSITIONING_SEQ")
    @SequenceGenerator(name = "GOOD_PRODUCT_POSITIONING_SEQ", sequenceName = "GOOD_PRODUCT_POSITIONING_SEQ", allocationSize = 1)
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
