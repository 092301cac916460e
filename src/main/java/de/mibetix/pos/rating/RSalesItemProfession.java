package de.mibetix.pos.rating;

import de.mibetix.pos.beans.SalesItemProfession;

import java.util.TreeSet;

/**
 * A cached sales item profession with the professions (of the employee contracts) that may
 * perform it.
 */
class RSalesItemProfession {

    private final SalesItemProfession salesItemProfession;

    private final TreeSet<Integer> professionNos = new TreeSet<Integer>();

    RSalesItemProfession(SalesItemProfession salesItemProfession) {
        this.salesItemProfession = salesItemProfession;
    }

    public SalesItemProfession getSalesItemProfession() {
        return salesItemProfession;
    }

    public TreeSet<Integer> getProfessionNos() {
        return professionNos;
    }
}
