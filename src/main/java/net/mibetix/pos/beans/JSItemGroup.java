/*
 * Carries one item group as three plain strings; the static factory copies them from an ItemGroup,
 * so the copy does not change when that ItemGroup changes later.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.ItemGroup;

import java.io.Serializable;

/**
 * An item group as the client picks it: code, name and the code of its parent group.
 */
public class JSItemGroup implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form readable across builds as long as the
     * fields stay compatible, rather than depending on a UID the JVM computes from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private String itemGroupCd;
    private String itemGroupNm;
    private String parentItemGroupCd;

    /**
     * Copies code, name and parent code one by one into a new instance; a null itemGroup throws a
     * NullPointerException, and null fields are copied as null.
     */
    public static JSItemGroup toJsItemGroup(ItemGroup itemGroup) {
        JSItemGroup js = new JSItemGroup();
        js.setItemGroupCd(itemGroup.getItemGroupCd());
        js.setItemGroupNm(itemGroup.getItemGroupNm());
        js.setParentItemGroupCd(itemGroup.getParentItemGroupCd());
        return js;
    }

    public String getItemGroupCd() {
        return this.itemGroupCd;
    }

    public void setItemGroupCd(String itemGroupCd) {
        this.itemGroupCd = itemGroupCd;
    }

    public String getItemGroupNm() {
        return this.itemGroupNm;
    }

    public void setItemGroupNm(String itemGroupNm) {
        this.itemGroupNm = itemGroupNm;
    }

    public String getParentItemGroupCd() {
        return this.parentItemGroupCd;
    }

    public void setParentItemGroupCd(String parentItemGroupCd) {
        this.parentItemGroupCd = parentItemGroupCd;
    }

}
