/*
 * Serializable pair of a group id and its name with plain getters and setters; both stay null
 * until set.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * An employee group (for example "Stylist") by id and name.
 */
public class EmployeeGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String  groupNm;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGroupNm() {
        return this.groupNm;
    }

    public void setGroupNm(String groupNm) {
        this.groupNm = groupNm;
    }

}
