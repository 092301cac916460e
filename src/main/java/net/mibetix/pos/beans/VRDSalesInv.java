package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesInvPayment;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.beans.SalesDln;
import de.mibetix.pos.beans.SalesDlnPosWorkRecord;
import de.mibetix.pos.beans.SalesDlnPosition;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;
import de.mibetix.pos.beans.SalesInvPosition;
import de.mibetix.pos.beans.SalesInvTaxTotal;
import de.mibetix.pos.beans.Tax;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.function.Supplier;

import net.mibetix.tools.DoubleUtils;

/**
 * A draft sales note with its positions, the operating employees of each position, the payments
 * made while it stays open and the taxes of its company. toVRSalesInv turns it into the sales note
 * it becomes when it is closed; getJSNote shows it through that sales note.
 */
public class VRDSalesInv implements Serializable {

    private static final long serialVersionUID = 1L;

    private DSalesInv dSalesInv;
    private TreeMap<Integer, DSalesInvPosition> positions = new TreeMap<Integer, DSalesInvPosition>();
    private Vector<SalesDlnPosWorkRecord> workRecords = new Vector<SalesDlnPosWorkRecord>();
    private Vector<DSalesInvPayment> payments = new Vector<DSalesInvPayment>();
    private LinkedHashMap<String, TreeMap<Date, Tax>> taxes = new LinkedHashMap<String, TreeMap<Date, Tax>>();

    public VRDSalesInv() {
    }

    public DSalesInv getDSalesInv() {
        return dSalesInv;
    }

    public void setDSalesInv(DSalesInv dSalesInv) {
        this.dSalesInv = dSalesInv;
    }

    public void addDSalesInvPosition(DSalesInvPosition position) {
        positions.put(position.getSalesInvPositionId(), position);
    }

    /** The position with the id, or null. */
    public DSalesInvPosition getDSalesInvPosition(Integer salesInvPositionId) {
        return salesInvPositionId == null ? null : positions.get(salesInvPositionId);
    }

    /** Adds an operating employee of a position (salesDlnPositionId = the position's id). */
    public void addDSalesDlnPosWorkRecord(SalesDlnPosWorkRecord workRecord) {
        workRecords.add(workRecord);
    }

    public Vector<SalesDlnPosWorkRecord> getDSalesDlnPosWorkRecords() {
        return workRecords;
    }

    public void addDSalesInvPayment(DSalesInvPayment payment) {
        payments.add(payment);
    }

    public Vector<DSalesInvPayment> getDSalesInvPayments() {
        return payments;
    }

    public void addTax(Tax tax) {
        taxes.computeIfAbsent(tax.getTaxCd(), cd -> new TreeMap<Date, Tax>()).put(tax.getValidFrom(), tax);
    }

    /** The operating employees of the position, in the order they were stored. */
    public Vector<Integer> getOperatingEmployeeNos(Integer salesInvPositionId) {
        Vector<Integer> v = new Vector<Integer>();
        for (SalesDlnPosWorkRecord r : workRecords) {
            if (r.getSalesDlnPositionId().equals(salesInvPositionId)) {
                v.add(r.getOperatingEmployeeNo());
            }
        }
        return v;
    }

    /** The employee of the last position, or null. */
    public Integer getLastEmployee() {
        return positions.isEmpty() ? null : positions.lastEntry().getValue().getEmployeeNo();
    }

    /** The operating employees of the last position, or null when there is no position. */
    public Vector<Integer> getLastOperationEmployees() {
        return positions.isEmpty() ? null : getOperatingEmployeeNos(positions.lastKey());
    }

    /** The tax of the code valid on the date (the latest validFrom not after it, validTo not before it), or null. */
    public Tax getTax(String taxCd, Date date) {
        TreeMap<Date, Tax> byDate = taxes.get(taxCd);
        Map.Entry<Date, Tax> e = byDate == null ? null : byDate.floorEntry(date);
        if (e == null || (e.getValue().getValidTo() != null && e.getValue().getValidTo().before(date))) {
            return null;
        }
        return e.getValue();
    }

    /**
     * Prices the position: the base is amount times the item price (the special price when one is
     * set); the position rebate is posRebatePrice, or else posRebateRatePercent of the base; the
     * item rebate is itemRebateRatePercent of the base; the note rebate is invRebateRatePercent of
     * what is left, which is the position's gross price (0 when there is no price).
     */
    public static void calculate(DSalesInvPosition p) {
        Double price = p.getSpecialPrice() != null ? p.getSpecialPrice() : p.getItemPrice();
        Double base = DoubleUtils.multiply(p.getAmount(), price, 100L);
        Double posRebate = p.getPosRebatePrice() != null && p.getPosRebatePrice() != 0d ? p.getPosRebatePrice() : percent(base, p.getPosRebateRatePercent());
        Double itemRebate = percent(base, p.getItemRebateRatePercent());
        Double invRebateBase = DoubleUtils.substract(DoubleUtils.substract(base, posRebate, 100L), itemRebate, 100L);
        Double invRebate = percent(invRebateBase, p.getInvRebateRatePercent());
        p.setPosRebateBasePrice(base);
        p.setAppliedPosRebatePrice(posRebate);
        p.setAppliedItemRebatePrice(itemRebate);
        p.setInvRebateBasePrice(invRebateBase);
        p.setAppliedInvRebatePrice(invRebate);
        p.setPositionGrossPrice(DoubleUtils.substract(invRebateBase, invRebate, 100L));
    }

