/*
 * Keeps an in-memory snapshot of master data for rating requests and routes every rating and
 * lookup call to its single PosRater. The constructor fixes the scope from the responder's
 * properties and then calls reload. reload rebuilds each cache field of the rater by assigning
 * fresh collections. reload and the delegating methods all synchronize on this engine, so a
 * request made through it never sees a half-built cache. Written rows arrive at
 * processTransaction, where the rater decides whether to reload.
 */
package de.mibetix.pos.rating;

import static de.mibetix.pos.db.NoteWorker.prepare;
import static de.mibetix.pos.db.NoteWorker.readRows;

import de.mibetix.pos.beans.Businessunit;
import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.Item;
import de.mibetix.pos.beans.ItemGroup;
import de.mibetix.pos.beans.SalesItemPrice;
import de.mibetix.pos.beans.SalesItemProfession;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mibetix.pos.beans.JSItemEntries;
import net.mibetix.pos.beans.JSPurchaseInvPositionRatingRequest;
import net.mibetix.pos.beans.JSPurchaseInvPositionRatingResult;
import net.mibetix.pos.beans.JSPurchaseInvRatingRequest;
import net.mibetix.pos.beans.JSPurchaseInvRatingResult;
import net.mibetix.pos.beans.JSSalesInvPositionRatingRequest;
import net.mibetix.pos.beans.JSSalesInvPositionRatingResult;
import net.mibetix.pos.beans.JSSalesInvRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRatingResult;
import net.mibetix.pos.beans.JSSalesInvRebateRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRebateRatingResult;
import net.mibetix.pos.beans.JSStockDlnPositionRatingRequest;
import net.mibetix.pos.beans.JSStockDlnPositionRatingResult;
import net.mibetix.pos.beans.JSStockDlnRatingRequest;
import net.mibetix.pos.beans.JSStockDlnRatingResult;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;

/**
 * The server's rating engine. It holds the one PosRater for the tenant, POS, company, department
 * and business unit of the server's properties (tenant-no, pos-cd, company-no, department-no,
 * businessunit-no), loads the rater's caches from the database at start and on reload, and lets
 * only one call at a time into the rater.
 */
public class PosRatingEngine {

    /**
     * This clause is shared by the department-scoped reads, and it binds tenantNo, companyNo and
     * departmentNo in that order. Employees are read by tenant and company only.
     */
    private static final String SCOPE = "tenant_no = ? and company_no = ? and department_no = ?";

    /**
     * Supplies the properties, the database connections and the cache used by reload.
     */
    private final IResponder responder;

    /**
     * The scope fields are final and set once in the constructor. A later property change takes
     * effect only with a new engine.
     */
    private final Integer tenantNo;

    /**
     * Read with no default, unlike the numeric properties, which fall back to 1.
     */
    private final String posCd;

    private final Integer companyNo;

    private final Integer departmentNo;

    private final Integer businessunitNo;

    /**
     * Field initializers run before the constructor body, so the rater exists when the
     * constructor's reload fills it.
     */
    private final PosRater posRater = new PosRater(this);

    /** Takes the properties and the database of the server's responder and loads the caches. */
    public PosRatingEngine(IResponder responder) throws SQLException, TransactException {
        this.responder = responder;
        this.tenantNo = responder.getIntProperty("tenant-no", 1);
        this.posCd = responder.getProperty("pos-cd");
        this.companyNo = responder.getIntProperty("company-no", 1);
        this.departmentNo = responder.getIntProperty("department-no", 1);
        this.businessunitNo = responder.getIntProperty("businessunit-no", 1);
        // Called last, because reload's queries bind the scope fields assigned above.
        reload();
    }

