package net.rl.obj.json.transaction;

import java.io.Serializable;
import java.util.Date;

public class Session implements Serializable{
  private static final long serialVersionUID = 1L;
  private long sessionId;
  private String name;
  private String loginNm;
  private Integer companyNo;
  private Integer employeeId=new Integer(-100);
  private String employeeNm;
  private Integer drawerNo = new Integer(0);
  private String password;
  private String pin="";
  private Date loginTs;
  private Date accessTs;
  private String sessionHash;
  

  /**
   * @return the sessionHash
   */
  public String getSessionHash() {
    return sessionHash;
  }

  /**
   * @param sessionHash the sessionHash to set
   */
  public void setSessionHash(String sessionHash) {
    this.sessionHash = sessionHash;
  }
  
  

  public Session(Integer id, String name, String loginNm, String password) {
    this.sessionId = id == null ? 0 : id;
    this.name = name;
    this.loginNm = loginNm;
    this.password = password;
    this.loginTs = new Date();
    this.accessTs = loginTs;
  }
  
  public Session(Integer id, String name, String loginNm, String password, Integer employeeId, String pin) {
    this.sessionId = id == null ? 0 : id;
    this.name = name;
    this.loginNm = loginNm;
    this.password = password;
    this.employeeId = employeeId;
    this.pin = pin;
    this.loginTs = new Date();
    this.accessTs = loginTs;
    
  }
  /**
   * @return the name
   */
  public String getName() {
    return name;
  }
  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }
  /**
   * @return the loginNm
   */
  public String getLoginNm() {
    return loginNm;
  }
  /**
   * @param loginNm the loginNm to set
   */
  public void setLoginNm(String loginNm) {
    this.loginNm = loginNm;
  }
  /**
   * @return the password
   */
  public String getPassword() {
    return password;
  }
  /**
   * @param password the password to set
   */
  public void setPassword(String password) {
    this.password = password;
  }
  /**
   * @return the loginTs
   */
  public Date getLoginTs() {
    return loginTs;
  }
  /**
   * @param loginTs the loginTs to set
   */
  public void setLoginTs(Date loginTs) {
    this.loginTs = loginTs;
  }
  /**
   * @return the accessTs
   */
  public Date getAccessTs() {
    return accessTs;
  }
  /**
   * @param accessTs the accessTs to set
   */
  public void setAccessTs(Date accessTs) {
    this.accessTs = accessTs;
  }

  public void setSessionId(long sessionId) {
    
  }

  public long getSessionId() {
    return this.sessionId;
  }

  /**
   * @return the employeeId
   */
  public Integer getEmployeeId() {
    return employeeId;
  }

  /**
   * @param employeeId the employeeId to set
   */
  public void setEmployeeId(Integer employeeId) {
    this.employeeId = employeeId;
  }

  /**
   * @return the pin
   */
  public String getPin() {
    return pin;
  }

  /**
   * @param pin the pin to set
   */
  public void setPin(String pin) {
    this.pin = pin;
  }

  /**
   * @return the employeeNm
   */
  public String getEmployeeNm() {
    return employeeNm;
  }

  /**
   * @param employeeNm the employeeNm to set
   */
  public void setEmployeeNm(String employeeNm) {
    this.employeeNm = employeeNm;
  }

  /**
   * @return the companyNo
   */
  public Integer getCompanyNo() {
    return companyNo;
  }

  /**
   * @param companyNo the companyNo to set
   */
  public void setCompanyNo(Integer companyNo) {
    this.companyNo = companyNo;
  }

  /**
   * @return the drawerNo
   */
  public Integer getDrawerNo() {
    return drawerNo;
  }

  /**
   * @param drawerNo the drawerNo to set
   */
  public void setDrawerNo(Integer drawerNo) {
    this.drawerNo = drawerNo;
  }
  
  
}
