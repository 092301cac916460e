/*
 * Holds one dashboard figure with two target and two actual values, their text forms, a login flag
 * and an HTML icon chosen by how close the actuals come to the targets. setIcon adds up each pair
 * through DoubleUtils, compares the ratio against fixed thresholds and stores one of four icon
 * snippets, while doubleToString fills the four text fields. Both read the current numbers, so set
 * the targets and actuals before calling either one.
 */
package net.mibetix.pos.beans;

import net.mibetix.tools.DoubleUtils;

public class JSDashboardData {

  /**
   * Icon snippets ordered from best to worst: ICON_1 for reaching the target and ICON_4 for the
   * lowest ratio band.
   */
  public final String ICON_1 = "<span style='color: gold' class='fa-trophy'>";
  public final String ICON_2 = "<span style='color: #679868' class='fa-smile-o'>";
  public final String ICON_3 = "<span style='color: #2665aa' class='fa-meh-o'>";
  public final String ICON_4 = "<span style='color: #c82632' class='fa-frown-o'>";
  
  private Integer dataKey;
  private String dataDisplayNm;
  private String iconHtml;
  private Double target1;
  private Double target2;
  private Double actual1;
  private Double actual2;

  private String target1Desc;
  private String target2Desc;
  private String actual1Desc;
  private String actual2Desc;
  
  private Boolean loggedIn;
  
  public String getIconHtml() {
    return iconHtml;
  }

  public void setIconHtml(String iconHtml) {
    this.iconHtml = iconHtml;
  }
  
  /**
   * Adds target1 to target2 and actual1 to actual2 through DoubleUtils, then leaves iconHtml
   * unchanged unless both sums are above zero. The ratio picks the band: below 0.34 gives ICON_4,
   * below 0.67 ICON_3, below 1 ICON_2, and 1 or more ICON_1. A ratio of 0.5 fails the first test
   * and passes the second, so it gets ICON_3. Each call writes the sums, the ratio and the chosen
   * band to standard error.
   */
  public void setIcon() {
    Double target = DoubleUtils.add(this.getTarget1(), this.getTarget2(), 100L);
    Double actual = DoubleUtils.add(this.getActual1(), this.getActual2(), 100L);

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
   * Writes each Desc field from its Double, with "0,00" as the default text; later setter calls
   * don't update these fields.
   */
  public void doubleToString() {
    this.setActual1Desc(DoubleUtils.defaultIfNull(this.getActual1(), "0,00"));
    this.setActual2Desc(DoubleUtils.defaultIfNull(this.getActual2(), "0,00"));
    this.setTarget1Desc(DoubleUtils.defaultIfNull(this.getTarget1(), "0,00"));
    this.setTarget2Desc(DoubleUtils.defaultIfNull(this.getTarget2(), "0,00"));
  }
  

  public Boolean getLoggedIn() {
    return this.loggedIn;
  }

  public void setLoggedIn(Boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  public Integer getDataKey() {
    return dataKey;
  }

  public void setDataKey(Integer dataKey) {
    this.dataKey = dataKey;
  }

  public String getDataDisplayNm() {
    return dataDisplayNm;
  }

  public void setDataDisplayNm(String dataDisplayNm) {
    this.dataDisplayNm = dataDisplayNm;
  }

  public Double getTarget1() {
    return target1;
  }

  public void setTarget1(Double target1) {
    this.target1 = target1;
  }

  public Double getTarget2() {
    return target2;
  }

  public void setTarget2(Double target2) {
    this.target2 = target2;
  }

  public Double getActual1() {
    return actual1;
  }

  public void setActual1(Double actual1) {
    this.actual1 = actual1;
  }

  public Double getActual2() {
    return actual2;
  }

  public void setActual2(Double actual2) {
    this.actual2 = actual2;
  }

  public String getTarget1Desc() {
    return target1Desc;
  }

  public void setTarget1Desc(String target1Desc) {
    this.target1Desc = target1Desc;
  }

  public String getTarget2Desc() {
    return target2Desc;
  }

  public void setTarget2Desc(String target2Desc) {
    this.target2Desc = target2Desc;
  }

  public String getActual1Desc() {
    return actual1Desc;
  }

  public void setActual1Desc(String actual1Desc) {
    this.actual1Desc = actual1Desc;
  }

  public String getActual2Desc() {
    return actual2Desc;
  }

  public void setActual2Desc(String actual2Desc) {
    this.actual2Desc = actual2Desc;
  }


}
