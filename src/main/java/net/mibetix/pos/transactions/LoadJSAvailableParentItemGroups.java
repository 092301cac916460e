/*
 * Lists the item groups of the responder's tenant and company that may be chosen as parent of the
 * group itemGoupCd. With a null or blank code, every group is offered. Otherwise executeSql fills
 * availableParents with every group except the given one, and foundParents with each parent code's
 * direct child codes. cleanupAvailable then walks foundParents from the given code and removes all
 * its descendants, so nothing below the group is offered as its parent. The remaining groups
 * become JSItemGroup search entries.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.ItemGroup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import net.taldatec.transaction.CacheTable;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSItemGroup;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;

public class LoadJSAvailableParentItemGroups extends AbstractJsonSqlTransaction {

   private String                         itemGoupCd;
   /**
    * Candidate parents keyed by group code; recreated at the start of each run.
    */
   private HashMap<String, ItemGroup>     availableParents;
   /**
    * Maps a parent code to the codes of its direct children, with "" for groups that have no
    * parent; filled only when a group code is given.
    */
   private HashMap<String, Vector<String>> foundParents;

   private static final long serialVersionUID = 1L;

   @Override
   public boolean requiresSession() {
      return false;
   }

   /*
    * (non-Javadoc)
    * 
    * @see net.rl.obj.json.transaction.AbstractJsonSqlTransaction#getSessionHash()
    */
   @Override
   public String getSessionHash() {
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see net.rl.obj.json.transaction.AbstractJsonSqlTransaction#setSessionHash(java.lang.String)
    */
   @Override
   public void setSessionHash(final String sessionHash) {
   }

   @Override
   public void executeSql(final Session session, final IResponder response, final Connection c) throws Exception {

      SearchResult srResult = new SearchResult();

      PreparedStatement ps = null;
      ResultSet r = null;

      this.foundParents = new HashMap<String, Vector<String>>();
      this.availableParents = new HashMap<String, ItemGroup>();
      try {
         CacheTable ct = response.getCache().getCacheTable(ItemGroup.class.getName());
         String sql = "SELECT " + ct.getColumnList("op") + " FROM " + ct.getTableName() + " op WHERE op.tenant_no=? AND  company_no = ? ";
         ps = c.prepareStatement(sql);
         // Tenant and company both default to 0 when the responder lacks the property.
         ps.setInt(1, response.getIntProperty("tenant-no", 0));
         ps.setInt(2, response.getIntProperty("company-no", 0));
         boolean isRootCd = false;
         if (this.itemGoupCd == null || this.itemGoupCd.trim().isEmpty()) {
            isRootCd = true;
         }
         System.err.println(sql);
         r = ps.executeQuery();
         while (r.next()) {
            ItemGroup cg = new ItemGroup();
            ct.getResult(cg, r, 1);

            if (isRootCd) {
               this.availableParents.put(cg.getItemGroupCd(), cg);
            }
            else {
               // die Gruppe selbst kommt nicht als Elterngruppe in Frage
               if (!cg.getItemGroupCd().equals(this.itemGoupCd)) {
                  this.availableParents.put(cg.getItemGroupCd(), cg);
               }

               String key = cg.getParentItemGroupCd();
               // Groups without a parent are filed under the empty key so that every group lands
               // in some child list.
               if (key == null) {
                  key = "";
               }
               if (!this.foundParents.containsKey(key)) {
                  this.foundParents.put(key, new Vector<String>());
               }
               this.foundParents.get(key).add(cg.getItemGroupCd());
            }

         }
         if (!isRootCd) {
            // Example: with A over B over C and itemGoupCd A, the loop above drops A, and this call
            // removes B and C.
            this.cleanupAvailable(this.itemGoupCd);
         }

      }
      catch (SQLException ex) {
         ex.printStackTrace();
         throw ex;
      }
      finally {
         this.close(r);
         this.close(ps);
      }

      // HashMap iteration, so entries come in no defined order.
      for (final String key : this.availableParents.keySet()) {
         ItemGroup itemGroup = this.availableParents.get(key);
         SearchResultEntry ld = new SearchResultEntry();
         JSItemGroup jscg = JSItemGroup.toJsItemGroup(itemGroup);
         ld.setId("" + jscg.getItemGroupCd());
         ld.setDisplayValue(jscg.getItemGroupNm());
         ld.setData(jscg);
         srResult.addData(ld);
      }
      response.respond(srResult);

   }

   /**
    * @param parentKey
    */
   private void cleanupAvailable(final String parentKey) {
      // Works one level per call: each direct child of parentKey is removed from availableParents,
      // then that child's own children are handled the same way. This clears the whole subtree
      // below the starting code, and codes without children end the recursion.
      System.err.println("cleanupAvailable check Cd: " + parentKey);
      if (this.foundParents.containsKey(parentKey)) {
         System.err.println("cleanupAvailable found parent cd: " + parentKey);
         Vector<String> children = this.foundParents.get(parentKey);
         for (String key : children) {
            System.err.println("cleanupAvailable children cd: " + key);
            this.availableParents.remove(key);
            if (this.foundParents.containsKey(key)) {
               this.cleanupAvailable(key);
            }
         }
      }
   }

   /**
    * Tree node holding one item group and its child nodes keyed by group code; addChild files a
    * child under its own code, replacing an earlier child with that code.
    */
   private class ItemGroupChild {

      private ItemGroup                         itemGroup;
      private HashMap<String, ItemGroupChild> children;

      public ItemGroupChild(final ItemGroup itemGroup) {
         this.itemGroup = itemGroup;
         this.children = new HashMap<String, ItemGroupChild>();
      }

      public void addChild(final ItemGroupChild itemGroupChild) {
         this.children.put(itemGroupChild.itemGroup.getItemGroupCd(), itemGroupChild);
      }

   }

   /**
    * @return the itemGoupCd
    */
   public String getItemGoupCd() {
      return itemGoupCd;
   }

   /**
    * @param itemGoupCd the itemGoupCd to set
    */
   public void setItemGoupCd(final String itemGoupCd) {
      // A null or whitespace-only code selects the mode that offers every group.
      this.itemGoupCd = itemGoupCd;
   }

}
