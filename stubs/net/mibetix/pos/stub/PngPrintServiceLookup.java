// Stand-in for a real printer driver: makes the PNG stand-in printer known to javax.print. See README, "Printing".
package net.mibetix.pos.stub;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

/**
 * A stand-in for a real printer's driver: registered in META-INF/services/javax.print.PrintServiceLookup,
 * it makes the one PngPrintService known to javax.print (for the flavor it takes, or any flavor).
 */
public class PngPrintServiceLookup extends PrintServiceLookup {

    private final PngPrintService service = new PngPrintService();

    @Override
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        return flavor == null || service.isDocFlavorSupported(flavor) ? getPrintServices() : new PrintService[0];
    }

    @Override
    public PrintService[] getPrintServices() {
        return new PrintService[] { service };
    }

    @Override
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }

    @Override
    public PrintService getDefaultPrintService() {
        return service;
    }
}
