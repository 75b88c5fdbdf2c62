/*
 * Base for persisted entities: JPA callbacks stamp a creation time on first save and an update
 * time on later updates, and equality compares the id that each subclass maps.
 */
package com.yn.scm.common.common.entity;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.hibernate.proxy.HibernateProxyHelper;

/**
 * 可审计实体基类：主键由子类声明，创建时间与更新时间在保存、更新时写入
 */
@MappedSuperclass
public abstract class AuditableModel {

    /**
     * 创建时间
     */
    private LocalDateTime createdOn;

    /**
     * 更新时间
     */
    private LocalDateTime updatedOn;

    public abstract Long getId();

    public abstract void setId(Long id);

    public LocalDateTime getCreatedOn() {
        return createdOn;
    }

    /**
     * Runs just before insert, so createdOn stays null on objects never persisted.
     */
    @PrePersist
    protected void onCreate() {
        createdOn = LocalDateTime.now();
    }

    /**
     * Fires only on update, so updatedOn stays null after the first insert.
     */
    @PreUpdate
    protected void onUpdate() {
        updatedOn = LocalDateTime.now();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compares real classes without loading a lazy proxy, so a proxy and a loaded entity of
        // one type can match.
        if (HibernateProxyHelper.getClassWithoutInitializingProxy(this)
                != HibernateProxyHelper.getClassWithoutInitializingProxy(obj)) {
            return false;
        }
        AuditableModel other = (AuditableModel) obj;
        // Unsaved instances have no id, so two distinct ones never match.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(getId(), other.getId());
    }

    /**
     * A fixed value keeps the hash the same before and after the id is assigned.
     */
    @Override
    public int hashCode() {
        return 31;
    }
}
