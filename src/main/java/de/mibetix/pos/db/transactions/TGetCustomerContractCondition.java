/*
 * Finds the one contract condition in force at a given moment for a fully specified customer
 * contract. It runs a single ordered query through NoteWorker.readRows and keeps only the first
 * row. The caller sets all seven key fields and priceTs before executeSQL.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.CustomerContractCondition;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;

/**
 * Reads the condition of a customer contract in a market that is valid on priceTs (validFrom on or
 * before it, validTo open or not before it); the latest started one wins. Null when there is none.
 */
public class TGetCustomerContractCondition extends Transaction {

    private static final long serialVersionUID = 1L;
    private Integer tenantNo;
    private Integer companyNo;
    private Integer departmentNo;
    private Integer marketNo;
    private Integer contactNo;
    private Integer customerNo;
    private Integer customerContractNo;
    private Date priceTs;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        // priceTs must be set, because a null value fails here before any query runs. The SQL
        // Timestamp keeps the time of day as well as the date.
        Timestamp ts = new Timestamp(this.priceTs.getTime());
        // The same timestamp is bound twice, once for each inclusive bound. For example, a
        // condition starting at day 10 with an open end and one running from day 20 to day 30 both
        // match day 25, and the descending order puts the day-20 condition first.
        Vector<CustomerContractCondition> conditions = NoteWorker.readRows(connection, cache, CustomerContractCondition.class,
                "tenant_no = ? AND company_no = ? AND department_no = ? AND market_no = ? AND contact_no = ? AND customer_no = ?"
                        + " AND customer_contract_no = ? AND valid_from <= ? AND (valid_to IS NULL OR valid_to >= ?) ORDER BY valid_from DESC",
                this.tenantNo, this.companyNo, this.departmentNo, this.marketNo, this.contactNo, this.customerNo, this.customerContractNo, ts, ts);
        // Rows that share the same valid_from come back in no fixed order, so which of them is
        // returned is left to the database.
        return conditions.isEmpty() ? null : conditions.get(0);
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

    public void setMarketNo(Integer marketNo) {
        this.marketNo = marketNo;
    }

    public void setContactNo(Integer contactNo) {
        this.contactNo = contactNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public void setCustomerContractNo(Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    public void setPriceTs(Date priceTs) {
        this.priceTs = priceTs;
    }

}
