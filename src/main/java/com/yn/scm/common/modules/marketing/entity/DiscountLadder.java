/*
 * JPA entity for one tier of a spend-and-save activity, stored in its own table, with a
 * sequence-generated id and a lazy link to its owning activity. Creation and update times and
 * id-based equality come from AuditableModel.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 满减梯度
 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_DISCOUNT_LADDER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class DiscountLadder extends AuditableModel {

    /**
     * allocationSize 1 makes each insert draw the next sequence value; the id stays null until
     * persist, so equals treats unsaved tiers as distinct.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_DISCOUNT_LADDER_SEQ")
    @SequenceGenerator(name = "MARKETING_DISCOUNT_LADDER_SEQ", sequenceName = "MARKETING_DISCOUNT_LADDER_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 满减活动
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "full_decreasing_activity")
    private FullDecreasingActivity fullDecreasingActivity;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets the many-to-one link; the full_decreasing_activity column stores the activity's id.
     */
    public void setFullDecreasingActivity(FullDecreasingActivity fullDecreasingActivity) {
        this.fullDecreasingActivity = fullDecreasingActivity;
    }
}
