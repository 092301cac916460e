/*
 * Loads one purchase note for the JSON client. executeSql chooses by purchaseNoteType: 0 or null
 * reads a DPurchaseInv view, any other value a PurchaseInv view. Each view is read through an
 * agent that the responder runs, keyed by tenant, POS code and company from the responder plus the
 * note id. The view's JSPurchaseNote has its numbers converted and is sent as the reply.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.beans.PurchaseInv;
import de.mibetix.pos.db.transactions.ReadVRDPurchaseInv;
import de.mibetix.pos.db.transactions.ReadVRPurchaseInv;

import java.sql.Connection;
import java.util.Date;

import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSPurchaseNote;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.pos.beans.VRPurchaseInv;

/**
 * Read a purchase note
 * 
 */
public class LoadJSPurchaseNote extends AbstractJsonSqlTransaction {
		
	/**
	 * 0 selects the DPurchaseInv view and every other value the PurchaseInv view.
	 */
	private Integer purchaseNoteType;
	private Integer purchaseNoteId;
	private String sessionHash;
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
		
		System.err.println(new Date() + " LoadJSNote noteId: " + this.purchaseNoteId + " " + this.purchaseNoteType);
		
		JSPurchaseNote jsPurchaseNote = new JSPurchaseNote();		
		// Null is written back to the field as 0, so a later getPurchaseNoteType sees 0.
		if (this.purchaseNoteType == null) {
			this.purchaseNoteType = new Integer(0);
		}
		if (this.purchaseNoteType.intValue() == 0) {
			VRDPurchaseInv vr = this.readDPurchaseInv(response, this.purchaseNoteId);
			jsPurchaseNote = vr.getJSPurchaseNote();
		} else {
			VRPurchaseInv vr = this.readPurchaseInv(response, this.purchaseNoteId);
			jsPurchaseNote = vr.getJSPurchaseNote();
		}
		jsPurchaseNote.convertAllDoubleToString();
		response.respond(jsPurchaseNote);
	}

	/**
	 * Tenant and company default to 0 when the properties are absent; returns null when the agent
	 * returns null, and prints the trace and returns null on TransactException.
	 */
	private VRPurchaseInv readPurchaseInv(IResponder response, Integer purchaseInvId) {
		ReadVRPurchaseInv tr = new ReadVRPurchaseInv();
		PurchaseInv si = new PurchaseInv();
		si.setTenantNo(response.getIntProperty("tenant-no", 0));
		si.setPosCd(response.getProperty("pos-cd"));
		si.setCompanyNo(response.getIntProperty("company-no", 0));
		si.setPurchaseInvId(purchaseInvId);
		tr.setKey(si);
		tr.setRow(new PurchaseInv());
		VRPurchaseInv vrPurchaseInv = null;
		try {
			Object r = response.executeAgent(tr);
			if (r == null)
				return null;

			vrPurchaseInv = (VRPurchaseInv) r;

		} catch (TransactException e1) {
			vrPurchaseInv = null;
			e1.printStackTrace();
		}
		return vrPurchaseInv;

	}

	/**
	 * Same key and error handling as readPurchaseInv, but with the DPurchaseInv agent, key and row
	 * types.
	 */
	private VRDPurchaseInv readDPurchaseInv(IResponder response, Integer purchaseInvId) {
		ReadVRDPurchaseInv tr = new ReadVRDPurchaseInv();
		DPurchaseInv si = new DPurchaseInv();
		si.setTenantNo(response.getIntProperty("tenant-no", 0));
		si.setPosCd(response.getProperty("pos-cd"));
		si.setCompanyNo(response.getIntProperty("company-no", 0));
		si.setPurchaseInvId(purchaseInvId);
		tr.setKey(si);
		tr.setRow(new DPurchaseInv());
		VRDPurchaseInv vrPurchaseInv = null;
		try {
			Object r = response.executeAgent(tr);
			if (r == null)
				return null;

			vrPurchaseInv = (VRDPurchaseInv) r;

		} catch (TransactException e1) {
			vrPurchaseInv = null;
			e1.printStackTrace();
		}
		return vrPurchaseInv;

	}

	/**
	 * @return the purchaseNoteId
	 */
	public Integer getPurchaseNoteId() {
		return purchaseNoteId;
	}

	/**
	 * @param purchaseNoteId
	 *            the purchaseNoteId to set
	 */
	public void setPurchaseNoteId(Integer purchaseNoteId) {
		this.purchaseNoteId = purchaseNoteId;
	}

	/**
	 * @return the purchaseNoteType
	 */
	public Integer getPurchaseNoteType() {
		return purchaseNoteType;
	}

	/**
	 * @param purchaseNoteType
	 *            the purchaseNoteType to set
	 */
	public void setPurchaseNoteType(Integer purchaseNoteType) {
		this.purchaseNoteType = purchaseNoteType;
	}
}
