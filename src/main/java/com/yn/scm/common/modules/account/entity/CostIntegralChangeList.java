/*
 * A single ledger row recording one change of cost integral points, stored as a JPA entity. It
 * holds the changed amount, a balance figure, the change direction and type, and the change time.
 * It also records the source company and source document number, a dealer company, a serial
 * number, the integral type and a plain numeric integralId. Counter getters map null to 0, and
 * identity follows the sequence-generated id only, with a constant hashCode. Creation and update
 * times are plain fields set through setters.
 */
package com.yn.scm.common.modules.account.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.modules.account.enums.ChangeDirection;
import com.yn.scm.common.modules.account.enums.FitmentIntegralType;
import com.yn.scm.common.modules.account.enums.IntegralChangeType;
import com.yn.scm.common.modules.company.entity.Company;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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
 * Mapped to ACCOUNT_COST_INTEGRAL_CHANGE_LIST with caching off and a sequence of allocation size
 * 1. Unlike CostIntegralAccount it extends no auditable base class, so it declares its own id and
 * timestamp accessors. The source and dealer companies are many-to-one, so many change rows can
 * point at the same company. Both links are lazy and cascade PERSIST and MERGE.
 */
@Entity
@Cacheable(false)
@Table(name = "ACCOUNT_COST_INTEGRAL_CHANGE_LIST")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class CostIntegralChangeList {

	/**
	 * 主键ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_COST_INTEGRAL_CHANGE_LIST_SEQ")
	@SequenceGenerator(name = "ACCOUNT_COST_INTEGRAL_CHANGE_LIST_SEQ", sequenceName = "ACCOUNT_COST_INTEGRAL_CHANGE_LIST_SEQ", allocationSize = 1)
	private Long id;
	/**
	 * 余额积分
	 */
	@SuppressWarnings("boxing")
	private Integer balanceIntegral = 0;
	/**
	 * 变更备注
	 */
	private String remark;
	/**
	 * 变更方向
	 */
	@Enumerated(EnumType.STRING)
	private ChangeDirection changeDirection;
	/**
	 * 变更时间
	 */
	private LocalDateTime changeTime;
	/**
	 * 变更类型
	 */
	@Enumerated(EnumType.STRING)
	private IntegralChangeType integralChangeType;
	/**
	 * 变更来源公司
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "sourceCompany")
	private Company sourceCompany;
	/**
	 * 变更来源单号
	 */
	private String sourceNo;
	/**
	 * 流水号
	 */
	private String serialNumber;
	/**
	 * 关联经销商公司
	 */
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "dealerCompany")
	private Company dealerCompany;
	/**
	 * 变更积分额度
	 */
	@SuppressWarnings("boxing")
	private Integer integral = 0;
	/**
	 * 关联积分Id
	 */
	@SuppressWarnings("boxing")
	private Long integralId = 0L;
	/**
	 * 积分类型
	 */
	@Enumerated(EnumType.STRING)
	private FitmentIntegralType integralType;
	/**
	 * 创建时间
	 */
	private LocalDateTime createdOn;
	/**
	 * 更新时间
	 */
	private LocalDateTime updatedOn;
	/**
	 * 装修积分变更的备用字段
	 */
	private String attrs;

	public CostIntegralChangeList() {
	}

	/**
	 * Nothing in this class fills createdOn or updatedOn. They hold only what a caller passes to
	 * their setters, or what a loaded row contains.
	 */
	public LocalDateTime getCreatedOn() {
		return createdOn;
	}

	@Access(AccessType.FIELD)
	public void setCreatedOn(final LocalDateTime createdOn) {
		this.createdOn = createdOn;
	}

	public LocalDateTime getUpdatedOn() {
		return updatedOn;
	}

	@Access(AccessType.FIELD)
	public void setUpdatedOn(final LocalDateTime updatedOn) {

		this.updatedOn = updatedOn;
	}

	public Long getId() {
		return id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * Returns 0 when the stored balance is null, so callers always get a number. A setter call can
	 * still store null.
	 */
	public Integer getBalanceIntegral() {
		return balanceIntegral == null ? 0 : balanceIntegral;
	}

	@SuppressWarnings("boxing")
	public void setBalanceIntegral(final Integer balanceIntegral) {
		this.balanceIntegral = balanceIntegral;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public ChangeDirection getChangeDirection() {
		return changeDirection;
	}

	public void setChangeDirection(final ChangeDirection changeDirection) {
		this.changeDirection = changeDirection;
	}

	public LocalDateTime getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(final LocalDateTime changeTime) {
		this.changeTime = changeTime;
	}

	public IntegralChangeType getIntegralChangeType() {
		return integralChangeType;
	}

	public void setIntegralChangeType(final IntegralChangeType integralChangeType) {
		this.integralChangeType = integralChangeType;
	}

	public Company getSourceCompany() {
		return sourceCompany;
	}

	public void setSourceCompany(final Company sourceCompany) {
		this.sourceCompany = sourceCompany;
	}

	public String getSourceNo() {
		return sourceNo;
	}

	public void setSourceNo(final String sourceNo) {
		this.sourceNo = sourceNo;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(final String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Company getDealerCompany() {
		return this.dealerCompany;
	}

	public void setDealerCompany(final Company dealerCompany) {
		this.dealerCompany = dealerCompany;
	}

	/**
	 * The changed amount defaults to 0 and reads back as 0 when null. It is kept separate from
	 * changeDirection, and nothing here checks that the two agree.
	 */
	public Integer getIntegral() {
		return integral == null ? 0 : integral;
	}

	@SuppressWarnings("boxing")
	public void setIntegral(final Integer integral) {
		this.integral = integral;
	}

	/**
	 * integralId is a plain Long column rather than a mapped association, so no join, lazy load or
	 * cascade happens. It defaults to 0L and the getter maps null to 0L, so an unset value and 0
	 * read back the same.
	 */
	public Long getIntegralId() {
		return integralId == null ? 0L : integralId;
	}

	@SuppressWarnings("boxing")
	public void setIntegralId(final Long integralId) {
		this.integralId = integralId;
	}

	public FitmentIntegralType getIntegralType() {
		return this.integralType;
	}

	public void setIntegralType(final FitmentIntegralType integralType) {
		this.integralType = integralType;
	}

	public String getAttrs() {
		return attrs;
	}

	public void setAttrs(final String attrs) {
		this.attrs = attrs;
	}

	@SuppressWarnings("nls")
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CostIntegralChangeList)) {
			return false;
		}
		final CostIntegralChangeList other = (CostIntegralChangeList) obj;
		// With both ids null, two rows are equal only when they are the same reference, which the
		// identity check above already handled. Unsaved change rows therefore stay distinct in
		// collections.
		if (getId() == null && other.getId() == null) {
			return false;
		}
		// Ids 7 and 7 compare equal; ids 7 and null do not.
		return Objects.equals(getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// The constant hash stays valid when the id is assigned on insert. In exchange, hashed
		// collections of change rows keep every element in a single bucket.
		return 31;
	}

	@SuppressWarnings("nls")
	@Override
	public String toString() {
		// Nulls are skipped, and balance, integral and integralId read through their getters print
		// 0 instead of null. The two company links, the timestamps and attrs are omitted, so
		// printing triggers no lazy loading.
		return MoreObjects.toStringHelper(this).add("id", getId()).add("balanceIntegral", getBalanceIntegral())
				.add("remark", getRemark()).add("changeDirection", getChangeDirection())
				.add("changeTime", getChangeTime()).add("integralChangeType", getIntegralChangeType())
				.add("sourceNo", getSourceNo()).add("serialNumber", getSerialNumber()).add("integral", getIntegral())
				.add("integralId", getIntegralId()).add("integralType", getIntegralType()).omitNullValues().toString();
	}
}
