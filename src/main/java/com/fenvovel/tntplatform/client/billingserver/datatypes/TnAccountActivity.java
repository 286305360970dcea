/*
 * Holds one account activity record as a mutable, serializable bean. It carries product and
 * pricing details, customer name and address, device and carrier data, and dates and results used
 * while the record is processed. Callers fill it through setters and read it through getters, and
 * no method checks or derives a value, so each field keeps whatever was last set or its Java
 * default.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TnAccountActivity implements Serializable{

	
	/**
	 * A fixed serial version keeps serialized instances readable across builds of this class;
	 * changing it makes records serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3062494504189841864L;

	/**
	 * ADD equals the int default 0, so an instance whose setTransactionType was never called
	 * already reads as ADD.
	 */
	public static final int ADD = 0;
	public static final int MODIFY = 1;
	public static final int CANCEL = 2;
	
	

	/**
	 * No field has an initializer, so numeric fields start at 0 and reference fields at null.
	 * Every field type used (String, BigDecimal, Date and primitives) is serializable, so default
	 * Java serialization covers the whole record.
	 */
	private long activityId;
	private String ptn;
	private String soc;
	private String productCode;
	private String productType;
	private String productName;
	private String productCatagory;
	private String productFamily;
	private String billingSource;
	/**
	 * Both period values are plain longs with no unit conversion here, so a caller reading 0
	 * cannot tell an unset period from one explicitly set to 0.
	 */
	private long productPeriodUnit;
	private long productPaidPeriod;
	private String productCurrencyUnit;
	/**
	 * BigDecimal keeps exact decimal digits and scale, so 9.99 stays 9.99 rather than a binary
	 * approximation. The price is null until setProductPrice is called, and the currency is held
	 * separately in productCurrencyUnit.
	 */
	private BigDecimal productPrice;
	private int carrierId;
	private String directConnectNumber;
	private String ipAddress;
	private String customerFirstName;
	private String customerMiddleName;
	private String customerLastName;
	private String customerStreet;
	private String customerCity;
	private String customerCountryName;
	private String customerPostalCode;
	private String customerContactNumber;	
	private String customerEmail;
	private String customerArea;
	private String imei;
	private String handsetType;
	private String accountNumberAtCarrier;
	private String network;
	private long dealerId;
	
	
	public String getAccountNumberAtCarrier() {
		return accountNumberAtCarrier;
	}
	public void setAccountNumberAtCarrier(String accountNumberAtCarrier) {
		this.accountNumberAtCarrier = accountNumberAtCarrier;
	}
	/**
	 * The date fields below are java.util.Date, which is mutable, and the getters return and the
	 * setters store the same reference, so changing a returned Date also changes this record.
	 */
	private Date orderPlacedDate;
	private int transactionType;
	private Date transactionDate;
	/**
	 * The two record dates are independent; nothing here orders them or requires the processed
	 * date to follow the create date.
	 */
	private Date recordCreateDate;
	private Date recordProcessedDate;
	/**
	 * Starts at 0 like transactionType, and the class stores any int given without giving any
	 * value a meaning of its own.
	 */
	private int processingResult;
	/**
	 * modifyKey and modifyNowValue are independent strings; nothing here requires them to be set
	 * together or only when transactionType is MODIFY.
	 */
	private String modifyKey;
	private String modifyNowValue;
	
	
	
	
	public String getModifyKey() {
		return modifyKey;
	}
	public void setModifyKey(String modifyKey) {
		this.modifyKey = modifyKey;
	}
	public String getModifyNowValue() {
		return modifyNowValue;
	}
	public void setModifyNowValue(String modifyNowValue) {
		this.modifyNowValue = modifyNowValue;
	}
	public long getActivityId() {
		return activityId;
	}
	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}
	public int getCarrierId() {
		return carrierId;
	}
	public void setCarrierId(int carrierId) {
		this.carrierId = carrierId;
	}
	public String getCustomerArea() {
		return customerArea;
	}
	public void setCustomerArea(String customerArea) {
		this.customerArea = customerArea;
	}
	public String getCustomerCity() {
		return customerCity;
	}
	public void setCustomerCity(String customerCity) {
		this.customerCity = customerCity;
	}
	public String getCustomerContactNumber() {
		return customerContactNumber;
	}
	public void setCustomerContactNumber(String customerContactNumber) {
		this.customerContactNumber = customerContactNumber;
	}
	public String getCustomerCountryName() {
		return customerCountryName;
	}
	public void setCustomerCountryName(String customerCountryName) {
		this.customerCountryName = customerCountryName;
	}
	public String getCustomerEmail() {
		return customerEmail;
	}
	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}
	public String getCustomerFirstName() {
		return customerFirstName;
	}
	public void setCustomerFirstName(String customerFirstName) {
		this.customerFirstName = customerFirstName;
	}
	public String getCustomerLastName() {
		return customerLastName;
	}
	public void setCustomerLastName(String customerLastName) {
		this.customerLastName = customerLastName;
	}
	public String getCustomerMiddleName() {
		return customerMiddleName;
	}
	public void setCustomerMiddleName(String customerMiddleName) {
		this.customerMiddleName = customerMiddleName;
	}
	public String getCustomerPostalCode() {
		return customerPostalCode;
	}
	public void setCustomerPostalCode(String customerPostalCode) {
		this.customerPostalCode = customerPostalCode;
	}
	public String getCustomerStreet() {
		return customerStreet;
	}
	public void setCustomerStreet(String customerStreet) {
		this.customerStreet = customerStreet;
	}
	public long getDealerId() {
		return dealerId;
	}
	public void setDealerId(long dealerId) {
		this.dealerId = dealerId;
	}
	public String getDirectConnectNumber() {
		return directConnectNumber;
	}
	public void setDirectConnectNumber(String directConnectNumber) {
		this.directConnectNumber = directConnectNumber;
	}
	public String getHandsetType() {
		return handsetType;
	}
	public void setHandsetType(String handsetType) {
		this.handsetType = handsetType;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getNetwork() {
		return network;
	}
	public void setNetwork(String network) {
		this.network = network;
	}
	public Date getOrderPlacedDate() {
		return orderPlacedDate;
	}
	public void setOrderPlacedDate(Date orderPlacedDate) {
		this.orderPlacedDate = orderPlacedDate;
	}
	public int getProcessingResult() {
		return processingResult;
	}
	public void setProcessingResult(int processingResult) {
		this.processingResult = processingResult;
	}
	public String getProductCatagory() {
		return productCatagory;
	}
	public void setProductCatagory(String productCatagory) {
		this.productCatagory = productCatagory;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getProductCurrencyUnit() {
		return productCurrencyUnit;
	}
	public void setProductCurrencyUnit(String productCurrencyUnit) {
		this.productCurrencyUnit = productCurrencyUnit;
	}
	public String getProductFamily() {
		return productFamily;
	}
	public void setProductFamily(String productFamily) {
		this.productFamily = productFamily;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public long getProductPaidPeriod() {
		return productPaidPeriod;
	}
	public void setProductPaidPeriod(long productPaidPeriod) {
		this.productPaidPeriod = productPaidPeriod;
	}
	public long getProductPeriodUnit() {
		return productPeriodUnit;
	}
	public void setProductPeriodUnit(long productPeriodUnit) {
		this.productPeriodUnit = productPeriodUnit;
	}
	/**
	 * Returns the stored reference or null; because BigDecimal is immutable, sharing it cannot
	 * change this record, unlike the Date getters.
	 */
	public BigDecimal getProductPrice() {
		return productPrice;
	}
	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getPtn() {
		return ptn;
	}
	public void setPtn(String ptn) {
		this.ptn = ptn;
	}
	public Date getRecordCreateDate() {
		return recordCreateDate;
	}
	public void setRecordCreateDate(Date recordCreateDate) {
		this.recordCreateDate = recordCreateDate;
	}
	public Date getRecordProcessedDate() {
		return recordProcessedDate;
	}
	public void setRecordProcessedDate(Date recordProcessedDate) {
		this.recordProcessedDate = recordProcessedDate;
	}
	public String getSoc() {
		return soc;
	}
	public void setSoc(String soc) {
		this.soc = soc;
	}
	public Date getTransactionDate() {
		return transactionDate;
	}
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	public int getTransactionType() {
		return transactionType;
	}
	/**
	 * Stores any int without checking it against ADD, MODIFY or CANCEL, so a value such as 7 is
	 * kept as given.
	 */
	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}
	public String getBillingSource() {
		return billingSource;
	}
	public void setBillingSource(String billingSource) {
		this.billingSource = billingSource;
	}
	
	
	
}
