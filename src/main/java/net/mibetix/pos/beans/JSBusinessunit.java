package net.mibetix.pos.beans;

import com.google.gson.Gson;

import de.mibetix.pos.beans.Businessunit;
import net.mibetix.pos.spa.beans.GJSBusinessunit;

/**
 * The business unit as the till client gets it: the same 29 fields as GJSBusinessunit.
 */
public class JSBusinessunit extends GJSBusinessunit {

    private static final long serialVersionUID = 1L;

    /**
     * Copies every field of bu (through GJSBusinessunit.toJsBusinessunit, so that the field list
     * is kept in one place).
     */
    public static JSBusinessunit BusinessunitToJSBusinessunit(Businessunit bu) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(GJSBusinessunit.toJsBusinessunit(bu)), JSBusinessunit.class);
    }
}
