/*
 * Serializable holder for a billing query result: a ban string, an error code, a last visit time
 * and a raw Vector of device entries, all set and read through accessors.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class TntBillingResponse implements Serializable {
	private static final long serialVersionUID = -2063027628212013333L;

	private String ban;
	private int errorCode;
	private Date lastVisitTime;
	/**
	 * This is a raw Vector, so element types are unchecked, and the getter hands back the stored
	 * Vector itself.
	 */
	private Vector devicesInfo;

	public TntBillingResponse() {

	}

	public String getBan() {
		return ban;
	}

	public void setBan(String ban) {
		this.ban = ban;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public Date getLastVisitTime() {
		return lastVisitTime;
	}

	public void setLastVisitTime(Date lastVisitTime) {
		this.lastVisitTime = lastVisitTime;
	}

	public Vector getDevicesInfo() {
		return devicesInfo;
	}

	public void setDevicesInfo(Vector devicesInfo) {
		this.devicesInfo = devicesInfo;
	}

}
