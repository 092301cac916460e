package net.taldatec.transaction;

/**
 * Checked error of a database transaction; the code tells callers what went wrong (11 = the row
 * does not exist).
 */
public class TransactException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    public TransactException(int code, String message) {
        super(message);
        this.code = code;
    }

    public TransactException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public TransactException(Throwable cause) {
        this(0, cause);
    }

    public int getCode() {
        return code;
    }
}
