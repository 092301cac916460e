/*
 * Holds one article's data as plain getters and setters, scoped by tenant, company and department
 * numbers; getUniqueKey is the only member that derives a value, combining those three numbers
 * with the article id into one string.
 */
package net.mibetix.pos.beans;

public class Article {

  private Integer tenantNo;
  private Integer companyNo;
  private Integer departmentNo;
  /**
   * Numeric id that goes into the unique key; the string fields articleNo and articleEan play no
   * part in that key.
   */
  private Integer articleId;
  private String articleNo;
  private String articleDesc;
  private Integer articleGroupId;
  private String articleEan;
  private Boolean storable;


  /**
   * Joins the four numbers with underscores, so tenant 1, company 2, department 3 and article 45
   * give "1_2_3_45"; a null field appears as "null" through string concatenation, and ArticleGroup
   * builds its key in the same format.
   */
  public String getUniqueKey() {
    return tenantNo + "_" + companyNo + "_" + departmentNo +  "_" + articleId;
  }
  
  public Integer getArticleId() {
    return articleId;
  }

  public void setArticleId(Integer articleId) {
    this.articleId = articleId;
  }

  public String getArticleNo() {
    return articleNo;
  }

  public void setArticleNo(String articleNo) {
    this.articleNo = articleNo;
  }

  public String getArticleDesc() {
    return articleDesc;
  }

  public void setArticleDesc(String articleDesc) {
    this.articleDesc = articleDesc;
  }

  public Integer getArticleGroupId() {
    return articleGroupId;
  }

  public void setArticleGroupId(Integer articleGroupId) {
    this.articleGroupId = articleGroupId;
  }

  public String getArticleEan() {
    return articleEan;
  }

  public void setArticleEan(String articleEan) {
    this.articleEan = articleEan;
  }

  public Boolean getStorable() {
    return storable;
  }

  public void setStorable(Boolean storable) {
    this.storable = storable;
  }

  public Integer getTenantNo() {
    return tenantNo;
  }

  public void setTenantNo(Integer tenantNo) {
    this.tenantNo = tenantNo;
  }

  public Integer getCompanyNo() {
    return companyNo;
  }

  public void setCompanyNo(Integer companyNo) {
    this.companyNo = companyNo;
  }

  public Integer getDepartmentNo() {
    return departmentNo;
  }

  public void setDepartmentNo(Integer departmentNo) {
    this.departmentNo = departmentNo;
  }
  
  
}
