package net.taldatec.client;

/**
 * Receives the events of an HttpObjClient on the Swing event thread.
 */
public interface IObjEventListener {

    boolean hasInterestIn(ObjEvent e);

    void processObjEvent(ObjEvent e);
}
