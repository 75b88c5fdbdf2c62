/*
 * Maps a sellable mall SKU to the MALL_BUSSINESS_SKU table. It links one Sku and its parent
 * BussinessSpu with sale settings such as state, price, virtual and real sales counts, delivery
 * value, piece quantity and minimum purchase count. Numeric and flag fields start at zero or
 * false, and most of their getters turn a null back into that default, so callers can do
 * arithmetic and tests without null checks. Identity is the sequence-assigned id: equality
 * compares ids, and the hash is constant so an instance keeps its hash when persist assigns the
 * id.
 */
package com.yn.scm.common.modules.mall.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.good.entity.ProductPositioning;
import com.yn.scm.common.modules.good.entity.SalesType;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.good.entity.StatisticalType;
import com.yn.scm.common.modules.good.enums.GoodState;

import java.math.BigDecimal;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Single-table inheritance stores any subclasses in this same table, told apart by a discriminator
 * column. Cacheable(false) keeps rows out of the shared second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "MALL_BUSSINESS_SKU")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class BussinessSku extends AuditableModel {

    /** 领域ID*/
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MALL_BUSSINESS_SKU_SEQ")
    @SequenceGenerator(name = "MALL_BUSSINESS_SKU_SEQ", sequenceName = "MALL_BUSSINESS_SKU_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Lazy many-to-one to the parent SPU with persist and merge cascading. Saving a new SKU that
     * holds an unsaved SPU also saves the SPU, but removing the SKU never removes the SPU.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "bussiness_spu")
    private BussinessSpu bussinessSpu;

    /** 商品状态 */
    @Enumerated(EnumType.STRING)
    private GoodState state = GoodState.OFFSALE;

    /**
     * 商品价格
     */
    private BigDecimal price = BigDecimal.ZERO;

    /**
     * Lazy one-to-one through the sku column, so the Sku row is loaded only when first accessed. A
     * new, unsaved Sku assigned here is persisted along with this entity.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "sku")
    private Sku sku;

    /** 虚拟销量 */
    private Integer virtualSales = 0;

    /** 无货销售 */
    private Boolean noInventorySale = Boolean.FALSE;

    /** 发货日期 */
    private Integer deliveryDate = 0;

    /** 销量 */
    private Integer salesNumber = 0;

    /**
     * The statistical, sales and positioning classifications are each a lazy one-to-one with
     * persist and merge cascading. An unsaved classification object assigned to any of them is
     * saved together with this SKU.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "statistical_type")
    private StatisticalType statisticalType;

    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "sales_type")
    private SalesType salesType;


    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "product_positioning")
    private ProductPositioning productPositioning;

    /** 是否特货*/
    private Boolean isSpecial = Boolean.FALSE;

    /**
     * Returns the raw isSpecial field, so it yields null when the column or setter gave null.
     * getIsSpecial reads the same field but maps null to false.
     */
    public Boolean getSpecial() {
        return isSpecial;
    }

    /**
     * Writes the same isSpecial field as setIsSpecial, so both setter names change one column.
     */
    public void setSpecial(Boolean special) {
        isSpecial = special;
    }

    /**
     * Returns the presale flag exactly as stored, with no null-to-false default, unlike most flag
     * getters here.
     */
    public Boolean getPresellPriority() {
        return presellPriority;
    }

    public void setPresellPriority(Boolean presellPriority) {
        this.presellPriority = presellPriority;
    }

    /** 分片数量 */
    private BigDecimal pieceQuantity = BigDecimal.ZERO;

    /** 是否默认展示 */
    private Boolean defaultShow = Boolean.FALSE;

    /** 预售优货标识 */
    private Boolean presellPriority = Boolean.FALSE;
    /** 一次最小购买数量 */
    private Integer minCount = 0;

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

    public BussinessSpu getBussinessSpu() {
        return bussinessSpu;
    }

    public void setBussinessSpu(BussinessSpu bussinessSpu) {
        this.bussinessSpu = bussinessSpu;
    }

    public GoodState getState() {
        return state;
    }

    public void setState(GoodState state) {
        this.state = state;
    }

    /**
     * A null price, from setPrice(null) or a null column, reads back as BigDecimal.ZERO. So price
     * multiplied by a quantity never meets a null.
     */
    public BigDecimal getPrice() {
        return price == null ? BigDecimal.ZERO : price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public Integer getVirtualSales() {
        return virtualSales == null ? 0 : virtualSales;
    }

    public void setVirtualSales(Integer virtualSales) {
        this.virtualSales = virtualSales;
    }

    public Boolean getNoInventorySale() {
        return noInventorySale == null ? Boolean.FALSE : noInventorySale;
    }

    public void setNoInventorySale(Boolean noInventorySale) {
        this.noInventorySale = noInventorySale;
    }

    public Integer getDeliveryDate() {
        return deliveryDate == null ? 0 : deliveryDate;
    }

    public void setDeliveryDate(Integer deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Integer getSalesNumber() {
        return salesNumber == null ? 0 : salesNumber;
    }

    public void setSalesNumber(Integer salesNumber) {
        this.salesNumber = salesNumber;
    }

    public StatisticalType getStatisticalType() {
        return statisticalType;
    }

    public void setStatisticalType(StatisticalType statisticalType) {
        this.statisticalType = statisticalType;
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public ProductPositioning getProductPositioning() {
        return productPositioning;
    }

    public void setProductPositioning(ProductPositioning productPositioning) {
        this.productPositioning = productPositioning;
    }

    /**
     * Reads the same flag as getSpecial, but a null reads as Boolean.FALSE, so callers can test it
     * directly without a null check.
     */
    public Boolean getIsSpecial() {
        return isSpecial == null ? Boolean.FALSE : isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public BigDecimal getPieceQuantity() {
        return pieceQuantity == null ? BigDecimal.ZERO : pieceQuantity;
    }

    public void setPieceQuantity(BigDecimal pieceQuantity) {
        this.pieceQuantity = pieceQuantity;
    }

    public Boolean getDefaultShow() {
        return defaultShow == null ? Boolean.FALSE : defaultShow;
    }

    public void setDefaultShow(Boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    /**
     * A null minimum reads as 0. The setter accepts any value, including negatives.
     */
    public Integer getMinCount() {
        return minCount == null ? 0 : minCount;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two instances are equal only when they are the same object or share a non-null id. So
     * distinct unsaved SKUs can sit together in one set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BussinessSku)) {
            return false;
        }
        BussinessSku other = (BussinessSku) obj;
        // Without this check, Objects.equals(null, null) would return true and every pair of
        // unsaved SKUs would count as equal.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // A constant hash does not change when the id is assigned on persist, so an entity put in
        // a HashSet before saving can still be found after. As a result, all instances share one
        // bucket.
        return 31;
    }

    @Override
    public String toString() {
        // Built only from id and scalar fields read through the defaulting getters, so it loads no
        // lazy association. omitNullValues drops id and state when they are null, e.g. an unsaved
        // SKU prints without an id.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("salesNumber", getSalesNumber())
                .add("isSpecial", getIsSpecial())
                .add("pieceQuantity", getPieceQuantity())
                .add("state", getState())
                .add("price", getPrice())
                .add("virtualSales", getVirtualSales())
                .add("noInventorySale", getNoInventorySale())
                .add("deliveryDate", getDeliveryDate())
                .omitNullValues()
                .toString();
    }


}
