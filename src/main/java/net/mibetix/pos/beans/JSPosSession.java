package net.mibetix.pos.beans;

import de.mibetix.pos.beans.PosSession;

import net.mibetix.pos.spa.beans.GJSPosSession;
import net.mibetix.tools.DoubleUtils;

/**
 * A POS session as the session views show it: the fields of GJSPosSession, plus the revenue and
 * cancellation totals of the invoices paid in the session and the open sales of the year, each
 * with its text form.
 */
public class JSPosSession extends GJSPosSession {

    private static final long serialVersionUID = 1L;

    private Double revenue;
    private Double revenueServices;
    private Double revenueProducts;
    private Double canceledRevenue;
    private Double canceledRevenueServices;
    private Double canceledRevenueProducts;
    private Double openSales;

    private String revenueDesc;
    private String revenueServicesDesc;
    private String revenueProductsDesc;
    private String canceledRevenueDesc;
    private String canceledRevenueServicesDesc;
    private String canceledRevenueProductsDesc;
    private String openSalesDesc;

    /** The row mapped by GJSPosSession.toJsPosSession, its fields copied into a JSPosSession. */
    public static JSPosSession posSessionToJSPosSession(PosSession posSession) {
        return VRDSalesInv.copyFields(GJSPosSession.toJsPosSession(posSession), new JSPosSession());
    }

    /** Fills the Desc field of every amount, the session's and the totals, "0,00" for null. */
    public void allDoubleToString() {
        this.doubleToString();
        this.revenueDesc = DoubleUtils.defaultIfNull(this.revenue, "0,00");
        this.revenueServicesDesc = DoubleUtils.defaultIfNull(this.revenueServices, "0,00");
        this.revenueProductsDesc = DoubleUtils.defaultIfNull(this.revenueProducts, "0,00");
        this.canceledRevenueDesc = DoubleUtils.defaultIfNull(this.canceledRevenue, "0,00");
        this.canceledRevenueServicesDesc = DoubleUtils.defaultIfNull(this.canceledRevenueServices, "0,00");
        this.canceledRevenueProductsDesc = DoubleUtils.defaultIfNull(this.canceledRevenueProducts, "0,00");
        this.openSalesDesc = DoubleUtils.defaultIfNull(this.openSales, "0,00");
    }

    public void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    public void setRevenueServices(Double revenueServices) {
        this.revenueServices = revenueServices;
    }

    public void setRevenueProducts(Double revenueProducts) {
        this.revenueProducts = revenueProducts;
    }

    public void setCanceledRevenue(Double canceledRevenue) {
        this.canceledRevenue = canceledRevenue;
    }

    public void setCanceledRevenueServices(Double canceledRevenueServices) {
        this.canceledRevenueServices = canceledRevenueServices;
    }

    public void setCanceledRevenueProducts(Double canceledRevenueProducts) {
        this.canceledRevenueProducts = canceledRevenueProducts;
    }

    public void setOpenSales(Double openSales) {
        this.openSales = openSales;
    }
}
