/*
 * Gathers one customer's detail for a search result: the contact, the last visit, total revenue
 * and its text form, and lists of service and product notes plus the latest of each. Both lists
 * start empty and grow by appending through addService and addProduct. doubleToString must run
 * after totalRevenue is set to keep the text form current.
 */
package net.mibetix.pos.beans;

import java.util.Date;
import java.util.Vector;

import net.mibetix.spa.common.beans.SearchResultEntryDetail;
import net.mibetix.tools.DoubleUtils;

public class JSCustomerContactDetail extends SearchResultEntryDetail {

  private Integer customerNo;

  private JSContact contact;

  private Date lastVisitTs;

  private Double totalRevenue;

  private String totalRevenueDesc;

  /**
   * Starts as an empty Vector, so addService and getServiceList work without a prior set; the
   * getter returns this same object, so a caller that changes it changes this detail.
   */
  private Vector<JSNote> serviceList = new Vector<JSNote>();

  private Vector<JSNote> productList = new Vector<JSNote>();

  private JSNote lastService;
  private JSNote lastProduct;


  private Integer detailType;


  /**
   * Derives totalRevenueDesc from totalRevenue, with "0,00" as the default text; setTotalRevenue
   * does not update the text, so run this after the last change.
   */
  public void doubleToString() {
    this.setTotalRevenueDesc(DoubleUtils.defaultIfNull(this.getTotalRevenue(), "0,00"));
  }

  public Integer getCustomerNo() {
    return this.customerNo;
  }

  public void setCustomerNo(Integer customerNo) {
    this.customerNo = customerNo;
  }

  public Date getLastVisitTs() {
    return this.lastVisitTs;
  }

  public void setLastVisitTs(Date lastVisitTs) {
    this.lastVisitTs = lastVisitTs;
  }

  public Double getTotalRevenue() {
    return this.totalRevenue;
  }

  public void setTotalRevenue(Double totalRevenue) {
    this.totalRevenue = totalRevenue;
  }

  public String getTotalRevenueDesc() {
    return this.totalRevenueDesc;
  }

  public void setTotalRevenueDesc(String totalRevenueDesc) {
    this.totalRevenueDesc = totalRevenueDesc;
  }

  public Vector<JSNote> getServiceList() {
    return serviceList;
  }

  public void setServiceList(Vector<JSNote> serviceList) {
    this.serviceList = serviceList;
  }

  /**
   * The list is recreated here because setServiceList may have stored null.
   */
  public void addService(JSNote service) {
    if (this.serviceList == null) {
      this.serviceList = new Vector<JSNote>();
    }
    this.serviceList.add(service);
  }

  public Vector<JSNote> getProductList() {
    return productList;
  }

  public void setProductList(Vector<JSNote> productList) {
    this.productList = productList;
  }

  /**
   * Mirrors addService for productList: a null list left by setProductList is replaced by a new
   * empty Vector before the product is appended.
   */
  public void addProduct(JSNote product) {
    if (this.productList == null) {
      this.productList = new Vector<JSNote>();
    }
    this.productList.add(product);
  }

  public JSContact getContact() {
    return contact;
  }

  public void setContact(JSContact contact) {
    this.contact = contact;
  }

  public JSNote getLastService() {
    return lastService;
  }

  public void setLastService(JSNote lastService) {
    this.lastService = lastService;
  }

  public JSNote getLastProduct() {
    return lastProduct;
  }

  public void setLastProduct(JSNote lastProduct) {
    this.lastProduct = lastProduct;
  }

  public Integer getDetailType() {
    return detailType;
  }

  public void setDetailType(Integer detailType) {
    this.detailType = detailType;
  }

}
