/*
 * An account of cost integral points held by one company, linked to a supplier company and stored
 * as a JPA entity. It carries a balance, an available amount and a used amount, each kept as a
 * boxed Integer counter. It also holds validity start and end times, an integral status, an audit
 * status, an integral type and a serial number. Identity comes only from the sequence-generated
 * id: equals compares ids and hashCode is a constant, so an instance keeps its hash before and
 * after it is persisted. The counter getters never return null.
 */
package com.yn.scm.common.modules.account.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.account.enums.CostAuditStatus;
import com.yn.scm.common.modules.account.enums.FitmentIntegralType;
import com.yn.scm.common.modules.account.enums.IntegralStatus;
import com.yn.scm.common.modules.company.entity.Company;

import java.time.LocalDateTime;
import java.util.Objects;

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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Mapped to ACCOUNT_COST_INTEGRAL_ACCOUNT with second-level caching off. The id sequence has
 * allocation size 1, so each insert draws the next sequence value directly. Company and
 * supplierCompany are lazy one-to-one links that cascade PERSIST and MERGE, so persisting or
 * merging an account also persists or merges the company objects attached to it.
 */
@Entity
@Cacheable(false)
@Table(name = "ACCOUNT_COST_INTEGRAL_ACCOUNT")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class CostIntegralAccount extends AuditableModel {

	/**
	 * 主键ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_COST_INTEGRAL_ACCOUNT_SEQ")
	@SequenceGenerator(name = "ACCOUNT_COST_INTEGRAL_ACCOUNT_SEQ", sequenceName = "ACCOUNT_COST_INTEGRAL_ACCOUNT_SEQ", allocationSize = 1)
	private Long id;
	/**
	 * 所属公司
	 */
	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "company")
	private Company company;
	/**
	 * 所属供应商
	 */
	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(name = "supplierCompany")
	private Company supplierCompany;
	/**
	 * 装修积分账户状态
	 */
	@Enumerated(EnumType.STRING)
	private IntegralStatus integralStatus;
	/**
	 * 装修积分账户余额
	 */
	@SuppressWarnings("boxing")
	private Integer costIntegral = 0;
	/**
	 * 装修积分可用额度
	 */
	@SuppressWarnings("boxing")
	private Integer availableIntegral = 0;
	/**
	 * 装修积分已用额度
	 */
	@SuppressWarnings("boxing")
	private Integer usedIntegral = 0;
	/**
	 * 装修积分账户起始时间
	 */
	private LocalDateTime indateBeginTime;
	/**
	 * 装修积分账户结束时间
	 */
	private LocalDateTime indateEndTime;
	/**
	 * 装修积分账户备注
	 */
	private String remark;
	/**
	 * 装修积分账户审核状态
	 */
	@Enumerated(EnumType.STRING)
	private CostAuditStatus costAuditStatus;
	/**
	 * 积分类型
	 */
	@Enumerated(EnumType.STRING)
	private FitmentIntegralType integralType;
	/**
	 * 流水号
	 */
	private String serialNumber;
	/**
	 * 装修积分账户的备用字段
	 */
	private String attrs;

	public CostIntegralAccount() {
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(final String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public FitmentIntegralType getIntegralType() {
		return this.integralType;
	}

	public void setIntegralType(final FitmentIntegralType integralType) {
		this.integralType = integralType;
	}

	public Company getSupplierCompany() {
		return this.supplierCompany;
	}

	public void setSupplierCompany(final Company supplierCompany) {
		this.supplierCompany = supplierCompany;
	}

	/**
	 * Overrides the accessor declared in AuditableModel, so that superclass reads and writes this
	 * entity's sequence-generated id.
	 */
	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(final Long id) {
		this.id = id;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(final Company company) {
		this.company = company;
	}

	public IntegralStatus getIntegralStatus() {
		return integralStatus;
	}

	public void setIntegralStatus(final IntegralStatus integralStatus) {
		this.integralStatus = integralStatus;
	}

	/**
	 * The three counters start at 0 on a new object, but a setter call or a loaded row can leave
	 * null. The getter turns null into 0, so a stored null reads back as 0 and arithmetic on the
	 * result cannot hit a null unboxing.
	 */
	public Integer getCostIntegral() {
		return costIntegral == null ? 0 : costIntegral;
	}

	/**
	 * Stores the argument unchanged, null included, so the field may hold null even though
	 * getCostIntegral never returns it.
	 */
	@SuppressWarnings("boxing")
	public void setCostIntegral(final Integer costIntegral) {
		this.costIntegral = costIntegral;
	}

	/**
	 * Same null-to-0 rule as the balance. Nothing in this class keeps costIntegral,
	 * availableIntegral and usedIntegral consistent with one another.
	 */
	public Integer getAvailableIntegral() {
		return availableIntegral == null ? 0 : availableIntegral;
	}

	@SuppressWarnings("boxing")
	public void setAvailableIntegral(final Integer availableIntegral) {
		this.availableIntegral = availableIntegral;
	}

	public Integer getUsedIntegral() {
		return usedIntegral == null ? 0 : usedIntegral;
	}

	@SuppressWarnings("boxing")
	public void setUsedIntegral(final Integer usedIntegral) {
		this.usedIntegral = usedIntegral;
	}

	public LocalDateTime getIndateBeginTime() {
		return indateBeginTime;
	}

	public void setIndateBeginTime(final LocalDateTime indateBeginTime) {
		this.indateBeginTime = indateBeginTime;
	}

	public LocalDateTime getIndateEndTime() {
		return indateEndTime;
	}

	public void setIndateEndTime(final LocalDateTime indateEndTime) {
		this.indateEndTime = indateEndTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public CostAuditStatus getCostAuditStatus() {
		return costAuditStatus;
	}

	public void setCostAuditStatus(final CostAuditStatus costAuditStatus) {
		this.costAuditStatus = costAuditStatus;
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
		if (!(obj instanceof CostIntegralAccount)) {
			return false;
		}
		final CostIntegralAccount other = (CostIntegralAccount) obj;
		// Two instances that both lack an id are equal only when they are the same reference,
		// which the check above already caught. Unsaved accounts therefore never merge into one
		// element of a set.
		if (getId() == null && other.getId() == null) {
			return false;
		}
		// Ids 5 and 5 give true; ids 5 and null give false through Objects.equals.
		return Objects.equals(getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// The hash stays the same when persisting assigns the id, so an account put into a HashSet
		// before saving can still be found afterwards. The price is that every instance falls into
		// the same bucket.
		return 31;
	}

	@SuppressWarnings("nls")
	@Override
	public String toString() {
		// Nulls are omitted, and counters read through their getters show 0 rather than null.
		// Company, supplierCompany, integralType, serialNumber and attrs are left out, so printing
		// never navigates the lazy company links.
		return MoreObjects.toStringHelper(this).add("id", getId()).add("integralStatus", getIntegralStatus())
				.add("costIntegral", getCostIntegral()).add("availableIntegral", getAvailableIntegral())
				.add("usedIntegral", getUsedIntegral()).add("indateBeginTime", getIndateBeginTime())
				.add("indateEndTime", getIndateEndTime()).add("remark", getRemark())
				.add("costAuditStatus", getCostAuditStatus()).omitNullValues().toString();
	}
}