    private static Double percent(Double value, Double ratePercent) {
        return DoubleUtils.multiply(value, ratePercent == null ? 0d : ratePercent / 100d, 100L);
    }

    /**
     * The sales note this draft becomes, with the given id: header, positions, tax totals by tax
     * code, the delivery note with the operating employees (when there are any) and the payments.
     */
    public VRSalesInv toVRSalesInv(Integer salesInvId) {
        VRSalesInv vr = new VRSalesInv();
        SalesInv salesInv = copyFields(dSalesInv, new SalesInv());
        salesInv.setSalesInvId(salesInvId);
        salesInv.setSalesInvTs(new Date());
        Vector<SalesInvPosition> salesInvPositions = new Vector<SalesInvPosition>();
        Double total = 0d;
        for (DSalesInvPosition dp : positions.values()) {
            SalesInvPosition p = copyFields(dp, new SalesInvPosition());
            p.setSalesInvId(salesInvId);
            vr.addSalesInvPosition(p);
            salesInvPositions.add(p);
            total = DoubleUtils.add(total, dp.getPositionGrossPrice(), 100L);
        }
        for (SalesInvTaxTotal tt : taxTotals(salesInvPositions, SalesInvTaxTotal::new)) {
            vr.addSalesInvTaxTotal(tt);
        }
        salesInv.setTotalGrossPrice(total);
        vr.setSalesInv(salesInv);
        if (!workRecords.isEmpty()) {
            SalesDln salesDln = copyFields(dSalesInv, new SalesDln());
            salesDln.setSalesDlnId(salesInvId);
            vr.setSalesDln(salesDln);
            for (DSalesInvPosition dp : positions.values()) {
                SalesDlnPosition p = copyFields(dp, new SalesDlnPosition());
                p.setSalesDlnId(salesInvId);
                p.setSalesDlnPositionId(dp.getSalesInvPositionId());
                vr.addSalesDlnPosition(p);
            }
            for (SalesDlnPosWorkRecord r : workRecords) {
                SalesDlnPosWorkRecord w = copyFields(r, new SalesDlnPosWorkRecord());
                w.setSalesDlnId(salesInvId);
                vr.addSalesDlnPosWorkRecord(w);
            }
        }
        for (DSalesInvPayment dp : payments) {
            SalesInvPayment p = copyFields(dp, new SalesInvPayment());
            p.setSalesInvId(salesInvId);
            vr.addSalesInvPayment(p);
        }
        return vr;
    }

    /**
     * The tax totals of the positions, one per tax code in the order of first use, each made by
     * newTotal with the note and tax fields of its first position: the gross prices summed, the net
     * price and the tax from the rate.
     */
    public static <T extends SalesInvTaxTotal> Collection<T> taxTotals(Collection<? extends SalesInvPosition> positions, Supplier<T> newTotal) {
        LinkedHashMap<String, T> totals = new LinkedHashMap<String, T>();
        for (SalesInvPosition p : positions) {
            T t = totals.computeIfAbsent(p.getTaxCd(), cd -> copyFields(p, newTotal.get()));
            t.setTotalGrossPrice(DoubleUtils.add(t.getTotalGrossPrice(), p.getPositionGrossPrice(), 100L));
        }
        for (T t : totals.values()) {
            double rate = t.getTaxRatePercent() == null ? 0d : t.getTaxRatePercent();
            t.setTotalNetPrice(DoubleUtils.divide(t.getTotalGrossPrice(), 1 + rate / 100, 100L));
            t.setTotalTaxPrice(DoubleUtils.substract(t.getTotalGrossPrice(), t.getTotalNetPrice(), 100L));
        }
        return totals.values();
    }

    /** The note with its positions, tax totals, payments, open and change amounts. */
    public JSNote getJSNote() {
        return toVRSalesInv(dSalesInv.getSalesInvId()).getJSNote();
    }

    /**
     * Copies every property that both beans have (a getter on from, a setter of the same type on
     * to) and returns to. The VR beans use it to turn a draft row into its stored twin.
     */
    public static <T> T copyFields(Object from, T to) {
        for (Method getter : from.getClass().getMethods()) {
            if (getter.getName().startsWith("get") && getter.getParameterCount() == 0) {
                try {
                    to.getClass().getMethod("set" + getter.getName().substring(3), getter.getReturnType()).invoke(to, getter.invoke(from));
                }
                catch (NoSuchMethodException e) {
                    // a property the other bean does not have
                }
                catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return to;
    }
}
