/*
 * Stores application-level settings as a JPA entity in the CONFIGURATION_APP_SET table. The
 * settings are mini-program identifiers, a data-collection flag, a filing number, a download link,
 * a support phone, version text, two long text documents, five advertising images and a linked
 * company. The long texts, the images, the company and attrs are declared lazy, so the provider
 * may put off fetching them until they are first read in an open persistence context. Equality
 * rests only on the database id, and a constant hash keeps an instance findable in hash
 * collections both before and after it is saved.
 */
package com.yn.scm.common.modules.configuration.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.meta.entity.MetaFile;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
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
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * 应用设置
 */
@Entity
@Cacheable(value = false)
@Table(name = "CONFIGURATION_APP_SET")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class AppSet extends AuditableModel implements Serializable {
    /**
     * Ids come from the CONFIGURATION_APP_SET_SEQ database sequence. With allocationSize 1, each
     * insert takes the next sequence value directly and no block of ids is reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CONFIGURATION_APP_SET_SEQ")
    @SequenceGenerator(name = "CONFIGURATION_APP_SET_SEQ", sequenceName = "CONFIGURATION_APP_SET_SEQ", allocationSize = 1)
    private Long id;

    /**
     * wxMiniProgramUserName - 小程序原始ID
     */
    private String wxMiniProgramUserName;

    /**
     * wxMiniProgramType - 小程序版本类型
     */
    private String wxMiniProgramType;
    /**
     * 是否允许收集数据：默认false
     */
    private Boolean isCollectData = Boolean.FALSE;
    /**
     * 备案号
     */
    private String filingNumber;
    /**
     * 下载链接
     */
    private String downLoadLink;
    /**
     * 客服电话
     */
    private String customerServicePhone;
    /**
     * 版本信息
     */
    private String versionInfo;

    /**
     * serviceAgreement - 服务协议
     */
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "text")
    private String serviceAgreement;

    /**
     * privacyPolicy - 隐私政策
     */
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "text")
    private String privacyPolicy;

    /**
     * 广告图片 5
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_five")
    private MetaFile advertisingFive;

    /**
     * 广告图片 4
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_four")
    private MetaFile advertisingFour;

    /**
     * 广告图片 1
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising")
    private MetaFile advertising;

    /**
     * 广告图片 3
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_three")
    private MetaFile advertisingThree;

    /**
     * 广告图片 2
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_two")
    private MetaFile advertisingTwo;

    /**
     * Cascades only persist and merge, which the five advertising images above share. Saving this
     * entity with a new or detached company persists or merges that company too, but deleting this
     * entity leaves the company row in place.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "company")
    private Company company;

    /**
     * attrs - 属性
     */
    @Basic(fetch = FetchType.LAZY)
    private String attrs;

    /**
     * Overrides the id accessors declared by AuditableModel, so code that works through the base
     * type reads and writes this entity's sequence-backed id.
     */
    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;

    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public void setWxMiniProgramUserName(String wxMiniProgramUserName) {
        this.wxMiniProgramUserName = wxMiniProgramUserName;
    }

    public String getWxMiniProgramType() {
        return wxMiniProgramType;
    }

    public void setWxMiniProgramType(String wxMiniProgramType) {
        this.wxMiniProgramType = wxMiniProgramType;
    }

    /**
     * Never returns null. A null passed to the setter or loaded from a null column reads back as
     * false here, but the field itself keeps the null and is written back as null.
     */
    public Boolean getIsCollectData() {
        return isCollectData == null ? Boolean.FALSE : isCollectData;
    }

    public void setIsCollectData(Boolean isCollectData) {
        this.isCollectData = isCollectData;
    }

    public String getFilingNumber() {
        return filingNumber;
    }

    public void setFilingNumber(String filingNumber) {
        this.filingNumber = filingNumber;
    }

    public String getDownLoadLink() {
        return downLoadLink;
    }

    public void setDownLoadLink(String downLoadLink) {
        this.downLoadLink = downLoadLink;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public MetaFile getAdvertisingFive() {
        return advertisingFive;
    }

    public void setAdvertisingFive(MetaFile advertisingFive) {
        this.advertisingFive = advertisingFive;
    }

    public MetaFile getAdvertisingFour() {
        return advertisingFour;
    }

    public void setAdvertisingFour(MetaFile advertisingFour) {
        this.advertisingFour = advertisingFour;
    }

    public MetaFile getAdvertising() {
        return advertising;
    }

    public void setAdvertising(MetaFile advertising) {
        this.advertising = advertising;
    }

    public MetaFile getAdvertisingThree() {
        return advertisingThree;
    }

    public void setAdvertisingThree(MetaFile advertisingThree) {
        this.advertisingThree = advertisingThree;
    }

    public MetaFile getAdvertisingTwo() {
        return advertisingTwo;
    }

    public void setAdvertisingTwo(MetaFile advertisingTwo) {
        this.advertisingTwo = advertisingTwo;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two AppSets are equal only if they are the same instance or both have ids and the ids match.
     * Two unsaved entities are never equal, so separate new objects stay separate in a set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (!(obj instanceof AppSet)) {
            return false;
        } else {
            AppSet other = (AppSet) obj;
            // Both ids being null means neither row exists yet, and treating the two as different
            // keeps new entities apart.
            if (getId() == null && other.getId() == null) {
                return false;
            } else {
                return Objects.equals(getId(), other.getId());
            }
        }
    }

    /**
     * Every instance returns the same value, so the hash cannot change when save assigns the id,
     * and equal entities always share a hash. The cost is that every AppSet falls into one bucket
     * of a hash set or map.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        // Lists only the plain columns and reads none of the lazy texts, images, company or attrs.
        // omitNullValues drops unset entries such as the id of an unsaved entity, while
        // isCollectData always appears because its getter never returns null.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("wxMiniProgramUserName", getWxMiniProgramUserName())
                .add("wxMiniProgramType", getWxMiniProgramType())
                .add("isCollectData", getIsCollectData())
                .add("filingNumber", getFilingNumber())
                .add("downLoadLink", getDownLoadLink())
                .add("customerServicePhone", getCustomerServicePhone())
                .add("versionInfo", getVersionInfo())
                .omitNullValues()
                .toString();
    }
}
