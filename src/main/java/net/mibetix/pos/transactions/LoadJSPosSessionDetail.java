/*
 * Answers a request for the payment details behind one total of a POS session. executeSql settles
 * the POS code and reads the session row through the PosSession cache table. The detail type then
 * picks both the session total to report and the loader that fetches the rows. loadSalesInv
 * returns sales invoices with matching payments in the session, each carrying all its session
 * payments, while loadPosPayment returns payments tied to no invoice. Both loaders bind the posCd
 * and posSessionId fields, so executeSql must settle posCd before calling them.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.PosSession;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSNotePayment;
import net.mibetix.pos.beans.JSPosSessionDetail;
import net.mibetix.pos.beans.JSPosSessionDetailElement;
import net.mibetix.tools.DoubleUtils;

/**
 * Read the payment details of a POS session
 *
 */
public class LoadJSPosSessionDetail extends AbstractJsonSqlTransaction {

	/**
	 * Detail type codes sent by the caller. Each one selects a session total and a set of rows.
	 * executeSql echoes the same number back through setDetailType.
	 */
	static final int DETAIL_CASH_SALES_IN = 1;
	static final int DETAIL_EC_SALES = 2;
	static final int DETAIL_CC_SALES_IN = 3;
	static final int DETAIL_TRANSFER_SALES_IN = 4;
	static final int DETAIL_CREDITNOTES_SALES_IN = 5;
	static final int DETAIL_CASH_IN = 6;
	static final int DETAIL_CASH_OUT = 7;

	/**
	 * The voucher types go through loadSalesInv with a payment direction so IN and OUT are told
	 * apart; the other sales types pass no direction and match both.
	 */
	static final int DETAIL_VOUCHERS_SALES_IN = 8;
	static final int DETAIL_VOUCHERS_SALES_OUT = 9;

	/**
	 * Read from the responder's "is-planet" property on every run; when true, the POS code must
	 * already be present on this object instead of coming from the responder.
	 */
	private Boolean isPlanet;

	/**
	 * Bound as an int in every query and copied onto the returned detail.
	 */
	private Integer posSessionId;

	/**
	 * One of the DETAIL_ codes; when null nothing is read and a null detail is sent as the reply.
	 */
	private Integer detailType;

	/**
	 * Kept as given in planet mode, otherwise overwritten from the responder's "pos-cd" property;
	 * part of the session key and of both loaders' queries.
	 */
	private String posCd;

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

