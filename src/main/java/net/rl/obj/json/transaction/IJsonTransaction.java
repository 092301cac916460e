package net.rl.obj.json.transaction;

import java.io.Serializable;

/**
 * A request that the server builds from JSON and runs; what it hands to respond goes back.
 */
public interface IJsonTransaction extends Serializable {

    boolean requiresSession();

    String getSessionHash();

    void setSessionHash(String sessionHash);

    void execute(Session session, IResponder response) throws Exception;
}
