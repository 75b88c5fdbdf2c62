/*
 * Saves a BussinessSku with only its five goods references set and reads the stored columns back
 * with a JPQL projection, checking the defaults a new SKU gets.
 */
package com.yn.scm.common.modules.mall;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yn.scm.common.JpaTest;
import com.yn.scm.common.modules.good.entity.ProductPositioning;
import com.yn.scm.common.modules.good.entity.SalesType;
import com.yn.scm.common.modules.good.entity.Sku;
import com.yn.scm.common.modules.good.entity.StatisticalType;
import com.yn.scm.common.modules.good.enums.GoodState;
import com.yn.scm.common.modules.mall.entity.BussinessSku;
import com.yn.scm.common.modules.mall.entity.BussinessSpu;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class BussinessSkuTest extends JpaTest {

    @Test
    void newSkuIsStoredOffSaleAtPriceZeroWithItsGoodsReferences() {
        BussinessSku sku = new BussinessSku();
        sku.setBussinessSpu(new BussinessSpu());
        sku.setSku(new Sku());
        sku.setStatisticalType(new StatisticalType());
        sku.setSalesType(new SalesType());
        sku.setProductPositioning(new ProductPositioning());
        inTransaction(em -> {
            em.persist(sku);
            return null;
        });

        // A multi-column select returns one Object[] per row; getSingleResult works because this
        // class's database holds only this one SKU.
        Object[] stored = inTransaction(em -> em.createQuery("select s.state, s.price, s.virtualSales,"
                + " s.noInventorySale, s.isSpecial, s.presellPriority, s.minCount, s.bussinessSpu.id, s.sku.id,"
                + " s.statisticalType.id, s.salesType.id, s.productPositioning.id from BussinessSku s",
                Object[].class).getSingleResult());
        assertEquals(GoodState.OFFSALE, stored[0]);
        // compareTo ignores scale, so a stored 0.00 still counts as zero.
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) stored[1]));
        // Positions 2 to 6 are virtualSales, noInventorySale, isSpecial, presellPriority and
        // minCount, in select order.
        assertEquals(List.of(0, false, false, false, 0), List.of(stored).subList(2, 7));
        // The referenced entities were new and unsaved, so matching ids show they were stored with
        // the SKU.
        assertEquals(List.of(sku.getBussinessSpu().getId(), sku.getSku().getId(), sku.getStatisticalType().getId(),
                sku.getSalesType().getId(), sku.getProductPositioning().getId()), List.of(stored).subList(7, 12));
    }
}
