/*
 * Groups the dashboard elements for one date and employee type.
 */
package net.mibetix.pos.beans;

import java.util.Date;
import java.util.Vector;

public class JSDashboardResult {


  private Date date;
  private Integer employeeType;
  /**
   * Stays null until setDashboardElements or addDashboardElement runs, so getDashboardElements can
   * return null.
   */
  private Vector<JSDashboardData> dashboardElements;
  
  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public Integer getEmployeeType() {
    return employeeType;
  }

  public void setEmployeeType(Integer employeeType) {
    this.employeeType = employeeType;
  }

  public Vector<JSDashboardData> getDashboardElements() {
    return dashboardElements;
  }

  public void setDashboardElements(Vector<JSDashboardData> dashboardElements) {
    this.dashboardElements = dashboardElements;
  }

  /**
   * Creates the Vector on first use and then appends to it; a null argument is stored like any
   * other value, because Vector accepts nulls.
   */
  public void addDashboardElement(JSDashboardData dashboardElement) {
    if (dashboardElements == null) {
      this.dashboardElements = new Vector<JSDashboardData>();
    }
    this.dashboardElements.add(dashboardElement);
  }

}
