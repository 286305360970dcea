/*
 * Stand-in for the outside billing database library: one row of the product catalogue.
 * periodTerm is the java.util.Calendar field in which the paid, pre and post periods count.
 */
package com.televigation.db.billing;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String productCode;
    private String itemName;
    private String productCategory;
    private String productFamily;
    private String productType;
    private double price;
    private String currencyUnit;
    private int paidPeriod;
    private int prePeriod;
    private int postPeriod;
    private int periodTerm;
    private String billingSource;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public int getPaidPeriod() {
        return paidPeriod;
    }

    public void setPaidPeriod(int paidPeriod) {
        this.paidPeriod = paidPeriod;
    }

    public int getPrePeriod() {
        return prePeriod;
    }

    public void setPrePeriod(int prePeriod) {
        this.prePeriod = prePeriod;
    }

    public int getPostPeriod() {
        return postPeriod;
    }

    public void setPostPeriod(int postPeriod) {
        this.postPeriod = postPeriod;
    }

    public int getPeriodTerm() {
        return periodTerm;
    }

    public void setPeriodTerm(int periodTerm) {
        this.periodTerm = periodTerm;
    }

    public String getBillingSource() {
        return billingSource;
    }

    public void setBillingSource(String billingSource) {
        this.billingSource = billingSource;
    }
}
