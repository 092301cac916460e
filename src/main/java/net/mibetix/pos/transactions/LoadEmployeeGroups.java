/*
 * Answers an employee group lookup with a fixed list of three groups, ids 1 to 3, built in memory
 * without a session or a database connection.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;
import java.util.ArrayList;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.EmployeeGroup;

public class LoadEmployeeGroups extends AbstractJsonSqlTransaction {
	
	private Integer tenantNo;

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
	 * Left empty because execute is overridden and responds directly, so no SQL runs.
	 */
	@Override
	public void executeSql(Session session, IResponder response, Connection c) throws Exception {
	}
	
	@Override
	public void execute(Session session, IResponder response) throws Exception {
		
		ArrayList<EmployeeGroup> list = new ArrayList<EmployeeGroup>();
		
		// Ids are fixed at 1, 2 and 3, in the order they are added.
		EmployeeGroup cg = new EmployeeGroup();
		cg.setId(Integer.valueOf(1));
		cg.setGroupNm("Azubi");
		list.add(cg);

		cg = new EmployeeGroup();
		cg.setId(Integer.valueOf(2));
		cg.setGroupNm("Master Stylist");
		list.add(cg);

		cg = new EmployeeGroup();
		cg.setId(Integer.valueOf(3));
		cg.setGroupNm("Stylist");
		list.add(cg);

		response.respond(list);
	}

	public Integer getTenantNo() {
		return this.tenantNo;
	}
	
	public void setTenantNo(Integer tenantNo) {
		this.tenantNo = tenantNo;
	}

}
