package com.fenvovel.tntplatform.client.billingserver.datatypes;

/**
 * Holds one activation code record. Every field is set separately through its setter, and no check
 * ties one field to another.
 */
public class ActivationCode implements java.io.Serializable {

    /**
     * The serialized form depends on this fixed value. If it changes, instances serialized under
     * the old value will fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4373631243418343459L;

    private int sku = 0;

    private java.lang.String vendorId = null;

    private java.lang.String countryCode = null;

    /**
     * This is a primitive, so it reads 0 until set. There is no way to tell "not set" apart from a
     * real id of 0.
     */
    private long packageProductId;

    private java.lang.String actCode;

    private java.lang.String serialNum;

    /**
     * The setter stores the caller's Date reference and the getter returns that same reference.
     * Changing the Date afterwards also changes this record.
     */
    private java.util.Date createTime = null;

    /**
     * The default of 0 is indistinguishable from a status that was explicitly set to 0.
     */
    private int status = 0;

    private java.util.Date usageTime = null;

    /**
     * @return Returns the countryCode.
     */
    public java.lang.String getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode
     *            The countryCode to set.
     */
    public void setCountryCode(java.lang.String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return Returns the createTime.
     */
    public java.util.Date getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime
     *            The createTime to set.
     */
    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    /**
     * @return Returns the status.
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status
     *            The status to set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return Returns the usageTime.
     */
    public java.util.Date getUsageTime() {
        return usageTime;
    }

    /**
     * @param usageTime
     *            The usageTime to set.
     */
    public void setUsageTime(java.util.Date usageTime) {
        this.usageTime = usageTime;
    }

    /**
     * @return Returns the vendorId.
     */
    public java.lang.String getVendorId() {
        return vendorId;
    }

    /**
     * @param vendorId
     *            The vendorId to set.
     */
    public void setVendorId(java.lang.String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * @return Returns the sku.
     */
    public int getSku() {
        return sku;
    }

    /**
     * @param sku
     *            The sku to set.
     */
    public void setSku(int sku) {
        this.sku = sku;
    }

    /**
     * @return Returns the actCode.
     */
    public java.lang.String getActCode() {
        return actCode;
    }

    /**
     * @param actCode
     *            The actCode to set.
     */
    public void setActCode(java.lang.String actCode) {
        this.actCode = actCode;
    }

    /**
     * @return Returns the serialNum.
     */
    public java.lang.String getSerialNum() {
        return serialNum;
    }

    /**
     * @param serialNum
     *            The serialNum to set.
     */
    public void setSerialNum(java.lang.String serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * @return Returns the packageProductId.
     */
    public long getPackageProductId() {
        return packageProductId;
    }

    /**
     * @param packageProductId
     *            The packageProductId to set.
     */
    public void setPackageProductId(long packageProductId) {
        this.packageProductId = packageProductId;
    }
}
