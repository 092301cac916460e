/*
 * Plain data holder for an article group within a tenant, company and department, with a derived
 * string key.
 */
package net.mibetix.pos.beans;

public class ArticleGroup {

  private Integer tenantNo;
  private Integer companyNo;
  private Integer departmentNo;
  private Integer articleGroupId;
  private String articleGroupNm;


  /**
   * Uses the same underscore-joined format as Article.getUniqueKey but ends with the group id, so
   * tenant 1, company 2, department 3 and group 7 give "1_2_3_7"; null parts print as "null".
   */
  public String getUniqueKey() {
    return tenantNo + "_" + companyNo + "_" + departmentNo +  "_" + articleGroupId;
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

  public Integer getArticleGroupId() {
    return articleGroupId;
  }

  public void setArticleGroupId(Integer articleGroupId) {
    this.articleGroupId = articleGroupId;
  }

  public String getArticleGroupNm() {
    return articleGroupNm;
  }

  public void setArticleGroupNm(String articleGroupNm) {
    this.articleGroupNm = articleGroupNm;
  }

}
