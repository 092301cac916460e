package net.taldatec.client;

/**
 * An event the client delivers to its listener; the type says what happened (2 = the session
 * was logged out).
 */
public class ObjEvent {

    private final int type;

    public ObjEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
