/*
 * Records one dealer company's part in a marketing activity in MARKETING_DEALER_ACTIVITY. It holds
 * order amount and count, earnest-money status, chosen gift, order-rule text, rebate points, the
 * reward amount range and the full-reduction intervals that apply. The activity itself is kept as
 * a plain string id and name rather than a mapped relation. Getters for amount, order count and
 * earnest status map null to zero or false; the other getters return fields as stored. Equality is
 * by non-null id, with a constant hash.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Set;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Single-table inheritance lets subclasses share this table. Cacheable(false) keeps rows out of
 * the second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_DEALER_ACTIVITY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class DealerActivity extends AuditableModel {
    /** 领域ID */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_DEALER_ACTIVITY_SEQ")
    @SequenceGenerator(name = "MARKETING_DEALER_ACTIVITY_SEQ", sequenceName = "MARKETING_DEALER_ACTIVITY_SEQ", allocationSize = 1)
    private Long id;

    /* 订单金额 */
    private BigDecimal amount = BigDecimal.ZERO;

    /** 订单数量 */
    private Integer orderQuantity = 0;

    /**
     * Earnest-money flag, false until set. Its getter also reads null as false.
     */
    private Boolean earnestMoneyStatus = Boolean.FALSE;

    /** 选择礼品 */
    private String choiceGift;

    /** 订单规则配置 */
    private String orderSection;

    /** 经销商公司 */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "dealer")
    private Company dealer;

    /** 活动ID */
    private String activity;

    /** 活动名称 */
    private String activityName;

    /** 兑奖积分 */
    private Integer rebateIntegral = 0;

    /** 奖励范围 */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "amount_range")
    private AmountRange amountRange;

    /** 管理满减区间 */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(
            name = "marketing_dealer_activity_full_decreasing_interval",
            joinColumns = @JoinColumn(name = "marketing_dealer_activity"),
            inverseJoinColumns = @JoinColumn(name = "full_decreasing_interval")
    )
    private Set<FullDecreasingInterval> fullDecreasingInterval;

    /** 扩展属性 */
    private String attrs;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Amount reads as BigDecimal.ZERO when null, so summing over dealer records needs no null
     * check.
     */
    public BigDecimal getAmount() {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Order count reads as 0 when null.
     */
    public Integer getOrderQuantity() {
        return orderQuantity == null ? 0 : orderQuantity;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }


    public Boolean getEarnestMoneyStatus() {
        return earnestMoneyStatus == null ? Boolean.FALSE :  earnestMoneyStatus;
    }

    public void setEarnestMoneyStatus(Boolean earnestMoneyStatus) {
        this.earnestMoneyStatus = earnestMoneyStatus;
    }


    public String getChoiceGift() {
        return choiceGift;
    }

    public void setChoiceGift(String choiceGift) {
        this.choiceGift = choiceGift;
    }

    /**
     * Dealer is a lazy one-to-one with no cascade, so the Company must already be persistent when
     * assigned. It is loaded only when first read.
     */
    public Company getDealer() {
        return dealer;
    }

    public void setDealer(Company dealer) {
        this.dealer = dealer;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Unlike amount and order count, rebate points are returned as stored. They can be null even
     * though the field starts at 0.
     */
    public Integer getRebateIntegral() {
        return rebateIntegral;
    }

    public void setRebateIntegral(Integer rebateIntegral) {
        this.rebateIntegral = rebateIntegral;
    }

    /**
     * Amount range is a lazy many-to-one with no cascade. Many dealer records can point at one
     * range, and saving or removing this record never saves or removes it.
     */
    public AmountRange getAmountRange() {
        return amountRange;
    }

    public void setAmountRange(AmountRange amountRange) {
        this.amountRange = amountRange;
    }

    /**
     * Intervals are held in a join table owned by this side, so adding to this set and saving
     * writes join rows. Persist and merge cascade to new intervals. Returns null until a set is
     * assigned, since the field has no initializer.
     */
    public Set<FullDecreasingInterval> getFullDecreasingInterval() {
        return fullDecreasingInterval;
    }

    public void setFullDecreasingInterval(Set<FullDecreasingInterval> fullDecreasingInterval) {
        this.fullDecreasingInterval = fullDecreasingInterval;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * orderSection is free text returned as stored; nothing here parses it.
     */
    public String getOrderSection() {
        return orderSection;
    }

    public void setOrderSection(String orderSection) {
        this.orderSection = orderSection;
    }

    /**
     * Equal only for the same object or a shared non-null id. Two unsaved records are never equal,
     * because null ids are rejected before comparing.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealerActivity)) {
            return false;
        }
        DealerActivity other = (DealerActivity) obj;
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(getId(), other.getId());
    }

    /**
     * The constant hash stays the same when persist assigns the id, so hashed collections holding
     * the record still find it.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        // Prints only id and scalar fields, so no lazy dealer, range or interval is loaded. Null
        // gift, activity or activity name are left out.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("amount", getAmount())
                .add("orderQuantity", getOrderQuantity())
                .add("earnestMoneyStatus", getEarnestMoneyStatus())
                .add("choiceGift", getChoiceGift())
                .add("activity", getActivity())
                .add("activityName", getActivityName())
                .omitNullValues()
                .toString();
    }
}