    /**
     * Loads the rater's caches anew: the business unit (null when missing), the item groups as a
     * tree with their items (a group with an unknown parent and an item with an unknown group hang
     * at the root), the employees with the business unit's contracts, the sales item professions
     * with the professions that may perform them, and the price lists of the business unit's market.
     */
    public synchronized void reload() throws SQLException, TransactException {
        PosRater r = this.posRater;
        // The connection is closed when reload ends, including when a read throws.
        try (Connection c = responder.getConnection()) {
            Businessunit key = new Businessunit();
            key.setTenantNo(tenantNo);
            key.setCompanyNo(companyNo);
            key.setDepartmentNo(departmentNo);
            key.setBusinessunitNo(businessunitNo);
            TRead tr = new TRead();
            tr.setKey(key);
            tr.setRow(new Businessunit());
            r.businessunit = (Businessunit) tr.executeSQL(c, responder.getCache());

            // The tree and the index are created anew, so groups from an earlier load do not pile
            // up under the new root.
            r.root = new RItemGroup(null);
            r.flat = new LinkedHashMap<String, RItemGroup>();
            r.flat.put("", r.root);
            // The LinkedHashMap keeps the sort-name order, and children are attached in that order
            // below.
            for (ItemGroup g : readRows(c, responder.getCache(), ItemGroup.class, SCOPE + " order by item_group_sort_nm, item_group_nm", tenantNo, companyNo, departmentNo)) {
                r.flat.put(g.getItemGroupCd(), new RItemGroup(g));
            }
            // This second pass runs only after every group is indexed, so a parent that sorts
            // after its child is still found. For example, child B listed before parent A still
            // hangs under A.
            for (RItemGroup g : r.flat.values()) {
                if (g != r.root) {
                    String parentCd = g.getItemGroup().getParentItemGroupCd();
                    // A null parent code, or one not in the index, puts the group under the root.
                    RItemGroup parent = parentCd == null ? null : r.flat.get(parentCd);
                    (parent == null ? r.root : parent).addChild(g);
                }
            }
            r.rItems = new HashMap<String, RItem>();
            // Items arrive ordered by name and then code, so each group's items are added in that
            // order.
            for (Item i : readRows(c, responder.getCache(), Item.class, SCOPE + " order by item_nm, item_cd", tenantNo, companyNo, departmentNo)) {
                r.rItems.put(i.getItemCd(), new RItem(i));
                RItemGroup g = i.getItemGroupCd() == null ? null : r.flat.get(i.getItemGroupCd());
                (g == null ? r.root : g).addItem(i);
            }

            // The LinkedHashMap keeps the employee_no order of the query.
            r.employees = new LinkedHashMap<String, REmployee>();
            for (Employee e : readRows(c, responder.getCache(), Employee.class, "tenant_no = ? and company_no = ? order by employee_no", tenantNo, companyNo)) {
                r.employees.put("" + e.getEmployeeNo(), new REmployee(e));
            }
            // Only contracts of the configured business unit are read. Contracts of unknown
            // employees are dropped, and two contracts with the same validFrom keep only the
            // later-read one.
            for (EmployeeContract ec : readRows(c, responder.getCache(), EmployeeContract.class, SCOPE + " and businessunit_no = ?", tenantNo, companyNo, departmentNo, businessunitNo)) {
                REmployee e = r.employees.get("" + ec.getEmployeeNo());
                if (e != null) {
                    e.getEmployeeContracts().put(ec.getValidFrom(), ec);
                }
            }

            r.rSalesItemProfessions = new HashMap<Integer, RSalesItemProfession>();
            for (SalesItemProfession sip : readRows(c, responder.getCache(), SalesItemProfession.class, SCOPE, tenantNo, companyNo, departmentNo)) {
                r.rSalesItemProfessions.put(sip.getItemProfessionNo(), new RSalesItemProfession(sip));
            }
            // Links whose item profession was not loaded above are ignored.
            for (Object[] link : query(c, "select item_profession_no, profession_no from sales_item_profession_professions where " + SCOPE, tenantNo, companyNo,
                    departmentNo)) {
                RSalesItemProfession sip = r.rSalesItemProfessions.get(link[0]);
                if (sip != null) {
                    sip.getProfessionNos().add((Integer) link[1]);
                }
            }

            // Reset on every reload, so it stays empty when the business unit is missing or has no
            // market.
            r.rMarket = new RMarket();
            if (r.businessunit != null && r.businessunit.getMarketNo() != null) {
                Integer marketNo = r.businessunit.getMarketNo();
                // Maps "pricelistId.instanceId" to that instance's valid_from; price list 4,
                // instance 2 gives the key "4.2".
                Map<String, Date> validFrom = new HashMap<String, Date>();
                for (Object[] i : query(c, "select sales_pricelist_id, sales_pricelist_instance_id, valid_from from sales_pricelist_instances where " + SCOPE
                        + " and market_no = ?", tenantNo, companyNo, departmentNo, marketNo)) {
                    validFrom.put(i[0] + "." + i[1], (Date) i[2]);
                }
                // A price whose instance has no valid_from entry is skipped. Each kept price is
                // filed under its price list, whose RSalesPricelist is created on first use.
                for (SalesItemPrice p : readRows(c, responder.getCache(), SalesItemPrice.class, SCOPE + " and market_no = ?", tenantNo, companyNo, departmentNo, marketNo)) {
                    Date from = validFrom.get(p.getSalesPricelistId() + "." + p.getSalesPricelistInstanceId());
                    if (from != null) {
                        r.rMarket.rSalesPricelists.computeIfAbsent(p.getSalesPricelistId(), id -> new RSalesPricelist()).addSalesItemPrice(from, p);
                    }
                }
            }
        }
    }

