/*
 * Holds one employee's dashboard row: name and number, service and product revenue targets and
 * actuals, their text forms, a login flag and an HTML icon. setIcon rates the sum of the two
 * actual revenues against the sum of the two targets and stores one of four icon snippets, while
 * doubleToString fills the four text fields. Both work from the current revenue values, so set
 * those first. Until then the icon and text fields keep whatever they held before.
 */
package net.mibetix.pos.beans;

import net.mibetix.tools.DoubleUtils;

public class JSEmployeeDashboardData {

  /**
   * These are the same four snippets as in JSDashboardData, from ICON_1 for meeting the target to
   * ICON_4 for the lowest band; they are instance fields, so every object holds them.
   */
  public final String ICON_1 = "<span style='color: gold' class='fa-trophy'>";
  public final String ICON_2 = "<span style='color: #679868' class='fa-smile-o'>";
  public final String ICON_3 = "<span style='color: #2665aa' class='fa-meh-o'>";
  public final String ICON_4 = "<span style='color: #c82632' class='fa-frown-o'>";
  
  private Integer employeeNo;
  private String employeeNm;
  private String iconHtml;
  /**
   * Revenue amounts come in service and product pairs; setIcon adds the two parts of each pair,
   * and doubleToString formats each part on its own.
   */
  private Double targetRevenueService;
  private Double targetRevenueProduct;
  private Double actualRevenueService;
  private Double actualRevenueProduct;

  private String targetRevenueServiceDesc;
  private String targetRevenueProductDesc;
  private String actualRevenueServiceDesc;
  private String actualRevenueProductDesc;
  
  private Boolean loggedIn;
  

  public Integer getEmployeeNo() {
    return this.employeeNo;
  }

  public void setEmployeeNo(Integer employeeNo) {
    this.employeeNo = employeeNo;
  }

  public String getEmployeeNm() {
    return this.employeeNm;
  }

  public void setEmployeeNm(String employeeNm) {
    this.employeeNm = employeeNm;
  }

  public String getIconHtml() {
    return this.iconHtml;
  }

  public void setIconHtml(String iconHtml) {
    this.iconHtml = iconHtml;
  }

  public Double getTargetRevenueService() {
    return this.targetRevenueService;
  }

  public void setTargetRevenueService(Double targetRevenueService) {
    this.targetRevenueService = targetRevenueService;
  }

  public Double getTargetRevenueProduct() {
    return this.targetRevenueProduct;
  }

  public void setTargetRevenueProduct(Double targetRevenueProduct) {
    this.targetRevenueProduct = targetRevenueProduct;
  }

  public Double getActualRevenueService() {
    return this.actualRevenueService;
  }

  public void setActualRevenueService(Double actualRevenueService) {
    this.actualRevenueService = actualRevenueService;
  }

  public Double getActualRevenueProduct() {
    return this.actualRevenueProduct;
  }

  public void setActualRevenueProduct(Double actualRevenueProduct) {
    this.actualRevenueProduct = actualRevenueProduct;
  }

  
  /**
   * Adds product and service target, and product and service actual, through DoubleUtils; iconHtml
   * is set only when both sums are above zero, so an employee whose sums are zero keeps the
   * earlier icon. A ratio below 0.34 gives ICON_4, below 0.67 ICON_3, below 1 ICON_2, and anything
   * higher ICON_1. For example, 0.9 fails the first two tests and passes the third, so it gets
   * ICON_2, and exactly 1 gives ICON_1. Each call also logs to standard error.
   */
  public void setIcon() {
    Double target = DoubleUtils.add(this.getTargetRevenueProduct(), this.getTargetRevenueService(), 100L);
    Double actual = DoubleUtils.add(this.getActualRevenueProduct(), this.getActualRevenueService(), 100L);

    if (actual > 0 && target > 0) {
      Double diff = DoubleUtils.divide(actual, target, 100L);
      System.err.println("setIcon: " +  target + " " + actual + " " + diff);
      if (diff < 0.34) {
        this.setIconHtml(ICON_4);
        System.err.println("setIcon: 4");
      } else if (diff < 0.67) {
        this.setIconHtml(ICON_3);
        System.err.println("setIcon: 3");
      } else if (diff < 1) {
        this.setIconHtml(ICON_2);
        System.err.println("setIcon: 2");
      } else {
        this.setIconHtml(ICON_1);
        System.err.println("setIcon: 1");
      }
    }
  }
  
  /**
   * Converts all four revenue amounts with "0,00" as the default text, the same way
   * JSDashboardData.doubleToString does.
   */
  public void doubleToString() {
    this.setActualRevenueProductDesc(DoubleUtils.defaultIfNull(this.getActualRevenueProduct(), "0,00"));
    this.setActualRevenueServiceDesc(DoubleUtils.defaultIfNull(this.getActualRevenueService(), "0,00"));
    this.setTargetRevenueProductDesc(DoubleUtils.defaultIfNull(this.getTargetRevenueProduct(), "0,00"));
    this.setTargetRevenueServiceDesc(DoubleUtils.defaultIfNull(this.getTargetRevenueService(), "0,00"));
  }

  
  public String getTargetRevenueServiceDesc() {
    return targetRevenueServiceDesc;
  }

  public void setTargetRevenueServiceDesc(String targetRevenueServiceDesc) {
    this.targetRevenueServiceDesc = targetRevenueServiceDesc;
  }

  public String getTargetRevenueProductDesc() {
    return targetRevenueProductDesc;
  }

  public void setTargetRevenueProductDesc(String targetRevenueProductDesc) {
    this.targetRevenueProductDesc = targetRevenueProductDesc;
  }

  public String getActualRevenueServiceDesc() {
    return actualRevenueServiceDesc;
  }

  public void setActualRevenueServiceDesc(String actualRevenueServiceDesc) {
    this.actualRevenueServiceDesc = actualRevenueServiceDesc;
  }

  public String getActualRevenueProductDesc() {
    return actualRevenueProductDesc;
  }

  public void setActualRevenueProductDesc(String actualRevenueProductDesc) {
    this.actualRevenueProductDesc = actualRevenueProductDesc;
  }

  public Boolean getLoggedIn() {
    return this.loggedIn;
  }

  public void setLoggedIn(Boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

}