		// The default of false means a missing property takes the non-planet path.
		this.isPlanet = response.getProperty("is-planet", new Boolean(false));
		if (this.isPlanet) {
			// Planet mode has no responder fallback, so a missing POS code ends the call with the
			// "-noPosCd" reply before anything is read.
			if (this.posCd == null) {
				response.respond("-noPosCd");
				return;
			}
		} else {
			this.posCd = response.getProperty("pos-cd");
		}
		JSPosSessionDetail detail = null;
		if (this.detailType != null) {
			try {
				// The key combines tenant (default 1), POS code, session id and the drawer number
				// of the current session; ct.read fills posSession with the stored totals used
				// below.
				CacheTable ct = response.getCache().getCacheTable(PosSession.class.getName());
				PosSession posSessionKey = new PosSession();
				posSessionKey.setTenantNo(response.getIntProperty("tenant-no", 1));
				posSessionKey.setPosCd(posCd);
				posSessionKey.setPosSessionId(this.posSessionId);
				posSessionKey.setDrawerNo(session.getDrawerNo());

				PosSession posSession = new PosSession();

				ct.read(c, posSessionKey, posSession);

				// second and third arguments: payment type and payment direction
				switch (this.detailType) {
					case DETAIL_CASH_SALES_IN :
						detail = this.loadSalesInv(response, c, SalesInvPayment.CASH, null);
						// Unlike the other cases, which copy one stored total, the cash amount is
						// computed by DoubleUtils.substract from both cash sales in and cash sales
						// returned out.
						detail.setAmount(DoubleUtils.substract(posSession.getCashSalesIn(), posSession.getCashSalesReturnOut(),100L));
						detail.setDetailType(DETAIL_CASH_SALES_IN);
						break;
					case DETAIL_EC_SALES :
						detail = this.loadSalesInv(response, c, SalesInvPayment.EC, null);
						detail.setAmount(posSession.getEcSalesIn());
						detail.setDetailType(DETAIL_EC_SALES);
						break;
					case DETAIL_CC_SALES_IN :
						detail = this.loadSalesInv(response, c, SalesInvPayment.CREDITCARD, null);
						detail.setAmount(posSession.getCcSalesIn());
						detail.setDetailType(DETAIL_CC_SALES_IN);
						break;
					case DETAIL_TRANSFER_SALES_IN :
						detail = this.loadSalesInv(response, c, SalesInvPayment.TRANSFER, null);
						detail.setAmount(posSession.getTransferSalesIn());
						detail.setDetailType(DETAIL_TRANSFER_SALES_IN);
						break;
					case DETAIL_CREDITNOTES_SALES_IN :
						detail = this.loadSalesInv(response, c, SalesInvPayment.CREDITNOTE, null);
						detail.setAmount(posSession.getCreditnoteSalesIn());
						detail.setDetailType(DETAIL_CREDITNOTES_SALES_IN);
						break;
					case DETAIL_CASH_IN :
						// Cash in and cash out are booked without an invoice, so they use
						// loadPosPayment with an explicit direction instead of the invoice loader.
						detail = this.loadPosPayment(response, c, SalesInvPayment.CASH, SalesInvPayment.IN);
						detail.setAmount(posSession.getCashIn());
						detail.setDetailType(DETAIL_CASH_IN);
						break;
					case DETAIL_CASH_OUT :
						detail = this.loadPosPayment(response, c, SalesInvPayment.CASH, SalesInvPayment.OUT);
						detail.setAmount(posSession.getCashOut());
						detail.setDetailType(DETAIL_CASH_OUT);
						break;
					case DETAIL_VOUCHERS_SALES_IN :
						detail = this.loadSalesInv(response, c, SalesInvPayment.VOUCHER, SalesInvPayment.IN);
						detail.setAmount(posSession.getVoucherSalesIn());
						detail.setDetailType(DETAIL_VOUCHERS_SALES_IN);
						break;
					case DETAIL_VOUCHERS_SALES_OUT :
						detail = this.loadSalesInv(response, c, SalesInvPayment.VOUCHER, SalesInvPayment.OUT);
						detail.setAmount(posSession.getVoucherOut());
						detail.setDetailType(DETAIL_VOUCHERS_SALES_OUT);
						break;
					// An unknown code leaves detail null, and null is what gets sent.
					default :
						break;
				}
				// doubleToString runs only after the amount and session id are set, so the
				// converted form includes them.
				if (detail != null) {
					detail.setPosSessionId(this.posSessionId);
					detail.doubleToString();
				}
			} catch (TransactException tex) {
				tex.printStackTrace();
			}
		}
		response.respond(detail);		
	}

	/**
	 * Builds one element per sales invoice that has at least one payment of paymentType (and of
	 * paymentDirection when given) in this session, then attaches every session payment booked on
	 * that invoice, whatever its type or direction. Returns null if any step throws, after closing
	 * all statements.
	 */
	private JSPosSessionDetail loadSalesInv(IResponder response, Connection c, Integer paymentType, Integer paymentDirection) {

		JSPosSessionDetail detail = new JSPosSessionDetail();

		PreparedStatement ps = null;
		ResultSet r = null;
		PreparedStatement ps2 = null;
		ResultSet r2 = null;

		try {
			CacheTable ctPosPayments = response.getCache().getCacheTable(PosPayment.class.getName());
			CacheTable ct = response.getCache().getCacheTable(SalesInv.class.getName());

			String sql = " select " + ct.getColumnList("h");
			sql += " from sales_invs h ";
			// The subquery is correlated on tenant and POS code so only invoices of the same
			// tenant and POS match; IN makes an invoice with several matching payments appear
			// once.
			sql += " where h.sales_inv_id in (select distinct sales_inv_id from pos_payments where tenant_no= ? and pos_cd= ? and pos_session_id = ? AND sales_inv_id IS NOT NULL AND payment_type = ? and tenant_no = h.tenant_no and pos_cd = h.pos_cd ";
			// The direction clause is appended under the same condition as its binding below,
			// which keeps the placeholders aligned.
			if (paymentDirection != null) {
				sql += " AND payment_direction = ? ";
			}
			sql += " )";


			System.err.println("SQL: " + sql);

			ps = c.prepareStatement(sql);

			int qp = 1;
			ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
			ps.setString(qp++, this.posCd);
			ps.setInt(qp++, this.posSessionId);
			ps.setInt(qp++, paymentType);
			if (paymentDirection != null) {
				ps.setInt(qp++, paymentDirection);
			}
			
			r = ps.executeQuery();

			while (r.next()) {
				SalesInv si = new SalesInv();
				ct.getResult(si, r, 1);

				JSPosSessionDetailElement elem = JSPosSessionDetailElement.mapSalesInv(si);
				elem.doubleToString();


				String sql2 = " select " + ctPosPayments.getColumnList("h");
				sql2 += " from " + ctPosPayments.getTableName() + " h ";
				// coalesce turns a null sales_inv_id into -200, so payments without an invoice do
				// not match a real invoice id.
				sql2 += " where  tenant_no= ? and pos_cd= ? and pos_session_id = ? AND coalesce(sales_inv_id,-200) = ?  ";


				// A fresh statement is prepared per invoice and closed and nulled at the end of
				// each pass, so the finally block only closes one left open by an exception.
				ps2 = c.prepareStatement(sql2);
				
				int qp2 = 1;
				ps2.setInt(qp2++, response.getIntProperty("tenant-no", 1));
				ps2.setString(qp2++, this.posCd);
				ps2.setInt(qp2++, this.posSessionId);
				ps2.setInt(qp2++, si.getSalesInvId());

				r2 = ps2.executeQuery();
				
				
				while (r2.next()) {
					PosPayment posPayment = new PosPayment();
					ctPosPayments.getResult(posPayment, r2, 1);
					JSNotePayment notePayment = JSNotePayment.posPaymentToJSNotePayment(posPayment);
					notePayment.doubleValuesToString();
					elem.addPayment(notePayment);
				}
				close(r2);
				close(ps2);
				r2 = null;
				ps2 = null;
				detail.addElement(elem);
			}
			System.err.println(new Date() + ">> SQL: DONE.");

			detail.doubleToString();
		} catch (Exception ex) {
			ex.printStackTrace();
			detail = null;
		} finally {
			close(r);
			close(ps);
			close(r2);
			close(ps2);
		}
		return detail;
	}


	/**
	 * Returns one element per payment of this session with the given type and direction that
	 * belongs to neither a sales nor a purchase invoice. Both arguments must be non-null because
	 * setInt unboxes them; on any exception the method returns null.
	 */
	private JSPosSessionDetail loadPosPayment(IResponder response, Connection c, Integer paymentType, Integer paymentDirection) {

		JSPosSessionDetail detail = new JSPosSessionDetail();

		PreparedStatement ps = null;
		ResultSet r = null;
		PreparedStatement ps2 = null;
		ResultSet r2 = null;

		try {
			CacheTable ctPosPayments = response.getCache().getCacheTable(PosPayment.class.getName());

			// No alias is passed here because this query names the table without one.
			String sql = " select " + ctPosPayments.getColumnList(null);
			sql += "  from " + ctPosPayments.getTableName() + "  where tenant_no= ? and pos_cd= ? and pos_session_id = ? AND purchase_inv_id IS NULL AND sales_inv_id IS NULL AND payment_type = ? AND payment_direction = ? ";


			System.err.println("SQL: " + sql);

			ps = c.prepareStatement(sql);

			int qp = 1;
			ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
			ps.setString(qp++, this.posCd);
			ps.setInt(qp++, this.posSessionId);
			ps.setInt(qp++, paymentType);
			ps.setInt(qp++, paymentDirection);

			r = ps.executeQuery();

			while (r.next()) {
				PosPayment si = new PosPayment();

				ctPosPayments.getResult(si, r, 1);

				JSPosSessionDetailElement elem = JSPosSessionDetailElement.mapPosPayment(si);
				elem.doubleToString();
				detail.addElement(elem);
			}
			System.err.println(new Date() + ">> SQL: DONE.");

			detail.doubleToString();
		} catch (Exception ex) {
			ex.printStackTrace();
			detail = null;
		} finally {
			close(r);
			close(ps);
			close(r2);
			close(ps2);
		}
		return detail;
	}

	/**
	 * @return the posSessionId
	 */
	public Integer getPosSessionId() {
		return posSessionId;
	}

	/**
	 * @param posSessionId
	 *            the posSessionId to set
	 */
	public void setPosSessionId(Integer posSessionId) {
		this.posSessionId = posSessionId;
	}


	/**
	 * @return the detailType
	 */
	public Integer getDetailType() {
		return detailType;
	}

	/**
	 * @param detailType
	 *            the detailType to set
	 */
	public void setDetailType(Integer detailType) {
		this.detailType = detailType;
	}
}
