/*
 * Holds the text of one error as a serializable bean; the message stays null until setMessage is
 * called.
 */
package net.rl.obj.json.transaction;

import java.io.Serializable;

/**
 * An error answered to a JSON caller.
 */
public class ErrorMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
