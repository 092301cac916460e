/*
 * Lists every printer the Java Print Service can see as lookup entries, each using the printer
 * name as display value, id and data, and replies with that list, which is empty when no printer
 * is installed.
 */
package net.mibetix.pos.transactions;

import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.spa.common.beans.LookupData;

public class PrinterLookup implements IJsonTransaction {

    private static final long serialVersionUID = 1L;

    private String sessionHash;



    @Override
    public void execute(Session session, IResponder responder) throws Exception {
        AttributeSet attributes = null;
        // A null flavor and a null attribute set put no restriction on the lookup, so all
        // installed services are returned.
        PrintService[] aps = PrintServiceLookup.lookupPrintServices(null, attributes);


        List<LookupData> list = new ArrayList<LookupData>();

        for (PrintService ps : aps) {
            LookupData ld = new LookupData();
            ld.setDisplayValue(ps.getName());
            // The name doubles as the id, so two services reporting the same name give entries
            // that cannot be told apart.
            ld.setId(ps.getName());
            ld.setData(ps.getName());
            list.add(ld);

        }

        responder.respond(list);
    }


    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }


    @Override
    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }

    @Override
    public boolean requiresSession() {
        return true;
    }

}
