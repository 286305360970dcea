/*
 * Device is a serializable holder of one device's string identifiers, three int status fields, a
 * string array and a phone module string, all set and read through plain accessors. toString
 * renders most fields over three lines, and toDebugInfoString renders a four-field subset on one
 * line.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;

public class Device implements Serializable{

    public Device() {
        super();
    }

    /**
     * Only ptn is assigned, so every other field keeps its initial value: null for strings and
     * socs, -1 for the int fields.
     */
    public Device(String ptn) {
        this.ptn = ptn;
    }

    private String ban = null;

    private String ptn = null;

    private String dc = null;

    private String upsid = null;

    private String imsi = null;

    private String ip = null;

    private String imei = null;

    private String fc = null;

    private String ttl = null;

    /**
     * Starts at -1 rather than the int default 0, as do postAccountStatus and errorCode, so
     * reading -1 back means the setter was never called or was given -1.
     */
    private int preAccountStatus = -1;

    private int postAccountStatus = -1;

    private int errorCode = -1;

    /**
     * There is no initializer, so this stays null until setSocs; getSocs and setSocs pass the
     * array reference itself, so later changes to that array are seen here.
     */
    private String[] socs;
    
    private String phoneModule = null;
    
    public void setBan(String b) {
        ban = b;
    }

    public void setPtn(String p) {
        ptn = p;
    }

    public void setDc(String d) {
        dc = d;
    }

    /**
     * The method name uses UpsId while the field is upsid; getUpsId reads the same field.
     */
    public void setUpsId(String ups) {
        upsid = ups;
    }

    public void setImsi(String i) {
        imsi = i;
    }

    public void setIp(String i) {
        ip = i;
    }

    public void setImei(String i) {
        imei = i;
    }

    public void setFc(String i) {
        fc = i;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setPreAccountStatus(int status) {
        preAccountStatus = status;
    }

    public void setPostAccountStatus(int status) {
        postAccountStatus = status;
    }

    public void setErrorCode(int ec) {
        errorCode = ec;
    }

    public String getBan() {
        return ban;
    }

    public String getPtn() {
        return ptn;
    }

    public String getDc() {
        return dc;
    }

    public String getUpsId() {
        return upsid;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIp() {
        return ip;
    }

    public String getImei() {
        return imei;
    }

    public String getFc() {
        return fc;
    }

    public String getTtl() {
        return ttl;
    }

    public int getPreAccountStatus() {
        return preAccountStatus;
    }

    public int getPostAccountStatus() {
        return postAccountStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return Returns the socs.
     */
    public String[] getSocs() {
        return socs;
    }

    /**
     * @param socs The socs to set.
     */
    public void setSocs(String[] socs) {
        this.socs = socs;
    }

    /**
     * @return the phoneModule
     */
    public String getPhoneModule() {
        return phoneModule;
    }

    /**
     * @param phoneModule the phoneModule to set
     */
    public void setPhoneModule(String phoneModule) {
        this.phoneModule = phoneModule;
    }

    /**
     * Null fields print as "null" through string concatenation, and socs and phoneModule are left
     * out. For example, new Device("555") gives a first line of "ban=null, ptn=555, dc=null,
     * upsid=null, imsi=null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("ban=" + ban + ", ptn=" + ptn + ", dc=" + dc + ", upsid=" +
            upsid + ", imsi=" + imsi + "\n");
        sb.append("ip=" + ip + ", imei=" + imei + ", fc=" + fc + ", ttl=" +
            ttl + "\n");
        sb.append("preAccountStatus=" + preAccountStatus +
            ", postAccountStatus=" + postAccountStatus + ", errorCode=" +
            errorCode + "\n");

        return sb.toString();
    }

    /**
    * Printing debugging info
    */
    public String toDebugInfoString() {
        // Only ban, ptn, dc and fc appear, on a single line ending in a newline.
        StringBuffer sb = new StringBuffer();

        sb.append("ban=" + ban + ", ptn=" + ptn + ", dc=" + dc + ", fc=" + fc +
            "\n");

        return sb.toString();
    }
}
