/*
 * Maps a presale order to the ORDER_PRESELL_ORDER table, with the buyer and seller companies,
 * consignee details, status enums and several flags. Two lazy child collections hang off it. Sale
 * order numbers cascade all operations and have orphan removal, so the list's contents decide
 * which rows survive. Goods details cascade only persist and merge. The links for both collections
 * are stored on the child side through their presellOrder field, so callers must set that field.
 * addPresellOrderGoodsDetail does this for details. Several getters turn a null column into zero
 * or false, and identity rests on the generated id.
 */
package com.yn.scm.common.modules.order.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.order.enums.DocumentStatus;
import com.yn.scm.common.modules.order.enums.PresellOrderType;
import com.yn.scm.common.modules.order.enums.PresellReceiveStatus;
import com.yn.scm.common.modules.order.enums.PresellShippingStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.Hibernate;

/**
 * 预售单
 */
@Entity
@Cacheable(value = false)
@Table(name = "ORDER_PRESELL_ORDER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PresellOrder extends AuditableModel implements Serializable {

    /**
     * The sequence allocates one value per call. The id is set when the entity is persisted and
     * stays null before that, which equals relies on.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ORDER_PRESELL_ORDER_SEQ")
    @SequenceGenerator(name = "ORDER_PRESELL_ORDER_SEQ", sequenceName = "ORDER_PRESELL_ORDER_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 预售单号
     */
    private String presellOrderNumber;

    /**
     * 销售单号(电商订单号)
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "presellOrder", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SaleOrderNumber> saleOrderNumber;

    /**
     * 负责部门  常温-normal 鲜奶-fresh
     */
    private String department;

    /**
     * 买方公司
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "buyer_company")
    private Company buyerCompany;

    /**
     * 卖方公司
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "seller_company")
    private Company sellerCompany;

    /**
     * 订单总金额
     */
    private BigDecimal amount = BigDecimal.ZERO;

    /**
     * 下单数量
     */
    private Integer orderQuantity = 0;

    /**
     * 发货状态：未发货、部分发货、已发货
     */
    @Enumerated(EnumType.STRING)
    private PresellShippingStatus shippingStatus;

    /**
     * 是否稽核确认
     */
    private Boolean auditConfirm = Boolean.FALSE;

    /**
     * 收货人姓名
     */
    private String consigneeName;

    /**
     * 收货人电话
     */
    private String consigneePhone;

    /**
     * 收货人邮编
     */
    private String consigneeZip;

    /**
     * 收货人地址
     */
    private String consigneeAddr;

    /**
     * 是否缴纳保证金
     */
    private Boolean earnestMoneyStatus = Boolean.FALSE;

    /**
     * 收货状态：未收货、部分收货、已收货
     */
    @Enumerated(EnumType.STRING)
    private PresellReceiveStatus receiveStatus;

    /**
     * 是否存在过单
     */
    @Enumerated(EnumType.STRING)
    private DocumentStatus documentStatus;

    /**
     * 过单记录时间
     */
    private LocalDateTime documentDate;

    /**
     * 备注
     */
    private String remark;

    /**
     * 预售订单商品详情
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "presellOrder", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private List<PresellOrderGoodsDetail> presellOrderGoodsDetail;

    /**
     * 活动名称 即商家团购编号
     */
    private String activity;

    /***
     * 活动描述(团购名后面那串)
     */
    private String activityName;

    /**
     * 预售状态，是否全款 (PAY-全款、NoPAY-非全款)
     */
    @Enumerated(EnumType.STRING)
    private PresellOrderType receiptsType;

    /**
     * 是否 礼包订单 false 正式订单；true 礼包订单
     */
    private Boolean isGiftPackOrder = Boolean.FALSE;

    /**
     * 对应礼包订单id
     */
    private String giftPack;

    /**
     * 金额区间
     */
    private String amountRange;

    /**
     * 是否补订单
     */
    private Boolean helpOrder = Boolean.FALSE;

    /**
     * 是否为核单
     */
    private Boolean orderConfirmation = Boolean.FALSE;

    /**
     * 其他属性复制此列(json对象能反序列化为数组)
     */
    private String attrs;

    /**
     * Returns the raw field, so this can be null after setHelpOrder(null), unlike the getters
     * below that fall back to false.
     */
    public Boolean getHelpOrder() {
        return helpOrder;
    }

    public void setHelpOrder(Boolean helpOrder) {
        this.helpOrder = helpOrder;
    }

    public Boolean getOrderConfirmation() {
        return orderConfirmation;
    }

    public void setOrderConfirmation(Boolean orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
    }

    /**
     * Overrides the AuditableModel accessor, so shared audit code reads this sequence-generated
     * id.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getPresellOrderNumber() {
        return presellOrderNumber;
    }

    public void setPresellOrderNumber(String presellOrderNumber) {
        this.presellOrderNumber = presellOrderNumber;
    }

    /**
     * Returns the managed list itself. With orphanRemoval, removing an element and flushing
     * deletes that sale-number row. Adding one is not enough to link it: the element's own
     * presellOrder must point here, because that side holds the presell_order column.
     */
    public List<SaleOrderNumber> getSaleOrderNumber() {
        return saleOrderNumber;
    }

    /**
     * On a managed entity, Hibernate can reject a flush that replaces an orphan-removal collection
     * with a new instance. Changing the existing list's contents avoids that rejection.
     */
    public void setSaleOrderNumber(List<SaleOrderNumber> saleOrderNumber) {
        this.saleOrderNumber = saleOrderNumber;
    }

    /**
     * Reads the same field as getIsGiftPackOrder but without the null fallback, so the two getters
     * disagree only when the field is null: this one returns null and the other returns false.
     */
    public Boolean getGiftPackOrder() {
        return isGiftPackOrder;
    }

    public void setGiftPackOrder(Boolean giftPackOrder) {
        isGiftPackOrder = giftPackOrder;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Company getBuyerCompany() {
        return buyerCompany;
    }

    public void setBuyerCompany(Company buyerCompany) {
        this.buyerCompany = buyerCompany;
    }

    public Company getSellerCompany() {
        return sellerCompany;
    }

    public void setSellerCompany(Company sellerCompany) {
        this.sellerCompany = sellerCompany;
    }

    /**
     * A null amount, for example from a column that was never filled, is returned as
     * BigDecimal.ZERO, so callers can sum without a null check. The setter still stores null as
     * given.
     */
    public BigDecimal getAmount() {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * A null quantity is returned as 0, for example for an order loaded with an empty
     * order_quantity column. The field itself is left null.
     */
    public Integer getOrderQuantity() {
        return orderQuantity == null ? 0 : orderQuantity;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public PresellShippingStatus getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(PresellShippingStatus shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    /**
     * A null audit flag is reported as false, so an order counts as audited only when the flag is
     * explicitly true.
     */
    public Boolean getAuditConfirm() {
        return auditConfirm == null ? Boolean.FALSE : auditConfirm;
    }

    public void setAuditConfirm(Boolean auditConfirm) {
        this.auditConfirm = auditConfirm;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeZip() {
        return consigneeZip;
    }

    public void setConsigneeZip(String consigneeZip) {
        this.consigneeZip = consigneeZip;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        this.consigneeAddr = consigneeAddr;
    }

    /**
     * A plain yes/no flag with a null fallback to false. It does not use the three-state
     * EarnestMoneyStatus enum.
     */
    public Boolean getEarnestMoneyStatus() {
        return earnestMoneyStatus == null ? Boolean.FALSE : earnestMoneyStatus;
    }

    public void setEarnestMoneyStatus(Boolean earnestMoneyStatus) {
        this.earnestMoneyStatus = earnestMoneyStatus;
    }

    public PresellReceiveStatus getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(PresellReceiveStatus receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(DocumentStatus documentStatus) {
        this.documentStatus = documentStatus;
    }

    public LocalDateTime getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(LocalDateTime documentDate) {
        this.documentDate = documentDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * May return null, because this field has no initializer and is filled only by
     * setPresellOrderGoodsDetail or addPresellOrderGoodsDetail. The mapping has no orphan removal
     * or remove cascade, so dropping an item from this list never deletes its row.
     */
    public List<PresellOrderGoodsDetail> getPresellOrderGoodsDetail() {
        return presellOrderGoodsDetail;
    }

    public void setPresellOrderGoodsDetail(List<PresellOrderGoodsDetail> presellOrderGoodsDetail) {
        this.presellOrderGoodsDetail = presellOrderGoodsDetail;
    }

    /**
     * Creates the list on first use, then sets the back reference. The detail owns the join
     * column, so without setPresellOrder the detail would be saved unlinked. Nothing prevents
     * duplicates: adding the same item twice leaves two entries in the list.
     */
    public void addPresellOrderGoodsDetail(PresellOrderGoodsDetail item) {
        if (getPresellOrderGoodsDetail() == null) {
            setPresellOrderGoodsDetail(new ArrayList<>());
        }
        getPresellOrderGoodsDetail().add(item);
        item.setPresellOrder(this);
    }

    /**
     * Only takes the item out of this in-memory list. The item keeps its presellOrder reference,
     * and that reference is what holds the stored link, so the database relation is unchanged
     * until the detail is reassigned.
     */
    public void removePresellOrderGoodsDetail(PresellOrderGoodsDetail item) {
        if (getPresellOrderGoodsDetail() == null) {
            return;
        }
        getPresellOrderGoodsDetail().remove(item);
    }

    /**
     * Empties the list in place and does nothing when it is null. As with remove, each detail
     * keeps its presellOrder reference, so the stored links and rows remain.
     */
    public void clearPresellOrderGoodsDetail() {
        if (getPresellOrderGoodsDetail() != null) {
            getPresellOrderGoodsDetail().clear();
        }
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

    public PresellOrderType getReceiptsType() {
        return receiptsType;
    }

    public void setReceiptsType(PresellOrderType receiptsType) {
        this.receiptsType = receiptsType;
    }

    /**
     * The null-safe form of getGiftPackOrder: a null field reads as false, meaning an ordinary
     * order rather than a gift pack order.
     */
    public Boolean getIsGiftPackOrder() {
        return isGiftPackOrder == null ? Boolean.FALSE : isGiftPackOrder;
    }

    public void setIsGiftPackOrder(Boolean giftPackOrder) {
        isGiftPackOrder = giftPackOrder;
    }

    public String getGiftPack() {
        return giftPack;
    }

    public void setGiftPack(String giftPack) {
        this.giftPack = giftPack;
    }

    public String getAmountRange() {
        return amountRange;
    }

    public void setAmountRange(String amountRange) {
        this.amountRange = amountRange;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two orders are equal only when both have the same non-null id. For example, two new unsaved
     * orders with null ids are unequal to each other, while one instance always equals itself
     * through the identity check.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PresellOrder)) {
            return false;
        }

        PresellOrder other = (PresellOrder) obj;

        if (getId() == null && other.getId() == null) {
            return false;
        }

        return Objects.equals(getId(), other.getId());
    }

    /**
     * A constant hash keeps an order in the same hash bucket before and after persisting assigns
     * its id, so a HashSet still finds it. The cost is that every order shares one bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * The sale-number list is printed only if Hibernate has already loaded it, so logging never
     * starts a lazy load. Null fields are omitted, but amount, orderQuantity and auditConfirm
     * always appear because their getters never return null. The companies and goods details are
     * left out.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("id", getId())
            .add("presellOrderNumber", getPresellOrderNumber())
            .add("saleOrderNumber", Hibernate.isInitialized(saleOrderNumber) ? saleOrderNumber : null)
            .add("department", getDepartment())
            .add("amount", getAmount())
            .add("orderQuantity", getOrderQuantity())
            .add("shippingStatus", getShippingStatus())
            .add("auditConfirm", getAuditConfirm())
            .add("consigneeName", getConsigneeName())
            .add("consigneePhone", getConsigneePhone())
            .add("consigneeZip", getConsigneeZip())
            .add("consigneeAddr", getConsigneeAddr())
            .omitNullValues()
            .toString();
    }

}
