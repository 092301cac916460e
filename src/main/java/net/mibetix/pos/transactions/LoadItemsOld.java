/*
 * Answers an article search from a fixed in-memory list rather than the database. execute requires
 * search parameters and keeps the articles whose description contains the search value. It sorts
 * them with TgComparator by the requested property and order, then wraps each in a
 * SearchResultEntry whose detail carries the article. executeSql does nothing, all work happens in
 * the overridden execute, and no session is needed.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.Article;
import net.mibetix.pos.beans.TgComparator;
import net.mibetix.spa.common.beans.SearchParameter;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.mibetix.spa.common.beans.SearchResultEntryDetail;

public class LoadItemsOld extends AbstractJsonSqlTransaction {

   private Integer         tenantNo;
   private SearchParameter searchParams;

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
   }

   @Override
   public void execute(final Session session, final IResponder response) throws Exception {

      ArrayList<SearchResultEntry> list = new ArrayList<SearchResultEntry>();

      if (this.searchParams == null) {
         // Without parameters there is neither a search value nor sort settings, so the request
         // fails with an exception instead of an answer.
         throw new Exception("LoadArticles: no searchParams given");
      }

      // Matching is a case-sensitive substring test: "2" keeps only "Article 2", and an empty
      // string keeps all three.
      List<Article> filteredArticles = this.getList(this.searchParams.getSearchValue());

      TgComparator<Article> cc = new TgComparator<Article>();
      cc.setCompareProperty(this.searchParams.getSortBy());
      cc.setSortOrder(this.searchParams.getSortOrder());
      // Sorts the filtered list in place before entries are built, so the answer's order follows
      // this sort.
      filteredArticles.sort(cc);

      for (final Article e : filteredArticles) {
         SearchResultEntry sre = new SearchResultEntry();
         SearchResultEntryDetail cd = new SearchResultEntryDetail();
         // Only the unique id and the detail are set; entries get no display value.
         sre.setUniqueId(e.getUniqueKey());
         cd.setData(e);
         sre.setDetail(cd);
         list.add(sre);
      }
      SearchResult sr = new SearchResult();
      sr.getData().addAll(list);
      response.respond(sr);
   }

   /**
    * Builds three articles with ids 1 to 3 and descriptions "Article 1" to "Article 3", all in
    * tenant, company, department and article group 1. A new list is created on each call.
    */
   private List<Article> getAll() {
      List<Article> articles = new Vector<Article>();

      Article a = new Article();
      a.setArticleId(1);
      a.setArticleDesc("Article 1");
      a.setArticleGroupId(1);
      a.setCompanyNo(1);
      a.setDepartmentNo(1);
      a.setTenantNo(1);
      articles.add(a);

      a = new Article();
      a.setArticleId(2);
      a.setArticleDesc("Article 2");
      a.setArticleGroupId(1);
      a.setCompanyNo(1);
      a.setDepartmentNo(1);
      a.setTenantNo(1);
      articles.add(a);

      a = new Article();
      a.setArticleId(3);
      a.setArticleDesc("Article 3");
      a.setArticleGroupId(1);
      a.setCompanyNo(1);
      a.setDepartmentNo(1);
      a.setTenantNo(1);
      articles.add(a);

      return articles;
   }

   private List<Article> getList(final String filterValue) {
      List<Article> articles = new Vector<Article>();

      List<Article> all = this.getAll();

      for (final Article e : all) {
         if (e.getArticleDesc().contains(filterValue)) {
            articles.add(e);
         }
      }
      return articles;
   }

   /**
    * @return the tenantNo
    */
   public Integer getTenantNo() {
      return tenantNo;
   }

   /**
    * @param tenantNo the tenantNo to set
    */
   public void setTenantNo(Integer tenantNo) {
      this.tenantNo = tenantNo;
   }

   /**
    * @return the searchParams
    */
   public SearchParameter getSearchParams() {
      return searchParams;
   }

   /**
    * @param searchParams the searchParams to set
    */
   public void setSearchParams(SearchParameter searchParams) {
      this.searchParams = searchParams;
   }

}
