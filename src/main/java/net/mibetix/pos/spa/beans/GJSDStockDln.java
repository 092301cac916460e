/*
 * Mirrors the DStockDln bean as a plain bean with twenty-seven fields, copied one to one in both
 * directions by the static toJsDStockDln and the instance toDStockDln. Unlike the invoice beans it
 * has no numeric text fields, so its doubleToString and stringToDouble do nothing and a conversion
 * is complete without them. getKey names a record by tenant, POS code and stockDlnId. Which of the
 * customer, supplier and sink-stock fields apply is left to callers; no code here ties them to
 * stockDlnType.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.DStockDln;

import java.util.Date;

public class GJSDStockDln  {

  private static final long serialVersionUID = 1L;

  /**
   * Type codes meant for stockDlnType; setStockDlnType accepts any Integer, so these five values
   * are not enforced here.
   */
  public static final int SALES = 1;
  public static final int PURCHASE = 2;
  public static final int INVENTORY = 3;
  public static final int CABINET = 4;
  public static final int OTHER = 5;

  private Integer tenantNo;
  private String posCd;
  private Integer stockDlnId;
  /**
   * Boolean wrapper, so a record may hold true, false or null; both conversions copy it as is, and
   * nothing in this class filters out deleted records.
   */
  private Boolean deleted;
  /**
   * Copied unchanged in both directions; this class neither relates it to stockDlnId nor checks
   * it.
   */
  private Integer finalStockDlnId;
  private Integer stockDlnType;
  private Integer companyNo;
  private Integer departmentNo;
  private Integer businessunitNo;
  /**
   * Name fields such as businessunitNm sit beside their number fields but are stored
   * independently; setting a number does not update the matching name, so both must be set
   * together to stay consistent.
   */
  private String businessunitNm;
  private Integer stockNo;
  private String stockNm;
  /**
   * getStockDlnTs and setStockDlnTs store and return the Date reference itself, so changing that
   * Date object afterwards changes what this bean holds.
   */
  private Date stockDlnTs;
  private Integer customerNo;
  private String customerNm;
  private Integer customerContractNo;
  private String customerContractNm;
  private String purchaseDlnCd;
  private Integer supplierNo;
  private String supplierNm;
  private String supplierContractDesc;
  private Integer employeeNo;
  private String employeeNm;
  /**
   * sinkStockNo and sinkStockNm form a further number/name pair, separate from stockNo and stockNm
   * and kept in step only by whoever sets them.
   */
  private Integer sinkStockNo;
  private String sinkStockNm;
  private String stockDlnComment;
  private String stockDlnUsage;

  public Integer getTenantNo() {
    return this.tenantNo;
  }

  public void setTenantNo(Integer tenantNo) {
    this.tenantNo = tenantNo;
  }

  public String getPosCd() {
    return this.posCd;
  }

  public void setPosCd(String posCd) {
    this.posCd = posCd;
  }

  public Integer getStockDlnId() {
    return this.stockDlnId;
  }

  public void setStockDlnId(Integer stockDlnId) {
    this.stockDlnId = stockDlnId;
  }

  public Boolean getDeleted() {
    return this.deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public Integer getFinalStockDlnId() {
    return this.finalStockDlnId;
  }

  public void setFinalStockDlnId(Integer finalStockDlnId) {
    this.finalStockDlnId = finalStockDlnId;
  }

  public Integer getStockDlnType() {
    return this.stockDlnType;
  }

  public void setStockDlnType(Integer stockDlnType) {
    this.stockDlnType = stockDlnType;
  }

  public Integer getCompanyNo() {
    return this.companyNo;
  }

  public void setCompanyNo(Integer companyNo) {
    this.companyNo = companyNo;
  }

  public Integer getDepartmentNo() {
    return this.departmentNo;
  }

  public void setDepartmentNo(Integer departmentNo) {
    this.departmentNo = departmentNo;
  }

  public Integer getBusinessunitNo() {
    return this.businessunitNo;
  }

  public void setBusinessunitNo(Integer businessunitNo) {
    this.businessunitNo = businessunitNo;
  }

  public String getBusinessunitNm() {
    return this.businessunitNm;
  }

  public void setBusinessunitNm(String businessunitNm) {
    this.businessunitNm = businessunitNm;
  }

  public Integer getStockNo() {
    return this.stockNo;
  }

  public void setStockNo(Integer stockNo) {
    this.stockNo = stockNo;
  }

  public String getStockNm() {
    return this.stockNm;
  }

  public void setStockNm(String stockNm) {
    this.stockNm = stockNm;
  }

  public Date getStockDlnTs() {
    return this.stockDlnTs;
  }

  public void setStockDlnTs(Date stockDlnTs) {
    this.stockDlnTs = stockDlnTs;
  }

  public Integer getCustomerNo() {
    return this.customerNo;
  }

  public void setCustomerNo(Integer customerNo) {
    this.customerNo = customerNo;
  }

  public String getCustomerNm() {
    return this.customerNm;
  }

  public void setCustomerNm(String customerNm) {
    this.customerNm = customerNm;
  }

  public Integer getCustomerContractNo() {
    return this.customerContractNo;
  }

  public void setCustomerContractNo(Integer customerContractNo) {
    this.customerContractNo = customerContractNo;
  }

  public String getCustomerContractNm() {
    return this.customerContractNm;
  }

  public void setCustomerContractNm(String customerContractNm) {
    this.customerContractNm = customerContractNm;
  }

  public String getPurchaseDlnCd() {
    return this.purchaseDlnCd;
  }

  public void setPurchaseDlnCd(String purchaseDlnCd) {
    this.purchaseDlnCd = purchaseDlnCd;
  }

  public Integer getSupplierNo() {
    return this.supplierNo;
  }

  public void setSupplierNo(Integer supplierNo) {
    this.supplierNo = supplierNo;
  }

  public String getSupplierNm() {
    return this.supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }

  public String getSupplierContractDesc() {
    return this.supplierContractDesc;
  }

  public void setSupplierContractDesc(String supplierContractDesc) {
    this.supplierContractDesc = supplierContractDesc;
  }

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

  public Integer getSinkStockNo() {
    return this.sinkStockNo;
  }

  public void setSinkStockNo(Integer sinkStockNo) {
    this.sinkStockNo = sinkStockNo;
  }

  public String getSinkStockNm() {
    return this.sinkStockNm;
  }

  public void setSinkStockNm(String sinkStockNm) {
    this.sinkStockNm = sinkStockNm;
  }

  public String getStockDlnComment() {
    return this.stockDlnComment;
  }

  public void setStockDlnComment(String stockDlnComment) {
    this.stockDlnComment = stockDlnComment;
  }

  public String getStockDlnUsage() {
    return this.stockDlnUsage;
  }

  public void setStockDlnUsage(String stockDlnUsage) {
    this.stockDlnUsage = stockDlnUsage;
  }

  /**
   * Key is tenantNo;posCd;stockDlnId, e.g. 1, "P1", 7 gives "1;P1;7"; deleted and finalStockDlnId
   * are not part of it, so a record keeps the same key whatever their values, and a null part
   * shows as "null".
   */
  public String getKey() {
    String key = "";

    key += getTenantNo();
    key += ";" + getPosCd();
    key += ";" + getStockDlnId();

    return key;
  }

  /**
   * Copies all 27 fields from the domain bean in declaration order; a field added to the class
   * must also be added here and in toDStockDln, or it drops out of that direction without any
   * error. A null argument throws NullPointerException at the first getter.
   */
  public static GJSDStockDln toJsDStockDln(DStockDln dStockDln) {
    GJSDStockDln jsDStockDln = new GJSDStockDln();

    jsDStockDln.setTenantNo(dStockDln.getTenantNo());
    jsDStockDln.setPosCd(dStockDln.getPosCd());
    jsDStockDln.setStockDlnId(dStockDln.getStockDlnId());
    jsDStockDln.setDeleted(dStockDln.getDeleted());
    jsDStockDln.setFinalStockDlnId(dStockDln.getFinalStockDlnId());
    jsDStockDln.setStockDlnType(dStockDln.getStockDlnType());
    jsDStockDln.setCompanyNo(dStockDln.getCompanyNo());
    jsDStockDln.setDepartmentNo(dStockDln.getDepartmentNo());
    jsDStockDln.setBusinessunitNo(dStockDln.getBusinessunitNo());
    jsDStockDln.setBusinessunitNm(dStockDln.getBusinessunitNm());
    jsDStockDln.setStockNo(dStockDln.getStockNo());
    jsDStockDln.setStockNm(dStockDln.getStockNm());
    jsDStockDln.setStockDlnTs(dStockDln.getStockDlnTs());
    jsDStockDln.setCustomerNo(dStockDln.getCustomerNo());
    jsDStockDln.setCustomerNm(dStockDln.getCustomerNm());
    jsDStockDln.setCustomerContractNo(dStockDln.getCustomerContractNo());
    jsDStockDln.setCustomerContractNm(dStockDln.getCustomerContractNm());
    jsDStockDln.setPurchaseDlnCd(dStockDln.getPurchaseDlnCd());
    jsDStockDln.setSupplierNo(dStockDln.getSupplierNo());
    jsDStockDln.setSupplierNm(dStockDln.getSupplierNm());
    jsDStockDln.setSupplierContractDesc(dStockDln.getSupplierContractDesc());
    jsDStockDln.setEmployeeNo(dStockDln.getEmployeeNo());
    jsDStockDln.setEmployeeNm(dStockDln.getEmployeeNm());
    jsDStockDln.setSinkStockNo(dStockDln.getSinkStockNo());
    jsDStockDln.setSinkStockNm(dStockDln.getSinkStockNm());
    jsDStockDln.setStockDlnComment(dStockDln.getStockDlnComment());
    jsDStockDln.setStockDlnUsage(dStockDln.getStockDlnUsage());

    return jsDStockDln;
  }

  /**
   * Sets the same 27 fields that toJsDStockDln reads, in the same order, on a fresh DStockDln each
   * call; nothing is derived or defaulted on the way.
   */
  public DStockDln toDStockDln() {
    DStockDln dStockDln = new DStockDln();

    dStockDln.setTenantNo(this.getTenantNo());
    dStockDln.setPosCd(this.getPosCd());
    dStockDln.setStockDlnId(this.getStockDlnId());
    dStockDln.setDeleted(this.getDeleted());
    dStockDln.setFinalStockDlnId(this.getFinalStockDlnId());
    dStockDln.setStockDlnType(this.getStockDlnType());
    dStockDln.setCompanyNo(this.getCompanyNo());
    dStockDln.setDepartmentNo(this.getDepartmentNo());
    dStockDln.setBusinessunitNo(this.getBusinessunitNo());
    dStockDln.setBusinessunitNm(this.getBusinessunitNm());
    dStockDln.setStockNo(this.getStockNo());
    dStockDln.setStockNm(this.getStockNm());
    dStockDln.setStockDlnTs(this.getStockDlnTs());
    dStockDln.setCustomerNo(this.getCustomerNo());
    dStockDln.setCustomerNm(this.getCustomerNm());
    dStockDln.setCustomerContractNo(this.getCustomerContractNo());
    dStockDln.setCustomerContractNm(this.getCustomerContractNm());
    dStockDln.setPurchaseDlnCd(this.getPurchaseDlnCd());
    dStockDln.setSupplierNo(this.getSupplierNo());
    dStockDln.setSupplierNm(this.getSupplierNm());
    dStockDln.setSupplierContractDesc(this.getSupplierContractDesc());
    dStockDln.setEmployeeNo(this.getEmployeeNo());
    dStockDln.setEmployeeNm(this.getEmployeeNm());
    dStockDln.setSinkStockNo(this.getSinkStockNo());
    dStockDln.setSinkStockNm(this.getSinkStockNm());
    dStockDln.setStockDlnComment(this.getStockDlnComment());
    dStockDln.setStockDlnUsage(this.getStockDlnUsage());

    return dStockDln;
  }

  /**
   * No work: none of this bean's fields is a Double with a text partner, so there is nothing to
   * format.
   */
  public void doubleToString() {


  }

  /**
   * Likewise empty; calling it or skipping it before toDStockDln leaves every field as it was.
   */
  public void stringToDouble() {


  }

}
