/*
 * Records an attendance time for an employee, tied to the employee contract that is valid at the
 * moment of the call. executeSql looks up that contract through getCurrentContract, using the
 * tenant, company, department and business-unit properties of the response plus employeeNo. It
 * copies the contract's keys into a new EmployeeContractAttTime together with posCd and fromTs,
 * then inserts it and writes an audit entry in one transaction. The reply is "+ok" on success, and
 * "-err" when there is no employee number, no current contract, or a TransactException.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.EmployeeContractAttTime;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.tools.AuditLog;

public class InsertEmployeeContractAttTime extends AbstractJsonSqlTransaction {
	private Integer employeeNo;
	private Date fromTs;
	private String posCd;
	private String sessionHash;

	/**
	 * version
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public boolean requiresSession() {
		return true;
	}

	@Override
	public String getSessionHash() {
		return sessionHash;
	}

	@Override
	public void setSessionHash(String sessionHash) {
		this.sessionHash = sessionHash;
	}

	@Override
	public void executeSql(Session session, IResponder response, Connection c) throws Exception {

		if (employeeNo != null) {
			EmployeeContract ec = this.getCurrentContract(response, c);
			if (ec != null) {
				try {
					// Auto-commit is turned off so the insert and the audit row are committed or
					// rolled back together.
					c.setAutoCommit(false);

					EmployeeContractAttTime ecat = new EmployeeContractAttTime();
					ecat.setBusinessunitNo(ec.getBusinessunitNo());
					ecat.setCompanyNo(ec.getCompanyNo());
					ecat.setDepartmentNo(ec.getDepartmentNo());
					ecat.setEmployeeNo(employeeNo);
					ecat.setValidFrom(ec.getValidFrom());
					ecat.setTenantNo(ec.getTenantNo());
					ecat.setPosCd(this.posCd);
					ecat.setFromTs(this.fromTs);

					response.getCache().getCacheTable(EmployeeContractAttTime.class.getName()).insert(c, ecat, false);

					// The audit key joins company, employee, department, business unit, valid-from
					// and from-timestamp with dots. For example, company 1, employee 7, department
					// 2 and unit 3 give "1.7.2.3." followed by the string forms of both dates.
					AuditLog.writeAuditLog(session, response.getCache(), c, ecat.getTenantNo(), response.getProperty("pos-cd"), 0, 0,
							"employee_contract_att_times",
							ecat.getCompanyNo() + "." + ecat.getEmployeeNo() + "." + ecat.getDepartmentNo() + "." + ecat.getBusinessunitNo() + "."
									+ ecat.getValidFrom() + "." + ecat.getFromTs(), "add", "");

					c.commit();
					response.respond("+ok");
					return;
				} catch (TransactException ex) {
					// Only TransactException is caught and rolled back; it then falls through to
					// the "-err" reply, while other exceptions leave the method.
					c.rollback();
					ex.printStackTrace();
				}
			}
		}
		response.respond("-err");

	}

	/**
	 * Returns the first matching contract, or null when no row matches; the exceptions caught
	 * below are printed, not rethrown.
	 */
	private EmployeeContract getCurrentContract(IResponder response, Connection c) {
		EmployeeContract ec = null;
		PreparedStatement ps = null;
		ResultSet r = null;
		final Date currentDate = new Date();
		try {
			CacheTable ct = response.getCache().getCacheTable(EmployeeContract.class.getName());

			// A valid_to of NULL counts as open-ended, so a contract without an end date matches
			// as long as valid_from is not later than today.
			String sql = new StringBuilder().append("SELECT ").append(ct.getColumnList("op")).append(" FROM ").append(ct.getTableName())
					.append(" op WHERE op.tenant_no=?").append(" AND company_no = ?").append(" AND department_no = ?")
					.append(" AND businessunit_no = ?").append(" AND employee_no = ?").append(" AND valid_from  <= ?").append(" AND (valid_to IS NULL OR valid_to >= ? ) ").toString();

			int qp = 1;
			ps = c.prepareStatement(sql);
			// Missing key properties default to 0, which is bound as a key value instead of
			// failing.
			ps.setInt(qp++, response.getIntProperty("tenant-no", 0));
			ps.setInt(qp++, response.getIntProperty("company-no", 0));
			ps.setInt(qp++, response.getIntProperty("department-no", 0));
			ps.setInt(qp++, response.getIntProperty("businessunit-no", 0));
			ps.setInt(qp++, this.employeeNo);
			ps.setDate(qp++, new java.sql.Date(currentDate.getTime()));
			ps.setDate(qp++, new java.sql.Date(currentDate.getTime()));
			r = ps.executeQuery();
			if (r.next()) {
				ec = new EmployeeContract();
				ct.getResult(ec, r, 1);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		} catch (TransactException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
				}
			}
			if (r != null) {
				try {
					r.close();
				} catch (SQLException e) {
				}
			}
		}
		return ec;
	}

	public Date getFromTs() {
		return fromTs;
	}

	public void setFromTs(Date fromTs) {
		this.fromTs = fromTs;
	}

	public String getPosCd() {
		return posCd;
	}

	public void setPosCd(String posCd) {
		this.posCd = posCd;
	}
}
