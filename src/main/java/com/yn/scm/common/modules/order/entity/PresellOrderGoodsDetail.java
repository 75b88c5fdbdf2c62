/*
 * JPA entity for one goods line of a presale order, stored in its own table, with a
 * sequence-generated id and a lazy link to its presale order. Creation and update times and
 * id-based equality come from AuditableModel.
 */
package com.yn.scm.common.modules.order.entity;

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
 * 预售订单商品详情
 */
@Entity
@Cacheable(false)
@Table(name = "ORDER_PRESELL_ORDER_GOODS_DETAIL")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PresellOrderGoodsDetail extends AuditableModel {

    /**
     * allocationSize 1 makes each insert draw the next sequence value; the id stays null until
     * persist, so equals treats unsaved lines as distinct.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ORDER_PRESELL_ORDER_GOODS_DETAIL_SEQ")
    @SequenceGenerator(name = "ORDER_PRESELL_ORDER_GOODS_DETAIL_SEQ", sequenceName = "ORDER_PRESELL_ORDER_GOODS_DETAIL_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 预售单
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "presell_order")
    private PresellOrder presellOrder;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets the many-to-one link; the presell_order column stores the order's id.
     */
    public void setPresellOrder(PresellOrder presellOrder) {
        this.presellOrder = presellOrder;
    }
}