    /** The rows of a query, each as its column values. */
    private List<Object[]> query(Connection c, String sql, Object... params) throws SQLException {
        // Builds each row as an array of its column values in select order, as JDBC getObject
        // returns them. The statement and the result set are closed when the method ends.
        List<Object[]> rows = new ArrayList<Object[]>();
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Object[] row = new Object[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // JDBC columns are numbered from 1, while the array starts at 0.
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public Integer getTenantNo() {
        return tenantNo;
    }

    public String getPosCd() {
        return posCd;
    }

    public Integer getCompanyNo() {
        return companyNo;
    }

    public Integer getDepartmentNo() {
        return departmentNo;
    }

    public Integer getBusinessunitNo() {
        return businessunitNo;
    }

    /**
     * Each delegate holds the engine's lock, so it cannot run while reload replaces the rater's
     * caches.
     */
    public synchronized JSItemEntries getItemEntries(String parentEntryCd, String filter, Integer filterType) {
        return posRater.getItemEntries(parentEntryCd, filter, filterType);
    }

    public synchronized Object getEmployeeLookup() {
        return posRater.getEmployeeLookup();
    }

    public synchronized Object getDashoardEmployees(Date priceDate) {
        return posRater.getDashoardEmployees(priceDate);
    }

    /** Told of a written row (the server's cache hands it on), the rater keeps its caches current. */
    public synchronized void processTransaction(Serializable o) {
        // The rater may call reload on this engine from here. Java monitors are reentrant, so
        // taking the same lock again does not block.
        posRater.processTransaction(o);
    }

    /**
     * The rating calls work on the caller's connection, not on one opened by the engine.
     */
    public synchronized JSSalesInvRatingResult getSalesInvRatingResult(Session session, IResponder response, Connection c, JSSalesInvRatingRequest ratingRequest)
            throws SQLException {
        return posRater.getSalesInvRatingResult(session, response, c, ratingRequest);
    }

    public synchronized JSSalesInvRebateRatingResult getSalesInvRebateRatingResult(Session session, IResponder response, Connection c,
            JSSalesInvRebateRatingRequest ratingRequest) throws Exception {
        return posRater.getSalesInvRebateRatingResult(session, response, c, ratingRequest);
    }

    public synchronized JSSalesInvPositionRatingResult getSalesInvPositionRatingResult(Session session, IResponder response, Connection c,
            JSSalesInvPositionRatingRequest ratingRequest) throws Exception {
        return posRater.getSalesInvPositionRatingResult(session, response, c, ratingRequest);
    }

    public synchronized JSPurchaseInvRatingResult getPurchaseInvRatingResult(Session session, IResponder response, Connection c,
            JSPurchaseInvRatingRequest ratingRequest) throws SQLException {
        return posRater.getPurchaseInvRatingResult(session, response, c, ratingRequest);
    }

    public synchronized JSPurchaseInvPositionRatingResult getPurchaseInvPositionRatingResult(Session session, IResponder response, Connection c,
            JSPurchaseInvPositionRatingRequest ratingRequest) throws Exception {
        return posRater.getPurchaseInvPositionRatingResult(session, response, c, ratingRequest);
    }

    public synchronized JSStockDlnRatingResult getStockDlnRatingResult(Session session, IResponder response, Connection c, JSStockDlnRatingRequest ratingRequest)
            throws SQLException {
        return posRater.getStockDlnRatingResult(session, response, c, ratingRequest);
    }

    public synchronized JSStockDlnPositionRatingResult getStockDlnPositionRatingResult(Session session, IResponder response, Connection c,
            JSStockDlnPositionRatingRequest ratingRequest) throws Exception {
        return posRater.getStockDlnPositionRatingResult(session, response, c, ratingRequest);
    }
}
