/*
 * Builds a revenue dashboard for one day. For employee type 1 it first loads revenue targets from
 * employee contracts valid on that day into a map keyed by "company;department;businessunit" or
 * "company;department;businessunit;employee", then overlays actual revenue sums from that day's
 * non-canceled sales invoices onto the matching entries, and responds with a JSDashboardResult.
 * The "is-planet" responder property chooses the scope: with it set, a missing company, department
 * or business unit switches to a tenant-wide per-business-unit view, and otherwise the view is per
 * employee. Without it, the organisation numbers and pos code come from responder properties. The
 * revenue loaders only fill entries the target loaders created, so the target loader must run
 * first; a failing query is printed and the partial map is still used.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSDashboardData;
import net.mibetix.pos.beans.JSDashboardResult;

public class LoadDashboardData extends AbstractJsonSqlTransaction {
    
    /**
     * The day every query filters on; each query casts to DATE, so its time of day has no effect.
     */
    private Date date;
    /**
     * Only the value 1 produces dashboard elements; any other value, or null, still sends a
     * response with no elements.
     */
    private Integer employeeType;
    private Integer companyNo;
    private Integer departmentNo;
    private Integer businessunitNo;
    /**
     * Overwritten from the responder at the start of executeSql and read again by
     * loadEmployeeRevenues to decide whether the pos code filter is added.
     */
    private Boolean isPlanet;
    private String sessionHash;
    /**
     * Filled only in the non-planet branch, and bound only when isPlanet is false.
     */
    private String posCd;
    
    private static final long serialVersionUID = 1L;

    @Override
    public boolean requiresSession() {
        return true;
    }
    
    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }
    
    @Override
    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }
    
    @Override
    public void executeSql(Session session, IResponder response, Connection c) throws Exception {
        
        // Defaults to false when the responder has no "is-planet" property.
        this.isPlanet = response.getProperty("is-planet", new Boolean(false));
        JSDashboardResult result = new JSDashboardResult();
        boolean dataOk = true;
        boolean loadAll = false;
        // Any one missing number is enough: with company 1, department 2 and a null business unit,
        // loadAll becomes true and the business unit view is loaded.
        if (isPlanet) {
            if (this.departmentNo == null) {
                loadAll = true;
            }
            if (this.businessunitNo == null) {
                loadAll = true;
            }
            if (this.companyNo == null) {
                loadAll = true;
            }
        } else {
            // Here any caller-supplied numbers are replaced by the responder's values, each
            // defaulting to 0, so loadAll stays false and the per-employee view is always used.
            this.companyNo = response.getIntProperty("company-no", 0);
            this.departmentNo = response.getIntProperty("department-no", 0);
            this.businessunitNo = response.getIntProperty("businessunit-no", 0);
            this.posCd = response.getProperty("pos-cd");
        }
        
        if (this.employeeType == null) {
            dataOk = false;
        }
        
        // dataOk is tested first, so the Integer comparison is never reached with a null
        // employeeType.
        if (dataOk && this.employeeType == 1) {
            if (loadAll) {
                // Targets must be loaded before revenues, because loadBusinessunitRevenues only
                // updates keys already in the map.
                HashMap<String, JSDashboardData> dashboadElements = loadBusinessunits(response, c);
                dashboadElements = loadBusinessunitRevenues(response, c, dashboadElements);
                // HashMap iteration order is unspecified, so the element order in the result can
                // differ between calls.
                for (String key : dashboadElements.keySet()) {
                    JSDashboardData ed = dashboadElements.get(key);
                    // Each element is finished only after both loaders have filled its targets and
                    // actuals.
                    ed.setIcon();
                    ed.doubleToString();
                    result.addDashboardElement(ed);
                }
            } else {
                HashMap<String, JSDashboardData> dashboadElements = loadEmployees(response, c);
                dashboadElements = loadEmployeeRevenues(response, c, dashboadElements);
                for (String key : dashboadElements.keySet()) {
                    JSDashboardData ed = dashboadElements.get(key);
                    ed.setIcon();
                    ed.doubleToString();
                    result.addDashboardElement(ed);
                }
            }
        }
        result.setDate(this.date);
        result.setEmployeeType(this.employeeType);
        response.respond(result);
        
    }
    
    /**
     * Reads the contracts of one company, department and business unit that are valid on date:
     * valid_from on or before it and valid_to on or after it, where a null valid_to is coalesced
     * to the date itself so open-ended contracts pass. The left join leaves the name null for
     * contracts with no employee row.
     */
    private HashMap<String, JSDashboardData> loadEmployees(IResponder response, Connection c) {
        HashMap<String, JSDashboardData> dashboadElements = new HashMap<String, JSDashboardData>();
        PreparedStatement ps = null;
        ResultSet r = null;
        try {
            String sql = "SELECT c.valid_from, c.company_no , c.department_no, c.businessunit_no,c.employee_no, e.employee_nm,  c.target_revenue_service, c.target_revenue_product ";
            sql += "   FROM (SELECT valid_from ,tenant_no, department_no, company_no , businessunit_no, employee_no, target_revenue_service, target_revenue_product FROm EMPLOYEE_CONTRACTS   ";
            sql += "  WHERE cast (VALID_FROM as DATE) <= cast(? as DATE) AND coalesce( cast (valid_to AS DATE),cast(? AS DATE  )) >= cast(? as DATE) ";
            sql += "and TENANT_NO = ? ";
            sql += "and company_no= ? ";
            sql += "and department_no= ? ";
            sql += "and businessunit_no= ? ";
            sql += "   ) c ";
            sql += "   left join EMPLOYEES e ";
            sql += "  ON e.TENANT_NO = c.TENANT_NO AND e.COMPANY_NO = c.COMPANY_NO AND e.EMPLOYEE_NO = c.EMPLOYEE_NO ";
            sql += "  ORDER BY c.valid_from ";
            
            System.err.println("SQL: " + sql);
            
            ps = c.prepareStatement(sql);
            // Bind order must follow the placeholders: three copies of the date, then tenant,
            // company, department and business unit.
            int qp = 1;
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            ps.setInt(qp++, this.companyNo);
            ps.setInt(qp++, this.departmentNo);
            ps.setInt(qp++, this.businessunitNo);
            r = ps.executeQuery();
            while (r.next()) {
                Integer compNo = new Integer(r.getInt(2));
                Integer depNo = new Integer(r.getInt(3));
                Integer buNo = new Integer(r.getInt(4));
                Integer employeeNo = new Integer(r.getInt(5));
                // The key layout must match the one built in loadEmployeeRevenues, e.g.
                // "1;2;3;17", or no revenue will be attached.
                String key = compNo + ";" + depNo + ";" + buNo + ";" + employeeNo;
                JSDashboardData ed = dashboadElements.get(key);
                // With several valid contracts for one employee, rows arrive ordered by
                // valid_from, so the earliest contract's targets are kept and later ones are
                // skipped.
                if (ed == null) {
                    ed = new JSDashboardData();
                    ed.setDataDisplayNm(r.getString(6)); // employee_nm
                    ed.setTarget1(r.getDouble(7)); // target_revenue_service
                    ed.setTarget2(r.getDouble(8)); // target_revenue_product
                    dashboadElements.put(key, ed);
                }
            }
            return dashboadElements;
        } catch (Exception ex) {
            ex.printStackTrace();
            return dashboadElements;
        } finally {
            close(r);
            close(ps);
        }
    }

    /**
     * Sums gross position prices per employee for invoices of type 1 dated on date and not
     * canceled (null counts as not canceled), limited to the given organisation numbers and,
     * unless isPlanet, the pos code. Column 5 takes stockable 0 or null, column 6 stockable 1;
     * other stockable values land in neither sum. Positions without an employee number or with a
     * null or empty item code are excluded.
     */
    private HashMap<String, JSDashboardData> loadEmployeeRevenues(IResponder response, Connection c, HashMap<String, JSDashboardData> dashboadElements) {
        PreparedStatement ps = null;
        ResultSet r = null;
        try {
            String sql = " select si.company_no , si.department_no , si.businessunit_no, p.employee_no ,SUM( CASE WHEN coalesce (p.stockable, 0 ) = 0 THEN p.position_gross_price ELSE 0 END ) , ";
            sql += " SUM( CASE WHEN coalesce (p.stockable, 0 ) = 1 THEN p.position_gross_price ELSE 0 END ) ";
            sql += " from sales_inv_positions p ";
            sql += " left join sales_invs si ON p.tenant_no = si.tenant_no AND si.sales_inv_id = p.sales_inv_id AND si.pos_cd = p.pos_cd ";
            sql += " where p.sales_inv_id In (SELECT sales_inv_id FROM sales_invs WHERE  tenant_no= ? AND  cast(sales_inv_ts AS DATE) = cast( ? AS DATE)  AND sales_inv_type = 1 AND coalesce(canceled, 0)  = 0 and tenant_no = p.tenant_no and pos_cd = p.pos_cd ";
            sql += "and company_no= ? ";
            sql += "and department_no= ? ";
            sql += "and businessunit_no= ? ";
            // This condition and the matching bind below must stay in step, or the parameter count
            // will not match the SQL.
            if (!this.isPlanet) {
                sql += "and pos_cd= ? "        ;
            }
            sql += " ) ";
            sql += " AND coalesce (p.employee_no, -1 ) > -1 ";
            sql += " AND coalesce (p.item_cd, '' ) <> '' ";
            sql += "  GROUP BY  si.company_no , si.department_no, si.businessunit_no, p.employee_no ";
            
            System.err.println("SQL: " + sql);
            
            ps = c.prepareStatement(sql);
            int qp = 1;
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setInt(qp++, this.companyNo);
            ps.setInt(qp++, this.departmentNo);
            ps.setInt(qp++, this.businessunitNo);
            if (!this.isPlanet) {
                ps.setString(qp++, this.posCd);
            }
            r = ps.executeQuery();
            while (r.next()) {
                // Columns are read by position, so the key is built in the same company,
                // department, business unit, employee order as in loadEmployees.
                Integer employeeNo = new Integer(r.getInt(4));
                Integer depNo = new Integer(r.getInt(2));
                Integer buNo = new Integer(r.getInt(3));
                Integer compNo = new Integer(r.getInt(1));
                String key = compNo + ";" + depNo + ";" + buNo + ";" + employeeNo;
                JSDashboardData ed = dashboadElements.get(key);
                // Revenue for an employee with no valid contract entry is dropped.
                if (ed != null) {
                    // actual1 sums the services (stockable 0 or null) against target1, actual2 the
                    // stockable products against target2.
                    ed.setActual1(r.getDouble(5)); // SUM( CASE WHEN coalesce (p.stockable, 0 ) = 0 THEN p.position_gross_price ELSE 0 END )
                    ed.setActual2(r.getDouble(6)); // SUM( CASE WHEN coalesce (p.stockable, 0 ) = 1 THEN p.position_gross_price ELSE 0 END )
                }
            }
            return dashboadElements;
        } catch (Exception ex) {
            ex.printStackTrace();
            return dashboadElements;
        } finally {
            close(r);
            close(ps);
        }
    }
    
    /**
     * Sums targets over every contract valid on date for the tenant, one row per company,
     * department and business unit; coalescing to 0 keeps a null target from turning a whole sum
     * null. Contracts of a business unit without a businessunits row are still summed, with a null
     * name.
     */
    private HashMap<String, JSDashboardData> loadBusinessunits(IResponder response, Connection c) {
        HashMap<String, JSDashboardData> dashboadElements = new HashMap<String, JSDashboardData>();
        PreparedStatement ps = null;
        ResultSet r = null;
        try {
            String sql = "SELECT c.company_no , c.department_no, c.businessunit_no, b.businessunit_nm ,SUM(coalesce(c.target_revenue_service,0)), SUM(coalesce(c.target_revenue_product,0)) ";
            sql += "   FROM (SELECT valid_from ,tenant_no, department_no, company_no , businessunit_no, employee_no, target_revenue_service, target_revenue_product FROm EMPLOYEE_CONTRACTS   ";
            sql += "  WHERE cast (VALID_FROM as DATE) <= cast(? as DATE) AND coalesce( cast (valid_to AS DATE),cast(? AS DATE  )) >= cast(? as DATE) ";
            sql += "and TENANT_NO = ? ";
            sql += "   ) c ";
            sql += "   left join businessunits b ";
            sql += "  ON b.TENANT_NO = c.TENANT_NO AND b.COMPANY_NO = c.COMPANY_NO AND b.businessunit_no = c.businessunit_no ";
            sql += "  GROUP BY  c.company_no , c.department_no, c.businessunit_no, b.businessunit_nm";
                    
            System.err.println("SQL: " + sql);
            
            ps = c.prepareStatement(sql);
            int qp = 1;
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            r = ps.executeQuery();
            while (r.next()) {
                Integer compNo = new Integer(r.getInt(1));
                Integer depNo = new Integer(r.getInt(2));
                Integer buNo = new Integer(r.getInt(3));
                // Three-part key, e.g. "1;2;3", matching loadBusinessunitRevenues.
                String key = compNo + ";" + depNo + ";" + buNo;
                JSDashboardData ed = dashboadElements.get(key);
                if (ed == null) {
                    ed = new JSDashboardData();
                    ed.setDataDisplayNm(r.getString(4)); // businessunit_nm
                    ed.setTarget1(r.getDouble(5)); // target_revenue_service
                    ed.setTarget2(r.getDouble(6)); // target_revenue_product
                    dashboadElements.put(key, ed);
                }
            }
            return dashboadElements;
        } catch (Exception ex) {
            ex.printStackTrace();
            return dashboadElements;
        } finally {
            close(r);
            close(ps);
        }
    }

    /**
     * Same revenue sums as loadEmployeeRevenues, but across the whole tenant without organisation
     * or pos code filters, grouped per business unit, so only tenant and date are bound.
     */
    private HashMap<String, JSDashboardData> loadBusinessunitRevenues(IResponder response, Connection c, HashMap<String, JSDashboardData> dashboadElements) {
        PreparedStatement ps = null;
        ResultSet r = null;
        try {
            String sql = " select si.company_no , si.department_no , si.businessunit_no, SUM( CASE WHEN coalesce (p.stockable, 0 ) = 0 THEN p.position_gross_price ELSE 0 END ) , ";
            sql += " SUM( CASE WHEN coalesce (p.stockable, 0 ) = 1 THEN p.position_gross_price ELSE 0 END ) ";
            sql += " from sales_inv_positions p ";
            sql += " left join sales_invs si ON p.tenant_no = si.tenant_no AND si.sales_inv_id = p.sales_inv_id AND si.pos_cd = p.pos_cd ";
            sql += " where p.sales_inv_id In (SELECT sales_inv_id FROM sales_invs WHERE  tenant_no= ? AND  cast(sales_inv_ts AS DATE) = cast( ? AS DATE)  AND sales_inv_type = 1 AND coalesce(canceled, 0)  = 0 and tenant_no = p.tenant_no and pos_cd = p.pos_cd ";
            sql += " ) ";
            sql += " AND coalesce (p.employee_no, -1 ) > -1 ";
            sql += " AND coalesce (p.item_cd, '' ) <> '' ";
            sql += "  GROUP BY  si.company_no , si.department_no, si.businessunit_no";
            
            System.err.println("SQL: " + sql);
            
            ps = c.prepareStatement(sql);
            int qp = 1;
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            ps.setDate(qp++, new java.sql.Date(this.date.getTime()));
            r = ps.executeQuery();
            while (r.next()) {
                Integer compNo = new Integer(r.getInt(1));
                Integer depNo = new Integer(r.getInt(2));
                Integer buNo = new Integer(r.getInt(3));
                String key = compNo + ";" + depNo + ";" + buNo;
                JSDashboardData ed = dashboadElements.get(key);
                // Business units with revenue but no valid contracts have no entry and are
                // skipped.
                if (ed != null) {
                    ed.setActual1(r.getDouble(4)); // SUM( CASE WHEN coalesce (p.stockable, 0 ) = 0 THEN p.position_gross_price ELSE 0 END )
                    ed.setActual2(r.getDouble(5)); // SUM( CASE WHEN coalesce (p.stockable, 0 ) = 1 THEN p.position_gross_price ELSE 0 END )
                }
            }
            return dashboadElements;
        } catch (Exception ex) {
            ex.printStackTrace();
            return dashboadElements;
        } finally {
            close(r);
            close(ps);
        }
    }

    public Integer getEmployeeType() {
        return employeeType;
    }
    
    public void setEmployeeType(Integer employeeType) {
        this.employeeType = employeeType;
    }
    
    public Date getDate() {
        return date;
    }
    
    /**
     * Must be non-null before executeSql, since each loader binds date.getTime().
     */
    public void setDate(Date date) {
        this.date = date;
    }
    
    public Integer getCompanyNo() {
        return companyNo;
    }
    
    /**
     * Only takes effect when "is-planet" is true; otherwise executeSql replaces it.
     */
    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }
    
    public Integer getDepartmentNo() {
        return departmentNo;
    }
    
    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }
    
    public Integer getBusinessunitNo() {
        return businessunitNo;
    }
    
    public void setBusinessunitNo(Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }
    
}
