package de.mibetix.pos.db.transactions;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;

/**
 * An item's stock in a stock of the company's department at dateTs, from the stock movements: the
 * positions of the closed stock notes dated up to then, direction 1 adding and direction 2 taking
 * away. A closed note's positions stay with its draft, which names the stock note by
 * finalStockDlnId. Null when the item has no movement there; open drafts do not count. The stock is
 * shared by every POS and business unit of the department, so posCd and businessunitNo do not
 * narrow it.
 */
public class TViewStockItemAmount extends Transaction {

    private static final long serialVersionUID = 1L;
    private Integer tenantNo;
    private Integer companyNo;
    private Integer departmentNo;
    private Integer businessunitNo;
    private String posCd;
    private Integer stockNo;
    private String itemCd;
    private Date dateTs;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        String sql = "SELECT SUM(CASE WHEN p.direction_type = 2 THEN -p.amount ELSE p.amount END) FROM d_stock_dln_positions p"
                + " JOIN d_stock_dlns d ON d.tenant_no = p.tenant_no AND d.pos_cd = p.pos_cd AND d.stock_dln_id = p.stock_dln_id"
                + " JOIN stock_dlns s ON s.tenant_no = d.tenant_no AND s.pos_cd = d.pos_cd AND s.stock_dln_id = d.final_stock_dln_id"
                + " WHERE s.tenant_no = ? AND s.company_no = ? AND s.department_no = ? AND s.stock_no = ? AND p.item_cd = ? AND s.stock_dln_ts <= ?";
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            ps.setObject(1, this.tenantNo);
            ps.setObject(2, this.companyNo);
            ps.setObject(3, this.departmentNo);
            ps.setObject(4, this.stockNo);
            ps.setString(5, this.itemCd);
            ps.setTimestamp(6, new Timestamp(this.dateTs.getTime()));
            try (ResultSet r = ps.executeQuery()) {
                r.next();
                return (Double) r.getObject(1);
            }
        } catch (SQLException ex) {
            throw new TransactException(ex);
        }
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public void setBusinessunitNo(Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public void setStockNo(Integer stockNo) {
        this.stockNo = stockNo;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public void setDateTs(Date dateTs) {
        this.dateTs = dateTs;
    }

}
