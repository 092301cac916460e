/*
 * Creates or updates a contact together with its customer and supplier roles in one JDBC
 * transaction; action picks the path (ACTION_NEW is 1, ACTION_UPDATE is 2). A new contact gets the
 * tenant's highest contact number plus one, used as contact, customer and supplier number; the
 * customer role is always inserted, the supplier role only when isSupplier is true. An update
 * overwrites the contact, updates or inserts the customer role, and inserts or deletes the
 * supplier role to match isSupplier. Role writes are audit-logged, and any failure rolls back and
 * replies with an ErrorMessage.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.Contact;
import de.mibetix.pos.beans.CustomerRole;
import de.mibetix.pos.beans.SupplierRole;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.ErrorMessage;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSContact;
import net.mibetix.tools.AuditLog;

public class StoreContact extends AbstractJsonSqlTransaction {

    public static final int ACTION_UPDATE = 2;
    public static final int ACTION_NEW    = 1;

    private static final long serialVersionUID = 1L;

    /**
     * Must be set before executeSql; a null value throws before any transaction starts.
     */
    private JSContact         jsContact;
    private int               action;

    private String sessionHash;
    
    /** we need a session for this transaction */
    public boolean requiresSession() {
      return true;
    }
    
    /** returns the hash token of the session to reuse the session from client side */
    public String getSessionHash() {
      return this.sessionHash;
    }
    
    /** sets the hash token of the session to reuse the session from client side */
    public void setSessionHash(String sessionHash) {
      this.sessionHash = sessionHash;
    }
    
    
    /**
     * Both catch blocks fill the single errMsg that decides the final reply. An action other than
     * 1 or 2 skips both blocks and still answers with an empty object.
     */
    public void executeSql(Session session, IResponder response, Connection c) throws Exception {
        PreparedStatement ps = null;
        ResultSet r = null;

        // This exception is thrown rather than turned into an ErrorMessage, so the caller sees it
        // directly.
        if (this.jsContact == null) {
            throw new Exception("no jsContact");
        }
        ErrorMessage errMsg = null ; 
        
        if (this.action == ACTION_NEW) {
            try {

                // With auto-commit off, the contact, its roles and the audit entries are committed
                // together at the end or rolled back together in the catch.
                c.setAutoCommit(false);
                // Highest contact number for the tenant, read inside the same transaction that
                // inserts the new one.
                String sql = "select max( contact_no) from contacts where tenant_no=" + response.getIntProperty("tenant-no", 0);
                ps = c.prepareStatement(sql);
                r = ps.executeQuery();
                // max() over no rows yields one row holding SQL NULL, and getInt reads that as 0,
                // so the first contact also gets 1. With contacts up to 41, the new one gets 42.
                Integer newContactNo = new Integer(1);
                if (r.next()) {
                    newContactNo = new Integer(r.getInt(1) + 1);
                }

                {
                    // Closed before the inserts reuse the connection; the finally block calls
                    // close again on the same objects.
                    close(r);
                    close(ps);

                    Contact contact = new Contact();
                    contact.setTenantNo(response.getIntProperty("tenant-no", 0));
                    contact.setContactNo(newContactNo);
                    contact.setFirstNm(jsContact.getFirstNm());
                    // The client's lastNm is stored as contactNm.
                    contact.setContactNm(jsContact.getLastNm());
                    contact.setCity(jsContact.getCity());
                    contact.setEmail(jsContact.getEmail());
                    contact.setMobile(jsContact.getMobile());
                    contact.setPhone(jsContact.getPhone());
                    contact.setPostalCd(jsContact.getPostalCd());
                    contact.setStreet(jsContact.getStreet());
                    contact.setTitle(jsContact.getTitle());
                    contact.setCountryCd(jsContact.getCountryCd());
                    contact.setSalutation(jsContact.getSalutation());
                    // The returned bean's tenant number is copied into the customer role a few
                    // lines below.
                    Contact newContact = (Contact) response.getCache().getCacheTable(Contact.class.getName()).insert(c, contact, false);

                    CustomerRole cusRole = new CustomerRole();
                    cusRole.setTenantNo(response.getIntProperty("tenant-no", 0));
                    cusRole.setCompanyNo(response.getIntProperty("company-no", 0));
                    cusRole.setContactNo(newContactNo);
                    // The new contact number also serves as the customer number, and the update
                    // path relies on this when it builds its role keys.
                    cusRole.setCustomerNo(newContactNo);
                    cusRole.setCustomerGroupNo(jsContact.getCustomerGroupNo());
                    cusRole.setComment(jsContact.getComment());
                    cusRole.setNotes(jsContact.getCustomerNotes());
                    // Overrides the property-based tenant with the one from the inserted contact
                    // row.
                    cusRole.setTenantNo(newContact.getTenantNo());
                    cusRole.setUnselectable(jsContact.getUnselectable());
                    cusRole.setBirthday(this.jsContact.getBirthday());
                    response.getCache().getCacheTable(CustomerRole.class.getName()).insert(c, cusRole, false);
                    // The audit key joins company and customer number with a dot, for example
                    // "3.42".
                    AuditLog.writeAuditLog(session, response.getCache(), c, cusRole.getTenantNo(), "-", 0, 0, "contact", cusRole.getCompanyNo() + "." + cusRole.getCustomerNo(), "add", "");

                    SupplierRole supRole = new SupplierRole();
                    supRole.setTenantNo(response.getIntProperty("tenant-no", 0));
                    supRole.setCompanyNo(response.getIntProperty("company-no", 0));
                    supRole.setContactNo(newContactNo);
                    supRole.setSupplierNo(newContactNo);
                    // A null isSupplier counts as false, so only an explicit true inserts the
                    // supplier role.
                    if (this.jsContact.getIsSupplier() != null && jsContact.getIsSupplier()) {
                        response.getCache().getCacheTable(SupplierRole.class.getName()).insert(c, supRole, false);
                        AuditLog.writeAuditLog(session, response.getCache(), c, supRole.getTenantNo(), "-", 0, 0, "SupplierRole", supRole.getCompanyNo() + "." + supRole.getSupplierNo(), "add", "");
                    }

                    c.commit();
                }

            } catch (Exception tex) {
              errMsg = new ErrorMessage() ;
              errMsg.setMessage("Kunde konnte nicht gespeichert werden") ; 
              tex.printStackTrace();
              c.rollback();
            } finally {
                close(r);
                close(ps);
            }
        } else if (this.action == ACTION_UPDATE) {
            try {
                System.err.println("jsContact");
                AuditLog.dumpBean(this.jsContact);
                c.setAutoCommit(false);

                {
                  
                    // The contact is keyed by tenant and the client-supplied contact number only;
                    // company is not part of the key.
                    Contact contactKey = new Contact();
                    contactKey.setTenantNo(response.getIntProperty("tenant-no", 0));
                    contactKey.setContactNo(jsContact.getContactNo());

                    Contact contact = new Contact();
                    // If this read fails, the exception reaches the outer catch, which rolls back
                    // and sets the error message.
                    contact = (Contact) response.getCache().getCacheTable(Contact.class.getName()).read(c, contactKey, contact);
                    contact.setContactNm(jsContact.getLastNm());
                    contact.setCity(jsContact.getCity());
                    contact.setEmail(jsContact.getEmail());
                    contact.setFirstNm(jsContact.getFirstNm());
                    contact.setMobile(jsContact.getMobile());
                    contact.setPhone(jsContact.getPhone());
                    contact.setPostalCd(jsContact.getPostalCd());
                    contact.setStreet(jsContact.getStreet());
                    contact.setTitle(jsContact.getTitle());
                    contact.setCountryCd(jsContact.getCountryCd());
                    contact.setSalutation(jsContact.getSalutation());
                    Contact newContact = (Contact) response.getCache().getCacheTable(Contact.class.getName()).update(c, contact, null) ;
                    System.err.println("newContact") ;

                    CustomerRole cusRoleKey = new CustomerRole();
                    cusRoleKey.setTenantNo(response.getIntProperty("tenant-no", 0));
                    cusRoleKey.setCompanyNo(response.getIntProperty("company-no", 0));
                    // Contact number and customer number are set to the same value, matching how
                    // new contacts are created.
                    cusRoleKey.setContactNo(jsContact.getContactNo());
                    cusRoleKey.setCustomerNo(jsContact.getContactNo());
                    CustomerRole cusRole=null ; 
                    boolean doInsert = false ; 
                    try {
                      cusRole =  (CustomerRole) response.getCache().getCacheTable(CustomerRole.class.getName()).read(c, cusRoleKey, new CustomerRole());
                    } catch( TransactException e) {
                      // code 11: row not found, a new role gets inserted below
                      if ( e.getCode() != 11) throw new TransactException( e.getCode(), e);
                    } 
                    // No role came back, so one is built from the key values and marked for insert
                    // instead of update.
                    if ( cusRole == null) {
                      doInsert = true ; 
                      cusRole = new CustomerRole();                    
                      cusRole.setTenantNo(response.getIntProperty("tenant-no", 0));
                      cusRole.setCompanyNo(response.getIntProperty("company-no", 0));
                      cusRole.setCustomerNo(jsContact.getContactNo());
                      cusRole.setContactNo(jsContact.getContactNo());
                    } 
                    // These fields are applied the same way whether the role already existed or is
                    // new.
                    cusRole.setComment(jsContact.getComment());
                    cusRole.setCustomerGroupNo(jsContact.getCustomerGroupNo());
                    cusRole.setNotes(jsContact.getCustomerNotes());
                    cusRole.setUnselectable(jsContact.getUnselectable());
                    cusRole.setBirthday(this.jsContact.getBirthday());
                    // The audit action ("add" or "update") follows the write that actually ran.
                    if ( doInsert) {
                      response.getCache().getCacheTable(CustomerRole.class.getName()).insert(c, cusRole, false);
                      AuditLog.writeAuditLog(session, response.getCache(), c, cusRole.getTenantNo(), "-", 0, 0, "CustomerRole", cusRole.getCompanyNo() + "." + cusRole.getCustomerNo(), "add", "");
                    } else {
                      response.getCache().getCacheTable(CustomerRole.class.getName()).update(c, cusRole, null);
                      AuditLog.writeAuditLog(session, response.getCache(), c, cusRole.getTenantNo(), "-", 0, 0, "CustomerRole", cusRole.getCompanyNo() + "." + cusRole.getCustomerNo(), "update", "");
                    }
                    
                    SupplierRole supRoleKey = new SupplierRole();
                    supRoleKey.setTenantNo(response.getIntProperty("tenant-no", 0));
                    supRoleKey.setCompanyNo(response.getIntProperty("company-no", 0));
                    supRoleKey.setSupplierNo(jsContact.getContactNo());
                    supRoleKey.setContactNo(jsContact.getContactNo());
                    SupplierRole supRole=null ; 
                    // Starts true and turns false only when the read yields no row.
                    boolean supRoleExists = true ; 
                    try {
                      supRole =  (SupplierRole) response.getCache().getCacheTable(SupplierRole.class.getName()).read(c, supRoleKey, new SupplierRole());
                    } catch( TransactException e) {
                      // Any code other than 11 is rethrown with the same code, so the outer catch
                      // rolls the whole update back.
                      if ( e.getCode() != 11) throw new TransactException( e.getCode(), e);
                    } 
                    if ( supRole == null) {
                      supRoleExists = false ; 
                      supRole = new SupplierRole();                    
                      supRole.setTenantNo(response.getIntProperty("tenant-no", 0));
                      supRole.setCompanyNo(response.getIntProperty("company-no", 0));
                      supRole.setContactNo(jsContact.getContactNo());
                      supRole.setSupplierNo(jsContact.getContactNo());
                    }
                    // The supplier role is inserted when wanted and missing, and deleted when not
                    // wanted (false or null) and present. When its state already matches
                    // isSupplier, nothing is written.
                    if (this.jsContact.getIsSupplier() != null && jsContact.getIsSupplier() && !supRoleExists) {
                        response.getCache().getCacheTable(SupplierRole.class.getName()).insert(c, supRole, false);
                        AuditLog.writeAuditLog(session, response.getCache(), c, supRole.getTenantNo(), "-", 0, 0, "SupplierRole", supRole.getCompanyNo() + "." + supRole.getSupplierNo(), "add", "");
                    } else if ((this.jsContact.getIsSupplier() == null || !jsContact.getIsSupplier()) && supRoleExists) {
                        response.getCache().getCacheTable(SupplierRole.class.getName()).delete(c, supRole);
                        AuditLog.writeAuditLog(session, response.getCache(), c, supRole.getTenantNo(), "-", 0, 0, "SupplierRole", supRole.getCompanyNo() + "." + supRole.getSupplierNo(), "delete", "");
                    }

                    c.commit();
                }

            } catch (Exception tex) {
                tex.printStackTrace();
                errMsg = new ErrorMessage() ;
                errMsg.setMessage("Kunde konnte nicht gespeichert werden!") ; 
                c.rollback();
            } finally {
                close(r);
                close(ps);
            }
        }
        
        // An empty object signals success; otherwise the client gets the ErrorMessage built in a
        // catch block.
        if((errMsg == null)) {
          response.respond(new Object()) ;
        } else {
          response.respond(errMsg) ;
        }
        
    }

    public void Xexecute(Session session, IResponder response) throws Exception {
    }

    public JSContact getJsContact() {
        return this.jsContact;
    }

    public void setJsContact(JSContact customer) {
        this.jsContact = customer;
    }

    public int getAction() {
        return this.action;
    }

    public void setAction(int action) {
        this.action = action;
    }

  

}
