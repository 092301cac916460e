/*
 * Loads the employees whose contract in one company, department and business unit is valid on a
 * given date and whose name matches a filter text. It then marks those who are still checked in
 * and answers with one page of search entries. executeSql reads the filter and takes the three
 * unit numbers either from the filter (when "is-planet" is true) or from responder properties. It
 * stores them in fields that loadEmployees and the attendance query both read, so they must be set
 * before loadEmployees runs. The two result sets are joined in memory by the key
 * "company;department;businessunit;employee". A missing filter, an unparsable date or a caught
 * exception ends with "-err".
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContractAttTime;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSEmployeeContractAttTimes;
import net.mibetix.spa.common.beans.Paging;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.mibetix.spa.common.beans.SearchResultEntryDetail;
import net.mibetix.spa.common.beans.Sorting;

public class LoadEmployeesWithContractAttStatus extends AbstractJsonSqlTransaction {

   /**
    * Request filter read by executeSql under "filterValue" (name text) and "dateValue" (epoch
    * milliseconds as text). It also supplies "companyNo", "departmentNo" and "businessunitNo", but
    * only in planet mode.
    */
   private HashMap<String, String> filter;

   /**
    * Unit numbers set by executeSql and read by loadEmployees and the attendance query as query
    * parameters, so both queries use the same three values.
    */
   private Integer                 companyNo;
   private Integer                 departmentNo;
   private Integer                 businessunitNo;

   private Paging                  paging;
   private Sorting                 sorting;

   private String                  sessionHash;
   /**
    * Set from the responder's "is-planet" property on every run; decides whether the unit numbers
    * come from the filter or from responder properties.
    */
   private Boolean                 isPlanet;

   private static final long serialVersionUID = 1L;

   @Override
   public boolean requiresSession() {
      return true;
   }

   /*
    * (non-Javadoc)
    * 
    * @see net.rl.obj.json.transaction.AbstractJsonSqlTransaction#getSessionHash()
    */
   @Override
   public String getSessionHash() {
      return this.sessionHash;
   }

   /*
    * (non-Javadoc)
    * 
    * @see net.rl.obj.json.transaction.AbstractJsonSqlTransaction#setSessionHash(java.lang.String)
    */
   @Override
   public void setSessionHash(final String sessionHash) {
      this.sessionHash = sessionHash;
   }

   @Override
   public void executeSql(final Session session, final IResponder response, final Connection c) throws Exception {

      SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
      SimpleDateFormat dateFormatTime = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
      isPlanet = response.getProperty("is-planet", new Boolean(false));

      // Reset so values from an earlier run or a setter never reach the queries; they stay null if
      // the filter is missing.
      companyNo = null;
      departmentNo = null;
      businessunitNo = null;
      if (filter != null) {
         if (isPlanet) {
            if (filter.containsKey("companyNo")) {
               try {
                  // A non-numeric value is swallowed and leaves the field null, which the checks
                  // below turn into the matching "-no..." answer.
                  companyNo = new Integer(filter.get("companyNo"));
               }
               catch (NumberFormatException e) {
               }
            }
            if (filter.containsKey("departmentNo")) {
               try {
                  departmentNo = new Integer(filter.get("departmentNo"));
               }
               catch (NumberFormatException e) {
               }
            }
            if (filter.containsKey("businessunitNo")) {
               try {
                  businessunitNo = new Integer(filter.get("businessunitNo"));
               }
               catch (NumberFormatException e) {
               }
            }
            // Checked in this order, so with all three numbers missing only "-noCompanyNo" is
            // sent.
            if (companyNo == null) {
               response.respond("-noCompanyNo");
               return;
            }
            if (departmentNo == null) {
               response.respond("-noDepartmentNo");
               return;
            }
            if (businessunitNo == null) {
               response.respond("-noBusinessunitNo");
               return;
            }

         }
         else {
            // Outside planet mode the filter's numbers are ignored and responder properties are
            // used, with 0 when a property is absent.
            companyNo = response.getIntProperty("company-no", 0);
            departmentNo = response.getIntProperty("department-no", 0);
            businessunitNo = response.getIntProperty("businessunit-no", 0);
         }

         String filterValue = filter.get("filterValue");
         String dateValueTxt = filter.get("dateValue");
         if (filterValue == null) {
            filterValue = "";
         }
         // Makes the LIKE in loadEmployees a substring match: "mei" becomes "%mei%", and a missing
         // value becomes "%%", which matches every name.
         filterValue = "%" + filterValue + "%";
         java.util.Date dateValue = null;
         try {
            // The text must be a whole number of milliseconds since the epoch, e.g. "86400000" is
            // one day after 1970-01-01 UTC. A missing or non-numeric value throws, is caught and
            // leaves dateValue null, so the run answers "-err".
            dateValue = new Date(new Long(dateValueTxt).longValue());

         }
         catch (Exception ex) {
            ex.printStackTrace();
         }

         if (dateValue != null) {
            SearchResult sr = new SearchResult();

            // This call is outside the try below, so exceptions from loadEmployees leave
            // executeSql instead of producing "-err".
            HashMap<String, Employee> list = this.loadEmployees(response, c, dateValue, filterValue);
            HashMap<String, EmployeeContractAttTime> checkedInEmployees = new HashMap<String, EmployeeContractAttTime>();

            // Paging is derived from the total employee count, so offset and page size are
            // positions in the full list.
            Paging resultPaging = Paging.getResultPaging(list.size(), paging);
            int offset = resultPaging.getOffset();
            int pageSize = resultPaging.getDataPerPage();

            try {
               PreparedStatement ps = null;
               ResultSet r = null;
               try {
                  CacheTable ct = response.getCache().getCacheTable(EmployeeContractAttTime.class.getName());

                  // Only attendance rows without an end timestamp count, i.e. employees still
                  // checked in.
                  String sql = "SELECT " + ct.getColumnList("op") + " FROM " + ct.getTableName() + " op WHERE op.tenant_no=? AND  company_no = ? AND department_no = ? AND businessunit_no = ? AND to_ts IS NULL ";
                  sql += " AND employee_no IN (";
                  String sep = ",";
                  // One placeholder per loaded employee, e.g. three employees give "employee_no IN
                  // ( ?, ?, ?) ".
                  for (int i = 0; i < list.size(); i++) {
                     if (i > 0) {
                        sql += sep;
                     }
                     sql += " ?";
                  }
                  sql += " ) ";
                  // an empty IN list is invalid SQL; without employees nobody can be checked in
                  if (!list.isEmpty()) {
                     ps = c.prepareStatement(sql);
                     int cnt = 1;
                     // Binding must follow the placeholders: tenant (default 1), the three unit
                     // numbers, then the employee numbers.
                     ps.setInt(cnt++, response.getIntProperty("tenant-no", 1));
                     ps.setInt(cnt++, companyNo);
                     ps.setInt(cnt++, departmentNo);
                     ps.setInt(cnt++, businessunitNo);

                     // The map yields exactly list.size() employees, the same count as the
                     // placeholders built above, so every "?" is bound.
                     for (String key : list.keySet()) {
                        Employee e = list.get(key);
                        ps.setInt(cnt++, e.getEmployeeNo());
                     }

                     r = ps.executeQuery();
                     while (r.next()) {
                        EmployeeContractAttTime ecat = new EmployeeContractAttTime();
                        ct.getResult(ecat, r, 1);
                        Integer compNo = ecat.getCompanyNo();
                        Integer depNo = ecat.getDepartmentNo();
                        Integer buNo = ecat.getBusinessunitNo();
                        Integer employeeNo = ecat.getEmployeeNo();
                        // Same layout as the keys from loadEmployees, e.g. "1;2;3;42", so rows can
                        // be matched to list entries below. A later open row with the same key
                        // replaces an earlier one.
                        String key = compNo + ";" + depNo + ";" + buNo + ";" + employeeNo;
                        System.err.println("found ecat key " + key);
                        checkedInEmployees.put(key, ecat);
                     }
                  }
               }
               finally {
                  // Close errors are ignored so they cannot replace the result or an exception
                  // already in flight.
                  if (ps != null) {
                     try {
                        ps.close();
                     }
                     catch (SQLException e) {
                     }
                  }
                  if (r != null) {
                     try {
                        r.close();
                     }
                     catch (SQLException e) {
                     }
                  }
               }
               // cnt is the position in the ordered employee list; only positions offset to offset
               // + pageSize - 1 become entries. With offset 20 and page size 10, positions 0..19
               // are skipped, 20..29 are emitted and the loop stops at 30.
               int cnt = 0;
               for (String key : list.keySet()) {
                  System.err.println("list key " + key);
                  Employee e = list.get(key);
                  if (cnt < offset) {
                     cnt++;
                     continue;
                  }
                  else if (cnt < (offset + pageSize)) {
                     cnt++;
                  }
                  else {
                     break;
                  }

                  SearchResultEntry sre = new SearchResultEntry();
                  JSEmployeeContractAttTimes ecats = new JSEmployeeContractAttTimes();
                  ecats.setEmployeeNo(e.getEmployeeNo());
                  ecats.setEmployeeNmDesc(e.getEmployeeNm());
                  sre.setComplete(new Boolean(false));
                  sre.setUniqueId("" + e.getEmployeeNo());
                  sre.setId("" + e.getEmployeeNo());
                  sre.setDisplayValue(e.getEmployeeNm());
                  sre.setData(ecats);
                  // A checked-in employee gets the check-in time as second display value,
                  // formatted "dd.MM.yyyy, HH:mm"; everyone else gets the fixed text "abwesend".
                  if (checkedInEmployees.containsKey(key)) {
                     ecats.setCheckedIn(new Boolean(true));
                     EmployeeContractAttTime checkedInEmp = checkedInEmployees.get(key);
                     ecats.setCheckedInTs(checkedInEmp.getFromTs());
                     ecats.setValidFromTs(checkedInEmp.getValidFrom());
                     sre.setDisplayValue2(dateFormatTime.format(ecats.getCheckedInTs()));
                  }
                  else {
                     sre.setDisplayValue2("abwesend");
                  }
                  SearchResultEntryDetail sred = new SearchResultEntryDetail();
                  sred.setData(ecats);
                  sre.setDetail(sred);
                  sr.getData().add(sre);
               }
               sr.setPaging(resultPaging);
               response.respond(sr);
               // Returning here keeps the success path from falling through to the "-err" answer.
               return;
            }
            catch (SQLException ex) {
               ex.printStackTrace();
            }
            catch (TransactException e) {
               e.printStackTrace();
            }
            catch (SecurityException e) {
               e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
               e.printStackTrace();
            }
            catch (NoSuchMethodException e) {
               e.printStackTrace();
            }
            catch (IllegalAccessException e) {
               e.printStackTrace();
            }
            catch (InvocationTargetException e) {
               e.printStackTrace();
            }
         }
         else {
            System.err.println("dateValue is null");
         }
      }
      else {
         System.err.println("filter null");
      }
      // Reached when the filter is null, the date could not be parsed, or one of the exceptions
      // above was caught.
      response.respond("-err");
      return;
   }

   /**
    * @param response
    * @param c
    * @param date
    * @param filterValue
    */
   private HashMap<String, Employee> loadEmployees(final IResponder response, final Connection c, final java.util.Date date, final String filterValue) throws Exception {
      // Returns the contracts valid on date in the current unit, joined with employee data and
      // keyed "company;department;businessunit;employee". It relies on executeSql having set
      // companyNo, departmentNo and businessunitNo.
      PreparedStatement ps = null;
      ResultSet r = null;
      // LinkedHashMap keeps query order (by contract valid_from), which is the order executeSql
      // pages through.
      HashMap<String, Employee> map = new LinkedHashMap<String, Employee>();
      try {

         CacheTable ct = response.getCache().getCacheTable(Employee.class.getName());
         String sql = "SELECT c.valid_from, c.company_no , c.department_no, c.businessunit_no, " + ct.getColumnList("e");

         sql += "   FROM (SELECT valid_from ,tenant_no, department_no, company_no , businessunit_no, employee_no, target_revenue_service, target_revenue_product FROm EMPLOYEE_CONTRACTS   ";

         // A contract counts when it starts on or before the date and ends on or after it. A null
         // valid_to is replaced by the date itself, so open-ended contracts always pass.
         sql += "  WHERE cast (VALID_FROM as DATE) <= cast(? as DATE) AND coalesce( cast (valid_to AS DATE),cast(? AS DATE  )) >= cast(? as DATE) ";
         sql += "and TENANT_NO = ? ";
         sql += "and company_no= ? ";
         sql += "and department_no= ? ";
         sql += "and businessunit_no= ? ";
         sql += "   ) c ";
         sql += "   left join EMPLOYEES e ";
         sql += "  ON e.TENANT_NO = c.TENANT_NO AND e.COMPANY_NO = c.COMPANY_NO AND e.EMPLOYEE_NO = c.EMPLOYEE_NO ";
         // coalesce turns a missing name into '', so the "%%" pattern still matches rows whose
         // employee join found nothing.
         sql += " WHERE coalesce (e.employee_nm,'') LIKE ? ";
         sql += "  ORDER BY c.valid_from";
         System.err.println("SQL: " + sql);

         ps = c.prepareStatement(sql);
         int qp = 1;
         ps.setDate(qp++, new java.sql.Date(date.getTime()));
         ps.setDate(qp++, new java.sql.Date(date.getTime()));
         ps.setDate(qp++, new java.sql.Date(date.getTime()));
         ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
         ps.setInt(qp++, companyNo);
         ps.setInt(qp++, departmentNo);
         ps.setInt(qp++, businessunitNo);
         // Binding must match the placeholders: the same date three times, tenant (default 1), the
         // three unit numbers, then the name pattern.
         ps.setString(qp++, filterValue);
         r = ps.executeQuery();
         while (r.next()) {
            // Columns 1 to 4 are contract fields; the employee columns from getColumnList start at
            // index 5, which getResult is given.
            Integer compNo = new Integer(r.getInt(2));
            Integer depNo = new Integer(r.getInt(3));
            Integer buNo = new Integer(r.getInt(4));
            Employee e = new Employee();
            ct.getResult(e, r, 5);
            String key = compNo + ";" + depNo + ";" + buNo + ";" + e.getEmployeeNo();
            System.err.println("key " + key);

            // Several contracts of one employee in the unit yield the same key; only the first
            // row, the one with the earliest valid_from, is kept.
            if (!map.containsKey(key)) {
               System.err.println("added key " + key);
               map.put(key, e);
            }
         }
      }
      catch (Exception ex) {
         ex.printStackTrace();
         // Rethrown after logging, so executeSql sends no answer for it.
         throw ex;
      }
      finally {
         this.close(r);
         this.close(ps);
      }
      return map;
   }

   /**
    * @return the paging
    */
   public Paging getPaging() {
      return paging;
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
      return sorting;
   }

   /**
    * @param sorting the sorting to set
    */
   public void setSorting(final Sorting sorting) {
      this.sorting = sorting;
   }

   /**
    * @return the filter
    */
   public HashMap<String, String> getFilter() {
      return filter;
   }

   /**
    * @param filter the filter to set
    */
   public void setFilter(final HashMap<String, String> filter) {
      this.filter = filter;
   }

   /**
    * @return the companyNo
    */
   public Integer getCompanyNo() {
      return companyNo;
   }

   /**
    * @param companyNo the companyNo to set
    */
   public void setCompanyNo(final Integer companyNo) {
      // executeSql resets this field at its start, so a value set here never reaches the queries.
      this.companyNo = companyNo;
   }

   /**
    * @return the departmentNo
    */
   public Integer getDepartmentNo() {
      return departmentNo;
   }

   /**
    * @param departmentNo the departmentNo to set
    */
   public void setDepartmentNo(final Integer departmentNo) {
      this.departmentNo = departmentNo;
   }

   /**
    * @return the businessunitNo
    */
   public Integer getBusinessunitNo() {
      return businessunitNo;
   }

   /**
    * @param businessunitNo the businessunitNo to set
    */
   public void setBusinessunitNo(final Integer businessunitNo) {
      this.businessunitNo = businessunitNo;
   }

}
