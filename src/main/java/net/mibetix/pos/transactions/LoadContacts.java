/*
 * Answers a paged contact search for one tenant and company, returning each contact with its
 * customer and supplier role data. Each free-text word from the filter adds a LIKE test over a
 * concatenation of name, customer group, phone, mobile, email and customer number, and the
 * archived flag selects archived or active customers. A count query with the same joins and where
 * clause gives the total for the paging. The full query is then read row by row, skipping rows
 * before the page offset and stopping after one page. Each row is mapped onto a JSContact wrapped
 * in a SearchResultEntry, and the collected SearchResult is sent as the reply.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.Contact;
import de.mibetix.pos.beans.CustomerRole;
import de.mibetix.pos.beans.SupplierRole;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import net.taldatec.transaction.CacheTable;
import net.taldatec.util.Utils;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSContact;
import net.mibetix.pos.beans.JSCustomerContactDetail;
import net.mibetix.spa.common.beans.Paging;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.mibetix.spa.common.beans.Sorting;
import net.mibetix.tools.AuditLog;

public class LoadContacts extends AbstractJsonSqlTransaction {

	private Integer tenantNo;
	private String posCd;
	private HashMap<String, String> filter;
	private Paging paging;
	private Sorting sorting;
	private String sessionHash;

	/**
	 * serialVersionUID
	 */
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
	public void setSessionHash(final String sessionHash) {
		this.sessionHash = sessionHash;
	}

	@Override
	public void executeSql(final Session session, final IResponder response, final Connection c) throws Exception {
		SearchResult sr = new SearchResult();
		PreparedStatement ps = null;
		ResultSet r = null;
		PreparedStatement ps2 = null;
		ResultSet r2 = null;
		PreparedStatement ps3 = null;
		ResultSet r3 = null;

		String filterValue = "";
		String customerArchived = "";
		String allCompanyCustomer = "";
		// filter must not be null. A missing filterValue counts as no search words.
		if (this.filter.size() > 0) {
			filterValue = Utils.coalesce(this.filter.get("filterValue"), "");
			customerArchived = this.filter.get("customerArchived");
			allCompanyCustomer = this.filter.get("allCompanyCustomer");
		}
		System.err.println(new StringBuilder("customerArchived: ").append(customerArchived));

		try {
			// Percent signs are removed, so the only wildcards are the ones added around each word
			// when binding. The text is then lowercased and split on single spaces: "Ann  %Mey"
			// becomes "ann", "" and "mey", and the empty part is dropped below, leaving two words.
			String[] parts = filterValue.replace("%", "").toLowerCase().split(" ");
			Vector<String> words = new Vector<String>();
			for (int i = 0; i < parts.length; i++) {
				String word = parts[i].trim();
				if (!word.isEmpty()) {
					words.add(word);
				}
			}

			CacheTable ctCon = response.getCache().getCacheTable(Contact.class.getName());
			CacheTable ctCus = response.getCache().getCacheTable(CustomerRole.class.getName());
			CacheTable ctSup = response.getCache().getCacheTable(SupplierRole.class.getName());
			String where = " where c.tenant_no=?";
			String wsep = " and ";
			String esep = "";
			// Every word adds one LIKE clause joined with "and", so a contact must contain all
			// words somewhere in the combined text. The SQL lower() matches the already lowercased
			// words.
			for (String q : words) {
				where += wsep + "lower(c.contact_nm || ' ' || coalesce(c.first_nm, '') || ' ' || coalesce(g.customer_group_nm, '') || ' ' || coalesce(c.phone, '') || ' ' || coalesce(c.mobile, '') || ' ' || coalesce(c.email, '') || ' ' || coalesce(trim(char(r.customer_no)), '')) like ?";
				wsep = " and ";
			}
			where = where + esep;

			// customerArchived = true shows only archived (unselectable) contacts,
			// otherwise only the ones not archived
			if (customerArchived != null && customerArchived.equals("true")) {
				where += " and r.unselectable = 1 ";
			} else {
				where += " and coalesce(r.unselectable,0) = 0 ";
			}

			if (allCompanyCustomer != null && allCompanyCustomer.equals("true")) {
				where += " ";
			} else {
				where += " ";
			}

			String sortOrder = "ASC";
			if (this.sorting != null && this.sorting.getSortOrder() != null) {
				// only a fixed keyword may reach the SQL text
				sortOrder = "DESC".equalsIgnoreCase(this.sorting.getSortOrder().trim()) ? "DESC" : "ASC";
			}

			// join
			String join = " left join customer_roles r on r.tenant_no=c.tenant_no and r.contact_no=c.contact_no and r.company_no=? and r.customer_no=c.contact_no";
			String join2 = " left join supplier_roles s on s.tenant_no=c.tenant_no and s.contact_no=c.contact_no and s.company_no=? and s.supplier_no=c.contact_no";
			// The group join goes through r, so a contact without a customer role gets null group
			// columns, and the coalesce in the search treats the group name as empty.
			String join3 = " left join customer_groups g on r.tenant_no=g.tenant_no and r.company_no=g.company_no and r.customer_group_no=g.customer_group_no";

			String sql = new StringBuilder()//
					.append("select count(*) from contacts c") //
					.append(join)
					.append(join2)
					.append(join3)
					.append(where)
					.toString();

			System.err.println(new Date() + ">> SQL " + sql);

			ps = c.prepareStatement(sql);
			int qp = 1;
			// Placeholders are bound in text order: the company number of the customer_roles join,
			// then the one of the supplier_roles join, then the tenant in the where clause, then
			// one pattern per word.
			ps.setInt(qp++, response.getIntProperty("company-no", 0));
			ps.setInt(qp++, response.getIntProperty("company-no", 0));
			ps.setInt(qp++, response.getIntProperty("tenant-no", 0));
			for (String q : words) {
				ps.setString(qp++, "%" + q + "%");
			}
			int numResults = 0;
			r = ps.executeQuery();
			// count(*) yields one row; the loop keeps its value.
			while (r.next()) {
				numResults = r.getInt(1);
			}
			// The count statement is closed before ps is reused for the data query.
			this.close(ps);
			this.close(r);

			sql = new StringBuilder()//
					.append("select ").append(ctCon.getColumnList("c"))//
					.append(", ").append(ctCus.getColumnList("r"))//
					.append(", ").append(ctSup.getColumnList("s"))//
					.append(" from contacts c") //
					.append(join)
					.append(join2)
					.append(join3)
					.append(where)
					.toString();

			// Rows with a higher group_role come first, with a missing role counting as 0, and
			// then rows are ordered by last and first name in the chosen direction.
			sql += " ORDER BY coalesce(r.group_role, 0) DESC, c.contact_nm " + sortOrder + ", c.first_nm " + sortOrder;

			ps = c.prepareStatement(sql);
			qp = 1;
			ps.setInt(qp++, response.getIntProperty("company-no", 0));
			ps.setInt(qp++, response.getIntProperty("company-no", 0));
			ps.setInt(qp++, response.getIntProperty("tenant-no", 0));
			for (String q : words) {
				ps.setString(qp++, "%" + q + "%");
			}

			System.err.println(new Date() + ">> SQL: " + sql);
			r = ps.executeQuery();
			System.err.println(new Date() + ">> SQL: execd.");

			int cnt = 0;
			// Paging.getResultPaging derives the reply's paging from the total count and the
			// requested paging; its offset and page size drive the loop below.
			Paging resultPaging = Paging.getResultPaging(numResults, this.paging);
			int offset = resultPaging.getOffset();
			int pageSize = resultPaging.getDataPerPage();
			sr.setPaging(resultPaging);
			while (r.next()) {
				// Paging is done while reading. With offset 20 and page size 10, rows 0 to 19 are
				// skipped, rows 20 to 29 are mapped, and the loop stops when cnt reaches 30.
				if (cnt < offset) {
					cnt++;
					continue;
				}
				if (cnt >= offset + pageSize) {
					break;
				}
				cnt++;

				Contact con = new Contact();
				CustomerRole cus = new CustomerRole();
				SupplierRole sup = new SupplierRole();

				qp = 1;
				// Columns come in select order: contact, then customer role, then supplier role.
				// Each getResult continues at the index the previous one returned.
				qp = ctCon.getResult(con, r, qp);
				qp = ctCus.getResult(cus, r, qp);
				qp = ctSup.getResult(sup, r, qp);

				AuditLog.dumpBean(con);
				AuditLog.dumpBean(cus);
				AuditLog.dumpBean(sup);

				JSContact cu = new JSContact();
				cu.setTenantNo(con.getTenantNo());
				// The company number comes from the request property, not from the row.
				cu.setCompanyNo(response.getIntProperty("company-no", 0));
				cu.setContactNo(con.getContactNo());
				// Null text fields become empty strings, so the reply carries no nulls for them.
				cu.setLastNm(this.coalesce(con.getContactNm(), ""));
				cu.setFirstNm(this.coalesce(con.getFirstNm(), ""));
				cu.setTitle(this.coalesce(con.getTitle(), ""));
				cu.setSalutation(this.coalesce(con.getSalutation(), ""));
				cu.setStreet(this.coalesce(con.getStreet(), ""));
				cu.setCountryCd(this.coalesce(con.getCountryCd(), ""));
				cu.setPostalCd(this.coalesce(con.getPostalCd(), ""));
				cu.setCity(this.coalesce(con.getCity(), ""));
				cu.setEmail(this.coalesce(con.getEmail(), ""));
				cu.setPhone(this.coalesce(con.getPhone(), ""));
				cu.setMobile(this.coalesce(con.getMobile(), ""));
				cu.setCustomerNo(cus.getCustomerNo());
				cu.setComment(this.coalesce(cus.getComment(), ""));
				cu.setCustomerGroupNo(cus.getCustomerGroupNo());
				cu.setUnselectable(cus.getUnselectable());
				cu.setSupplierNo(sup.getSupplierNo());
				// A contact counts as a supplier when the supplier_roles join found a row, that
				// is, when the supplier number is not null.
				if (cu.getSupplierNo() != null) {
					cu.setIsSupplier(new Boolean(true));
				} else {
					cu.setIsSupplier(new Boolean(false));
				}
				cu.setBirthday(cus.getBirthday());
				cu.setCustomerNotes(cus.getNotes());
				SearchResultEntry sre = new SearchResultEntry();
				JSCustomerContactDetail cd = new JSCustomerContactDetail();

				// The contact number serves as the entry's unique id.
				sre.setUniqueId(new StringBuilder().append(cu.getContactNo()).toString());
				cd.setContact(cu);
				sre.setDetail(cd);
				sre.setData(cd);
				sre.setComplete(new Boolean(false));

				sr.getData().add(sre);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			// After printing, the SQL error is rethrown, so no reply is sent.
			throw ex;
		} finally {
			this.close(r);
			this.close(ps);
			this.close(r2);
			this.close(ps2);
		}
		// The reply is sent only after the loop, so an empty page still yields a SearchResult with
		// its paging set.
		response.respond(sr);
	}

	private String coalesce(final String value, final String defaultValue) {
		return value == null ? defaultValue : value;
	}

	/**
	 * @return the tenantNo
	 */
	public Integer getTenantNo() {
		return this.tenantNo;
	}

	/**
	 * @param tenantNo the tenantNo to set
	 */
	public void setTenantNo(final Integer tenantNo) {
		this.tenantNo = tenantNo;
	}

	/**
	 * @return the filter
	 */
	public HashMap<String, String> getFilter() {
		return this.filter;
	}

	/**
	 * @param filter the filter to set
	 */
	public void setFilter(final HashMap<String, String> filter) {
		this.filter = filter;
	}

	/**
	 * @return the paging
	 */
	public Paging getPaging() {
		return this.paging;
	}

	/**
	 * @param paging the paging to set
	 */
	public void setPaging(final Paging paging) {
		this.paging = paging;
	}

	/**
	 * @return the sorting
	 */
	public Sorting getSorting() {
		return this.sorting;
	}

	/**
	 * @param sorting the sorting to set
	 */
	public void setSorting(final Sorting sorting) {
		this.sorting = sorting;
	}

	/**
	 * @return the posCd
	 */
	public String getPosCd() {
		return this.posCd;
	}

	/**
	 * @param posCd the posCd to set
	 */
	public void setPosCd(final String posCd) {
		this.posCd = posCd;
	}

}
