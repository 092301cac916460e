// Stand-in for a real printer (a device): writes each printed page as a PNG file. See README, "Printing".
package net.mibetix.pos.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

/**
 * A stand-in for a real printer (a device the program prints on): a print service named by the
 * system property pos.stub.printer.name (default "PNG") that takes
 * DocFlavor.SERVICE_FORMATTED.PAGEABLE and writes each page as a PNG file (144 dpi) into the
 * folder of the system property pos.stub.printer.dir (default the temp folder). PngPrintServiceLookup
 * makes it known to javax.print.
 */
public class PngPrintService implements PrintService {

    private static final DocFlavor[] FLAVORS = { DocFlavor.SERVICE_FORMATTED.PAGEABLE };

    @Override
    public String getName() {
        return System.getProperty("pos.stub.printer.name", "PNG");
    }

    @Override
    public DocPrintJob createPrintJob() {
        return new Job();
    }

    /** Writes the pages of one document as page&lt;n&gt;-&lt;unique&gt;.png files. */
    private class Job implements DocPrintJob {

        @Override
        public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
            if (!isDocFlavorSupported(doc.getDocFlavor())) {
                throw new PrintException("unsupported flavor " + doc.getDocFlavor());
            }
            File dir = new File(System.getProperty("pos.stub.printer.dir", System.getProperty("java.io.tmpdir")));
            try {
                Pageable pages = (Pageable) doc.getPrintData();
                for (int i = 0; i < pages.getNumberOfPages(); i++) {
                    PageFormat format = pages.getPageFormat(i);
                    BufferedImage image = new BufferedImage((int) format.getWidth() * 2, (int) format.getHeight() * 2,
                            BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = image.createGraphics();
                    g.setColor(Color.WHITE);
                    g.fillRect(0, 0, image.getWidth(), image.getHeight());
                    g.scale(2, 2);
                    pages.getPrintable(i).print(g, format, i);
                    g.dispose();
                    dir.mkdirs();
                    ImageIO.write(image, "png", File.createTempFile("page" + (i + 1) + "-", ".png", dir));
                }
            } catch (IOException | PrinterException e) {
                throw new PrintException(e);
            }
        }

        @Override
        public PrintService getPrintService() {
            return PngPrintService.this;
        }

        @Override
        public PrintJobAttributeSet getAttributes() {
            return new HashPrintJobAttributeSet();
        }

        /**
         * Listeners are dropped and no job events are sent, while JDK print jobs report events
         * such as job completion to their listeners.
         */
        @Override
        public void addPrintJobListener(PrintJobListener listener) {
        }

        @Override
        public void removePrintJobListener(PrintJobListener listener) {
        }

        @Override
        public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
        }

        @Override
        public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
        }
    }

    @Override
    public DocFlavor[] getSupportedDocFlavors() {
        return FLAVORS.clone();
    }

    @Override
    public boolean isDocFlavorSupported(DocFlavor flavor) {
        return FLAVORS[0].equals(flavor);
    }

    @Override
    public PrintServiceAttributeSet getAttributes() {
        return new HashPrintServiceAttributeSet();
    }

    @Override
    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
        // Always null here, even for PrinterName, which JDK printer services report.
        return null;
    }

    @Override
    public Class<?>[] getSupportedAttributeCategories() {
        return new Class<?>[0];
    }

    @Override
    public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
        return false;
    }

    @Override
    public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
        return null;
    }

    @Override
    public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
        return null;
    }

    @Override
    public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
        return false;
    }

    @Override
    public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
        return attributes;
    }

    @Override
    public ServiceUIFactory getServiceUIFactory() {
        return null;
    }

    @Override
    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    @Override
    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }
}
