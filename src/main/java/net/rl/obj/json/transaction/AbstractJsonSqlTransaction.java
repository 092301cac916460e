package net.rl.obj.json.transaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A JSON transaction that works on one database connection, opened for it and closed after it.
 */
public abstract class AbstractJsonSqlTransaction implements IJsonTransaction {

    private static final long serialVersionUID = 1L;

    public abstract void executeSql(Session session, IResponder response, Connection c) throws Exception;

    @Override
    public void execute(Session session, IResponder response) throws Exception {
        Connection c = response.getConnection();
        try {
            executeSql(session, response, c);
        } finally {
            // Derby refuses to close a connection in the middle of a transaction: undo what a
            // failed executeSql left uncommitted.
            if (!c.getAutoCommit()) {
                c.rollback();
            }
            c.close();
        }
    }

    protected void close(ResultSet r) {
        if (r != null) {
            try {
                r.close();
            } catch (SQLException e) {
                // nothing left to release
            }
        }
    }

    protected void close(PreparedStatement ps) {
        if (ps != null) {
            try {
                ps.close();
            } catch (SQLException e) {
                // nothing left to release
            }
        }
    }
}
