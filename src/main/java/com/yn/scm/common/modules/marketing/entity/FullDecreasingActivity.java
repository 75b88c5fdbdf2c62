/*
 * Defines a full-reduction marketing campaign stored in MARKETING_FULL_DECREASING_ACTIVITY. It
 * holds name, owning company, start and end times, rules text, marketing type and main category,
 * status and image, plus the SKUs and SM archives it covers and its discount ladders. The three
 * collections start as null: the add methods create them on first use, while remove and clear do
 * nothing when a collection is absent. Ladders belong to this activity: adding one sets its back
 * reference, and dropping one from the list deletes it. Equality is by non-null id, with a
 * constant hash.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMainMarketingType;
import com.yn.scm.common.modules.marketing.enums.FullDecreasingMarketingType;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Single-table inheritance lets subclasses share this table. Cacheable(false) keeps rows out of
 * the second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_FULL_DECREASING_ACTIVITY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class FullDecreasingActivity extends AuditableModel {
    /** 领域ID */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_FULL_DECREASING_ACTIVITY_SEQ")
    @SequenceGenerator(name = "MARKETING_FULL_DECREASING_ACTIVITY_SEQ", sequenceName = "MARKETING_FULL_DECREASING_ACTIVITY_SEQ", allocationSize = 1)
    private Long id;

    /** 活动名称 */
    private String name;

    /** 归属公司 */
    @JoinColumn(name = "company")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Company company;

    /** 开始时间 */
    private LocalDateTime startTime;

    /** 结束时间 */
    private LocalDateTime endTime;

    /** 活动规则 */
    private String activityRules;

    /** 满减营销类型 */
    @Enumerated(EnumType.STRING)
    private FullDecreasingMarketingType fullDecreasingMarketingType;

    /** 活动大类 */
    @Enumerated(EnumType.STRING)
    private FullDecreasingMainMarketingType fullDecreasingMainMarketingType;

    /** 商品SKU集合 */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(
            name = "marketing_full_decreasing_activity_sku",
            joinColumns = @JoinColumn(name = "marketing_full_decreasing_activity"),
            inverseJoinColumns = @JoinColumn(name = "sku")
    )
    private Set<Sku> sku;

    /** 满减梯度 */
    @OneToMany(fetch = FetchType.LAZY,
            mappedBy = "fullDecreasingActivity",
            cascade = CascadeType.ALL,
            orphanRemoval = true
    )
    private List<DiscountLadder> discountLadder;

    /** SM档案 */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(
            name = "marketing_full_decreasing_activity_smarchives",
            joinColumns = @JoinColumn(name = "marketing_full_decreasing_activity"),
            inverseJoinColumns = @JoinColumn(name = "smarchives")
    )
    private Set<SMArchives> sMArchives;

    /** 图片 */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "images")
    private MetaFile images;

    /** 活动状态 */
    @Enumerated(EnumType.STRING)
    private ActivityStatus activityStatus;

    /** 扩展属性 */
    private String attrs;

    /**
     * No-argument constructor, which JPA needs to create the entity when loading a row.
     */
    public FullDecreasingActivity() {}

    /**
     * Sets only the name; every other field, including the three collections, stays null.
     */
    public FullDecreasingActivity(String name) {
        this.name = name;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    /**
     * Start and end times are stored as given. Nothing here checks that start precedes end or
     * compares either to the current time.
     */
    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public String getActivityRules() {
        return activityRules;
    }

    public void setActivityRules(String activityRules) {
        this.activityRules = activityRules;
    }

    /**
     * Both marketing type enums are stored by constant name. Reordering constants is harmless, but
     * renaming one makes rows holding the old name fail to load.
     */
    public FullDecreasingMarketingType getFullDecreasingMarketingType() {
        return fullDecreasingMarketingType;
    }

    public void setFullDecreasingMarketingType(FullDecreasingMarketingType fullDecreasingMarketingType) {
        this.fullDecreasingMarketingType = fullDecreasingMarketingType;
    }

    public FullDecreasingMainMarketingType getFullDecreasingMainMarketingType() {
        return fullDecreasingMainMarketingType;
    }

    public void setFullDecreasingMainMarketingType(FullDecreasingMainMarketingType fullDecreasingMainMarketingType) {
        this.fullDecreasingMainMarketingType = fullDecreasingMainMarketingType;
    }

    /**
     * The SKU set is mapped through a join table owned by this side, so changes to the set become
     * join-row inserts or deletes on flush. It is null until a set is assigned or addSku runs.
     */
    public Set<Sku> getSku() {
        return sku;
    }

    public void setSku(Set<Sku> sku) {
        this.sku = sku;
    }

    /**
     * Creates a HashSet on first use, so a fresh activity can take SKUs without calling setSku
     * first. Duplicates are dropped by the set according to Sku's equals and hashCode.
     */
    public void addSku(Sku item) {
        if (this.getSku() == null) {
            this.setSku(new HashSet<>());
        }
        this.getSku().add(item);
    }

    /**
     * Does nothing when no set exists. Otherwise only the join row goes; the Sku itself is never
     * removed, since remove is not cascaded.
     */
    public void removeSku(Sku item) {
        if (this.getSku() == null) {
            return;
        }
        this.getSku().remove(item);
    }

    /**
     * Empties the existing set in place, dropping all SKU join rows on flush. A null set stays
     * null.
     */
    public void clearSku() {
        if (this.getSku() != null) {
            this.getSku().clear();
        }
    }

    /**
     * Ladders are the inverse side of the relation: the DiscountLadder's fullDecreasingActivity
     * field holds the foreign key. All operations cascade and orphan removal is on.
     */
    public List<DiscountLadder> getDiscountLadder() {
        return discountLadder;
    }

    public void setDiscountLadder(List<DiscountLadder> discountLadder) {
        this.discountLadder = discountLadder;
    }

    /**
     * The back reference is set after adding because the ladder side owns the foreign key. Adding
     * to the list alone would save the ladder without its activity link. E.g.
     * addDiscountLadder(ladder) and then saving the activity inserts the ladder with its activity
     * column filled.
     */
    public void addDiscountLadder(DiscountLadder item) {
        if (this.getDiscountLadder() == null) {
            this.setDiscountLadder(new ArrayList<>());
        }
        this.getDiscountLadder().add(item);
        item.setFullDecreasingActivity(this);
    }

    /**
     * Removing a ladder from the list makes it an orphan, so it is deleted on flush. Its back
     * reference is left pointing here.
     */
    public void removeDiscountLadder(DiscountLadder item) {
        if (this.getDiscountLadder() == null) {
            return;
        }
        this.getDiscountLadder().remove(item);
    }

    /**
     * Empties the list in place, so every ladder becomes an orphan and is deleted on flush.
     */
    public void clearDiscountLadder() {
        if (this.getDiscountLadder() != null) {
            this.getDiscountLadder().clear();
        }
    }

    /**
     * SM archives use a join table owned by this side, like the SKU set. It is null until assigned
     * or until addsMArchive runs.
     */
    public Set<SMArchives> getsMArchives() {
        return sMArchives;
    }

    public void setsMArchives(Set<SMArchives> sMArchives) {
        this.sMArchives = sMArchives;
    }

    /**
     * Creates a HashSet on first use. The added archive becomes a join row on flush, and an
     * unsaved archive is persisted through the cascade.
     */
    public void addsMArchive(SMArchives item) {
        if (this.getsMArchives() == null) {
            this.setsMArchives(new HashSet<>());
        }
        this.getsMArchives().add(item);
    }

    /**
     * No-op when the set is absent. Removal drops only the join row, never the archive.
     */
    public void removesMArchive(SMArchives item) {
        if (this.getsMArchives() == null) {
            return;
        }
        this.getsMArchives().remove(item);
    }

    /**
     * Clears the existing set in place, removing every archive join row on flush. A null set stays
     * null.
     */
    public void clearsMArchives() {
        if (this.getsMArchives() != null) {
            this.getsMArchives().clear();
        }
    }

    /**
     * Status is stored by enum name; setting it changes only this column.
     */
    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     * The image is a lazy one-to-one with persist and merge cascading, so a new MetaFile assigned
     * here is saved with the activity.
     */
    public MetaFile getImages() {
        return images;
    }

    public void setImages(MetaFile images) {
        this.images = images;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Equal only for the same object or a shared non-null id. Two unsaved activities never compare
     * equal, because null ids are rejected first.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullDecreasingActivity)) {
            return false;
        }
        FullDecreasingActivity other = (FullDecreasingActivity) obj;
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(getId(), other.getId());
    }

    /**
     * The constant hash stays the same when persist assigns the id, so sets holding the activity
     * still find it.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        // Prints only id and scalar fields, so no lazy company, SKU, archive, ladder or image is
        // loaded. Null values, such as an unset status or end time, are omitted.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("name", getName())
                .add("startTime", getStartTime())
                .add("endTime", getEndTime())
                .add("activityRules", getActivityRules())
                .add("fullDecreasingMarketingType", getFullDecreasingMarketingType())
                .add("fullDecreasingMainMarketingType", getFullDecreasingMainMarketingType())
                .add("activityStatus", getActivityStatus())
                .omitNullValues()
                .toString();
    }
}
