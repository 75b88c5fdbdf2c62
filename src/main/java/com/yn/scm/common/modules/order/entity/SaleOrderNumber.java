/*
 * Maps one sale order number, such as an e-commerce order reference, to ORDER_SALE_ORDER_NUMBER. A
 * lazy many-to-one link ties it to its PresellOrder. This side owns the presell_order join column,
 * so the link is stored from here, and the parent's orphan-removal list decides deletion.
 */
package com.yn.scm.common.modules.order.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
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
 * 销售单对象
 */

@Entity
@Cacheable(value = false)
@Table(name = "ORDER_SALE_ORDER_NUMBER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SaleOrderNumber extends AuditableModel implements Serializable {

    /**
     * Sets every field directly. It does not add this object to presellOrder's sale-number list,
     * so a parent already loaded in memory will not show it until the list is changed or reloaded.
     */
    public SaleOrderNumber(Long id, String sn, PresellOrder presellOrder, Long orderId, String attrs) {
        this.id = id;
        this.sn = sn;
        this.presellOrder = presellOrder;
        this.orderId = orderId;
        this.attrs = attrs;
    }

    /**
     * The no-argument constructor JPA uses when loading rows. It leaves orderId at its default of
     * 0.
     */
    public SaleOrderNumber() {
    }
    /**
     * sequence generated PK
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ORDER_SALE_ORDER_NUMBER_SEQ")
    @SequenceGenerator(name="ORDER_SALE_ORDER_NUMBER_SEQ", sequenceName="ORDER_SALE_ORDER_NUMBER_SEQ", allocationSize=1)
    private Long id;

    /**
     * 销售单号
     */
    private String sn;

    /**
     * 预售单
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "presell_order")
    private PresellOrder presellOrder;

    /**
     * 订单id
     */
    private Long orderId = 0L;

    /**
     * 字段日志信息
     */
    private String attrs;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * With lazy fetching this may return an uninitialized proxy, which needs an open session
     * before its fields can be read.
     */
    public PresellOrder getPresellOrder() {
        return presellOrder;
    }

    public void setPresellOrder(PresellOrder presellOrder) {
        this.presellOrder = presellOrder;
    }

    /**
     * Reads 0 unless a value was set, and is null only if null was passed to the setter or loaded
     * from the column.
     */
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }
}
