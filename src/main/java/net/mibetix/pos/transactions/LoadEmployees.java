/*
 * Answers an employee search from a fixed in-memory set of test employees, with no session or
 * database. execute requires search parameters, keeps employees whose text fields contain the
 * search value, sorts them with a TgComparator configured from the parameters' sort property and
 * order, and wraps each one in a SearchResultEntry holding an EmployeeDetail. The entries are
 * returned in one SearchResult.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.Employee;
import net.mibetix.pos.beans.EmployeeDetail;
import net.mibetix.pos.beans.TgComparator;
import net.mibetix.spa.common.beans.SearchParameter;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;

public class LoadEmployees extends AbstractJsonSqlTransaction {
	
	private Integer tenantNo;
	private SearchParameter searchParams;

	private static final long serialVersionUID = 1L;

	@Override
	public boolean requiresSession() {
		return false;
	}
	
	@Override
	public String getSessionHash() {
		return null;
	}
	
	@Override
	public void setSessionHash(String sessionHash) {
	}
	
	/**
	 * Left empty because execute is overridden and works without a connection.
	 */
	@Override
	public void executeSql(Session session, IResponder response, Connection c) throws Exception {
	}
	
	@Override
	public void execute(Session session, IResponder response) throws Exception {
		
		ArrayList<SearchResultEntry> list = new ArrayList<SearchResultEntry>();
		
		// Without parameters there is neither a search value nor a sort order, so the call fails
		// before any response is sent.
		if (this.searchParams == null) {
			throw new Exception("EmployeeLoad: no searchParams given");
		}

		System.err.println("sortBy: " + this.searchParams.getSortBy());

		// Daten bekommen
		List<Employee> filteredEmployees = this.getList(this.searchParams.getSearchValue());
		
		// Sortieren
		TgComparator<Employee> ec = new TgComparator<Employee>();
		// Sorting runs on the filtered list only, so the comparator never sees excluded employees.
		ec.setCompareProperty(this.searchParams.getSortBy());
		ec.setSortOrder(this.searchParams.getSortOrder());
		filteredEmployees.sort(ec);
		
		// Umwandeln
		for (Employee e : filteredEmployees) {
			SearchResultEntry sre = new SearchResultEntry();
			EmployeeDetail cd = new EmployeeDetail();
			// Combines tenant and employee id, e.g. tenant 4 and employee 2 give "4_2".
			sre.setUniqueId(e.getTenantNo() + "_" + e.getEmployeeId());
			cd.setEmployee(e);
			sre.setDetail(cd);
			list.add(sre);
		}
		
		SearchResult sr = new SearchResult();
		sr.getData().addAll(list);
		response.respond(sr);
	}

	/**
	 * Rebuilds the same four employees, all of tenant 4 and group 1, on each call, so each search
	 * starts from an unchanged set; birthdays are set to the current time.
	 */
	private List<Employee> getAll() {

		List<Employee> employees = new Vector<Employee>();

		// Testdaten
		Employee c = new Employee();
		c.setEmployeeId(Integer.valueOf(1));
		c.setFirstNm("Max");
		c.setLastNm("Muster");
		c.setStreet("Musterweg 1");
		c.setBirthday(new Date());
		c.setCity("Darmstadt");
		c.setPhone("0100000001");
		c.setCountry("Deutschland");
		c.setEmployeeGroupId(Integer.valueOf(1));
		c.setMobilePhone("0170000001");
		c.setEmail("bla@foo");
		c.setPostalCode("12345");
		c.setTenantNo(Integer.valueOf(4));
		employees.add(c);

		c = new Employee();
		c.setEmployeeId(Integer.valueOf(2));
		c.setFirstNm("Karl");
		c.setLastNm("Beispiel");
		c.setStreet("Beispielgasse 2");
		c.setBirthday(new Date());
		c.setCity("Darmstadt");
		c.setPhone("0100000002");
		c.setCountry("Deutschland");
		c.setEmployeeGroupId(Integer.valueOf(1));
		c.setMobilePhone("0170000001");
		c.setEmail("bla@foo");
		c.setPostalCode("12345");
		c.setTenantNo(Integer.valueOf(4));
		employees.add(c);

		c = new Employee();
		c.setEmployeeId(Integer.valueOf(3));
		c.setFirstNm("Erika");
		c.setLastNm("Probe");
		c.setStreet("Musterweg 1");
		c.setBirthday(new Date());
		c.setCity("Darmstadt");
		c.setPhone("0100000001");
		c.setCountry("Deutschland");
		c.setEmployeeGroupId(Integer.valueOf(1));
		c.setMobilePhone("0170000002");
		c.setEmail("bla@foo");
		c.setPostalCode("12345");
		c.setTenantNo(Integer.valueOf(4));
		employees.add(c);

		c = new Employee();
		c.setEmployeeId(Integer.valueOf(4));
		c.setFirstNm("Lena");
		c.setLastNm("Demo");
		c.setStreet("Musterweg 1");
		c.setBirthday(new Date());
		c.setCity("Darmstadt");
		c.setPhone("0100000001");
		c.setCountry("Deutschland");
		c.setEmployeeGroupId(Integer.valueOf(1));
		c.setMobilePhone("0170000001");
		c.setEmail("bla@foo");
		c.setPostalCode("12345");
		c.setTenantNo(Integer.valueOf(4));
		employees.add(c);

		return employees;
		
	}
	
	/**
	 * An employee matches when any of eight text fields contains filterValue, case-sensitively;
	 * country, birthday and ids are not searched. Matches keep the order of getAll.
	 */
	private List<Employee> getList(String filterValue) {

		List<Employee> employees = new Vector<Employee>();
		List<Employee> all = this.getAll();
		for (Employee e : all) {
			if (e.getFirstNm().contains(filterValue) 
					|| e.getLastNm().contains(filterValue) 
					|| e.getCity().contains(filterValue) 
					|| e.getStreet().contains(filterValue) 
					|| e.getEmail().contains(filterValue)
					|| e.getPostalCode().contains(filterValue)
					|| e.getPhone().contains(filterValue)
					|| e.getMobilePhone().contains(filterValue)) {
				employees.add(e);
			}
		}
		
		return employees;
	}

	public Integer getTenantNo() {
		return this.tenantNo;
	}
	
	public void setTenantNo(Integer tenantNo) {
		this.tenantNo = tenantNo;
	}

	public SearchParameter getSearchParams() {
		return this.searchParams;
	}
	
	public void setSearchParams(SearchParameter searchParams) {
		this.searchParams = searchParams;
	}

}
