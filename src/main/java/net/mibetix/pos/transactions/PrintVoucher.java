/*
 * Prints a sales voucher on the POS's voucher printer. executeSql reads the voucher for
 * salesVoucherId with a generic read agent, looks up the printer name configured for tenant and
 * POS in pos_printers, and picks the installed print service of that name. The voucher's XML is
 * run through the XSL-FO stylesheet at the forms-url property plus the voucher's form URL, laid
 * out by FOP into pageable output and sent to that printer. Failures while printing are answered
 * with -err and the exception message, success with +ok.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.SalesVoucher;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRSalesVoucher;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.render.print.PageableRenderer;
import org.xml.sax.SAXException;

public class PrintVoucher extends AbstractJsonSqlTransaction {

    private static final long serialVersionUID = 1L;

    private String sessionHash;
    /**
     * Id of the voucher to print, used as the key of the voucher read.
     */
    private Integer salesVoucherId;

    public Integer getSalesVoucherId() {
        return this.salesVoucherId;
    }


    public void setSalesVoucherId(Integer salesVoucherId) {
        this.salesVoucherId = salesVoucherId;
    }


    @Override
    public boolean requiresSession() {
        return true;
    }


    /**
     * Returns the installed print service whose name matches, ignoring case, the first printer_nm
     * row for this tenant, POS and the voucher printer type. A SQL error is printed and, like an
     * empty result or no matching service, yields null.
     */
    private PrintService getSelectedPrintService(IResponder responder, Connection c) {
        PreparedStatement ps = null;
        ResultSet r = null;
        String p = null;
        try {
            String sql = "select p.printer_nm from pos_printers p where p.tenant_no=? and p.pos_cd=? and p.printer_type=?";
            System.err.println(sql);
            ps = c.prepareStatement(sql);
            int pos = 1;
            // Tenant defaults to 1, as in readSalesVoucher.
            ps.setInt(pos++, responder.getIntProperty("tenant-no", 1));
            ps.setString(pos++, responder.getProperty("pos-cd"));
            ps.setInt(pos++, 2); // Voucher-Printer
            r = ps.executeQuery();
            if (r.next()) {
                p = r.getString(1);
            }
        }
        catch (SQLException ex) {
            ex.printStackTrace();
        }
        finally {
            // Closed in finally so both run whether or not the query fails.
            this.close(r);
            this.close(ps);
        }

        if (p != null) {
            // Null flavor and attributes ask the Java Print Service for every installed printer.
            PrintService[] aps = PrintServiceLookup.lookupPrintServices(null, null);
            System.err.println("SELECTABLE PRINTERS " + aps.length);
            if (aps.length > 0) {
                for (int i = 0; i < aps.length; i++) {
                    System.err.println("APS " + i + " " + aps[i].getName());
                    if (aps[i].getName().equalsIgnoreCase(p)) {
                        return aps[i];
                    }
                }
                return null;
            }
        }
        return null;
    }


    /**
     * reads the voucher
     *
     * @param response
     * @param salesVoucherId
     * @return
     */
    private VRSalesVoucher readSalesVoucher(IResponder response, Integer salesVoucherId) {
        // The generic TRead agent returns a bare SalesVoucher, which is wrapped below in a
        // VRSalesVoucher so it can produce the XML for printing.
        TRead tr = new TRead();
        SalesVoucher sv = new SalesVoucher();
        // The key holds tenant (defaulting to 1), POS code and voucher id; a null result and a
        // TransactException (printed) both make the method return null.
        sv.setTenantNo(response.getIntProperty("tenant-no", 1));
        sv.setPosCd(response.getProperty("pos-cd"));
        sv.setSalesVoucherId(this.salesVoucherId);
        tr.setKey(sv);
        tr.setRow(new SalesVoucher());

        try {
            Object r = response.executeAgent(tr);
            if (r == null) {
                return null;
            }
            else {
                VRSalesVoucher vr = new VRSalesVoucher();
                vr.setSalesVoucher((SalesVoucher) r);
                return vr;
            }
        }
        catch (TransactException e1) {
            e1.printStackTrace();
        }
        return null;
    }


    @Override
    public void executeSql(Session session, IResponder response, Connection c) throws Exception {

        // Voucher and printer are fetched before the try; if either is missing, the step that uses
        // it fails inside the try and is reported through the -err reply.
        VRSalesVoucher vr = this.readSalesVoucher(response, this.salesVoucherId);
        PrintService ps = this.getSelectedPrintService(response, c);

        try {
            String url = vr.getSalesVoucher().getBuVoucherFormUrl();
            // The stylesheet address is the forms-url property joined directly to the voucher's
            // form URL, so any separator must already be in one of them.
            this.printFO(ps, vr.toXML().toString(), response.getProperty("forms-url") + url);
        }
        catch (Exception e1) {
            e1.printStackTrace();
            response.respond("-err " + e1.getMessage());
            return;
        }

        response.respond("+ok");

    }


    /**
     * This method prints an XML document with the help of XSL-FO to the defined printer
     *
     * @param ps              Printer to print to
     * @param xml             Source-XML-document to print
     * @param urlStrXslSource URL of the XSL-FO-document (the xml will be transformed into this format)
     * @throws IOException,TransformerException, PrintException, SAXException
     */
    public void printFO(PrintService ps, String xml, String urlStrXslSource) throws IOException, TransformerException,
            PrintException, SAXException {
        System.err.println(xml);
        System.err.println(urlStrXslSource);
        // The XML string is read from memory, while the stylesheet string is taken as a system id
        // and loaded from that URL.
        this.printFO(ps, new StreamSource(new StringReader(xml)), new StreamSource(urlStrXslSource));
    }


    public void printFO(PrintService ps, Source xmlSource, Source xslSource) throws IOException, TransformerException,
            PrintException, SAXException {
        // Relative resources referenced by the FO output resolve against the working directory.
        FopFactory fopFactory = FopFactory.newInstance(new File(".").toURI());
        DocPrintJob printJob = ps.createPrintJob();

        // User-Agent
        FOUserAgent userAgent = fopFactory.newFOUserAgent();
        // Renderer
        PageableRenderer renderer = new PageableRenderer(userAgent);
        // The renderer override must be set before newFop, so FOP lays out pages into this
        // renderer instead of writing to an output stream.
        userAgent.setRendererOverride(renderer);
        // Fop
        Fop fop = fopFactory.newFop(userAgent);
        // Setup JAXP
        TransformerFactory factory = TransformerFactory.newInstance();
        // Transformer using the XSL-FO stylesheet
        Transformer transformer = factory.newTransformer(xslSource);
        // Resulting SAX events (the generated FO) must be piped through to FOP
        Result res = new SAXResult(fop.getDefaultHandler());
        // Start transformation (process all events inside xmlSource)
        System.err.println(">> xmlSource " + xmlSource);
        // After the transform the renderer holds the laid-out pages, which is why the print job is
        // only submitted afterwards.
        transformer.transform(xmlSource, res);
        // Create Doc
        Doc doc = new SimpleDoc(renderer, DocFlavor.SERVICE_FORMATTED.PAGEABLE, null);
        // Print Doc
        printJob.print(doc, null);
    }


    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }


    @Override
    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }

}
