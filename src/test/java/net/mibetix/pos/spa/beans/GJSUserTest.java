/*
 * Checks that turning a stored user into its client bean drops the password and builds a key from
 * tenant and login joined by a semicolon.
 */
package net.mibetix.pos.spa.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import de.mibetix.pos.beans.User;

class GJSUserTest {

    /** The user sent to the client carries no password. */
    @Test
    void storedPasswordIsNotSent() {
        User user = new User();
        user.setTenantNo(1);
        user.setLoginNm("admin");
        user.setPassword("secret");
        GJSUser js = GJSUser.toJsUser(user);
        assertEquals("1;admin", js.getKey());
        assertNull(js.getPassword());
    }
}
