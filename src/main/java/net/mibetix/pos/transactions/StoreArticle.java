/*
 * Accepts an Article and an action code from a JSON request but stores nothing. execute only logs
 * the article description to standard error and answers with an empty object, and executeSql is
 * empty. No session is required, the session hash is always null, and setSessionHash discards its
 * argument.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.Article;

public class StoreArticle extends AbstractJsonSqlTransaction {

    /**
     * Expected values for action; no code in this class reads action.
     */
    public static final int ACTION_UPDATE = 1;
    public static final int ACTION_NEW    = 2;

    private static final long serialVersionUID = 1L;

    private Article           data;
    private int               action;

    @Override
    public boolean requiresSession() {
        return false;
    }

    @Override
    public String getSessionHash() {
        return null;
    }

    @Override
    public void setSessionHash(String sessionHash) {
    }

    @Override
    public void executeSql(Session session, IResponder response, Connection c) throws Exception {
    }

    @Override
    public void execute(Session session, IResponder response) throws Exception {
        // data must be set before execute, since its description is read unconditionally.
        System.err.println("Store ArticleGroup " + this.data.getArticleDesc());
        response.respond(new Object());
    }

    public Article getData() {
        return this.data;
    }

    public void setData(Article data) {
        this.data = data;
    }

    public int getAction() {
        return this.action;
    }

    public void setAction(int action) {
        this.action = action;
    }

}
