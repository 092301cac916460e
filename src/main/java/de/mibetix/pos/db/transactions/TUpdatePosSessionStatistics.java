/*
 * Recomputes a POS session's payment statistics and closing cash from its pos_payments rows, then
 * hands the updated session row to the inherited TUpdate execution. executeSQL selects every
 * payment for the session's tenant, POS code and session id. It splits each row's amount into
 * seventeen category columns by payment type, direction and whether a sales or purchase invoice id
 * is set, and sums those columns in Java. The sums are written into the PosSession returned by
 * getRow. The cash sums plus the start amount give the end amount before super.executeSQL runs.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.PosSession;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TUpdate;
import net.taldatec.transaction.TransactException;
import net.taldatec.util.Utils;

public class TUpdatePosSessionStatistics extends TUpdate {

    private static final long serialVersionUID = 1L;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {

        // The query has no GROUP BY or SUM. It yields one row per payment, and the CASE conditions
        // are disjoint, so at most one column per row is nonzero; the loop below does the
        // aggregation.
        String sql = "";

        sql += ("select");
        // Each column is a nested CASE that yields pp.payment only when all its conditions hold
        // and 0 otherwise. For example, a row with payment_type 1, no sales or purchase invoice id
        // and payment_direction 1 lands in cash_in, while the same row with direction 2 lands in
        // cash_out.
        sql += (" case when pp.payment_type=1 then case when pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_in,");
        sql += (" case when pp.payment_type=1 then case when pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_out,");
        // Rows with sales_inv_id set and purchase_inv_id null feed the sales columns; rows with
        // only purchase_inv_id set feed the purchase columns.
        sql += (" case when pp.payment_type=1 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_sales_in,");
        // This return column matches payment_type 3 rather than 1, together with a sales invoice
        // and direction 2.
        sql += (" case when pp.payment_type=3 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_sales_return_out,");
        sql += (" case when pp.payment_type=1 then case when pp.sales_inv_id is null then case when not pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_purchase_out,");
        sql += (" case when pp.payment_type=3 then case when pp.sales_inv_id is null then case when not pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_purchase_return_in,");
        // Debt columns require both invoice ids to be null, like cash_in and cash_out, but match
        // payment_type 9.
        sql += (" case when pp.payment_type=9 then case when pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_debt_out,");
        sql += (" case when pp.payment_type=9 then case when pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end cash_debt_in,");
        sql += (" case when pp.payment_type=4 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end ec_sales_in,");
        sql += (" case when pp.payment_type=5 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end cc_sales_in,");
        sql += (" case when pp.payment_type=8 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end transfer_sales_in,");
        sql += (" case when pp.payment_type=8 then case when pp.sales_inv_id is null then case when not pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end transfer_purchase_out,");
        sql += (" case when pp.payment_type=7 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end creditnote_sales_out,");
        // Java reads columns by position, so this direction-1 column feeds creditnote_sales_in
        // whatever its alias.
        sql += (" case when pp.payment_type=7 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end else 0 end else 0 end creditnote_sales_out,");
        sql += (" case when pp.payment_type=6 then case when not pp.sales_inv_id is null then case when pp.purchase_inv_id is null then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end else 0 end else 0 end discount_sales_out,");
        // Voucher columns test only type and direction, so voucher payments count whether or not
        // an invoice id is set.
        sql += (" case when pp.payment_type=2 then case when pp.payment_direction = 1 then pp.payment else 0 end else 0 end voucher_sales_in,");
        sql += (" case when pp.payment_type=2 then case when pp.payment_direction = 2 then pp.payment else 0 end else 0 end voucher_out");


        sql += (" from pos_payments pp");

        // Three placeholders are bound below in this order: tenant number, POS code, session id.
        sql += (" where pp.tenant_no=?");
        sql += (" and pp.pos_cd=?");
        sql += (" and pp.pos_session_id=?");

        PreparedStatement ps = null;
        ResultSet resultSet = null;
        try {
            // The row to update is the inherited row cast to PosSession; any other row type throws
            // ClassCastException, which the SQLException catch does not wrap.
            PosSession posSession = (PosSession) this.getRow();
            System.err.println(sql);
            ps = connection.prepareStatement(sql);
            int pc = 1;
            ps.setInt(pc++, posSession.getTenantNo());
            ps.setString(pc++, posSession.getPosCd());
            ps.setInt(pc++, posSession.getPosSessionId());

            // Accumulators start at 0, so a session without payments gets zero for every statistic
            // and an end amount equal to its start.
            double cash_in = 0;
            double cash_out = 0;
            double cash_sales_in = 0;
            double cash_sales_return_out = 0;
            double cash_purchase_out = 0;
            double cash_purchase_return_in = 0;
            double cash_debt_out = 0;
            double cash_debt_in = 0;
            double transfer_purchase_out = 0;
            double ec_sales_in = 0;
            double cc_sales_in = 0;
            double transfer_sales_in = 0;
            double creditnote_sales_out = 0;
            double creditnote_sales_in = 0;
            double discount_sales_out = 0;
            double voucher_sales_in = 0;
            double voucher_out = 0;


            resultSet = ps.executeQuery();

            // Columns are read by position in SELECT order, so any added, removed or reordered
            // query column must be matched here. getDouble returns 0 for SQL NULL, for example
            // when pp.payment is null.
            while (resultSet.next()) {
                int pos = 1;
                cash_in += resultSet.getDouble(pos++);
                cash_out += resultSet.getDouble(pos++);
                cash_sales_in += resultSet.getDouble(pos++);
                cash_sales_return_out += resultSet.getDouble(pos++);
                cash_purchase_out += resultSet.getDouble(pos++);
                cash_purchase_return_in += resultSet.getDouble(pos++);
                cash_debt_out += resultSet.getDouble(pos++);
                cash_debt_in += resultSet.getDouble(pos++);
                ec_sales_in += resultSet.getDouble(pos++);
                cc_sales_in += resultSet.getDouble(pos++);
                transfer_sales_in += resultSet.getDouble(pos++);
                transfer_purchase_out += resultSet.getDouble(pos++);
                creditnote_sales_out += resultSet.getDouble(pos++);
                creditnote_sales_in += resultSet.getDouble(pos++);
                discount_sales_out += resultSet.getDouble(pos++);
                voucher_sales_in += resultSet.getDouble(pos++);
                voucher_out += resultSet.getDouble(pos++);
            }

            // Every statistic is overwritten, not added to the stored value, so running again on
            // the same session gives the same figures.
            posSession.setCashIn(new Double(cash_in));
            posSession.setCashOut(new Double(cash_out));
            posSession.setCashSalesIn(new Double(cash_sales_in));
            posSession.setCashSalesReturnOut(new Double(cash_sales_return_out));
            posSession.setCashPurchaseOut(new Double(cash_purchase_out));
            posSession.setCashPurchaseReturnIn(new Double(cash_purchase_return_in));
            posSession.setCashDebtOut(new Double(cash_debt_out));
            posSession.setCashDebtIn(new Double(cash_debt_in));
            posSession.setTransferPurchaseOut(new Double(transfer_purchase_out));
            posSession.setEcSalesIn(new Double(ec_sales_in));
            posSession.setCcSalesIn(new Double(cc_sales_in));
            posSession.setTransferSalesIn(new Double(transfer_sales_in));
            posSession.setCreditnoteSalesOut(new Double(creditnote_sales_out));
            posSession.setCreditnoteSalesIn(new Double(creditnote_sales_in));
            posSession.setDiscountSalesOut(new Double(discount_sales_out));
            posSession.setVoucherSalesIn(new Double(voucher_sales_in));
            posSession.setVoucherOut(new Double(voucher_out));


            // Only the cash columns enter the drawer balance; ec, cc, transfer, creditnote,
            // discount and voucher amounts are stored but leave the end amount unchanged.
            double total_cash_in = cash_in + cash_sales_in + cash_purchase_return_in + cash_debt_in;
            double total_cash_out = cash_out + cash_sales_return_out + cash_purchase_out + cash_debt_out;

            // A missing start amount is replaced by 0 through Utils.coalesce.
            double start = Utils.coalesce(posSession.getCashStart(), new Double(0)).doubleValue();

            // Example: start 100, cash_in 20, cash_sales_in 50 and cash_sales_return_out 10, with
            // the rest 0, gives 100 + 70 - 10 = 160.
            double end = start + total_cash_in - total_cash_out;

            posSession.setCashEnd(new Double(end));

        } catch (SQLException ex) {
            // SQL failures surface as TransactException; the finally block still closes the
            // statement and result set.
            throw new TransactException(ex);
        } finally {
            close(ps);
            close(resultSet);
        }

        // Runs only after the session bean holds the new values, so the inherited
        // TUpdate.executeSQL sees them; its result is returned unchanged.
        return super.executeSQL(connection, cache);

    }

    /**
     * No cache-side work; returns null.
     */
    @Override
    public Serializable executeCache(Cache cache) throws TransactException {
        return null;
    }

    /**
     * Null is skipped and a close failure is swallowed, so cleanup cannot replace the method's own
     * result or exception.
     */
    private void close(PreparedStatement ps) {
        if (ps != null) {
            try {
                ps.close();
            } catch (SQLException e) {
                // intentionally left blank
            }
        }
    }


    /**
     * Same quiet close as for the statement: null is skipped and a SQLException on close is
     * ignored.
     */
    private void close(ResultSet resultSet) {
        if (resultSet != null) {
            try {
                resultSet.close();
            } catch (SQLException e) {
                // intentionally left blank
            }
        }
    }


}
